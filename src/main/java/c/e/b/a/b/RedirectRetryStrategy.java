package c.e.b.a.b;

import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;

import java.net.URL;

// Retries the request at the redirect location when the response carries one.
public final class RedirectRetryStrategy
        implements RetryStrategy<CctTransport.HttpRequest, CctTransport.HttpResponse> {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final RedirectRetryStrategy INSTANCE = new RedirectRetryStrategy();

    @Override
    public CctTransport.HttpRequest shouldRetry(CctTransport.HttpRequest lastRequestData,
            CctTransport.HttpResponse lastResponse) {
        URL url = lastResponse.redirectUrl;
        // With no location, null is returned and no further attempt is made. Otherwise the new
        // request keeps the last request's body and API key.
        if (url != null) {
            Logging.d("CctTransportBackend", "Following redirect to: %s", url);
            return new CctTransport.HttpRequest(lastResponse.redirectUrl, lastRequestData.requestBody,
                    lastRequestData.apiKey);
        }
        return null;
    }
}
