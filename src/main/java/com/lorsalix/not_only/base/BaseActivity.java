package com.lorsalix.not_only.base;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsalix.not_only.util.permission.MPermission;

/**
 * Base of the app's AppCompat screens. Subclasses set their content view and bind ButterKnife
 * themselves. Permission results are handed to MPermission, so the @OnMPermission* methods of a
 * subclass run without each screen forwarding them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
