/*
 * Wires LoveCardSendDlg's views by id. Each of the six receiver slots and the next button is
 * looked up, cast and stored in the dialog's fields, and each gets a debouncing click listener
 * that calls the dialog's onClick. The image, count, deadline and no-card views are only stored.
 * unbind reverses this once: it nulls the dialog's view fields and removes the click listeners,
 * and a second call throws.
 */
package com.lorsalix.not_only.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.live.ui.LoveCardReceiverView;

public class LoveCardSendDlg_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private LoveCardSendDlg target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View guest1View;
    private View guest2View;
    private View guest3View;
    private View guest4View;
    private View guest5View;
    private View guest6View;
    private View tvNextView;

    public LoveCardSendDlg_ViewBinding(LoveCardSendDlg target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, and the description string names the
        // field and the method in that error.
        View item_1 = Utils.findRequiredView(source, R.id.item_1, "field 'guest1' and method 'onClick'");
        target.guest1 = Utils.castView(item_1, R.id.item_1, "field 'guest1'", LoveCardReceiverView.class);
        guest1View = item_1;
        // ButterKnife's debouncing listener drops a click that comes after another one before the
        // main thread has run its queued re-enable, so a double tap reaches onClick only once.
        item_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View item_2 = Utils.findRequiredView(source, R.id.item_2, "field 'guest2' and method 'onClick'");
        target.guest2 = Utils.castView(item_2, R.id.item_2, "field 'guest2'", LoveCardReceiverView.class);
        guest2View = item_2;
        item_2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View item_3 = Utils.findRequiredView(source, R.id.item_3, "field 'guest3' and method 'onClick'");
        target.guest3 = Utils.castView(item_3, R.id.item_3, "field 'guest3'", LoveCardReceiverView.class);
        guest3View = item_3;
        item_3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View item_4 = Utils.findRequiredView(source, R.id.item_4, "field 'guest4' and method 'onClick'");
        target.guest4 = Utils.castView(item_4, R.id.item_4, "field 'guest4'", LoveCardReceiverView.class);
        guest4View = item_4;
        item_4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View item_5 = Utils.findRequiredView(source, R.id.item_5, "field 'guest5' and method 'onClick'");
        target.guest5 = Utils.castView(item_5, R.id.item_5, "field 'guest5'", LoveCardReceiverView.class);
        guest5View = item_5;
        item_5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View item_6 = Utils.findRequiredView(source, R.id.item_6, "field 'guest6' and method 'onClick'");
        target.guest6 = Utils.castView(item_6, R.id.item_6, "field 'guest6'", LoveCardReceiverView.class);
        guest6View = item_6;
        item_6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // These views take no clicks, so each is found and cast in one step.
        target.ivLovecard = Utils.findRequiredViewAsType(source, R.id.iv_lovecard, "field 'ivLovecard'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // Uses the same debounced forwarding as the slots; onClick recognises the next button by
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
        target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tv_nocard, "field 'tvNoCard'", TextView.class);
    }

    @Override
    public void unbind() {
        LoveCardSendDlg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping the view references lets the views be collected while the dialog instance lives
        // on.
        target.guest1 = null;
        target.guest2 = null;
        target.guest3 = null;
        target.guest4 = null;
        target.guest5 = null;
        target.guest6 = null;
        target.ivLovecard = null;
        target.tvCount = null;
        target.tvNext = null;
        target.tvDeadline = null;
        target.tvNoCard = null;

        // Removing the listeners stops clicks from reaching the dialog after unbinding.
        guest1View.setOnClickListener(null);
        guest1View = null;
        guest2View.setOnClickListener(null);
        guest2View = null;
        guest3View.setOnClickListener(null);
        guest3View = null;
        guest4View.setOnClickListener(null);
        guest4View = null;
        guest5View.setOnClickListener(null);
        guest5View = null;
        guest6View.setOnClickListener(null);
        guest6View = null;

        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
