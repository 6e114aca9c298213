package com.lorsalix.not_only.im.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A list row made by TAdapter from its class (no-argument constructor): getResId() is inflated,
 * inflate() looks up the row's views, refresh(item) binds an item.
 */
public abstract class TViewHolder {

    protected Context context;

    protected View view;

    protected abstract int getResId();

    protected abstract void inflate();

    protected abstract void refresh(Object item);

    public View getView(LayoutInflater inflater) {
        view = inflater.inflate(getResId(), null);
        inflate();
        return view;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    protected <T extends View> T findView(int resId) {
        return view.findViewById(resId);
    }
}
