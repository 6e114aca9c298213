/*
 * Builds the invite link once in onCreate from the AppStateManager share-link prefix and the
 * current user's id, and shows it. The copy button puts that same stored string on the clipboard
 * and confirms with a centred toast; back finishes the activity.
 */
package com.lorsalix.not_only.me.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.CommonUtils;

/**
 * 邀请好友: shows the user's invite link (the invite share link with the user's id appended) and
 * copies it.
 */
public class InviteUserActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate before the click listeners are attached, so onClick always sees the built
     * link.
     */
    private String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_user);
        link = AppStateManager.getInstance().getInviteShareLink() + UserManager.getCurUserId(this);
        ((TextView) findViewById(R.id.invite_link)).setText(link);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.invite_copy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.invite_copy) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // "Label" is only the clip's description; pasting yields the link alone.
            cm.setPrimaryClip(ClipData.newPlainText("Label", link));
            CommonUtils.showCenterToast(this, getString(R.string.me_copied));
        }
    }
}
