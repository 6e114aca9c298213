/*
 * A tab button that inflates its own layout into itself and takes its label from the first
 * MainBottomBtn styleable attribute. MainActivity drives it through setBtnSelected, which toggles
 * a larger bold label and a selection marker, and through setNotifyCount, which shows or hides a
 * numeric badge.
 */
package com.lorsalix.not_only.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsalix.not_only.R;

/**
 * 底部tabBtnUI
 *
 */
public class MainBottomBtn extends RelativeLayout {

    TextView tvName;
    TextView tvNotify;
    View vwSelFlag;

    public MainBottomBtn(Context context) {
        super(context);
        init(context, null);
    }

    public MainBottomBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MainBottomBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_main_bottom_btn, this);

        tvName = findViewById(R.id.tv_name);
        tvNotify = findViewById(R.id.tv_notify);
        vwSelFlag = findViewById(R.id.vw_sel_flag);

        // Index 0 is the first attribute declared in the MainBottomBtn styleable. recycle returns
        // the TypedArray to the framework after the label is read.
        TypedArray tya = context.obtainStyledAttributes(attrs, R.styleable.MainBottomBtn);
        String btnName = tya.getString(0);
        tvName.setText(btnName);
        tya.recycle();

    }

    public void setNotifyCount(int nCount) {
        // Only positive counts show the badge. For example, 3 shows "3", while 0 or any negative
        // count hides the badge.
        if (nCount > 0) {
            tvNotify.setText("" + nCount);
            tvNotify.setVisibility(VISIBLE);

        }
        else {
            tvNotify.setVisibility(GONE);
        }

    }

    public void setBtnSelected(boolean bSelect) {
        if (bSelect) {
            // Sizes are in sp: 16 bold with the marker when selected, and 15 normal without it
            // otherwise.
            tvName.setTextSize(16);

            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            vwSelFlag.setVisibility(VISIBLE);
        }
        else {
            tvName.setTextSize(15);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            vwSelFlag.setVisibility(GONE);

        }

    }
}
