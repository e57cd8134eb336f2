/*
 * Drives MoreActivity and ItemActivivty to check navigation, banner visibility, interstitial
 * reloading, the fallback ad, the non-personalized request extra, the download flow and ad pacing.
 * An ad unit id in mB.filled loads, and any other id fails. Loads answer on the main looper, so
 * each check comes after idle().
 */
package dev.mcapss.supercars.mod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;

import d.c.b.a.a.f_2;
import d.c.b.a.e.a.mB;

import e.ads.support.InterstitialAdManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class ScreensTest extends AppTestBase {

    @Test
    public void moreButtonOpensTheItemScreen() {
        MoreActivity more = Robolectric.setupActivity(MoreActivity.class);

        more.findViewById(R.id.more).performClick();

        assertEquals(ItemActivivty.class.getName(),
                shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerIsGoneWithNoAdAndShowsOnAFill() {
        // noFill starts before the banner id is filled, so its load fails, and fill starts after
        // it, so its load succeeds. A failed banner is expected to be GONE and a filled one
        // VISIBLE.
        MoreActivity noFill = Robolectric.setupActivity(MoreActivity.class);
        idle();
        mB.filled.add(noFill.getString(R.string.banner_ad_unit_id));
        MoreActivity fill = Robolectric.setupActivity(MoreActivity.class);
        idle();

        assertEquals(View.GONE, noFill.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, fill.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void preloadedInterstitialLoadsAgainOnceShownAndClosed() {
        // Filling the interstitial id before the screen starts lets the preload made at creation
        // succeed.
        mB.filled.add(RuntimeEnvironment.getApplication().getString(R.string.interstitial_ad_unit_id));
        MoreActivity more = Robolectric.setupActivity(MoreActivity.class);
        idle();
        f_2 preloaded = InterstitialAdManager.getInstance(more).interstitial;
        assertTrue(preloaded.a());

        // Every second call shows an ad, so these two calls show the preloaded interstitial once.
        // Showing it leaves it unloaded until the reload that follows its close.
        more.countAndShowAd();
        more.countAndShowAd();
        assertEquals(1, f_2.shown);
        assertFalse(preloaded.a());

        // The reload started by the close answers on the main looper, so it needs another idle.
        idle();
        assertTrue(preloaded.a());
    }

    @Test
    public void itemScreenInterstitialShowsThenPreloadsAndOnNoFillStartAppShows() {
        // With no fill on the first launch, StartApp shows once and no interstitial does. After
        // the id is filled, a second screen shows the interstitial, has another one loaded, and
        // leaves the StartApp count at 1.
        Robolectric.setupActivity(ItemActivivty.class);
        idle();
        assertEquals(1, StartAppAd.shown);
        assertEquals(0, f_2.shown);

        mB.filled.add(RuntimeEnvironment.getApplication().getString(R.string.interstitial_ad_unit_id));
        ItemActivivty item = Robolectric.setupActivity(ItemActivivty.class);
        idle();
        assertEquals(1, f_2.shown);
        assertTrue(InterstitialAdManager.getInstance(item).interstitial.a());
        assertEquals(1, StartAppAd.shown);
    }

    @Test
    public void onlyNonPersonalizedConsentAsksForNonPersonalizedAds() {
        Context context = RuntimeEnvironment.getApplication();
        // Each status is stored in turn and the request rebuilt. Only NON_PERSONALIZED adds an
        // AdMobAdapter extras bundle, with npa set to "1"; PERSONALIZED and UNKNOWN add no bundle
        // at all.
        for (ConsentStatus status : ConsentStatus.values()) {
            ConsentInformation.a(context).a(status);
            Bundle extras = InterstitialAdManager.buildAdRequest(context).a.getBundle(AdMobAdapter.class.getName());
            if (status == ConsentStatus.NON_PERSONALIZED) {
                assertEquals("1", extras.getString("npa"));
            } else {
                assertNull(extras);
            }
        }
    }

    @Test
    public void downloadFillsTheBarThenCopiesTheAssetsOnlyToMountedStorage() throws Exception {
        // Background work runs inline on click, so only the results posted to the main looper wait
        // for idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ItemActivivty item = Robolectric.setupActivity(ItemActivivty.class);
        View download = item.findViewById(R.id.download);
        File copy = new File(Environment.getExternalStorageDirectory(), "Download/placeholder.txt");

        // On the first click storage is not mounted, so the bar still fills to 100 but nothing is
        // copied.
        download.performClick();
        idle();
        assertEquals(100, item.progressBar.getProgress());
        assertFalse(copy.exists());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        download.performClick();
        // The bar reads 0 right after the click, as the new task resets it before idle lets it
        // fill again.
        assertEquals(0, item.progressBar.getProgress());
        idle();
        assertEquals(100, item.progressBar.getProgress());
        assertArrayEquals(item.getAssets().open("source/placeholder.txt").readAllBytes(), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void everySecondDownloadShowsAnAd() {
        // An executor that drops every task keeps the downloads from running, so only the ad count
        // changes.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        ItemActivivty item = Robolectric.setupActivity(ItemActivivty.class);
        idle();
        // Counting from shownBefore leaves out the fallback ad that the screen showed when it was
        // created.
        int shownBefore = StartAppAd.shown;

        // No interstitial id is filled, so the ad shown on the second click is the StartApp one.
        item.findViewById(R.id.download).performClick();
        assertEquals(shownBefore, StartAppAd.shown);
        item.findViewById(R.id.download).performClick();
        assertEquals(shownBefore + 1, StartAppAd.shown);
    }
}
