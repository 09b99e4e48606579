package c.e.b.a.b;

import java.net.URL;

/**
 * A request to send (a_2) and the response it got (b_2), as c_2 reads them.
 */
public final class d_2 {
    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL a, Object b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static final class b_2 {
        public final URL b;

        public b_2(URL b) {
            this.b = b;
        }
    }
}
