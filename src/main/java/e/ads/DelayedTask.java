package e.ads;

import dev.mcapss.supercars.mod.AdsActivity;

import java.util.TimerTask;

//Runs after AdFallbackListener has tried the last ad without loading it
public class DelayedTask extends TimerTask {
    public final AdFallbackListener owner;

    //** Public functions

    public DelayedTask(AdFallbackListener adFallbackListener) {
        this.owner = adFallbackListener;
    }

    @Override
    public void run() {
        owner.timer.cancel();
        AdsActivity activity = owner.activity;
        // TimerTask runs on the Timer's own thread, so the interstitial work is posted to the
        // activity's UI thread.
        activity.runOnUiThread(new InterstitialRunnable(this));
    }
}
