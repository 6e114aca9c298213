/*
 * Shows a list of Effect entries as selectable thumbnails in a RecyclerView. Each row loads its
 * image from app assets and shows a time badge when the effect's description() is 1. A row is
 * marked as selected when its position equals selIndex. Tapping a row stores that position,
 * notifies the MaskSelListener and rebinds every row, so only the new choice shows the selection
 * marks.
 */
package com.lorsalix.not_only.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.faceunity.entity.Effect;
import com.lorsalix.not_only.R;

import java.util.List;

/**
 * 表情adapter
 *
 */
public class MaskAdapter extends RecyclerView.Adapter {
    /**
     * Position of the selected row; -1 matches no position, so nothing is marked.
     */
    int selIndex = -1;
    private Context context;
    private List<Effect> list;
    private MaskSelListener listener;

    /**
     * Only stores the index; rows change only on their next bind, so callers must refresh the
     * adapter themselves.
     */
    public void setSelIndex(int selIndex) {
        this.selIndex = selIndex;
    }

    public MaskAdapter(Context context, List<Effect> list, MaskSelListener listener, int defaultSel) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.selIndex = defaultSel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mask, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(list.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time becomes the selection; for example, tapping
                // row 2 sets selIndex to 2 before the listener receives 2.
                selIndex = position;
                if (listener != null) {
                    listener.onSelMask(position);
                }
                // Rebinds all rows so the previously selected row loses its marks and the new one
                // gains them.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        @BindView(R.id.vw_sel_frame)
        View vwSelFrame;
        @BindView(R.id.iv_mask)
        ImageView ivMask;
        @BindView(R.id.iv_sel_flag)
        ImageView ivSelFlag;
        @BindView(R.id.tv_time_count)
        TextView tvTimeCount;
        @BindView(R.id.iv_download)
        ImageView ivDownload;
        @BindView(R.id.iv_download_circle)
        ImageView ivDownloadCircle;

        public static final String PATH_HEAD = "file:///android_asset/";

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(Effect item, int position) {
            // Image paths are relative to assets, so they are prefixed with the android_asset URI
            // for Glide to read them from the APK.
            Glide.with(context).load(PATH_HEAD + item.getImgPath()).into(ivMask);
            if (item.description() == 1) {
                tvTimeCount.setVisibility(View.VISIBLE);
            } else {
                tvTimeCount.setVisibility(View.GONE);
            }
            this.position = position;
            setSelFlag(position == selIndex);
        }

        /**
         * INVISIBLE rather than GONE keeps the space of the flag and frame, so selecting a row
         * does not shift its layout.
         */
        public void setSelFlag(boolean show) {
            if (show) {
                ivSelFlag.setVisibility(View.VISIBLE);
                vwSelFrame.setVisibility(View.VISIBLE);
            } else {
                ivSelFlag.setVisibility(View.INVISIBLE);
                vwSelFrame.setVisibility(View.INVISIBLE);
            }
        }
    }

    public interface MaskSelListener {
        void onSelMask(int index);

        void onClose();
    }
}
