/*
 * Shared stateless retry strategy for the transport backend's HTTP requests.
 */
package c.e.b.a.b;

import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;

import java.net.URL;

// Retries the request at the redirect location when the response carries one.
public final class c_2 implements RetryStrategy<d_2.a_2, d_2.b_2> {
    public static final c_2 a = new c_2();

    @Override
    public d_2.a_2 shouldRetry(d_2.a_2 lastRequestData, d_2.b_2 lastResponse) {
        // The response's b field holds the redirect location, or null when there is none.
        URL url = lastResponse.b;
        if (url != null) {
            Logging.d("CctTransportBackend", "Following redirect to: %s", url);
            // The new request keeps the previous request's b and c values; returning null below
            // ends retrying.
            return new d_2.a_2(lastResponse.b, lastRequestData.b, lastRequestData.c);
        }
        return null;
    }
}
