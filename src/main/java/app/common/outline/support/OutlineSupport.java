package app.common.outline.support;

import android.content.SharedPreferences;

public class OutlineSupport {
    /**
     * The stored text under key, or null when there is none.
     */
    public static String forKey(SharedPreferences prefs, String key) {
        return prefs.getString(key, null);
    }
}
