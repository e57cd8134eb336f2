package dev.mcapss.supercars.mod;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import e.ads.MainActivity;
import e.ads.support.AssetCopyTask;
import e.ads.support.InterstitialAdManager;
import e.ads.support.ProgressListener;
import e.ads.support.ProgressTask;

//The item screen: copies the bundled files to Download behind a progress bar
public class ItemActivivty extends MainActivity implements ProgressListener {

    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);

        progressBar = findViewById(R.id.progress);
        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countAndShowAd();
                new ProgressTask(ItemActivivty.this, 10).execute();
            }
        });

        InterstitialAdManager.getInstance(this).loadAndShowInterstitial(this);
    }

    //** ProgressListener

    // Also the activity's own onStart, so the lifecycle call goes on to the superclass.
    @Override
    public void onStart() {
        super.onStart();
        progressBar.setProgress(0);
    }

    @Override
    public void onProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void onFinish() {
        new AssetCopyTask(this).execute();
    }
}
