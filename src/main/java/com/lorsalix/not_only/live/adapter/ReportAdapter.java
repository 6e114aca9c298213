/*
 * Shows one RecyclerView row per report reason and passes a tapped row's position to the listener.
 * Each entry of arrReason is a string resource id, and each row is inflated from item_report.
 */
package com.lorsalix.not_only.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.not_only.R;

/**
 * 举报原因adapter: one row per reason string resource; a tap reports the row's position.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {

    private final int[] arrReason;
    private final Context context;
    private final OnItemClickListener listener;

    public ReportAdapter(int[] arrReason, Context context, OnItemClickListener listener) {
        this.arrReason = arrReason;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // arrReason holds string resource ids, which are turned into text here through the
        // context.
        holder.tvReason.setText(context.getString(arrReason[position]));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; taps then do nothing.
                if (listener != null) {
                    // position is the value captured when the row was last bound, not looked up
                    // again at tap time.
                    listener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the array length, so an empty array shows an empty list.
        return arrReason.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReason;

        ViewHolder(View itemView) {
            super(itemView);
            tvReason = itemView.findViewById(R.id.tv_reason);
        }
    }

    public interface OnItemClickListener {
        void onClickItem(int position);
    }
}
