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

    /** J20: a redirect location gives the next request there, with the last one's b and c. */
    @Test
    public void retriesFollowTheRedirectUntilNoLocation() throws Exception {
        URL first = new URL("https://first.example/log");
        URL second = new URL("https://second.example/log");
        Object body = new Object();
        List<d_2.a_2> sent = new ArrayList<>();

        // As the transport sends: the first address redirects to the second, which answers; the
        // answer without a location ends the retries.
        Retries.retry(5, new d_2.a_2(first, body, "key"), request -> {
            sent.add(request);
            return new d_2.b_2(request.a == first ? second : null);
        }, c_2.a);

        assertEquals(2, sent.size());
        assertSame(second, sent.get(1).a);
        assertSame(body, sent.get(1).b);
        assertEquals("key", sent.get(1).c);
    }
}
