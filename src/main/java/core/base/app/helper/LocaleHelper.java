/*
 * Builds a Locale from a language code and deletes a stored preference key.
 */
package core.base.app.helper;

import android.content.SharedPreferences;

import java.util.Locale;

public class LocaleHelper {
    public static Locale getLocale(String language) {
        return new Locale(language);
    }

    public static void removePref(SharedPreferences prefs, String key) {
        // apply changes memory at once and writes the removal to disk in the background.
        prefs.edit().remove(key).apply();
    }
}
