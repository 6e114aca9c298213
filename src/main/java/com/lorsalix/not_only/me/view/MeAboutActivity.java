/*
 * Shows the installed version and routes each agreement row to WebAvtivity with a title and a
 * relative path. ButterKnife.bind must run after setContentView, because it looks up views in that
 * layout, and before getversion is used. onViewClicked maps each row id to one string resource and
 * one path, and openWeb packs them into the "title" and "webUrl" extras.
 */
package com.lorsalix.not_only.me.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;

/**
 * 关于: the app's version and its rules and agreements, each opened as an H5 page in WebAvtivity.
 */
public class MeAboutActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.getversion)
    TextView getversion;
    @BindView(R.id.green_comtact)
    RelativeLayout greenComtact;
    @BindView(R.id.user_comtact)
    RelativeLayout userComtact;
    @BindView(R.id.presonal_comtact)
    RelativeLayout presonalComtact;
    @BindView(R.id.live_rule)
    RelativeLayout liveRule;
    @BindView(R.id.word)
    RelativeLayout word;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_about);
        ButterKnife.bind(this);
        // me_about_version is a format string that takes the version name as its argument; an
        // empty name still formats.
        getversion.setText(getString(R.string.me_about_version, versionName()));
    }

    /**
     * The installed package's version name, e.g. "1.0".
     */
    private String versionName() {
        try {
            // Flag 0 asks for no extra package details, since only versionName is read.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception must be handled; when it is thrown, the version text gets an
            // empty name.
            return "";
        }
    }

    @OnClick({R.id.back, R.id.green_comtact, R.id.user_comtact, R.id.presonal_comtact, R.id.live_rule, R.id.word})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.green_comtact:
                // The paths are passed relative, and no host is added here.
                openWeb(R.string.me_green_comtact, "/app/agreement/green");
                break;
            case R.id.user_comtact:
                openWeb(R.string.me_user_comtact, "/app/agreement/user");
                break;
            case R.id.presonal_comtact:
                openWeb(R.string.me_presonal_comtact, "/app/agreement/privacy");
                break;
            case R.id.live_rule:
                openWeb(R.string.me_live_rule, "/app/agreement/live");
                break;
            case R.id.word:
                openWeb(R.string.me_word, "/app/agreement/word");
                break;
            default:
                break;
        }
    }

    /**
     * title is a string resource id that is resolved here, so WebAvtivity receives text rather
     * than an id.
     */
    private void openWeb(int title, String webUrl) {
        Intent intent = new Intent(this, WebAvtivity.class);
        intent.putExtra("title", getString(title));
        intent.putExtra("webUrl", webUrl);
        startActivity(intent);
    }
}
