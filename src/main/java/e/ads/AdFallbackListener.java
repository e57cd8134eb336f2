package e.ads;

import d.c.b.a.a.a_2;

import dev.mcapss.supercars.mod.AdsActivity;

import java.util.Timer;

//Tries the ads one after another until one loads
public class AdFallbackListener extends a_2 {
    public final AdsActivity activity;
    public final int index;
    public Timer timer;

    //** Constructor

    public AdFallbackListener(AdsActivity adsActivity, int index) {
        this.activity = adsActivity;
        this.index = index;
    }

    //** Override functions

    @Override
    public void a(int code) {
        // Valid indexes run 0 to length - 1. With three ids, failures at 0 and 1 move to the next
        // id, and a failure at 2 schedules the delayed task.
        if (index < AdsActivity.adUnitIds.length - 1) {
            //load the next ad after index
            AdsActivity.loadAd(activity, index + 1);
        } else {
            //no ad left to try, show the interstitial after a delay if it has loaded
            timer = new Timer();
            // A new Timer is made on each final failure, and the task runs once after 500 ms,
            // then ends the Timer's thread.
            timer.schedule(new DelayedTask(this), 500);
        }
    }

    @Override
    public void d() {
        boolean isLoaded = AdsActivity.getInterstitial(activity).a();

        AdsActivity.proceed(activity);

        if (isLoaded) {
            AdsActivity.getInterstitial(activity).a.c();
        } else {
            // If a() was false, loading moves on to index + 1.
            AdsActivity.loadAd(activity, index + 1);
        }
    }
}
