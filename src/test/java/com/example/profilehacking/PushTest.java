/*
 * Boots the app through AppHost, delivers two data-message payloads and checks through
 * Robolectric's shadow notification manager that both end up as notification id 1. The first
 * payload gets the app logo and an intent to SplashScreen. The second gets a downloaded icon and
 * picture and a view intent for its app URL. The second notification replaces the first under the
 * same id, so the test polls until the stored object changes. Last, it hands the service a new
 * token and reads Firebase's saved topic queue.
 */
package com.example.profilehacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.example.profilehacking.fcm.FirebaseMessagingServiceClass;
import com.example.profilehacking.help.SharedPrefHelper;
import com.example.profilehacking.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {
    /**
     * Common prefix of both image URLs; the saved "image" preference is checked against the full
     * prefixed URL.
     */
    private static final String IMAGES = "http://image.tmdb.org/t/p/w185/";

    /** Both kinds of data message end in notification 1; a new token subscribes to "all". */
    @Test
    public void dataMessagesPostNotificationOne() throws Exception {
        AppHost host = new AppHost().boot();
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE));

        host.push("title=Hello,msg=World");
        Notification plain = notifications.getNotification(1);
        assertEquals("Hello", plain.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("World", plain.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Bitmap logo = ((BitmapDrawable) host.app.getResources().getDrawable(R.drawable.ic_logo)).getBitmap();
        // sameAs compares size and every pixel, so the big picture must carry the logo unscaled,
        // unlike the large icon checked below.
        assertTrue(logo.sameAs((Bitmap) plain.extras.get(Notification.EXTRA_PICTURE)));
        // NotificationCompat scales the large icon down to the notification's size.
        assertEquals(centre(logo), centre(plain.getLargeIcon().getBitmap()));
        // getSavedIntent returns the Intent wrapped inside the PendingIntent, so its target class
        // and extras can be read.
        Intent splash = shadowOf(plain.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), splash.getComponent().getClassName());
        assertEquals("Hello", splash.getStringExtra("title"));

        host.push("title=Sale,msg=New app,appurl=https://example.org/app,iconimage=" + IMAGES
                + "icon.png,image=" + IMAGES + "pic.png");
        SharedPrefHelper prefs = new SharedPrefHelper(host.app);
        assertEquals("https://example.org/app", prefs.getString("appurl"));
        assertEquals(IMAGES + "pic.png", prefs.getString("image"));
        // The icon, then the picture, load through Picasso before the notification replaces id 1.
        for (int i = 0; i < 100 && notifications.getNotification(1) == plain; i++) {
            host.waitSeconds(0.5);
        }
        Notification rich = notifications.getNotification(1);
        // A count of one shows the rich notification replaced id 1 instead of being posted beside
        // it.
        assertEquals(1, notifications.size());
        assertEquals("Sale", rich.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New app", rich.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Bitmap icon = rich.getLargeIcon().getBitmap();
        Bitmap picture = (Bitmap) rich.extras.get(Notification.EXTRA_PICTURE);
        // The stand-in answers each file name with its own colour.
        assertEquals(centre(FirebaseMessagingServiceClass.bitmap1), centre(icon));
        assertEquals(96, picture.getHeight());
        // Different centre colours show that the icon and the picture were loaded from their own
        // URLs, not one bitmap used twice.
        assertNotEquals(centre(icon), centre(picture));
        Intent opens = shadowOf(rich.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://example.org/app", opens.getDataString());

        // Offline the subscription only waits in Firebase's queue; nothing throws.
        host.service.onNewToken("token");
        // The "" default leaves the contains check false when no queue was saved, and the failure
        // message prints what was found.
        String queue = host.app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                .getString("topic_operation_queue", "");
        assertTrue(queue, queue.contains("S!all"));
    }

    /**
     * The centre pixel serves as a colour fingerprint that survives scaling; for a 96 by 96 bitmap
     * it reads pixel (48, 48).
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
