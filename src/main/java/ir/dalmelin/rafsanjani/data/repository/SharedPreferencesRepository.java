/*
 * Thin wrapper over the private preferences file rafsanjani, reading and writing string values by
 * key.
 */
package ir.dalmelin.rafsanjani.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;

import javax.inject.Inject;

/**
 * The app's settings. LOCALE starts as "APPLICATION", which the screens turn into "fa".
 */
public class SharedPreferencesRepository extends BaseRepository {

    /**
     * Needs RafsanjaniApplication.onCreate to have run before any instance is built, since a null
     * static context makes this initializer throw.
     */
    private final SharedPreferences preferences = RafsanjaniApplication.getAppContext()
            .getSharedPreferences("rafsanjani", Context.MODE_PRIVATE);

    @Inject
    public SharedPreferencesRepository() {
    }

    public String getString(String key) {
        // Any missing key other than LOCALE gives an empty string, never null.
        return preferences.getString(key, "LOCALE".equals(key) ? "APPLICATION" : "");
    }

    public void addString(String key, String value) {
        // apply writes to disk in the background; getString sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }
}
