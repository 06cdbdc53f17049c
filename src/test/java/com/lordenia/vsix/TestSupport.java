/*
 * Static helpers for Robolectric screen tests: draining the main looper, granting or denying
 * location, reading the latest toast, taking the next started activity and tapping a RecyclerView
 * row. lastToast and clickRow drain the looper themselves.
 */
package com.lordenia.vsix;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared steps of the screen tests.
 */
public final class TestSupport {
    public static void idle() {
        // Runs the tasks queued on the main looper that are due now; delayed ones wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void grantLocation(boolean granted) {
        // Fine and coarse location are always granted or denied together.
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        }
    }

    /** The text of the latest toast, whether plain or utilcodex's own view. */
    public static String lastToast() {
        // Drains first so a toast that was posted rather than shown directly is counted.
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with its own view is read from its android.R.id.message child when there is one;
        // otherwise the shadow's recorded text is used.
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            if (message != null) {
                return message.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity that the given one started last, or null (a permission request names none). */
    public static Class<?> nextStarted(Activity activity) {
        // Each call takes the next started intent off Robolectric's queue, so a second call
        // returns the one after.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        try {
            return intent == null || intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test at once.
            throw new AssertionError(e);
        }
    }

    /** Lays the list out and taps its row at position. */
    public static void clickRow(RecyclerView list, int position) {
        // An exact 1080 by 5000 layout makes the rows exist; a row that is not laid out has no
        // holder and the lookup below gives null, so rows past 5000 px can't be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private TestSupport() {
    }
}
