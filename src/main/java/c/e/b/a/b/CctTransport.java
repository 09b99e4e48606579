package c.e.b.a.b;

import java.net.URL;

/**
 * A request to send (HttpRequest) and the response it got (HttpResponse), as RedirectRetryStrategy
 * reads them.
 */
public final class CctTransport {
    public static final class HttpRequest {
        public final URL url;
        public final Object requestBody;
        public final String apiKey;

        public HttpRequest(URL url, Object requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final URL redirectUrl;

        public HttpResponse(URL redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }
}
