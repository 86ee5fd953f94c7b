/*
 * Walks the app's screens breadth-first with a queue of intents, beginning with the package's
 * launch intent. Each screen is built from the intent that started it, given three seconds of
 * main-looper time and printed. It is then drained of everything it started, and only intents
 * aimed at a class in com.taltenia are queued. The walk ends once the queue is empty, that is,
 * once the screens taken last start nothing in the package.
 */
package com.taltenia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app in Robolectric, the app's host here: `mvn -q test -Dtest=StartApp`. It marks
 * external storage mounted, starts the launcher from the manifest, lets its hand-off run, starts
 * what each screen starts in turn, and prints each screen that it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Storage is marked mounted first, so screens that write to external storage find it
        // available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.taltenia");
        Deque<Intent> toStart = new ArrayDeque<>();
        toStart.add(launcher);
        while (!toStart.isEmpty()) {
            Intent intent = toStart.poll();
            // The component's class name is loaded and must be an Activity, or asSubclass throws.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Three seconds covers the splash screen's delayed hand-off.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            System.out.println("Screen: " + screen.getSimpleName());
            printWords(activity.getWindow().getDecorView());
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals("com.taltenia")) {
                    toStart.add(next);
                }
            }
        }
    }

    private static void printWords(View view) {
        // Only shown TextViews with text are printed; buttons, being TextViews, appear too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printWords(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
