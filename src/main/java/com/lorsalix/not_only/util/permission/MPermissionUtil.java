/*
 * Gives MPermission its checks and its way back to the host. Permission state is read through
 * ContextCompat and ActivityCompat. Callbacks are found by walking the host's class chain for
 * methods whose annotation's value() equals the request code. Two of the find methods split the
 * same not-granted test by whether the system still shows a rationale, so a permission falls in at
 * most one of those two lists. A null activity or null permissions give an empty list rather than
 * an error.
 */
package com.lorsalix.not_only.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of {@link MPermission}: which permissions are missing, and the lookup of the annotated
 * callback methods.
 */
public class MPermissionUtil {

    /**
     * The permissions joined with ", " (for messages).
     */
    public static String toString(List<String> permissions) {
        // The separator goes before every element but the first, so ["a", "b"] gives "a, b"; null
        // or an empty list gives "".
        StringBuilder sb = new StringBuilder();
        if (permissions != null) {
            for (String p : permissions) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(p);
            }
        }
        return sb.toString();
    }

    static boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Gives null for any other object, and for a fragment not attached to an activity.
     */
    static Activity getActivity(Object object) {
        if (object instanceof Fragment) {
            return ((Fragment) object).getActivity();
        } else if (object instanceof Activity) {
            return (Activity) object;
        }
        return null;
    }

    static List<String> findDeniedPermissions(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        if (context == null || permissions == null) {
            return denied;
        }
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }

    /**
     * Permissions the user has turned down with "don't ask again": not granted, and the system no
     * longer shows a rationale for them.
     */
    static List<String> findNeverAskAgainPermissions(Activity activity, String... permissions) {
        List<String> neverAsk = new ArrayList<>();
        if (activity == null || permissions == null) {
            return neverAsk;
        }
        for (String p : permissions) {
            // The rationale flag is also false for a permission never requested, so outside a
            // result callback a permission not yet asked for lands in this list too.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                neverAsk.add(p);
            }
        }
        return neverAsk;
    }

    static List<String> findDeniedPermissionWithoutNeverAskAgain(Activity activity, String... permissions) {
        List<String> denied = new ArrayList<>();
        if (activity == null || permissions == null) {
            return denied;
        }
        for (String p : permissions) {
            // The other half of the not-granted set: a rationale is shown, so the permission was
            // denied but can still be asked for again.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                denied.add(p);
            }
        }
        return denied;
    }

    /**
     * Calls every no-argument method of the object's class (and its superclasses) that carries
     * the annotation with the given request code.
     */
    static void invokeAnnotated(Object object, Class<? extends Annotation> annotation, int requestCode) {
        // Stops before Object, so callbacks declared in a host's base class are found too;
        // getDeclaredMethods also lists private methods, which setAccessible makes callable.
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation a = method.getAnnotation(annotation);
                // Every matching method runs, in the order reflection lists them, and that order
                // is not fixed.
                if (a == null || codeOf(a) != requestCode) {
                    continue;
                }
                // Checked only after the code matches, so a method with parameters under another
                // code is never reported.
                if (method.getParameterTypes().length != 0) {
                    throw new IllegalStateException("Permission callback " + method + " must take no arguments");
                }
                try {
                    method.setAccessible(true);
                    method.invoke(object);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // Unwraps the callback's own exception so it reaches the caller as thrown; a
                    // checked cause is wrapped in IllegalStateException.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
    }

    /**
     * Reads value() reflectively so one helper serves all three annotation types; an annotation
     * without an Integer-returning value() ends in IllegalStateException.
     */
    private static int codeOf(Annotation a) {
        try {
            return (Integer) a.annotationType().getMethod("value").invoke(a);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
