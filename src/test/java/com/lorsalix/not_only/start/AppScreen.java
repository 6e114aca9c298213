/*
 * Launches StartActivity with the launcher intent against the stub backend, lets pending work
 * settle, and then prints the activity's class, the activity it went on to start if there is one,
 * and an indented tree of its visible views that have an id or text. It asserts nothing and fails
 * only if one of these steps throws.
 */
package com.lorsalix.not_only.start;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.login.view.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Run by StartApp, not by Surefire: opens the launcher activity and prints its visible views. */
@RunWith(RobolectricTestRunner.class)
public class AppScreen {
    @Test
    public void start() {
        TestSupport.backend();
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // Settling lets start-up requests and any redirect to the next screen happen before the
        // activity is read.
        TestSupport.settle();
        StartActivity activity = controller.get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("Screen: " + activity.getClass().getName()
                + (next == null || next.getComponent() == null ? "" : " (starts " + next.getComponent().getClassName() + ")"));
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * Skips a view that is not VISIBLE, along with its whole subtree. A child is indented two more
     * spaces only when its parent was printed, so a wrapper with no id and no text adds no depth:
     * a plain layout holding a TextView "OK" prints just that TextView line at the layout's
     * indent.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " id/" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), id.isEmpty() && text.isEmpty() ? indent : indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for an
            // id that has no resource entry; the number is printed in that case.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toString(view.getId());
        }
    }
}
