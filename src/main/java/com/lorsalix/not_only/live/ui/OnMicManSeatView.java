/*
 * Mic seat whose only difference from OnMicSeatView is the layout it inflates, layout_onmic_man;
 * all behaviour comes from the base class, which calls getLayoutId while constructing.
 */
package com.lorsalix.not_only.live.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.lorsalix.not_only.R;

public class OnMicManSeatView extends OnMicSeatView {

    public OnMicManSeatView(Context context) {
        super(context);
    }

    public OnMicManSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnMicManSeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_onmic_man;
    }

}
