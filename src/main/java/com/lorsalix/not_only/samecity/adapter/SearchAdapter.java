/*
 * Lists user search results in a RecyclerView that uses one row layout. Each bind loads the user's
 * circle-cropped avatar, shows the name and, when present, the room uid, and uses the isLiving
 * flag to show or hide the live indicator and the join button together. Only the join button
 * reports taps; it passes the result at the bound position to the listener from
 * setOnItemClickListener.
 */
package com.lorsalix.not_only.samecity.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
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
import com.lorsalix.not_only.samecity.bean.SearchEntity;

import java.util.List;

/**
 * 搜索用户结果列表适配器
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SearchEntity.DataBean.ListBean> searList;
    private Context context;

    /**
     * Optional; the join click handler checks for null before calling it.
     */
    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SearchAdapter(List<SearchEntity.DataBean.ListBean> searList, Context context) {
        this.searList = searList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses this one layout, since getItemViewType is not overridden.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_list, parent, false);
        SearchViewHolder searchViewHolder = new SearchViewHolder(view);
        return searchViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Everything below runs only while searList is non-null.
        if (!"".equals(searList) && searList != null) {
            final SearchViewHolder holder1 = (SearchViewHolder) holder;
            //圆形的ImageView
            RequestOptions options = RequestOptions.circleCropTransform();
            Glide.with(context).load(searList.get(position).getInfo().getAvatar()).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).apply(options).into(holder1.searchRoomHeadpic);
            //是否直播
            if (searList.get(position).isLiving()) {
                holder1.online.setVisibility(View.VISIBLE);
                // The online image must be an AnimationDrawable for this cast; it is started only
                // for live users.
                AnimationDrawable anim = (AnimationDrawable) holder1.online.getDrawable();
                anim.start();

                //是否可以加入房间
                holder1.searchJoinRoom.setVisibility(View.VISIBLE);
            } else {
                holder1.online.setVisibility(View.GONE);
                holder1.searchJoinRoom.setVisibility(View.GONE);
            }
            holder1.searchRoomNickname.setText(searList.get(position).getInfo().getNickname());

            // The number line is written only when room info is present, and cleared otherwise.
            if (!"".equals(searList.get(position).getRoom_info()) && searList.get(position).getRoom_info() != null) {
                // The uid is joined to the end of a fixed label, so a uid of 1024 ends the line
                // with 1024.
                holder1.searchRoomNumber.setText("不单号： " + searList.get(position).getRoom_info().getUid());
            } else {
                holder1.searchRoomNumber.setText("");
            }

            // Only the join button is wired, and it is visible only for live users; taps on the
            // rest of the row do nothing here.
            holder1.searchJoinRoom.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(searList.get(position));
                }
            });

        }
    }

    public interface ItemClickListener {
        public void onItemClick(SearchEntity.DataBean.ListBean data);
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor directly, so that list has to be non-null when
        // the RecyclerView asks for the count.
        return searList.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; their views come from the generated
     * binding class.
     */
    static class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_room_headpic)
        ImageView searchRoomHeadpic;
        @BindView(R.id.search_room_nickname)
        TextView searchRoomNickname;
        @BindView(R.id.search_room_number)
        TextView searchRoomNumber;
        @BindView(R.id.search_join_room)
        TextView searchJoinRoom;
        @BindView(R.id.online)
        ImageView online;

        SearchViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
