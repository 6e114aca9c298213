/*
 * Binds each sent-card entry to a row showing the receiver's avatar, name and a state label; it
 * has no click handling. The label comes from love_card_record: a missing record or status 0 gives
 * msg_card_sent, and any other status gives msg_card_matched. Rows without a user are reset to the
 * placeholder face and an empty name.
 */
package com.lorsalix.not_only.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.live.bean.SendLoveCardListEntity;

import java.util.List;

/**
 * Rows of the love cards the user has sent: the receiver's face and name and whether the card is
 * still unanswered (status 0) or matched. The caller's list is kept as is.
 */
public class MsgMyQuestAdapter extends RecyclerView.Adapter<MsgMyQuestAdapter.ViewHolder> {
    /**
     * Must be non-null, because getItemCount and onBindViewHolder use it directly.
     */
    private List<SendLoveCardListEntity.DataBean.LoveCardListBean> sdlist;
    private Context context;

    public MsgMyQuestAdapter(List<SendLoveCardListEntity.DataBean.LoveCardListBean> sdlist, Context context) {
        this.sdlist = sdlist;
        this.context = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView myquestHead;
        TextView myquestName;
        TextView myquestState;

        ViewHolder(View itemView) {
            super(itemView);
            myquestHead = itemView.findViewById(R.id.myquest_head);
            myquestName = itemView.findViewById(R.id.myquest_name);
            myquestState = itemView.findViewById(R.id.myquest_state);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_msg_myquest, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        SendLoveCardListEntity.DataBean.LoveCardListBean info = sdlist.get(i);
        if (info.getUser() != null) {
            Glide.with(context).load(info.getUser().getAvatar()).placeholder(R.mipmap.bd_tc_sydtxzwt)
                    .error(R.mipmap.bd_tc_sydtxzwt).apply(RequestOptions.circleCropTransform()).into(holder.myquestHead);
            holder.myquestName.setText(info.getUser().getNickname());
        } else {
            // Clearing cancels any pending load for this recycled view before the placeholder is
            // set, so an earlier row's avatar cannot replace it.
            Glide.with(context).clear(holder.myquestHead);
            holder.myquestHead.setImageResource(R.mipmap.bd_tc_sydtxzwt);
            holder.myquestName.setText("");
        }
        // Worked cases: a null record gives waiting; status 0 gives waiting; status 1 or 2 gives
        // matched, because only 0 counts as waiting.
        boolean waiting = info.getLove_card_record() == null || info.getLove_card_record().getStatus() == 0;
        holder.myquestState.setText(waiting ? R.string.msg_card_sent : R.string.msg_card_matched);
    }

    @Override
    public int getItemCount() {
        return sdlist.size();
    }
}
