/*
 * Runs the whole app under Robolectric as a runnable example. It resolves the launcher activity,
 * idles it until it finishes while answering any consent form, and then launches the activity it
 * started. Progress is printed to standard out.
 */
package dev.mcapss.supercars.mod;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app under Robolectric: mvn -B test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The device's part: mounted external storage, and a codec for the menu's sound.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));

        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry decides which activity starts first, so no screen is named
        // here.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = launch(launcher);
        System.out.println("Started " + splash.getLocalClassName());

        // Up to 500 rounds of idle plus a 10 ms sleep, about five seconds in all, give work posted
        // from other threads time to arrive. The loop stops as soon as the splash is finishing.
        for (int i = 0; i < 500 && !splash.isFinishing(); i++) {
            shadowOf(getMainLooper()).idle();
            // The user's part: the consent form, when it asks, is answered with non-personalized ads.
            AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
            // A dialog that is no longer showing is skipped, so an answered form is not clicked a
            // second time.
            if (form != null && form.isShowing()) {
                System.out.println("Consent form answered: non-personalized ads");
                form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            }
            Thread.sleep(10);
        }

        // This needs the splash to have started an activity within the loop; otherwise the intent
        // is null and launch throws.
        Activity front = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("In front: " + front.getLocalClassName());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent's component class is loaded by name and taken through the full create, start
        // and resume setup with that intent.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }
}
