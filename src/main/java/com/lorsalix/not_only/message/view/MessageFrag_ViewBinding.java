/*
 * Wires MessageFrag's layout to its @BindView fields and its click handler. The constructor looks
 * up each id in the source view, casts it to the field's type and stores it on the target. It also
 * attaches debounced listeners to jump_allheart and message_search that call onViewClicked. unbind
 * reverses this by nulling the fields and detaching both listeners, and it may run only once.
 */
package com.lorsalix.not_only.message.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MessageFrag_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private MessageFrag target;
    /**
     * Keeps the jump_allheart view so unbind can remove its click listener; view7f090228 does the
     * same for message_search.
     */
    private View view7f09019c;
    private View view7f090228;

    public MessageFrag_ViewBinding(final MessageFrag target, View source) {
        this.target = target;
        // The quoted field description is used in the error raised when the id is missing or the
        // view has another type.
        target.ivHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'ivHeart'", ImageView.class);
        target.tvHeartTitle = Utils.findRequiredViewAsType(source, R.id.tv_heart_title, "field 'tvHeartTitle'", TextView.class);
        target.tvHeartNum = Utils.findRequiredViewAsType(source, R.id.tv_heart_num, "field 'tvHeartNum'", TextView.class);
        target.tvWhoseHeart = Utils.findRequiredViewAsType(source, R.id.tv_whose_heart, "field 'tvWhoseHeart'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The description names both the field and the method, because this one view backs both.
        View view = Utils.findRequiredView(source, R.id.jump_allheart, "field 'jumpAllheart' and method 'onViewClicked'");
        target.jumpAllheart = Utils.castView(view, R.id.jump_allheart, "field 'jumpAllheart'", RelativeLayout.class);
        this.view7f09019c = view;
        // Debounced, so rapid repeated taps do not each reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.messagesFragment = Utils.findRequiredViewAsType(source, R.id.messages_fragment, "field 'messagesFragment'", LinearLayout.class);
        target.recyclerViewSwipe = Utils.findRequiredViewAsType(source, R.id.recycler_view_swipe, "field 'recyclerViewSwipe'", SwipeRecyclerView.class);
        target.howmany = Utils.findRequiredViewAsType(source, R.id.howmany, "field 'howmany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.message_search, "field 'messageSearch' and method 'onViewClicked'");
        target.messageSearch = Utils.castView(view, R.id.message_search, "field 'messageSearch'", LinearLayout.class);
        this.view7f090228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageFrag target = this.target;
        // A second call finds target null and falls through to the exception.
        if (target != null) {
            this.target = null;
            target.ivHeart = null;
            target.tvHeartTitle = null;
            target.tvHeartNum = null;
            target.tvWhoseHeart = null;
            target.tvTime = null;
            target.jumpAllheart = null;
            target.messagesFragment = null;
            target.recyclerViewSwipe = null;
            target.howmany = null;
            target.messageSearch = null;
            this.view7f09019c.setOnClickListener(null);
            this.view7f09019c = null;
            this.view7f090228.setOnClickListener(null);
            this.view7f090228 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
