/*
 * Makes a Locale from a language code and starts a StringBuilder holding the given text.
 */
package common.base.app.util;

import java.util.Locale;

public class LocaleHelper {
    public static Locale localeFor(String language) {
        return new Locale(language);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
