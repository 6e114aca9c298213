/*
 * Feeds a ListView from a list of items, with a TAdapterDelegate choosing a TViewHolder class for
 * each position. getItemViewType turns that class into a small view-type number. getView reuses
 * the holder kept as a recycled view's tag, or builds a new holder from its class, and then
 * refreshes it with the item at that position.
 */
package com.lorsalix.not_only.im.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A ListView adapter whose rows are TViewHolders: the delegate names the holder class of each
 * row, the holder is made once per recycled view (kept as its tag) and refreshed with the item.
 */
public class TAdapter<T> extends BaseAdapter {

    protected final Context context;

    protected final List<T> items;

    protected final TAdapterDelegate delegate;

    protected final LayoutInflater inflater;

    /**
     * View-type numbers are given out in the order classes are first met: the first class seen
     * gets 0, the next new class gets 1, and so on.
     */
    private final Map<Class<?>, Integer> viewTypes = new HashMap<>();

    public TAdapter(Context context, List<T> items, TAdapterDelegate delegate) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return position < getCount() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs at least one view type, so a delegate count of zero becomes 1.
        return Math.max(1, delegate.getViewTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        if (getViewTypeCount() == 1) {
            return 0;
        }
        Class<?> clazz = delegate.viewHolderAtPosition(position);
        Integer type = viewTypes.get(clazz);
        if (type == null) {
            type = viewTypes.size();
            viewTypes.put(clazz, type);
        }
        return type;
    }

    @Override
    public boolean isEnabled(int position) {
        return delegate.enabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled view whose tag is not a holder is replaced, so the cast below always finds a
        // TViewHolder.
        if (view == null || !(view.getTag() instanceof TViewHolder)) {
            view = viewAtPosition(position);
        }
        ((TViewHolder) view.getTag()).refresh(getItem(position));
        return view;
    }

    private View viewAtPosition(int position) {
        TViewHolder holder;
        try {
            // The holder needs an accessible no-argument constructor; any failure is rethrown as
            // an IllegalStateException naming the position.
            holder = delegate.viewHolderAtPosition(position).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot make the row holder of position " + position, e);
        }
        holder.setContext(context);
        View view = holder.getView(inflater);
        view.setTag(holder);
        return view;
    }
}
