/*
 * Shared lifecycle plumbing for the tab fragments: onAttach records the context and host activity,
 * onCreateView builds the view and its bindings, and onDestroyView undoes what that built. A
 * main-thread Handler is made on demand and its queue is emptied when the view goes. Permission
 * results go on to MPermission, so annotated handlers in subclasses fire.
 */
package com.lorsalix.not_only.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsalix.not_only.util.permission.MPermission;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab fragments. onCreateView inflates getLayoutId() into selfView, binds the
 * ButterKnife views, then calls onCreatePresenter() and initView(), in that order (presenters use
 * bound views, initView uses the presenter). The binding is released in onDestroyView.
 */
public abstract class BaseFragment extends Fragment {

    protected View selfView;
    protected Context context;
    protected Activity mActivity;
    private Unbinder unbinder;
    private Handler handler;

    protected abstract int getLayoutId();

    protected void onCreatePresenter() {
    }

    protected void initView() {
    }

    /**
     * Reloads what the fragment shows; subclasses override it.
     */
    public void refreshData() {
    }

    protected Handler getHandler() {
        // Made lazily on the main looper and then reused, so posted work runs on the UI thread and
        // onDestroyView can drop all of it at once.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        selfView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, selfView);
        onCreatePresenter();
        initView();
        return selfView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message, so nothing posted through
        // getHandler runs against views that were just unbound.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a second onDestroyView does not unbind the same binding twice.
            unbinder = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
