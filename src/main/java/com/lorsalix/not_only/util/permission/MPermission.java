/*
 * Builds a permission request for a host, works out which permissions are still missing, and asks
 * the system only for those. The host hands the answer back, and it is sorted into granted, denied
 * or never-ask-again. It is then routed by reflection through MPermissionUtil to the host's
 * methods annotated with the request code. Each builder holds its host, code and permissions. A
 * static weak reference to the last grant array is the only state shared across calls. Below
 * Android M nothing is checked and the granted callback runs directly.
 */
package com.lorsalix.not_only.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.lorsalix.not_only.util.permission.annotation.OnMPermissionDenied;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionGranted;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions for an Activity or an androidx Fragment:
 * {@code MPermission.with(this).addRequestCode(100).permissions(...).request()}.
 * When everything is granted already, the {@link OnMPermissionGranted} method with that code runs
 * at once; otherwise the system is asked, and the host hands the answer to
 * {@link #onRequestPermissionsResult}, which runs the granted, denied or never-ask-again method
 * annotated with the request code.
 */
public class MPermission {

    /**
     * Held as Object so one builder serves both host kinds; MPermissionUtil.getActivity and the
     * annotation lookup branch on its runtime type.
     */
    private final Object object; // Activity or Fragment
    /**
     * Stays 0 unless addRequestCode is called; a callback runs only if its annotation's value
     * equals this code.
     */
    private int requestCode;
    private String[] permissions;

    /**
     * The grant array last dispatched: a host that forwards the result and also calls a super
     * method that forwards it hands over the same array twice; it is dispatched once.
     */
    private static WeakReference<int[]> lastDispatched = new WeakReference<>(null);

    private MPermission(Object object) {
        this.object = object;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public static MPermission with(Fragment fragment) {
        return new MPermission(fragment);
    }

    public MPermission addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        // Before Android M permissions are granted at install, so the granted callback runs
        // without any check.
        if (!MPermissionUtil.isOverMarshmallow()) {
            MPermissionUtil.invokeAnnotated(object, OnMPermissionGranted.class, requestCode);
            return;
        }
        Activity activity = MPermissionUtil.getActivity(object);
        List<String> denied = MPermissionUtil.findDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            MPermissionUtil.invokeAnnotated(object, OnMPermissionGranted.class, requestCode);
            return;
        }
        // Only the still-missing permissions are asked for, so the result arrays later name just
        // those.
        String[] ask = denied.toArray(new String[0]);
        // A Fragment asks through its own requestPermissions so that the answer reaches the
        // fragment's onRequestPermissionsResult.
        if (object instanceof Fragment) {
            ((Fragment) object).requestPermissions(ask, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, ask, requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        dispatch(activity, activity, requestCode, permissions, grantResults);
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        dispatch(fragment, fragment.getActivity(), requestCode, permissions, grantResults);
    }

    private static void dispatch(Object object, Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // The identity test and the update run under the class lock, so two forwards of the same
        // array cannot both get past the check.
        synchronized (MPermission.class) {
            // Compared by reference, not content: a new answer holding equal values is still
            // dispatched.
            if (grantResults != null && lastDispatched.get() == grantResults) {
                return;
            }
            lastDispatched = new WeakReference<>(grantResults);
        }
        List<String> denied = new ArrayList<>();
        if (grantResults != null) {
            // The loop stops at the shorter array, so mismatched lengths never index past either;
            // with two permissions and results [GRANTED, DENIED], denied holds only the second.
            for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
        }
        if (permissions == null || permissions.length == 0 || grantResults == null || grantResults.length == 0) {
            // the request was interrupted: no answer
            return;
        }
        if (denied.isEmpty()) {
            MPermissionUtil.invokeAnnotated(object, OnMPermissionGranted.class, requestCode);
            return;
        }
        String[] deniedArray = denied.toArray(new String[0]);
        // Only the denied permissions are checked; if any one of them is now in the
        // never-ask-again state, that callback runs instead of the denied one, even when others
        // could still be asked.
        if (!MPermissionUtil.findNeverAskAgainPermissions(activity, deniedArray).isEmpty()) {
            MPermissionUtil.invokeAnnotated(object, OnMPermissionNeverAskAgain.class, requestCode);
        } else {
            MPermissionUtil.invokeAnnotated(object, OnMPermissionDenied.class, requestCode);
        }
    }

    /**
     * Query helpers for hosts that want lists instead of callbacks; a Fragment resolves to its
     * activity, which is null when it is detached, and a null activity gives an empty list.
     */
    public static List<String> getDeniedPermissions(Activity activity, String[] permissions) {
        return MPermissionUtil.findDeniedPermissions(activity, permissions);
    }

    public static List<String> getDeniedPermissions(Fragment fragment, String[] permissions) {
        return MPermissionUtil.findDeniedPermissions(fragment.getActivity(), permissions);
    }

    public static List<String> getNeverAskAgainPermissions(Activity activity, String[] permissions) {
        return MPermissionUtil.findNeverAskAgainPermissions(activity, permissions);
    }

    public static List<String> getNeverAskAgainPermissions(Fragment fragment, String[] permissions) {
        return MPermissionUtil.findNeverAskAgainPermissions(fragment.getActivity(), permissions);
    }

    public static List<String> getDeniedPermissionsWithoutNeverAskAgain(Activity activity, String[] permissions) {
        return MPermissionUtil.findDeniedPermissionWithoutNeverAskAgain(activity, permissions);
    }

    public static List<String> getDeniedPermissionsWithoutNeverAskAgain(Fragment fragment, String[] permissions) {
        return MPermissionUtil.findDeniedPermissionWithoutNeverAskAgain(fragment.getActivity(), permissions);
    }
}
