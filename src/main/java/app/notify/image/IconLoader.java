/*
 * Loads the static FirebaseMessagingServiceClass.iconimage with Picasso into the service's
 * iconTarget. Picasso expects into() on the main thread, so this Runnable should be run there.
 */
package app.notify.image;

import com.example.profilehacking.fcm.FirebaseMessagingServiceClass;
import com.squareup.picasso.Picasso;

public class IconLoader implements Runnable {
    public final FirebaseMessagingServiceClass service;

    public IconLoader(FirebaseMessagingServiceClass service) {
        this.service = service;
    }

    @Override
    public void run() {
        Picasso.get().load(FirebaseMessagingServiceClass.iconimage).into(service.iconTarget);
    }
}
