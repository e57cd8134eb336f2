package dev.mcapss.supercars.mod;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.google.ads.consent.ConsentInformation;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import d.c.b.a.a.f_2;
import d.c.b.a.e.a.mB;

import e.ads.support.AdCounter;
import e.ads.support.InterstitialAdManager;
import e.ads.support.SoundPlayer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test starts as a fresh process would: the app's and the stand-ins' static state cleared. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshProcess() {
        InterstitialAdManager.instance = null;
        SoundPlayer.instance = null;
        AdCounter.count = 0;
        mB.filled.clear();
        f_2.shown = 0;
        StartAppAd.shown = 0;
        StartAppSDK.consent = null;
        ConsentInformation.inEeaOrUnknown = true;
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, for work that timers on other threads post to it. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
    }
}
