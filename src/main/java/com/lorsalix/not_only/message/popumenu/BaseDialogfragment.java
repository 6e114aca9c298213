/*
 * Base for the dialogs in this package. onCreateView inflates the subclass's layout, binds its
 * ButterKnife fields to it and then calls initView, so initView can already use the bound views.
 * onDestroyView releases the binding.
 */
package com.lorsalix.not_only.message.popumenu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 处理fragmentdialog 展示

 * */
public abstract class BaseDialogfragment extends DialogFragment
{

    protected View selfView;
    protected Context context;
    Unbinder unbinder;



    protected abstract int getLayoutId();

    protected void initView(){}


    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's layout size attributes are not
        // applied; subclasses set the window size in onStart instead.
        selfView = inflater.inflate(getLayoutId(), null, false);
        unbinder = ButterKnife.bind(this, selfView);
        initView();


        return selfView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }



}
