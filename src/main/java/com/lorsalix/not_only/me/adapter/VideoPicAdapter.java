/*
 * Shows a grid or list of video and photo thumbnails, loading each entry's URL into an image with
 * Glide, and reports taps to an optional listener. Unlike the other adapters here, no circle crop
 * is applied, and the click passes the whole list plus the tapped position, so the receiver can
 * open the full set starting at that item. The list is held by reference and read on every bind,
 * click and count.
 */
package com.lorsalix.not_only.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.me.bean.VideoAndPhotoEntity;

import java.util.List;

/**
 * 视频图片适配器
 */
public class VideoPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<VideoAndPhotoEntity.DataBean> vplist;

    ItemClickListener itemClickListener;
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public VideoPicAdapter(List<VideoAndPhotoEntity.DataBean> vplist, Context context) {
        this.vplist = vplist;
        this.context = context;
    }

    //加载item布局
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_video_pic_list, viewGroup, false);

        return new ViewHolder(itemView);
    }
    //加载数据
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,final int position) {
        // Glide shows the placeholder while loading and keeps it if the URL fails, so a row never
        // stays blank.
        ViewHolder mViewHolder = (ViewHolder) viewHolder;

            //图片
            Glide.with(context)
                    .load(vplist.get(position).getUrl())
                    .placeholder(R.mipmap.bd_tc_sydtxzwt)
                    .error(R.mipmap.bd_tc_sydtxzwt)
                    .into(mViewHolder.videopic);


        // Rebuilt on every bind; captures this bind's position.
        mViewHolder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(itemClickListener!=null){
                    // Hands over the whole list, not just one entry, together with the tapped
                    // index.
                    itemClickListener.onItemClick(vplist,position);
                }
            }
        });
    }


    public int getItemCount() {
        // Size of the caller's list at the moment RecyclerView asks.
        return vplist.size();
    }

    //item视图持有者
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.videopic)
        ImageView videopic;

        ViewHolder(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface ItemClickListener{
        /**
         * item is the adapter's full list and position indexes the tapped entry in it.
         */
        void onItemClick(List<VideoAndPhotoEntity.DataBean> item,int position);
    }
}
