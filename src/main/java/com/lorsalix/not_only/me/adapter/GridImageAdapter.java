/*
 * Lays out picked media followed by at most one trailing add cell, which appears only while the
 * list holds fewer than selectMax items. getItemCount and getItemViewType share one rule: the add
 * cell sits at position list.size(). onBindViewHolder binds that position to onAddPicClickListener
 * and binds each other position to list.get(position), with a delete mark that edits the list and
 * notifies the grid itself. setList and setSelectMax only store their values, so the caller
 * notifies after calling them. Pictures load through Glide from the file that pathOf picks.
 */
package com.lorsalix.not_only.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorsalix.not_only.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片的九宫格: the picked media, then an "add" cell while fewer than selectMax are picked.
 * The add cell calls onAddPicClickListener (which opens the picker); a picked item's delete mark
 * takes it out of the list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Both view types inflate the same layout, since onCreateViewHolder ignores viewType; only
     * onBindViewHolder tells them apart.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context context;
    /**
     * This is never null, because setList replaces null with an empty list. The list given to
     * setList is kept by reference, so deletes made here also change the caller's list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * With the default of 9 and 9 items picked, the add cell disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9 and 3 picked this gives 4 cells (3 pictures plus add);
        // with 9 picked it gives 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when getItemCount has added the add cell, so a picture
        // is never typed as the add cell.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_grid_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Holders are recycled across both types, so each branch resets the views and listeners
        // that the other branch sets.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.me_icon_add);
            holder.delete.setVisibility(View.GONE);
            holder.duration.setVisibility(View.GONE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than captured at bind time,
                // because earlier deletes shift rows. The range check drops clicks on a holder
                // that is leaving, whose position is NO_POSITION (-1).
                int index = holder.getAdapterPosition();
                if (index >= 0 && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Dropping to selectMax - 1 items is the one case where getItemCount switches
                    // to list.size() + 1. With selectMax 9, going from 9 to 8 items keeps the
                    // count at 9, so a cell must be announced at position 8 after the removal.
                    if (list.size() == selectMax - 1) {
                        // the add cell comes back at the end
                        notifyItemInserted(list.size());
                    }
                    notifyItemRangeChanged(index, list.size());
                }
            }
        });
        // Picture cells take no tap on the image; clearing the listener drops the add-cell
        // listener that a recycled holder may still carry.
        holder.image.setOnClickListener(null);
        if (PictureMimeType.isHasVideo(media.getMimeType()) && media.getDuration() > 0) {
            holder.duration.setVisibility(View.VISIBLE);
            // Integer division truncates, so a duration of 2500 shows as "2s".
            holder.duration.setText((media.getDuration() / 1000) + "s");
        } else {
            holder.duration.setVisibility(View.GONE);
        }
        Glide.with(context)
                .load(pathOf(media))
                .centerCrop()
                .placeholder(R.drawable.me_icon_add)
                .into(holder.image);
    }

    /**
     * The file to show: the compressed or cropped copy when there is one, else the sandbox copy,
     * else the original.
     */
    private static String pathOf(LocalMedia media) {
        // When an item is both cut and compressed, this check fails and the compressed file is
        // used.
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        }
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        // A null or empty androidQToPath falls through to getPath().
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView delete;
        TextView duration;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.me_grid_image);
            delete = itemView.findViewById(R.id.me_grid_delete);
            duration = itemView.findViewById(R.id.me_grid_duration);
        }
    }

    /**
     * The add cell was tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
