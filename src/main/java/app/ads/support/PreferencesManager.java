/*
 * A lazily created singleton that holds the default SharedPreferences. getInstance never calls
 * init, so prefs stays null until some caller has passed init a Context.
 */
package app.ads.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

//Holds the app's default preferences
public class PreferencesManager {

    public static PreferencesManager instance;

    public SharedPreferences prefs;

    //** Public functions

    public void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    //** Public static functions

    public static PreferencesManager getInstance() {

        if (instance == null) {
            instance = new PreferencesManager();
        }

        return instance;
    }
}
