/*
 * Presenter for the mask-list contract. It keeps the Android context and the view given to its
 * constructor for its methods to use.
 */
package com.lorsalix.not_only.live.presenter;

import android.content.Context;

import com.lorsalix.not_only.live.contract.MaskListContract;

public class MaskListPresenter implements MaskListContract.Presenter {
    private Context context;
    private MaskListContract.View view;
    public MaskListPresenter(Context context, MaskListContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getMaskList() {

    }
}
