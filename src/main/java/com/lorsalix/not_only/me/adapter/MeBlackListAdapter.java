/*
 * Shows each blocked user as a row with a circular avatar, nickname, age, gender icon and city,
 * and reports taps on the row's remove button to an optional listener. Rows are read straight from
 * the list passed to the constructor, so the caller owns it and must keep it non-null. Avatar and
 * gender images go through Glide with the adapter's context.
 */
package com.lorsalix.not_only.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.me.bean.MeBlackListEntity;

import java.util.List;

/**
 * 黑名单适配器
 */
public class MeBlackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<MeBlackListEntity.DataBean.UserBlacknameListBean> mdulist;

    /**
     * Null until setOnItemClickListener is called; while null, taps on the remove button do
     * nothing.
     */
    ItemClickListener itemClickListener;
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public MeBlackListAdapter(List<MeBlackListEntity.DataBean.UserBlacknameListBean> mdulist, Context context) {
        this.mdulist = mdulist;
        this.context = context;
    }

    //加载item布局
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_me_black_list, viewGroup, false);

        return new ViewHolder(itemView);
    }
    //加载数据
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,final int position) {
        ViewHolder mViewHolder = (ViewHolder) viewHolder;
        // Crops the avatar to a circle; the placeholder shows while loading and also stays if the
        // load fails.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        // The whole row, including the remove listener, is filled only inside this check on
        // mdulist; the age is joined with "" so setText gets a String rather than an int, which
        // TextView would read as a resource id.
        if(!"".equals(mdulist)&&mdulist!=null){
            //头像
            Glide.with(context)
                    .load(mdulist.get(position).getAvatar())
                    .placeholder(R.mipmap.bd_tc_sydtxzwt)
                    .error(R.mipmap.bd_tc_sydtxzwt)
                    .apply(requestOptions)
                    .into(mViewHolder.myBlacklistHeadpic);


        //昵称
        mViewHolder.myBlacklistNickname.setText(mdulist.get(position).getNickname());

        //年龄
        mViewHolder.myBlacklistAge.setText(mdulist.get(position).getAge()+"");

        //性别
        if(mdulist.get(position).getGender()==2){
            // A gender value of 2 selects the bd_fjyhlb_nv icon; every other value, including 0 or
            // anything unexpected, gets bd_fjyhlb_n in the else branch.
            Glide.with(context).load(R.mipmap.bd_fjyhlb_nv).into(mViewHolder.myBlacklistGender);
        }
        else{
            Glide.with(context).load(R.mipmap.bd_fjyhlb_n).into(mViewHolder.myBlacklistGender);
        }

        //定位
        mViewHolder.myBlacklistLocation.setText(mdulist.get(position).getCity());

            // Only the remove button reports clicks, not the whole row; it passes the blocked-user
            // entry at the position this bind received.
            mViewHolder.meBlackRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener!=null){
                        itemClickListener.onItemClick(mdulist.get(position));
                    }
                }
            });
        }
    }


    /**
     * Reads the size of the caller's list on every call, so added or removed entries show up once
     * the adapter is notified.
     */
    public int getItemCount() {
        return mdulist.size();
    }

    //item视图持有者
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_blacklist_headpic)
        ImageView myBlacklistHeadpic;
        @BindView(R.id.my_blacklist_nickname)
        TextView myBlacklistNickname;
        @BindView(R.id.my_blacklist_gender)
        ImageView myBlacklistGender;
        @BindView(R.id.my_blacklist_age)
        TextView myBlacklistAge;
        @BindView(R.id.my_blacklist_location)
        TextView myBlacklistLocation;
        @BindView(R.id.me_black_remove)
        TextView meBlackRemove;
        ViewHolder(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface ItemClickListener{
        void onItemClick(MeBlackListEntity.DataBean.UserBlacknameListBean item);
    }
}
