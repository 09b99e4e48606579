/*
 * Wraps two constructors: a Locale for a language code and a StringBuilder seeded with text.
 */
package common.text.util.helper;

import java.util.Locale;

public class LocaleHelper {
    public static Locale localeOf(String language) {
        return new Locale(language);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
