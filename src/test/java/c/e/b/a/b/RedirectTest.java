package c.e.b.a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.datatransport.runtime.retries.Retries;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedirectTest {

    /** A redirect location gives the next request there, with the last one's body and API key. */
    @Test
    public void retriesFollowTheRedirectUntilNoLocation() throws Exception {
        URL first = new URL("https://first.example/log");
        URL second = new URL("https://second.example/log");
        Object body = new Object();
        List<CctTransport.HttpRequest> sent = new ArrayList<>();

        // As the transport sends: the first address redirects to the second, which answers; the
        // answer without a location ends the retries.
        Retries.retry(5, new CctTransport.HttpRequest(first, body, "key"), request -> {
            sent.add(request);
            return new CctTransport.HttpResponse(request.url == first ? second : null);
        }, RedirectRetryStrategy.INSTANCE);

        assertEquals(2, sent.size());
        assertSame(second, sent.get(1).url);
        assertSame(body, sent.get(1).requestBody);
        assertEquals("key", sent.get(1).apiKey);
    }
}
