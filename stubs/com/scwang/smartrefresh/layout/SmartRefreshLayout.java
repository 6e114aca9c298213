// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout: a small
// working replacement, usable in layout XML under this name. It holds one content view (the list).
// Pulling down when the content is at its top (or autoRefresh()) starts a refresh and calls the
// OnRefreshListener; pulling up when the content is at its bottom (or autoLoadMore()) starts a load
// and calls the OnLoadMoreListener; finishRefresh()/finishLoadMore() end them. As in 1.x, load more
// becomes enabled when a load-more listener is set, unless setEnableLoadMore was called. No header
// or footer is drawn; the content follows the finger while pulling.
//
// Test hooks: autoRefresh(), autoLoadMore() (call the listeners at once, as a completed pull does),
// isRefreshing(), isLoading().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private int state = STATE_NONE;

    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private int dragDirection; // 1 pulling down, -1 pulling up, 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as a completed pull-down does; false if refreshing is off or busy. */
    public boolean autoRefresh() {
        if (state != STATE_NONE || !enableRefresh) {
            return false;
        }
        state = STATE_REFRESHING;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts loading more as a completed pull-up does; false if loading more is off or busy. */
    public boolean autoLoadMore() {
        if (state != STATE_NONE || !enableLoadMore) {
            return false;
        }
        state = STATE_LOADING;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state != STATE_NONE) {
                    break;
                }
                float dy = ev.getY() - downY;
                View content = content();
                if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
                    dragDirection = 1;
                    return true;
                }
                if (dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
                    dragDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection != 0 && content != null) {
                    float dy = ev.getY() - downY;
                    content.setTranslationY(dragDirection > 0 ? Math.max(0, dy) / 2 : Math.min(0, dy) / 2);
                }
                return dragDirection != 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dy = ev.getY() - downY;
                int direction = dragDirection;
                dragDirection = 0;
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (direction > 0 && dy >= triggerDistance) {
                        autoRefresh();
                    } else if (direction < 0 && -dy >= triggerDistance) {
                        autoLoadMore();
                    }
                }
                return direction != 0;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
