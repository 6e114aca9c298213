/*
 * Lists heartbeat entries, each showing the other user's circular avatar, nickname and signature
 * plus the time the heartbeat was created, and hands row clicks to a listener with both the entry
 * and its position. Every value is read through getUser() or getHeard_heat() on the entry at the
 * bound position. The list comes from the caller and is read again on each bind, click and count.
 */
package com.lorsalix.not_only.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.message.entity.HeartheadlistEntity;

import java.util.ArrayList;
import java.util.List;

    /**
     * 心动
     */

    public class MessageSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private Context context;
        /**
         * The empty ArrayList is replaced by whatever the constructor receives, so it only matters
         * if the field is read before construction finishes.
         */
        private List<HeartheadlistEntity.DataBean.HeartheadBean> hdhlist = new ArrayList<>();

        public MessageSearchAdapter(List<HeartheadlistEntity.DataBean.HeartheadBean> hdhlist, Context context) {
            this.hdhlist = hdhlist;
            this.context = context;
        }


        //加载item布局
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_heartbeat, viewGroup, false);

            return new ViewHolder(itemView);
        }

        /**
         * Null until setOnItemClickListener is called; clicks are ignored while it is null.
         */
        ItemClickListener itemClickListener;
        public void setOnItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        //加载数据
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // Circle-crop options for the avatar; the placeholder shows while loading and on a
            // failed load.
            RequestOptions requestOptions = RequestOptions.circleCropTransform();
            ViewHolder mViewHolder = (ViewHolder) viewHolder;
            // All row content and the click listener are set only inside this check on hdhlist.
            if(!"".equals(hdhlist)&&hdhlist!=null){
                //头像
                Glide.with(context)
                        .load(hdhlist.get(position).getUser().getAvatar())
                        .placeholder(R.mipmap.bd_tc_sydtxzwt)
                        .error(R.mipmap.bd_tc_sydtxzwt)
                        .apply(requestOptions)
                        .into(mViewHolder.messageHic);


            //昵称
            mViewHolder.messageName.setText(hdhlist.get(position).getUser().getNickname());

                //签名
                mViewHolder.lastMessage.setText(hdhlist.get(position).getUser().getSign_text());

                //心动时间
                mViewHolder.messageTime.setText(hdhlist.get(position).getHeard_heat().getCreated());

                // The listener is replaced on every bind and captures the position passed to this
                // call.
                mViewHolder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(itemClickListener!=null){
                            // Passes both the entry and its adapter position, so the receiver can,
                            // for example, update or remove that row.
                            itemClickListener.tochatlick(hdhlist.get(position),position);
                        }
                    }
                });

            }

        }


        @Override
        public int getItemCount() {
            // Size of the caller's current list, read on every call.
            return hdhlist.size();
        }



        //item视图持有者
        static class ViewHolder extends RecyclerView.ViewHolder {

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

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }

        //创建item点击事件接口
        public interface ItemClickListener{
            /**
             * Receives the clicked heartbeat entry and the position it was bound at.
             */
            void tochatlick(HeartheadlistEntity.DataBean.HeartheadBean item, int position);
        }
    }
