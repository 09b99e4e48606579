/*
 * Holds app-wide values and helpers: fixed URLs and intent keys, static fields that screens share
 * as globals, and small window and sizing utilities. fbid, twitterid, instaid, whichpro, result,
 * isAdDisabled, totalpages and onLoad are mutable statics, so any class can change them for every
 * reader. The three arrays at the end are parallel: one index gives a promoted app's name, icon
 * and store link.
 */
package com.example.profilehacking.help;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;

import com.example.profilehacking.R;
import com.example.profilehacking.pojo.Result;

public class Constants {

    public static final String BASE_URL="https://api.themoviedb.org/3/discover/";

    public static final String fburl="https://www.facebook.com/";
    public static final String twitterurl="https://twitter.com/";
    public static final String instaurl="https://www.instagram.com/";

    /**
     * Mutable and empty at startup; any code can overwrite them, and each change is seen by every
     * reader.
     */
    public static String fbid="";
    public static String twitterid="";
    public static String instaid="";

    /**
     * Shared key strings; their values match their names.
     */
    public static final String title ="title";
    public static final String type ="type";

    public static final int id = 1;

    /**
     * Starts at 0; it is a plain global, so any class can change it.
     */
    public static int whichpro = 0;

    /**
     * Holds a single Result for every screen; it is null until assigned.
     */
    public static Result result;

    public static boolean isAdDisabled = false;
    public static int totalpages;

     public static boolean onLoad = false;


    /**
     * The argument is in dp. For example, 16 at density 2.0 gives 32 pixels, rounded to the
     * nearest integer.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,context.getResources().getDisplayMetrics() ));
    }

    public static void hideKeybord(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard with no extra conditions. The view supplies the window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void setSystemBarColor(Activity act, @ColorRes int color) {
        // setStatusBarColor exists from Lollipop on. Older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = act.getWindow();
            // Without DRAWS_SYSTEM_BAR_BACKGROUNDS, or with TRANSLUCENT_STATUS still set, the
            // colour set below would not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The argument is a colour resource id, resolved here into an ARGB value.
            window.setStatusBarColor(act.getResources().getColor(color));
        }
    }

    public static void setSystemBarLight(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View view = act.findViewById(android.R.id.content);
            // ORing in the flag keeps the system UI flags already set and makes status bar icons
            // dark. The flag exists from API 23.
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }




    /**
     * Parallel to appicons and applinks: index i in each array describes the same app, so adding
     * or removing an entry must change all three. Each holds 7 entries.
     */
    public static final String[] appnames = {
            "MobiTest",
            "Neon Text Maker",
            "cacheQ",
            "Girl Video Call Prank",
            "WPS Connect Detect WPS WiFi",
            "Simple Cache Cleaner",
            "CamGo",
    };


    public static final int[] appicons = {
            R.drawable.ic_mobitest,
            R.drawable.ic_neon,
            R.drawable.ic_cacheq,
            R.drawable.girl_logo,
            R.drawable.wpslogo,
            R.drawable.ic_simple,
            R.drawable.ic_camgo

    };

    public static final String[] applinks = {
            "https://play.google.com/store/apps/details?id=deviceinfo.sensortest.batterycapacity.hardwaretest.mobitest",
            "https://play.google.com/store/apps/details?id=neonlighttext.textonphoto.neontextart.quotepic.neonontext",
            "https://play.google.com/store/apps/details?id=junkcleaner.spacecleaner.cleaner.cachecleaner.cacheq",
            "https://play.google.com/store/apps/details?id=catfakevideocall.girlfriendvideocall.santavideocall.boyfriendcalling",
            "https://play.google.com/store/apps/details?id=wpsconnect.wifispeed.connectwifi.wpspin",
            "https://play.google.com/store/apps/details?id=appcache.simpleclean.cacheclean.deletecache",
            "https://play.google.com/store/apps/details?id=pdfscanner.scanner.imagescanner.photoscanner.documentscanner"

    };

}
