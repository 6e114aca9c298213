package com.lorsalix.not_only.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.not_only.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 标签适配器 (tag chips in a FlexboxLayoutManager).
 * type 0: the full tag list to pick from; a tap checks or unchecks a tag and reports it through
 *         OnItemClickLitener. Tags the user already has (myTags) show checked and are not picked
 *         again.
 * type 1: the user's own tags; with an OnMyItemClickLitener set each chip has a delete mark that
 *         reports its position, without one the chips are read-only.
 * type 3: read-only chips.
 * The lists are the callers' own, so the callers change them and notify.
 */
public class FlexBoxAdapter extends RecyclerView.Adapter<FlexBoxAdapter.ViewHolder> {
    private Context context;
    private List<String> tags;
    private List<String> myTags;
    private int type;
    /** Tags checked in type 0, by text, so that a refill of the list keeps them. */
    private Set<String> checked = new HashSet<>();
    private OnMyItemClickLitener onMyItemClickLitener;
    private OnItemClickLitener onItemClickLitener;

    public FlexBoxAdapter(Context context, List<String> tags, int type) {
        this(context, tags, new ArrayList<String>(), type);
    }

    public FlexBoxAdapter(Context context, List<String> tags, List<String> myTags, int type) {
        this.context = context;
        this.tags = tags;
        this.myTags = myTags;
        this.type = type;
    }

    public void setOnMyItemClickLitener(OnMyItemClickLitener onMyItemClickLitener) {
        this.onMyItemClickLitener = onMyItemClickLitener;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_flex_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final String tag = tags.get(position);
        holder.text.setText(tag);
        holder.delete.setVisibility(type == 1 && onMyItemClickLitener != null ? View.VISIBLE : View.GONE);
        showChecked(holder, type == 0 && (checked.contains(tag) || myTags.contains(tag)));
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (onMyItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                    onMyItemClickLitener.deletetag(v, pos);
                }
            }
        });
        if (type != 0) {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION || myTags.contains(tags.get(pos))) {
                    return;
                }
                String t = tags.get(pos);
                boolean isChecked = !checked.contains(t);
                if (isChecked) {
                    checked.add(t);
                } else {
                    checked.remove(t);
                }
                showChecked(holder, isChecked);
                if (onItemClickLitener != null) {
                    onItemClickLitener.checktag(v, pos, isChecked);
                }
            }
        });
    }

    private void showChecked(ViewHolder holder, boolean isChecked) {
        holder.itemView.setBackgroundResource(isChecked ? R.drawable.me_tag_checked_bg : R.drawable.me_tag_bg);
        holder.text.setTextColor(ContextCompat.getColor(context, isChecked ? R.color.me_tag_checked_text : R.color.me_tag_blue));
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView delete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.me_tag_text);
            delete = itemView.findViewById(R.id.me_tag_delete);
        }
    }

    /**
     * A delete mark of the user's own tags was tapped.
     */
    public interface OnMyItemClickLitener {
        void deletetag(View view, int position);
    }

    /**
     * A tag of the full list was checked (true) or unchecked (false).
     */
    public interface OnItemClickLitener {
        void checktag(View view, int position, Boolean isChecked);
    }
}
