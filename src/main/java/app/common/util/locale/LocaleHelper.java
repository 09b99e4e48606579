/*
 * Turns a language code such as "en" into a java.util.Locale.
 */
package app.common.util.locale;

import java.util.Locale;

public class LocaleHelper {
    public static Locale getLocale(String language) {
        return new Locale(language);
    }
}
