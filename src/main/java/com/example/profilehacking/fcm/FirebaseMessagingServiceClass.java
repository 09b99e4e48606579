/*
 * Turns Firebase Cloud Messaging data payloads into one big-picture notification on a
 * high-importance channel. onMessageReceived copies title, msg, image, iconimage and appurl from
 * the data map into static fields and, when appurl is present, saves appurl and image through
 * SharedPrefHelper. Without appurl it shows the notification at once, using the app logo as both
 * picture and icon; with appurl it posts an IconLoader to the main thread. The two Picasso targets
 * form a chain over the same static fields: iconTarget keeps the icon and loads image into
 * notificationTarget, which calls showNotification.
 */
package com.example.profilehacking.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.notify.image.IconLoader;

import com.example.profilehacking.R;
import com.example.profilehacking.SplashScreen;
import com.example.profilehacking.help.SharedPrefHelper;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class FirebaseMessagingServiceClass extends FirebaseMessagingService {

    /**
     * Rebuilt on each showNotification call; holds the tap action of the latest notification only.
     */
    public PendingIntent contentIntent;
    public static Bitmap bmpurl;
    /**
     * Static so the Picasso targets can read the values the last onMessageReceived call stored; a
     * newer message overwrites them before an older chain finishes.
     */
    public static String image, msg, title, appurl, iconimage;
    public static Bitmap bmp;
    public static Bitmap bmp1;
    public static Bitmap bitmap;
    public static Bitmap bitmap1;
    public SharedPrefHelper prefHelper;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        FirebaseMessaging.getInstance().subscribeToTopic("all");

    }

    // Icon loaded; now load the big picture before showing the notification.
    public Target iconTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

            // Stored statically so notificationTarget can pass it as the large icon once the
            // picture arrives.
            bitmap1 = bitmap;

            // The picture load starts only after the icon has loaded. If the icon fails, no
            // notification is shown on this path.
            Picasso.get().load(image).into(notificationTarget);

        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    public Target notificationTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap picture, Picasso.LoadedFrom from) {

            // Takes title, msg and appurl from the static fields as they are when the picture
            // arrives, not from when the load began.
            showNotification(title, msg, picture, bitmap1, appurl);


        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    public final void showNotification(String title, String msg, Bitmap picture, Bitmap icon, String appurl) {

        // Channels exist only from Android 8.0 (API 26). Creating one that already exists is
        // allowed, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String chanel = "BTS_CHANNEL";
            NotificationChannel channel = new NotificationChannel(chanel, "BTS_CHANNEL", NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(Color.BLUE);
            channel.setDescription("BTS_CHANNEL");
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        Intent intent;

        // A non-empty appurl opens that URI in whatever app handles ACTION_VIEW. Null or "" opens
        // SplashScreen and passes the title as an extra.
        if (appurl != null && !appurl.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appurl));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = new Intent(this, SplashScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("title", title);
        }

        // Request code 0 is fixed, so FLAG_UPDATE_CURRENT replaces the extras of any earlier
        // pending intent. FLAG_ONE_SHOT lets the intent be sent only once.
        contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Log.e("TAG", "image bitmap" + picture);
        Log.d("TAG", "image bitmap" + picture);
        Log.i("TAG", "image bitmap" + picture);
        Log.e("TAG", "image url" + icon);
        Log.d("TAG", "image url" + icon);
        Log.i("TAG", "image url" + icon);

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Notification builder = new NotificationCompat.Builder(getApplicationContext(), "BTS_CHANNEL")
                .setLights(Color.BLUE, 0, 0)
                .setChannelId("BTS_CHANNEL")
                .setColor(getResources().getColor(R.color.colorAccent))
                .setSmallIcon(R.drawable.ads_icon)
                .setLargeIcon(icon)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).bigLargeIcon(icon))
                .setContentTitle(title)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setContentInfo(msg)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(uri)

                .setContentIntent(contentIntent).build();

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Fixed id 1, so each new notification replaces the one before it rather than
            // stacking.
            notificationManager.notify(1, builder);
        }
    }

    /**
     * Blocking HTTP download decoded with BitmapFactory. It returns null if decoding fails, and
     * any exception also gives null, e.g. a null imageUrl makes new URL throw
     * MalformedURLException.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {

        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        prefHelper = new SharedPrefHelper(this);

        Log.e("TAG", "getNotification " + remoteMessage.getNotification());
        Log.d("TAG", "getNotification " + remoteMessage.getNotification());
        Log.i("TAG", "getNotification " + remoteMessage.getNotification());

        Log.e("TAG", "Remote message " + remoteMessage.getData().get("image"));
        Log.d("TAG", "Remote message " + remoteMessage.getData().get("image"));
        Log.i("TAG", "Remote message " + remoteMessage.getData().get("image"));

        // Only data messages are handled here. A notification-only payload has an empty map and
        // skips this block.
        if (remoteMessage.getData().size() > 0) {

            Map<String, String> stringStringMap = remoteMessage.getData();

            title = stringStringMap.get("title");
            msg = stringStringMap.get("msg");
            image = stringStringMap.get("image");
            iconimage = stringStringMap.get("iconimage");
            appurl = stringStringMap.get("appurl");

            // The mere presence of the appurl key picks the image path, even if its value is
            // empty. Without it, the logo is used and showNotification gets "", which leads to the
            // SplashScreen intent.
            if (appurl != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new IconLoader(this));
            } else {
                bmp = ((BitmapDrawable) getResources().getDrawable(R.drawable.ic_logo)).getBitmap();
                showNotification(title, msg, bmp, bmp, "");
            }

            Log.e("TAG", "Remote message is not null" + remoteMessage.getData());
            Log.d("TAG", "Remote message is not null" + remoteMessage.getData());
            Log.i("TAG", "Remote message is not null" + remoteMessage.getData());

            // Reads the same keys again, so the static fields keep the same values; iconimage is
            // not read here.
            title = remoteMessage.getData().get("title");
            msg = remoteMessage.getData().get("msg");
            image = remoteMessage.getData().get("image");
            appurl = remoteMessage.getData().get("appurl");
        }

        if (remoteMessage.getNotification() != null) {
            Log.e("TAG", "getNotification is not null" + remoteMessage.getNotification());
            Log.d("TAG", "getNotification is not null" + remoteMessage.getNotification());
            Log.i("TAG", "getNotification is not null" + remoteMessage.getNotification());

            // Even for a notification payload, the values come from the data map, so without data
            // entries they become null.
            title = remoteMessage.getData().get("title");
            msg = remoteMessage.getData().get("msg");
            image = remoteMessage.getData().get("image");
            appurl = remoteMessage.getData().get("appurl");
        }

        Log.e("TAG", "appurl" + appurl);

        // Persisted only when appurl exists; image may still be null here.
        if (appurl != null) {

            prefHelper.setString("appurl", appurl);
            prefHelper.setString("image", image);
        }

        bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.ic_logo)).getBitmap();
        bmp = ((BitmapDrawable) getResources().getDrawable(R.drawable.ic_logo)).getBitmap();

        Log.e("TAG", "bmp vlae" + bmp1);
        Log.d("TAG", "bmp vlae" + bmp1);
        Log.i("TAG", "bmp vlae" + bmp1);
        // Each of these log calls downloads the image again, so together with the assignment
        // below, one message fetches image four times.
        Log.e("TAG", "getBitmapfromUrl" + getBitmapfromUrl(image));
        Log.d("TAG", "getBitmapfromUrl" + getBitmapfromUrl(image));
        Log.i("TAG", "getBitmapfromUrl" + getBitmapfromUrl(image));

        bmpurl = getBitmapfromUrl(image);
    }
}
