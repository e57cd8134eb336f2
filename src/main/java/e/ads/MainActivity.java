/*
 * Activity holding shared menu behaviour. onCreate initialises the PreferencesManager singleton
 * and keeps it. The options menu shows and toggles the "play_sound" preference, starting or
 * stopping the looping SoundPlayer to match. The settings item opens a consent form or a web page.
 * countAndShowAd uses the static AdCounter to show an interstitial, or a StartApp ad, once the
 * counter reaches 2.
 */
package e.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import b.b.i.a.l;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.startapp.android.publish.adsCommon.StartAppAd;

import dev.mcapss.supercars.mod.R;

import e.ads.consent.ConsentFormCallback;
import e.ads.consent.ConsentFormManager;
import e.ads.support.AdCounter;
import e.ads.support.InterstitialAdManager;
import app.ads.support.PreferencesManager;
import e.ads.support.SoundPlayer;

import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends l {

    public PreferencesManager preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The singleton is initialised with the application context before the reference is kept,
        // and the menu methods read preferences.prefs from it.
        PreferencesManager.getInstance().init(getApplicationContext());

        preferences = PreferencesManager.getInstance();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The check box starts from the stored value, and is unchecked when the key is absent.
        menu.findItem(R.id.action_sound).setChecked(preferences.prefs.getBoolean("play_sound", false));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.action_sound:
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor = preferences.prefs.edit();
                editor.putBoolean("play_sound", item.isChecked());
                editor.apply();

                // apply() updates the in-memory preferences at once, so this read already returns
                // the value just written.
                if (preferences.prefs.getBoolean("play_sound", false)) {
                    SoundPlayer.getInstance(this).play();
                } else {
                    SoundPlayer.getInstance(this).stop();
                }

                break;
            case R.id.action_settings:
                ConsentInformation consentInformation = ConsentInformation.a(this);

                // When e() is true, the form is stored in the new manager's form field, which
                // ConsentFormCallback reads back, and then a() is called on it. Otherwise
                // openPrivacyPolicy runs.
                if (consentInformation.e()) {
                    ConsentFormManager consentFormManager = new ConsentFormManager(this);
                    consentFormManager.form = new ConsentForm.Builder(consentFormManager.context, ConsentFormManager.getPrivacyPolicyUrl())
                            .a(new ConsentFormCallback(consentFormManager)).c().b().a();
                    consentFormManager.form.a();
                } else {
                    openPrivacyPolicy();
                }

                break;
        }

        // Both handled items still fall through to the superclass call, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    public void openPrivacyPolicy() {

        URL url = null;
        try {
            url = new URL("https://www.google.com/about/company/user-consent-policy.html");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        Uri webpage = Uri.parse(url.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    public void countAndShowAd() {
        AdCounter.count += 1;

        if (AdCounter.count >= 2) {
            InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance(this);
            if (interstitialAdManager.interstitial != null
                        && interstitialAdManager.interstitial.a()) {
                interstitialAdManager.interstitial.a.c();
            } else {
                StartAppAd.showAd(interstitialAdManager.context);
            }

            // The counter resets whether or not an AdMob ad was ready, so counting from 0, calls
            // 2, 4 and 6 reach the show step.
            AdCounter.count = 0;
        }
    }
}
