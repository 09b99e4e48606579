package com.example.profilehacking.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsSpinner;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.example.profilehacking.fcm.FirebaseMessagingServiceClass;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import tmdb.TmdbStandIn;

/**
 * The host's part of Android, on Robolectric: creates the manifest's providers, launches the
 * launcher activity, launches each activity the app starts and keeps the back stack, and carries
 * out a user's steps (tap, type, back, wait, ...). Used by the start command and by the tests.
 */
public class AppHost {
    /** Real milliseconds without main-thread work after which the app counts as idle. */
    public static final long QUIET_MS = 500;

    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents for other apps (browser, store, share sheet), in the order the app sent them. */
    public final List<Intent> leftApp = new ArrayList<>();
    public int toastsSeen;
    public final Set<Notification> notificationsSeen = new HashSet<>();
    /** The messaging service of the last push, kept as the process keeps it while it loads. */
    public FirebaseMessagingServiceClass service;

    /**
     * Starts the TMDB stand-in once per JVM and points the app (tmdb.url) and the image loaders
     * (the http proxy properties) at it.
     */
    public static void startStandIns() {
        if (System.getProperty("tmdb.url") == null) {
            TmdbStandIn tmdb = TmdbStandIn.start();
            System.setProperty("tmdb.url", tmdb.url());
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(tmdb.port()));
        }
    }

    /** Android's start: the stand-ins, the providers in init order, then the launcher activity. */
    public AppHost boot() throws Exception {
        startStandIns();
        // A new process has no FirebaseApp; Robolectric's JVM keeps the last test's.
        FirebaseApp.clearInstancesForTest();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> -p.initOrder));
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Launches an intent as Android would: an app activity on the stack, anything else leaves. */
    public void launch(Intent intent) throws Exception {
        if (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
            leftApp.add(intent);
            return;
        }
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == screen) {
                    while (stack.size() > i) {
                        remove(stack.size() - 1);
                    }
                    break;
                }
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(screen, intent).setup());
    }

    private void remove(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        if (controller.get().isDestroyed()) {
            return;
        }
        if (index == stack.size()) {
            controller.pause();
        }
        controller.stop().destroy();
    }

    /** Runs the main thread until nothing happens for QUIET_MS of real time (10 s at most). */
    public void settle() throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            if (pump()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > QUIET_MS) {
                return;
            }
            Thread.sleep(10);
        }
    }

    /** One round: due main-thread tasks, started activities, finished ones; true if any ran. */
    public boolean pump() throws Exception {
        boolean acted = !shadowOf(Looper.getMainLooper()).isIdle();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            launch(next);
            acted = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                remove(i);
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
                acted = true;
            }
        }
        return acted;
    }

    /** Advances the app's clock by the given seconds, in steps, letting the app work in between. */
    public void waitSeconds(double seconds) throws Exception {
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            pump();
            Thread.sleep(5);
        }
        settle();
    }

    /** The showing dialog on top, if any. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Finds a shown view by id name or by its text; a showing dialog covers the screen. */
    public View find(String name) {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        int id = top().getResources().getIdentifier(name, "id", app.getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null || !view.isShown()) {
            view = findText(root, name);
        }
        if (view != null) {
            return view;
        }
        throw new IllegalArgumentException("no view with id or text '" + name + "' on " + describe(top()));
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or its nearest ancestor that listens for clicks. */
    public void tap(String name) throws Exception {
        View view = find(name);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Types the text key by key into the field, then sends the keyboard's search action. */
    public void type(String name, String text) throws Exception {
        EditText field = (EditText) find(name);
        field.requestFocus();
        for (char key : text.toCharArray()) {
            field.append(String.valueOf(key));
        }
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Back closes a showing dialog first, as on a device. */
    public void back() throws Exception {
        if (dialog() != null) {
            dialog().onBackPressed();
        } else {
            top().onBackPressed();
        }
        settle();
    }

    /** Scrolls the list (or any scrolling view) down to its end, a screen at a time. */
    public void scroll(String name) throws Exception {
        View view = find(name);
        for (int i = 0; i < 100 && view.canScrollVertically(1); i++) {
            view.scrollBy(0, view.getHeight());
            pump();
        }
        settle();
    }

    /** Holds a finger on the view for the given seconds of real time, the app running meanwhile. */
    public void hold(String name, double seconds) throws Exception {
        View view = find(name);
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            pump();
            Thread.sleep(10);
        }
        // What the app posted before the finger lifts runs before the lift, as in one event queue.
        pump();
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Picks the item with that text in a spinner. */
    public void pick(String name, String item) throws Exception {
        AbsSpinner spinner = (AbsSpinner) find(name);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equalsIgnoreCase(String.valueOf(spinner.getItemAtPosition(i)).trim())) {
                // Robolectric's setSelection(int) also calls the listener at once, so the app
                // would hear the pick twice; this one is heard once, on layout, as on a device.
                spinner.setSelection(i, false);
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no item '" + item + "' in " + name);
    }

    /** Delivers a data message (key=value,...) to the app's messaging service, as Firebase would. */
    public void push(String data) throws Exception {
        Bundle bundle = new Bundle();
        for (String pair : data.split(",")) {
            String[] keyValue = pair.split("=", 2);
            bundle.putString(keyValue[0].trim(), keyValue.length > 1 ? keyValue[1].trim() : "");
        }
        service = Robolectric.buildService(FirebaseMessagingServiceClass.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
        settle();
    }

    /** Carries out one step of the start command, e.g. "tap home_facebook" or "wait 3". */
    public void step(String step) throws Exception {
        String[] words = step.trim().split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                tap(step.trim().substring(4).trim());
                break;
            case "type":
                type(words[1], words.length > 2 ? words[2] : "");
                break;
            case "back":
                back();
                break;
            case "wait":
                waitSeconds(Double.parseDouble(words[1]));
                break;
            case "scroll":
                scroll(words[1]);
                break;
            case "hold":
                hold(words[1], Double.parseDouble(words[2]));
                break;
            case "pick":
                pick(words[1], words[2]);
                break;
            case "push":
                push(step.trim().substring(4).trim());
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** The visible texts under a view, in screen order, each once. */
    public static Set<String> texts(View view) {
        Set<String> texts = new LinkedHashSet<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, Set<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim().replaceAll("\\s+", " ");
            if (!text.isEmpty()) {
                texts.add(text.length() > 80 ? text.substring(0, 77) + "..." : text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static String describe(Activity activity) {
        return activity == null ? "no activity" : activity.getClass().getSimpleName();
    }

    /** Prints what a person would see now, and saves a screenshot of it. */
    public void report(String title, File screenshot) throws Exception {
        System.out.println("== " + title);
        System.out.println("activity: " + describe(top()));
        if (top() != null) {
            System.out.println("texts: " + texts(top().getWindow().getDecorView()));
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (dialog() != null) {
            System.out.println("dialog: " + texts(dialog().getWindow().getDecorView()));
        }
        for (StatusBarNotification posted : shadowOf((NotificationManager)
                app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
            Notification notification = posted.getNotification();
            if (notificationsSeen.add(notification)) {
                Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
                System.out.println("notification " + posted.getId() + ": "
                        + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                        + notification.extras.getCharSequence(Notification.EXTRA_TEXT)
                        + (notification.extras.get(Notification.EXTRA_PICTURE) != null ? " (with picture)" : "")
                        + ", opens " + (opens.getComponent() != null
                                ? opens.getComponent().getShortClassName() + " " + opens.getExtras()
                                : opens.getDataString()));
            }
        }
        for (Intent intent : leftApp) {
            System.out.println("left the app: " + intent.getAction() + " " + intent.getDataString()
                    + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
        }
        leftApp.clear();
        if (top() != null) {
            screenshot.getParentFile().mkdirs();
            View decor = top().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (dialog() != null) {
                View window = dialog().getWindow().getDecorView();
                canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream(screenshot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + screenshot.getPath());
        }
    }
}
