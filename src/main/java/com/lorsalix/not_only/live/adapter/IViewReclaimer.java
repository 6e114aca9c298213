/*
 * Single-method callback that receives a View through reclaimView.
 */
package com.lorsalix.not_only.live.adapter;

import android.view.View;

public interface IViewReclaimer {
    void reclaimView(View view);
}
