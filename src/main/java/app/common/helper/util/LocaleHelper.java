package app.common.helper.util;

import java.util.Locale;

public class LocaleHelper {
    public static Locale localeFor(String language) {
        return new Locale(language);
    }

    /**
     * Appends the id and the rest of the URL to the given start, e.g. ".../person/" + 12 + "/images".
     */
    public static String buildUrl(StringBuilder start, int id, String rest) {
        return start.append(id).append(rest).toString();
    }

    public static StringBuilder startUrl(String start) {
        return new StringBuilder(start);
    }
}
