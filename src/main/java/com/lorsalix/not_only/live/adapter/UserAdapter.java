/*
 * Lists users in a RecyclerView as one of four panel kinds, chosen by panelType (0 to 3) and fixed
 * at construction. Each ViewHolder picks its right-hand action panel and wires its buttons once in
 * its constructor. Every click reports the holder's current position field to the adapter's
 * OnItemClickListener. onBindViewHolder maps the adapter position to a list index, moving the
 * current user to the top in panel 3. setData fills in the name, the age with a gender icon, the
 * city and the avatar, then shows or hides the action button by panel rules.
 */
package com.lorsalix.not_only.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.base.bean.UserBean;
import com.lorsalix.not_only.live.bean.SendLoveCardListEntity;
import com.lorsalix.not_only.util.StringUtil;

import java.util.List;

/**
 * 所有用户列表的Adapter
 *
 */
public class UserAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<UserBean> list;
    private OnItemClickListener listener;
    /**
     * Must be 0 to 3, because the ViewHolder constructor assigns vwRightPanel only in those cases
     * before making it visible.
     */
    int panelType;    //面板类型
    int mSelfId;
    /**
     * Records checked in panel 1 to hide the action button for users who have a matching record of
     * status 0 or 1.
     */
    List<SendLoveCardListEntity.DataBean.LoveCardListBean> listSendCard;

    String mRoomId;
    int mRoomUid;

    /**
     * The holders' click lambdas read this field at click time, so a listener set after the
     * holders were created still receives clicks.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        this.listener = l;
    }

    public UserAdapter(Context context, List<UserBean> list, int panelType, int selfId, List<SendLoveCardListEntity.DataBean.LoveCardListBean> listCard) {
        this.context = context;
        this.list = list;
        this.panelType = panelType;
        this.mSelfId = selfId;
        this.listSendCard = listCard;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_visiter_info,parent,false);
        ViewHolder viewHolder = new ViewHolder(view, panelType, mSelfId, listSendCard);
        viewHolder.setListener(listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // In panel 3 the current user is shown first, and the rows before its old index shift down
        // by one. Example: the list [A, B, S, C] with S as the current user at index 2 gives the
        // rows S, A, B, C. Each row is bound with its list index, so S's row number shows 3.
        if (panelType == 3) {  //排麦 自己放第一
            if(list.get(0).getInfo().getUid() != mSelfId){
                // Stays 0 when the current user is absent, in which case every row maps to its own
                // index.
                int selfPos = 0;
                for(int i=0; i< list.size();i++){
                    if(list.get(i).getInfo().getUid() == mSelfId){
                        selfPos = i;
                        break;
                    }
                }
                if(position == 0){
                    ((ViewHolder) holder).setData(list.get(selfPos), selfPos);
                }
                else if (position <= selfPos){
                    ((ViewHolder) holder).setData(list.get(position-1), position-1);
                }
                else {
                    ((ViewHolder) holder).setData(list.get(position), position);
                }
            }
            else {
                ((ViewHolder) holder).setData(list.get(position), position);
            }
        }
        else {
            ((ViewHolder) holder).setData(list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView ivHead;
        TextView tvName;
        TextView tvAge;
        TextView tvRegion;
        TextView tvIdx;
        View vwLine;

        View vwRightPanel;
        TextView tvReject;
        TextView tvAction;
        TextView tvRemove;

        RequestOptions requestOptions;

        int position;
        private OnItemClickListener clickListener;

        int panelType;
        List<SendLoveCardListEntity.DataBean.LoveCardListBean> listSendCard;
        private final int mSelfId;

        public ViewHolder(View itemView, int panelType, int selfId, List<SendLoveCardListEntity.DataBean.LoveCardListBean> listCard) {
            super(itemView);
            this.panelType = panelType;
            this.mSelfId = selfId;
            this.listSendCard = listCard;
            // Circle-crop options are built once per holder and reused for every avatar load.
            requestOptions = RequestOptions.circleCropTransform();
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAge = itemView.findViewById(R.id.tv_age);
            tvRegion = itemView.findViewById(R.id.tv_location);
            tvIdx = itemView.findViewById(R.id.tv_idx);

            vwLine = itemView.findViewById(R.id.vw_line);

            switch (panelType){
                case 0: //房内主播
                    vwRightPanel = itemView.findViewById(R.id.ll_emcee_panel);
                    tvRemove = itemView.findViewById(R.id.tv_remove);
                    // The lambdas read the position field when clicked, so they report whichever
                    // list index setData last stored, not the adapter position.
                    tvRemove.setOnClickListener(v -> {
                        if(listener != null) {
                            listener.onRemove(position);
                        }
                    });
                    tvAction = itemView.findViewById(R.id.tv_invert__mic);
                    tvAction.setOnClickListener(v -> {
                        if(listener != null) {
                            listener.onInvite(position);
                        }
                    });
                    break;
                case 1: //在线用户
                    vwRightPanel = itemView.findViewById(R.id.ll_online);

                    tvAction = itemView.findViewById(R.id.tv_heart_shake_request);
                    tvAction.setOnClickListener(v -> {
                        if(listener != null) {
                            listener.onHeartShake(position);
                        }
                    });
                    break;
                // Panels 2 and 3 share the reject/agree layout; the agree button calls onAgree in
                // panel 2 and onCancelReq in panel 3.
                case 2: //申请上麦
                case 3: //已申请上麦
                    vwRightPanel = itemView.findViewById(R.id.ll_req_mic);

                    tvReject = itemView.findViewById(R.id.tv_reject);
                    tvReject.setOnClickListener(v -> {
                        if(listener != null) {
                            listener.onReject(position);
                        }
                    });

                    tvAction = itemView.findViewById(R.id.tv_agree);
                    tvAction.setOnClickListener(v -> {
                        if(listener != null) {
                            if(panelType == 2){
                                listener.onAgree(position);
                            }
                            else {
                                listener.onCancelReq();
                            }

                        }
                    });

                    // Panel 3 shows the queue number, hides the reject button and relabels the
                    // action button as a cancel-request button.
                    if(panelType == 3){
                        tvIdx.setVisibility(View.VISIBLE);
                        tvReject.setVisibility(View.GONE);
                        tvAction.setText("取消申请");
                    }
                    break;
            }
            vwRightPanel.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(v -> {
                if(listener != null) {
                    listener.onItemClick(position);
                }
            });
        }

        //设置数据
        public void setData(UserBean userBean, int position){
            this.position = position;
            User info = userBean.getInfo();
            tvName.setText(info.getNickname());
            tvAge.setText(info.getAge() + context.getResources().getString(R.string.str_age));
            int resId = (info.getGender() == 1)? R.mipmap.bd_fjyhlb_n : R.mipmap.bd_fjyhlb_nv;
            Drawable drawable = context.getResources().getDrawable(resId);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; with empty bounds the icon would not be drawn.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvAge.setCompoundDrawables(drawable,null,null,null);
            if(StringUtil.isEmpty(info.getCity())){
                // INVISIBLE keeps the space of the separator and the city, so the row layout stays
                // the same with or without a city.
                vwLine.setVisibility(View.INVISIBLE);
                tvRegion.setVisibility(View.INVISIBLE);
            }
            else {
                vwLine.setVisibility(View.VISIBLE);
                tvRegion.setText(info.getCity());
                tvRegion.setVisibility(View.VISIBLE);
            }
            Glide.with(context)
                    .load(info.getAvatar())
                    .apply(requestOptions)
                    .placeholder(R.mipmap.bd_ckzwt_msr)
                    .into(ivHead);

            // The action button shows by default. It is hidden for the current user and for any
            // user with a send record of status 0 or 1. listSendCard must be non-null here.
            if(1 == panelType){  //在线用户
                tvAction.setVisibility(View.VISIBLE);
                if(info.getUid() == mSelfId){  //自己
                    tvAction.setVisibility(View.GONE);
                }
                for (SendLoveCardListEntity.DataBean.LoveCardListBean bean : listSendCard) {
                    if(bean.getLove_card_record().getUid()== info.getUid()){
                        int status = bean.getLove_card_record().getStatus();
                        if(status ==0 || status ==1){
                            tvAction.setVisibility(View.GONE);
                        }
                    }
                }
            }
            else if (3 == panelType){//排麦列表
                // The addition happens before the concatenation, so index 2 shows "3".
                tvIdx.setText(position + 1 + "");
                // Only the current user's row keeps the cancel button.
                if(info.getUid() == mSelfId){  //自己
                    tvAction.setVisibility(View.VISIBLE);
                }
                else {
                    tvAction.setVisibility(View.GONE);
                }
            }
        }

        public void setListener(OnItemClickListener listener1){
            this.clickListener = listener1;
        }
    }

    /**
     * Click callbacks. The position arguments are list indices as stored by setData; onCancelReq
     * takes none.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);

        void onAgree(int position);     //同意上麦

        void onCancelReq();             //取消申请上麦

        void onReject(int position);    //拒绝申请上麦

        void onHeartShake(int position);  //打心跳

        void onInvite(int position);    //邀请上麦

        void onRemove(int position);
    }
}
