/*
 * Connects MysettingActivity's fields to the views in its layout and routes clicks on five of them
 * to its onViewClicked. The constructor looks up each required view under the source root and
 * casts it to the field's type. Each clickable view is kept in a private field and given a
 * debouncing listener. unbind then clears the activity's fields and detaches those listeners, and
 * may run only once per binding.
 */
package com.lorsalix.not_only.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

/**
 * MysettingActivity的视图绑定类，用于将XML布局文件中的视图与代码中的变量进行绑定。
 */
public class MysettingActivity_ViewBinding implements Unbinder {
    /**
     * 要绑定的MysettingActivity对象
     */
    private MysettingActivity target;

    /**
     * 返回按钮视图
     */
    private View view2131296352;

    /**
     * 联系我们按钮视图
     */
    private View view2131297360;

    /**
     * 黑名单设置视图
     */
    private View view2131297357;

    /**
     * 关于应用视图
     */
    private View view2131297356;

    /**
     * 注销按钮视图
     */
    private View view2131296726;

    public MysettingActivity_ViewBinding(MysettingActivity target) {
        // Uses the window's decor view as the root, so the lookups search all of the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public MysettingActivity_ViewBinding(final MysettingActivity target, View source) {
        this.target = target;

        View view;

        // 返回按钮的点击事件绑定
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // findRequiredView and castView throw with a message naming the field when the id is
        // missing or the view has another type, so a layout mismatch surfaces at binding time
        // rather than as a later null.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        // Kept so unbind can remove this listener later.
        view2131296352 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handed off on the main thread, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method; onViewClicked tells them apart by the
                // view's id.
                target.onViewClicked(p0);
            }
        });

        // 绑定显示聊天名称的TextView
        target.userSettingChatname = Utils.findRequiredViewAsType(source, R.id.user_setting_chatname, "field 'userSettingChatname'", TextView.class);

        // 联系我们按钮的点击事件绑定
        view = Utils.findRequiredView(source, R.id.user_setting_link_us, "field 'userSettingLinkUs' and method 'onViewClicked'");
        target.userSettingLinkUs = Utils.castView(view, R.id.user_setting_link_us, "field 'userSettingLinkUs'", RelativeLayout.class);
        view2131297360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // 黑名单设置的点击事件绑定
        view = Utils.findRequiredView(source, R.id.user_setting_blacklis, "field 'userSettingBlacklis' and method 'onViewClicked'");
        target.userSettingBlacklis = Utils.castView(view, R.id.user_setting_blacklis, "field 'userSettingBlacklis'", RelativeLayout.class);
        view2131297357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // 用户设置的跳转按钮绑定
        target.userSettingGo = Utils.findRequiredViewAsType(source, R.id.user_setting_go, "field 'userSettingGo'", ImageView.class);

        // 关于Notonly的设置相对布局点击事件绑定
        view = Utils.findRequiredView(source, R.id.user_setting_aboutnotonly, "field 'userSettingAboutnotonly' and method 'onViewClicked'");
        target.userSettingAboutnotonly = Utils.castView(view, R.id.user_setting_aboutnotonly, "field 'userSettingAboutnotonly'", RelativeLayout.class);
        view2131297356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // 注销按钮的点击事件绑定
        view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
        target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
        view2131296726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MysettingActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the activity's references to the views; the anonymous
        // listeners capture target, so detaching them below stops the views from holding the
        // activity.
        target.back = null;
        target.userSettingChatname = null;
        target.userSettingLinkUs = null;
        target.userSettingBlacklis = null;
        target.userSettingGo = null;
        target.userSettingAboutnotonly = null;
        target.logout = null;

        // Only the five clickable views were stored, so the chat name and arrow views need no
        // listener cleanup.
        view2131296352.setOnClickListener(null);
        view2131296352 = null;
        view2131297360.setOnClickListener(null);
        view2131297360 = null;
        view2131297357.setOnClickListener(null);
        view2131297357 = null;
        view2131297356.setOnClickListener(null);
        view2131297356 = null;
        view2131296726.setOnClickListener(null);
        view2131296726 = null;
    }
}
