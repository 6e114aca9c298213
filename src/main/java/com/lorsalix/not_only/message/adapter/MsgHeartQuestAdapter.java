/*
 * Binds each received-card entry to a row and forwards taps to one ItemClickListener. The accept
 * button, the refuse button and the avatar each call their own callback with the row's entry. Each
 * click handler reads the listener field when tapped, so the listener can be set after binding,
 * and a null listener makes taps do nothing. An entry without a user resets its row to the
 * placeholder face and an empty name, so recycled rows show nothing stale.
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
import com.lorsalix.not_only.message.entity.AcceptCardEntity;

import java.util.List;

/**
 * Rows of the love cards the user has received: the sender's face and name, accept and refuse.
 * The caller's list is kept as is, so the caller changes it in place and then notifies.
 */
public class MsgHeartQuestAdapter extends RecyclerView.Adapter<MsgHeartQuestAdapter.ViewHolder> {
    /**
     * Must be non-null, because getItemCount and onBindViewHolder use it directly.
     */
    private List<AcceptCardEntity.DataBean.LoveCardListBean> adllist;
    private Context context;
    private ItemClickListener itemClickListener;

    public MsgHeartQuestAdapter(List<AcceptCardEntity.DataBean.LoveCardListBean> adllist, Context context) {
        this.adllist = adllist;
        this.context = context;
    }

    /**
     * Each callback gets the bound entry itself rather than a position.
     */
    public interface ItemClickListener {
        void onAgreeClick(AcceptCardEntity.DataBean.LoveCardListBean info);

        void onRefuseClick(AcceptCardEntity.DataBean.LoveCardListBean info);

        void onHeadClick(AcceptCardEntity.DataBean.LoveCardListBean info);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView heartHead;
        TextView heartName;
        TextView heartAgree;
        TextView heartRefuse;

        ViewHolder(View itemView) {
            super(itemView);
            heartHead = itemView.findViewById(R.id.heart_head);
            heartName = itemView.findViewById(R.id.heart_name);
            heartAgree = itemView.findViewById(R.id.heart_agree);
            heartRefuse = itemView.findViewById(R.id.heart_refuse);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_msg_heartquest, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        // Declared final so the click listeners below capture it. A holder not yet rebound after
        // the list changes still hands out the entry it was bound with.
        final AcceptCardEntity.DataBean.LoveCardListBean info = adllist.get(i);
        if (info.getUser() != null) {
            // The placeholder shows while loading, the same image shows on failure, and
            // circleCropTransform crops the face to a circle.
            Glide.with(context).load(info.getUser().getAvatar()).placeholder(R.mipmap.bd_tc_sydtxzwt)
                    .error(R.mipmap.bd_tc_sydtxzwt).apply(RequestOptions.circleCropTransform()).into(holder.heartHead);
            holder.heartName.setText(info.getUser().getNickname());
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier row's
            // avatar cannot land here after the placeholder is set.
            Glide.with(context).clear(holder.heartHead);
            holder.heartHead.setImageResource(R.mipmap.bd_tc_sydtxzwt);
            holder.heartName.setText("");
        }
        // The listeners set on each bind replace those left by the row's previous entry.
        holder.heartAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onAgreeClick(info);
                }
            }
        });
        holder.heartRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onRefuseClick(info);
                }
            }
        });
        holder.heartHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onHeadClick(info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return adllist.size();
    }
}
