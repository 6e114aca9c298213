/*
 * Checks that MPermission calls the Host method whose annotation matches both the request code and
 * the outcome. Host appends one token to calls for each method run, so an assertion on the string
 * shows both which method ran and how often. The first test shows a request for permissions that
 * are not granted going to the system without any call, and the same request running the granted
 * method once the permissions are held. The second test feeds results in by hand through
 * ForwardingHost, which passes them to MPermission itself before calling super.
 */
package com.lorsalix.not_only.util.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionDenied;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionGranted;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionNeverAskAgain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MPermission runs the method annotated with the request code for the outcome. */
@RunWith(RobolectricTestRunner.class)
public class MPermissionTest {

    /**
     * Both permissions are requested together; grantResults gives one outcome per index in this
     * order.
     */
    static final String[] PERMS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public static class Host extends BaseActivity {
        /**
         * One entry per call, so a result handled twice would show up as, for example,
         * "granted;granted;".
         */
        StringBuilder calls = new StringBuilder();

        @OnMPermissionGranted(100)
        public void granted() {
            calls.append("granted;");
        }

        @OnMPermissionDenied(100)
        public void denied() {
            calls.append("denied;");
        }

        @OnMPermissionNeverAskAgain(100)
        public void neverAsk() {
            calls.append("never;");
        }

        /**
         * Same annotation type as granted() but request code 7, so results for code 100 must never
         * reach it.
         */
        @OnMPermissionGranted(7)
        public void otherCode() {
            calls.append("other;");
        }
    }

    /** Forwards the result itself and then calls super, as some screens do. */
    public static class ForwardingHost extends Host {
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
            // The "once" assertions in the test cover this forwarding and super's handling
            // together.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Test
    public void alreadyGrantedRunsGrantedMethodAtOnceElseAsks() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MPermission.with(host).addRequestCode(100).permissions(PERMS).request();
        assertEquals("", host.calls.toString());
        // While the permissions are not granted, nothing runs; the shadow records a system request
        // with code 100.
        assertEquals(100, shadowOf(host).getLastRequestedPermission().requestCode);

        shadowOf(host).grantPermissions(PERMS);
        MPermission.with(host).addRequestCode(100).permissions(PERMS).request();
        assertEquals("granted;", host.calls.toString());
    }

    @Test
    public void resultGoesToTheMethodOfItsOutcomeOnce() {
        int g = PackageManager.PERMISSION_GRANTED;
        int d = PackageManager.PERMISSION_DENIED;
        Host host = Robolectric.buildActivity(ForwardingHost.class).setup().get();

        host.onRequestPermissionsResult(100, PERMS, new int[]{g, g});
        assertEquals("granted;", host.calls.toString());

        host.calls.setLength(0);
        // With camera granted and audio denied, the outcome depends on the rationale flag for
        // RECORD_AUDIO: true gives denied, false gives never-ask-again.
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        host.onRequestPermissionsResult(100, PERMS, new int[]{g, d});
        assertEquals("denied;", host.calls.toString());

        host.calls.setLength(0);
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        host.onRequestPermissionsResult(100, PERMS, new int[]{g, d});
        assertEquals("never;", host.calls.toString());

        host.calls.setLength(0);
        // Code 7 with both permissions granted runs only the method annotated with code 7.
        host.onRequestPermissionsResult(7, PERMS, new int[]{g, g});
        assertEquals("other;", host.calls.toString());
    }
}
