/*
 * Exercises the options menu that MainActivity screens share: the sound toggle and the privacy
 * item. Results are read from SoundPlayer.instance, from the play_sound and "pref consent pers"
 * preferences, from the stored consent status and from StartAppSDK.consent. AppTestBase clears
 * those statics before each test.
 */
package dev.mcapss.supercars.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.PopupMenu;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import e.ads.MainActivity;
import e.ads.support.SoundPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MenuTest extends AppTestBase {

    private static Menu newMenu(MainActivity activity) {
        // A PopupMenu supplies a real Menu, and the activity inflates into it, so items can be
        // selected without a toolbar. Calling this again gives a menu that reflects the state
        // saved since the last call.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void tickingSoundPlaysInALoopAndUntickingStops() {
        // Gives every media source a 1000 ms duration so Robolectric's MediaPlayer has media info
        // to prepare and play it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ItemActivivty item = Robolectric.setupActivity(ItemActivivty.class);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(item);
        Menu menu = newMenu(item);
        assertFalse(menu.findItem(R.id.action_sound).isChecked());

        // The first selection starts a looping player and saves play_sound as true, and selecting
        // the same item again stops it and saves false. Each getBoolean default is the opposite of
        // the expected value, so a key that was never written fails the check.
        item.onOptionsItemSelected(menu.findItem(R.id.action_sound));
        MediaPlayer player = SoundPlayer.instance.player;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertTrue(prefs.getBoolean("play_sound", false));
        // A menu built after the change shows the tick, so the checked state holds across a
        // rebuild of the menu.
        assertTrue(newMenu(item).findItem(R.id.action_sound).isChecked());

        item.onOptionsItemSelected(menu.findItem(R.id.action_sound));
        assertFalse(player.isPlaying());
        assertFalse(prefs.getBoolean("play_sound", true));
    }

    @Test
    public void tickingSoundOnInTwoScreensLeavesOneLoopThatUntickingStops() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MoreActivity more = Robolectric.setupActivity(MoreActivity.class);
        Menu moreMenu = newMenu(more);
        ItemActivivty item = Robolectric.setupActivity(ItemActivivty.class);
        Menu itemMenu = newMenu(item);

        // The item screen turns sound on, the more screen selects its own, still unticked, item,
        // and then the item screen unticks. No loop may be left running after that.
        item.onOptionsItemSelected(itemMenu.findItem(R.id.action_sound));
        MediaPlayer first = SoundPlayer.instance.player;
        more.onOptionsItemSelected(moreMenu.findItem(R.id.action_sound));
        item.onOptionsItemSelected(itemMenu.findItem(R.id.action_sound));

        // first is checked by its state, because SoundPlayer.instance.player may be a different
        // object by this point.
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        assertFalse(SoundPlayer.instance.player.isPlaying());
    }

    @Test
    public void privacyInTheEeaOpensTheFormAndAPersonalizedChoiceIsSaved() {
        MoreActivity more = Robolectric.setupActivity(MoreActivity.class);

        // The location defaults to in the EEA, so the privacy item opens the consent form, and the
        // positive button chooses personalized ads.
        more.onOptionsItemSelected(newMenu(more).findItem(R.id.action_settings));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the work that the click posted to the main looper before the results are read.
        idle();

        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.a(more).a());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(more).getBoolean("pref consent pers", false));
        assertEquals(true, StartAppSDK.consent);
    }

    @Test
    public void privacyOutsideTheEeaOpensThePolicyPage() {
        // Outside the EEA the privacy item opens the consent policy page in a viewer instead of
        // the form.
        ConsentInformation.inEeaOrUnknown = false;
        MoreActivity more = Robolectric.setupActivity(MoreActivity.class);

        more.onOptionsItemSelected(newMenu(more).findItem(R.id.action_settings));

        Intent intent = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.google.com/about/company/user-consent-policy.html", intent.getDataString());
    }
}
