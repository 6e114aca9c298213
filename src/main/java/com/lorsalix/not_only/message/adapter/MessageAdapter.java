/*
 * Feeds a RecyclerView with HeardheatsBean entries, one row for each. Each row shows the user's
 * avatar cropped to a circle by Glide, the nickname, the sign text and the creation time of the
 * heart beat. A tap on the avatar passes that entry to the ItemClickListener set through
 * setOnItemClickListener. The adapter stores the caller's list rather than a copy, so that list is
 * the data source for row count and content. The RecentContactsCallback is only stored and handed
 * back.
 */
package com.lorsalix.not_only.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.im.business.recent.RecentContactsCallback;
import com.lorsalix.not_only.message.entity.HeartBeatEntity;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
   /**
    * The constructor replaces this empty list with the caller's instance; getItemCount reads its
    * size.
    */
   private  List<HeartBeatEntity.DataBean.HeardheatsBean> hdhlist=new ArrayList<>();
   private Context context;
   private RecentContactsCallback callback;
    public MessageAdapter(List<HeartBeatEntity.DataBean.HeardheatsBean> hdhlist,Context context) {
        this.hdhlist = hdhlist;
        this.context=context;
    }
    /**
     * Gets the entry whose avatar was tapped.
     */
    public   interface ItemClickListener{
        void tochatlick(HeartBeatEntity.DataBean.HeardheatsBean heartbeat);
    }
    /**
     * Stays null until setOnItemClickListener runs; avatar taps before then do nothing.
     */
    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }
    /**
     * ButterKnife.bind fills the annotated fields from the row view through
     * MessageAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.message_hic)
        ImageView messageHic;
        @BindView(R.id.message_name)
        TextView messageName;
        @BindView(R.id.last_message)
        TextView lastMessage;
        @BindView(R.id.message_time)
        TextView messageTime;
        @BindView(R.id.jump_chatroom)
        RelativeLayout jumpChatroom;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent only
        // supplies layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_heartbeat, viewGroup, false);
        MessageAdapter.ViewHolder holder = new MessageAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        RequestOptions bitmapTransform=RequestOptions.circleCropTransform();
        final MessageAdapter.ViewHolder holder = (MessageAdapter.ViewHolder) viewHolder;
        if(!"".equals(hdhlist)&&hdhlist!=null){
            // The same drawable is shown while loading and when the load fails, and Glide's
            // requests follow the lifecycle of the given context.
            Glide.with(context).load(hdhlist.get(i).getUser().getAvatar()).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).apply(bitmapTransform).into(holder.messageHic);
            holder.messageName.setText(hdhlist.get(i).getUser().getNickname());
            holder.lastMessage.setText(hdhlist.get(i).getUser().getSign_text());
            // The created value is shown as it is, with no formatting.
            holder.messageTime.setText(hdhlist.get(i).getHeard_heat().getCreated());
            // A new listener is set on every bind because holders are reused, and each bind
            // replaces the listener left from the row's previous item.
            holder.messageHic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.tochatlick(hdhlist.get(i));
                    }
                }
            });
        }
        

    }

    @Override
    public int getItemCount() {
        return hdhlist.size();
    }

    /**
     * callback is only stored and returned by these accessors; nothing in the adapter calls it.
     */
    public RecentContactsCallback getCallback() {
        return callback;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }
}
