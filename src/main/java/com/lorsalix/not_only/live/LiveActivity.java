/*
 * Hosts the live room screen. onCreate records the activity as the static current instance,
 * inflates the room layout and adds a LiveFrag into the container, built from the launching
 * intent's extras. onDestroy releases the static reference, so getInstance returns null before any
 * onCreate and after the current instance is destroyed.
 */
package com.lorsalix.not_only.live;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.live.view.LiveFrag;

/**
 * 直播间
 *
 */

public class LiveActivity extends BaseActivity {
    /**
     * Holds the most recently created instance until it is destroyed. It is null before any onCreate.
     */
    private static LiveActivity s_Instance;

    public static LiveActivity getInstance() {
        return s_Instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s_Instance = this;
        setContentView(R.layout.activity_liveroom);
        Intent intent = getIntent();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment frag = LiveFrag.newInstance();
        // The intent's extras become the fragment's arguments, so values passed when starting this
        // activity reach LiveFrag.
        frag.setArguments(intent.getExtras());
        transaction.add(R.id.ly_container, frag).show(frag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        // Checked before clearing so that destroying an older instance after a newer one was
        // created leaves the newer reference in place.
        if (s_Instance == this) {
            s_Instance = null;
        }
        super.onDestroy();
    }
}
