/*
 * Checks the splash's path from the stored consent status and the location to the next screen.
 * launch builds and starts AdsActivity, and assertProceeded requires the splash to be finishing
 * with MoreActivity as its next started activity.
 */
package dev.mcapss.supercars.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import d.c.b.a.a.f_2;
import d.c.b.a.e.a.mB;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class SplashTest extends AppTestBase {

    private static AdsActivity launch() {
        return Robolectric.setupActivity(AdsActivity.class);
    }

    private static void assertProceeded(AdsActivity splash) {
        assertTrue(splash.isFinishing());
        assertEquals(MoreActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedPersonalizedConsentReachesStartAppAndProceeds() {
        // A stored PERSONALIZED status skips the form. With the first id filled, one idle is
        // enough to proceed, and consent true reaches StartApp.
        ConsentInformation.a(RuntimeEnvironment.getApplication()).a(ConsentStatus.PERSONALIZED);
        mB.filled.add(AdsActivity.adUnitIds[0]);

        AdsActivity splash = launch();
        idle();

        assertEquals(true, StartAppSDK.consent);
        assertProceeded(splash);
    }

    @Test
    public void noFillOnAnyIdProceedsAfterTheTimerWithNoShow() throws Exception {
        // Outside the EEA no form is shown. With no id filled every load fails, and the splash
        // waits for a timer on another thread, so one idle is not enough and idleUntil polls for
        // it.
        ConsentInformation.inEeaOrUnknown = false;

        AdsActivity splash = launch();
        idle();
        assertFalse(splash.isFinishing());

        idleUntil(splash::isFinishing);
        assertProceeded(splash);
        assertEquals(0, f_2.shown);
    }

    @Test
    public void fillOnTheSecondIdProceedsAndShowsOnce() {
        ConsentInformation.inEeaOrUnknown = false;
        // Only the second id fills, so the failure on the first leads to it, and one interstitial
        // is shown before the splash proceeds.
        mB.filled.add(AdsActivity.adUnitIds[1]);

        AdsActivity splash = launch();
        idle();

        assertProceeded(splash);
        assertEquals(1, f_2.shown);
    }

    @Test
    public void unknownConsentInTheEeaOpensTheFormAndANonPersonalizedChoiceIsSavedAndLoads() {
        // An unknown status with the default in-EEA location opens the form, and no interstitial
        // exists until the user answers. The negative button chooses non-personalized ads.
        AdsActivity splash = launch();
        idle();
        assertNull(AdsActivity.getInterstitial(splash));

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        assertFalse(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("pref consent pers", true));
        assertEquals(false, StartAppSDK.consent);
        assertNotNull(AdsActivity.getInterstitial(splash));
    }
}
