package com.lorsalix.not_only.im.common.adapter;

/**
 * Tells TAdapter which TViewHolder class shows each row.
 */
public interface TAdapterDelegate {

    int getViewTypeCount();

    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
}
