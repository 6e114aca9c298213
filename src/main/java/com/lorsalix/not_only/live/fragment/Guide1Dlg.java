/*
 * Shows the first guide overlay and reports the user's choice to its target fragment under
 * LiveFrag.RESULT_GUIDE1, then closes.
 */
package com.lorsalix.not_only.live.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.live.view.LiveFrag;

public class Guide1Dlg extends BaseFullScreenDlg {

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_guide_1;
    }

    @BindView(R.id.iv_tip)
    ImageView ivTip;

    @BindView(R.id.tv_skip)
    TextView tvSkip;

    @BindView(R.id.iv_know)
    ImageView ivKnow;

    /**
     * A tap on the root or on the acknowledge image counts as RESULT_OK, and the skip label sends
     * RESULT_CANCELED. getTargetFragment() must have been set by whoever showed the dialog, and
     * the result is sent before dismiss.
     */
    @OnClick({R.id.view_root, R.id.tv_skip, R.id.iv_know})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_root:
            case R.id.iv_know: {
                getTargetFragment().onActivityResult(LiveFrag.RESULT_GUIDE1, Activity.RESULT_OK, null);
                this.dismiss();
                break;
            }
            case R.id.tv_skip: {
                getTargetFragment().onActivityResult(LiveFrag.RESULT_GUIDE1, Activity.RESULT_CANCELED, null);
                this.dismiss();
                break;
            }
        }
    }
}
