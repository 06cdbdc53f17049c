/*
 * Runs as a JUnit test: starts the local speed-test server, resolves the package's launcher
 * activity, drives it to resumed under Robolectric, drains the main looper, then walks the decor
 * view and prints the visible texts. The server is stopped in finally whatever happens.
 */
package com.lordenia.vsix;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tools.speedlib.server.SpeedTestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app in its host: the speed-test server of stubs/ on 127.0.0.1, then the LAUNCHER
 * activity under Robolectric; prints what the first screen shows. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        // The port comes from the speedlib.port system property, 18089 when it is unset.
        SpeedTestServer server = SpeedTestServer.start(Integer.getInteger("speedlib.port", 18089));
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.lordenia.vsix");
            // The first resolved launcher activity is used; finding none makes get(0) throw and
            // fails the run.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
            Class<?> activity = Class.forName(launcher.activityInfo.name);
            View root = Robolectric.buildActivity(activity.asSubclass(android.app.Activity.class)).setup().get().getWindow().getDecorView();
            // Lets posted work finish so the printed texts are those of the settled screen.
            TestSupport.idle();
            System.out.println("Started " + activity.getName() + ", speed-test server on 127.0.0.1:" + server.getPort());
            print(root);
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // A view with no visible area is skipped together with all its children.
        if (!view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Buttons and other TextView subclasses with text are printed as well, under their own
        // simple class name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
