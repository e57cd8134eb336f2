/*
 * Runs on the UI thread after the last fallback ad has failed. It reads a() on the activity's
 * interstitial, calls AdsActivity.proceed, and calls a.c() only if a() returned true.
 */
package e.ads;

import dev.mcapss.supercars.mod.AdsActivity;

//Displays an interstitial if it has loaded
public class InterstitialRunnable implements Runnable {
    public final DelayedTask task;

    //** Public functions

    public InterstitialRunnable(DelayedTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        boolean isLoaded = AdsActivity.getInterstitial(task.owner.activity).a();

        AdsActivity.proceed(task.owner.activity);

        if (isLoaded) {
            AdsActivity.getInterstitial(task.owner.activity).a.c();
        }
    }
}
