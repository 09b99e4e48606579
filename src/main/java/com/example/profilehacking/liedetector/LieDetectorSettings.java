/*
 * Settings screen for five true/false options, each drawn as a row where either the truth side or
 * the lie side is animated. onCreate reads each option from the "fun_pref" store when its key
 * exists, draws the matching row, and wires one switch per row that flips the in-memory value and
 * marks the row for saving. Reset deletes the stored keys and raises the reset flag. Save then
 * either only deletes keys (after a reset with no later toggle) or deletes and rewrites every
 * marked row. Save, close and back all return to LieDetectorActivity. attachBaseContext applies a
 * stored language before any resource is read, and a native ad is loaded into bannerContainer1 and
 * released in onDestroy.
 */
package com.example.profilehacking.liedetector;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.example.profilehacking.R;
import com.example.profilehacking.help.SharedPrefHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Locale;

/**
 * The five option values and their save marks are static fields, but onCreate sets both sets again
 * on each visit, so unsaved toggles from an earlier instance never carry over.
 */
public class LieDetectorSettings extends AppCompatActivity {

    /**
     * For each row n from 1 to 5, imgtruthn and imglien are the static images, animviewtruthn and
     * animviewlien are the Lottie animations shown in their place, and btnsln is the switch whose
     * image reflects fn.
     */
    @BindView(R.id.imgtruth1)
    public ImageView imgtruth1;
    @BindView(R.id.animviewtruth1)
    public LottieAnimationView animviewtruth1;
    @BindView(R.id.imglie1)
    public ImageView imglie1;
    @BindView(R.id.animviewlie1)
    public LottieAnimationView animviewlie1;
    @BindView(R.id.laylie1)
    public LinearLayout laylie1;
    @BindView(R.id.laytruth1)
    public LinearLayout laytruth1;
    @BindView(R.id.layset1)
    public LinearLayout layset1;
    @BindView(R.id.btnsl1)
    public ImageView btnsl1;
    @BindView(R.id.imgtruth2)
    public ImageView imgtruth2;
    @BindView(R.id.animviewtruth2)
    public LottieAnimationView animviewtruth2;
    @BindView(R.id.imglie2)
    public ImageView imglie2;
    @BindView(R.id.animviewlie2)
    public LottieAnimationView animviewlie2;
    @BindView(R.id.laylie2)
    public LinearLayout laylie2;
    @BindView(R.id.laytruth2)
    public LinearLayout laytruth2;
    @BindView(R.id.layset2)
    public LinearLayout layset2;
    @BindView(R.id.btnsl2)
    public ImageView btnsl2;
    @BindView(R.id.imgtruth3)
    public ImageView imgtruth3;
    @BindView(R.id.animviewtruth3)
    public LottieAnimationView animviewtruth3;
    @BindView(R.id.imglie3)
    public ImageView imglie3;
    @BindView(R.id.animviewlie3)
    public LottieAnimationView animviewlie3;
    @BindView(R.id.laylie3)
    public LinearLayout laylie3;
    @BindView(R.id.laytruth3)
    public LinearLayout laytruth3;
    @BindView(R.id.layset3)
    public LinearLayout layset3;
    @BindView(R.id.btnsl3)
    public ImageView btnsl3;
    @BindView(R.id.imgtruth4)
    public ImageView imgtruth4;
    @BindView(R.id.animviewtruth4)
    public LottieAnimationView animviewtruth4;
    @BindView(R.id.imglie4)
    public ImageView imglie4;
    @BindView(R.id.animviewlie4)
    public LottieAnimationView animviewlie4;
    @BindView(R.id.laylie4)
    public LinearLayout laylie4;
    @BindView(R.id.laytruth4)
    public LinearLayout laytruth4;
    @BindView(R.id.layset4)
    public LinearLayout layset4;
    @BindView(R.id.btnsl4)
    public ImageView btnsl4;
    @BindView(R.id.imgtruth5)
    public ImageView imgtruth5;
    @BindView(R.id.animviewtruth5)
    public LottieAnimationView animviewtruth5;
    @BindView(R.id.imglie5)
    public ImageView imglie5;
    @BindView(R.id.animviewlie5)
    public LottieAnimationView animviewlie5;
    @BindView(R.id.laylie5)
    public LinearLayout laylie5;
    @BindView(R.id.laytruth5)
    public LinearLayout laytruth5;
    @BindView(R.id.layset5)
    public LinearLayout layset5;
    @BindView(R.id.btnsl5)
    public ImageView btnsl5;
    @BindView(R.id.layset)
    public LinearLayout layset;
    @BindView(R.id.mtop)
    public LinearLayout mtop;
    @BindView(R.id.txtname)
    public TextView txtname;
    @BindView(R.id.saveimg)
    public ImageView saveimg;
    @BindView(R.id.closeimg)
    public ImageView closeimg;
    /**
     * Static, but each visit sets them from what is stored in onCreate. true is the default when no
     * key is stored. true shows the truth animation and the static lie image; false shows the
     * static truth image and the lie animation.
     */
    public static boolean f1 = true, f2 = true, f3 = true, f4 = true, f5 = true;
    /**
     * True when row n has a stored value or was toggled on this visit, so save writes it again.
     * Reset clears them.
     */
    public static boolean myf1 = false, myf2 = false, myf3 = false, myf4 = false, myf5 = false;
    /**
     * The helper from the liedetector.helper package is written with its full name because the
     * SharedPrefHelper imported from the help package shares its simple name. This one reads and
     * writes the option values through getCondi and setCondi.
     */
    public com.example.profilehacking.liedetector.helper.SharedPrefHelper settingsPrefHelper;
    /**
     * The store whose key presence decides whether a row has a saved value; reset and save remove
     * the f1 to f5 keys here directly.
     */
    public SharedPreferences funPrefs;
    @BindView(R.id.imgreset)
    public Button imgreset;
    @BindView(R.id.txtlie1)
    public TextView txtlie1;
    @BindView(R.id.txttruth1)
    public TextView txttruth1;
    @BindView(R.id.layslbtn1)
    public LinearLayout layslbtn1;
    @BindView(R.id.txtlie2)
    public TextView txtlie2;
    @BindView(R.id.txttruth2)
    public TextView txttruth2;
    @BindView(R.id.layslbtn2)
    public LinearLayout layslbtn2;
    @BindView(R.id.txtlie3)
    public TextView txtlie3;
    @BindView(R.id.txttruth3)
    public TextView txttruth3;
    @BindView(R.id.layslbtn3)
    public LinearLayout layslbtn3;
    @BindView(R.id.txtlie4)
    public TextView txtlie4;
    @BindView(R.id.txttruth4)
    public TextView txttruth4;
    @BindView(R.id.layslbtn4)
    public LinearLayout layslbtn4;
    @BindView(R.id.txtlie5)
    public TextView txtlie5;
    @BindView(R.id.txttruth5)
    public TextView txttruth5;
    @BindView(R.id.layslbtn5)
    public LinearLayout layslbtn5;
    @BindView(R.id.banner_container1)
    public LinearLayout bannerContainer1;
    /**
     * The helper from the help package, used only in attachBaseContext to read the stored
     * language.
     */
    public SharedPrefHelper prefHelper;
    /**
     * The "movie_pref" store, checked only for a "lang" key before the language is read through
     * prefHelper.
     */
    public SharedPreferences moviePrefs;
    /**
     * Set by reset and cleared by any row toggle; save reads it to choose between deleting only
     * and deleting then rewriting. An instance field starting false, so a fresh screen always
     * saves through the rewrite path.
     */
    public boolean reset=false;
    /**
     * The native ad on show, released in onDestroy.
     */
    public UnifiedNativeAd loadedNativeAd;

    /**
     * super is not called; like close, back opens LieDetectorActivity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(LieDetectorSettings.this, LieDetectorActivity.class));
        finish();
    }

    /**
     * Runs before onCreate, so the preferences must be opened from newBase; the activity's own
     * context is not attached yet. Without a stored "lang" the locale falls back to "en". For
     * example, a stored "fr" makes every string this screen loads come from the French resources.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        moviePrefs = newBase.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(newBase);
        String language;
        if (moviePrefs.contains("lang")) {
            language = prefHelper.getString("lang");
        } else {
            language = "en";
        }
        Locale locale = new Locale(language);
        // Only API levels above N take this path, so API 24 itself uses the in-place update below.
        // Here a copied configuration builds a new context, and that context is what gets
        // attached.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.setLocale(locale);
            newBase = newBase.createConfigurationContext(configuration);
        } else {
            Resources resources = newBase.getResources();
            Configuration configuration = resources.getConfiguration();
            // This path changes the configuration held by newBase's Resources object in place and
            // pushes it back with the display metrics. The original newBase is attached unchanged,
            // carrying the updated resources.
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        // Must come last so that super attaches the context carrying the chosen locale.
        super.attachBaseContext(newBase);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because binding looks each @BindView id
        // up in the inflated activity_settings hierarchy.
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);


        // Both stores must exist before the load below, which checks funPrefs for each key and
        // reads the value through settingsPrefHelper.
        funPrefs = getSharedPreferences("fun_pref", Context.MODE_PRIVATE);
        settingsPrefHelper = new com.example.profilehacking.liedetector.helper.SharedPrefHelper(this);
        // Each visit starts from what is stored, not from an earlier visit's unsaved toggles: a
        // row without a key has the default, and a row with one is kept by the next save.
        f1 = f2 = f3 = f4 = f5 = true;
        myf1 = funPrefs.contains("f1");
        myf2 = funPrefs.contains("f2");
        myf3 = funPrefs.contains("f3");
        myf4 = funPrefs.contains("f4");
        myf5 = funPrefs.contains("f5");
        // Views are only set when a key exists. With no stored key, each row keeps its layout
        // defaults, which show the default true.
        if (funPrefs.contains("f1")) {
            // Read only when the key exists, so getCondi never has to supply a default here.
            f1 = settingsPrefHelper.getCondi("f1");
            // Both branches set the same two static drawables. Only the visibility pairs and the
            // switch image (selecttrue or selectfalse) differ. Example: a stored false for f1
            // hides animviewtruth1, shows imgtruth1, hides imglie1, shows animviewlie1 and sets
            // btnsl1 to selectfalse.
            if(f1){
                imgtruth1.setVisibility(View.GONE);
                animviewtruth1.setVisibility(View.VISIBLE);
                imglie1.setVisibility(View.VISIBLE);
                animviewlie1.setVisibility(View.GONE);
                imgtruth1.setImageResource(R.drawable.btn_green_false);
                imglie1.setImageResource(R.drawable.btn_red_false);
                btnsl1.setImageResource(R.drawable.selecttrue);
            }
            else {
                imgtruth1.setVisibility(View.VISIBLE);
                animviewtruth1.setVisibility(View.GONE);
                imglie1.setVisibility(View.GONE);
                animviewlie1.setVisibility(View.VISIBLE);
                imgtruth1.setImageResource(R.drawable.btn_green_false);
                imglie1.setImageResource(R.drawable.btn_red_false);
                btnsl1.setImageResource(R.drawable.selectfalse);
            }
        }
        // Row 2 follows the same load rule as row 1, using key "f2" and the row 2 views.
        if (funPrefs.contains("f2")) {
            f2 = settingsPrefHelper.getCondi("f2");
            if(f2){
                imgtruth2.setVisibility(View.GONE);
                animviewtruth2.setVisibility(View.VISIBLE);
                imglie2.setVisibility(View.VISIBLE);
                animviewlie2.setVisibility(View.GONE);
                imgtruth2.setImageResource(R.drawable.btn_green_false);
                imglie2.setImageResource(R.drawable.btn_red_false);
                btnsl2.setImageResource(R.drawable.selecttrue);
            }
            else {
                imgtruth2.setVisibility(View.VISIBLE);
                animviewtruth2.setVisibility(View.GONE);
                imglie2.setVisibility(View.GONE);
                animviewlie2.setVisibility(View.VISIBLE);
                imgtruth2.setImageResource(R.drawable.btn_green_false);
                imglie2.setImageResource(R.drawable.btn_red_false);
                btnsl2.setImageResource(R.drawable.selectfalse);
            }
        }
        // Row 3 follows the same load rule, with key "f3".
        if (funPrefs.contains("f3")) {
            f3 = settingsPrefHelper.getCondi("f3");
            if(f3){
                imgtruth3.setVisibility(View.GONE);
                animviewtruth3.setVisibility(View.VISIBLE);
                imglie3.setVisibility(View.VISIBLE);
                animviewlie3.setVisibility(View.GONE);
                imgtruth3.setImageResource(R.drawable.btn_green_false);
                imglie3.setImageResource(R.drawable.btn_red_false);
                btnsl3.setImageResource(R.drawable.selecttrue);
            }
            else {
                imgtruth3.setVisibility(View.VISIBLE);
                animviewtruth3.setVisibility(View.GONE);
                imglie3.setVisibility(View.GONE);
                animviewlie3.setVisibility(View.VISIBLE);
                imgtruth3.setImageResource(R.drawable.btn_green_false);
                imglie3.setImageResource(R.drawable.btn_red_false);
                btnsl3.setImageResource(R.drawable.selectfalse);
            }
        }
        // Row 4 follows the same load rule, with key "f4".
        if (funPrefs.contains("f4")) {
            f4 = settingsPrefHelper.getCondi("f4");
            if(f4){
                imgtruth4.setVisibility(View.GONE);
                animviewtruth4.setVisibility(View.VISIBLE);
                imglie4.setVisibility(View.VISIBLE);
                animviewlie4.setVisibility(View.GONE);
                imgtruth4.setImageResource(R.drawable.btn_green_false);
                imglie4.setImageResource(R.drawable.btn_red_false);
                btnsl4.setImageResource(R.drawable.selecttrue);
            }
            else {
                imgtruth4.setVisibility(View.VISIBLE);
                animviewtruth4.setVisibility(View.GONE);
                imglie4.setVisibility(View.GONE);
                animviewlie4.setVisibility(View.VISIBLE);
                imgtruth4.setImageResource(R.drawable.btn_green_false);
                imglie4.setImageResource(R.drawable.btn_red_false);
                btnsl4.setImageResource(R.drawable.selectfalse);
            }
        }
        // Row 5 follows the same load rule, with key "f5".
        if (funPrefs.contains("f5")) {
            f5 = settingsPrefHelper.getCondi("f5");
            if(f5){
                imgtruth5.setVisibility(View.GONE);
                animviewtruth5.setVisibility(View.VISIBLE);
                imglie5.setVisibility(View.VISIBLE);
                animviewlie5.setVisibility(View.GONE);
                imgtruth5.setImageResource(R.drawable.btn_green_false);
                imglie5.setImageResource(R.drawable.btn_red_false);
                btnsl5.setImageResource(R.drawable.selecttrue);
            }
            else {
                imgtruth5.setVisibility(View.VISIBLE);
                animviewtruth5.setVisibility(View.GONE);
                imglie5.setVisibility(View.GONE);
                animviewlie5.setVisibility(View.VISIBLE);
                imgtruth5.setImageResource(R.drawable.btn_green_false);
                imglie5.setImageResource(R.drawable.btn_red_false);
                btnsl5.setImageResource(R.drawable.selectfalse);
            }
        }

        // Reset removes the stored keys, sets f1 to f5 and every switch image back to true and
        // clears the myf flags. It does not change any visibility, so the animations keep showing
        // the pre-reset choice until a row is toggled.
        imgreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While this stays true, save only deletes keys, so every row loads with its
                // default on the next visit. Tapping any row's switch before saving clears it
                // again.
                reset=true;
                f1 = f2 = f3 = f4 = f5 = true;
                myf1 = myf2 = myf3 = myf4 = myf5 = false;
                // Each removal commits through its own apply, so the five keys are removed one at
                // a time rather than in one edit.
                if (funPrefs.contains("f1")) {
                    funPrefs.edit().remove("f1").apply();
                }
                if (funPrefs.contains("f2")) {
                    funPrefs.edit().remove("f2").apply();
                }

                if (funPrefs.contains("f3")) {
                    funPrefs.edit().remove("f3").apply();
                }

                if (funPrefs.contains("f4")) {
                    funPrefs.edit().remove("f4").apply();
                }

                if (funPrefs.contains("f5")) {
                    funPrefs.edit().remove("f5").apply();
                }
                // The reset message is shown centred for a long duration. The screen stays open,
                // so the user can still toggle rows, save or close.
                Toast toast = Toast.makeText(LieDetectorSettings.this, getResources().getString(R.string.toast_settings_reset), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // Setting these images makes each switch show true, matching f1 to f5 now all
                // being true.
                imgtruth1.setImageResource(R.drawable.btn_green_false);
                imglie1.setImageResource(R.drawable.btn_red_false);
                btnsl1.setImageResource(R.drawable.selecttrue);
                imgtruth2.setImageResource(R.drawable.btn_green_false);
                imglie2.setImageResource(R.drawable.btn_red_false);
                btnsl2.setImageResource(R.drawable.selecttrue);
                imgtruth3.setImageResource(R.drawable.btn_green_false);
                imglie3.setImageResource(R.drawable.btn_red_false);
                btnsl3.setImageResource(R.drawable.selecttrue);
                imgtruth4.setImageResource(R.drawable.btn_green_false);
                imglie4.setImageResource(R.drawable.btn_red_false);
                btnsl4.setImageResource(R.drawable.selecttrue);
                imgtruth5.setImageResource(R.drawable.btn_green_false);
                imglie5.setImageResource(R.drawable.btn_red_false);
                btnsl5.setImageResource(R.drawable.selecttrue);
            }
        });

        // Save ends by leaving the screen in both branches, so whatever was written is what
        // LieDetectorActivity and the next visit see.
        saveimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(!reset) {
                    // Clear the stored values, then store the rows that were stored or toggled
                    if (funPrefs.contains("f1")) {
                        funPrefs.edit().remove("f1").apply();
                    }
                    if (funPrefs.contains("f2")) {
                        funPrefs.edit().remove("f2").apply();
                    }

                    if (funPrefs.contains("f3")) {
                        funPrefs.edit().remove("f3").apply();
                    }

                    if (funPrefs.contains("f4")) {
                        funPrefs.edit().remove("f4").apply();
                    }

                    if (funPrefs.contains("f5")) {
                        funPrefs.edit().remove("f5").apply();
                    }

                    // Rows neither stored nor toggled get no key, so on the next load they take
                    // the default path in onCreate. A stored row is written back with its value.
                    if (myf1) {
                        // Only row 1 logs the value it is about to store.
                        Log.e("TAG", "stored" + f1);
                        // Example: f1 was stored as false, so myf1 is true from onCreate. One tap
                        // sets f1 to true, and save removes "f1" and writes it again as true. A
                        // row with no key that was never tapped keeps myf false and gets no key.
                        settingsPrefHelper.setCondi("f1", f1);
                    }
                    if (myf2) {
                        settingsPrefHelper.setCondi("f2", f2);
                    }
                    if (myf3) {
                        settingsPrefHelper.setCondi("f3", f3);
                    }
                    if (myf4) {
                        settingsPrefHelper.setCondi("f4", f4);
                    }
                    if (myf5) {
                        settingsPrefHelper.setCondi("f5", f5);
                    }
                }
                else{
                    // Reached after a reset with no toggle since. The keys are only removed, so
                    // all five rows fall back to the default true on the next visit.
                    if (funPrefs.contains("f1")) {
                        funPrefs.edit().remove("f1").apply();
                    }
                    if (funPrefs.contains("f2")) {
                        funPrefs.edit().remove("f2").apply();
                    }

                    if (funPrefs.contains("f3")) {
                        funPrefs.edit().remove("f3").apply();
                    }

                    if (funPrefs.contains("f4")) {
                        funPrefs.edit().remove("f4").apply();
                    }

                    if (funPrefs.contains("f5")) {
                        funPrefs.edit().remove("f5").apply();
                    }

                }
                // The saved message shows for either branch, including the delete-only one.
                Toast toast = Toast.makeText(LieDetectorSettings.this, getResources().getString(R.string.toast_settings_saved), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // Like close, save returns to LieDetectorActivity and finishes this screen.
                startActivity(new Intent(LieDetectorSettings.this, LieDetectorActivity.class));
                finish();

            }
        });

        // Close writes nothing. Toggles made on this visit are lost, because the next onCreate
        // rebuilds f1 to f5 and the myf flags from the store.
        closeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LieDetectorSettings.this, LieDetectorActivity.class));
                finish();
            }
        });

        // Each tap flips f1 and swaps which of the truth and lie pairs is animated. Clearing reset
        // means a save after reset goes through the rewrite path. Reset had cleared all myf flags,
        // so only rows toggled after the reset are written. Example: reset, then tap row 1 once.
        // f1 goes from true to false, myf1 becomes true, and save stores "f1" as false and no
        // other key.
        btnsl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset=false;
                myf1 = true;
                // When f1 is true the row moves to the false state, and the other way round, so
                // two taps leave the value as it was but still mark the row for saving.
                if (f1) {
                    imgtruth1.setVisibility(View.VISIBLE);
                    animviewtruth1.setVisibility(View.GONE);
                    imglie1.setVisibility(View.GONE);
                    animviewlie1.setVisibility(View.VISIBLE);
                    f1 = false;
                    imgtruth1.setImageResource(R.drawable.btn_green_false);
                    imglie1.setImageResource(R.drawable.btn_red_false);
                    btnsl1.setImageResource(R.drawable.selectfalse);

                } else {
                    imgtruth1.setVisibility(View.GONE);
                    animviewtruth1.setVisibility(View.VISIBLE);
                    imglie1.setVisibility(View.VISIBLE);
                    animviewlie1.setVisibility(View.GONE);
                    f1 = true;
                    imgtruth1.setImageResource(R.drawable.btn_green_false);
                    imglie1.setImageResource(R.drawable.btn_red_false);
                    btnsl1.setImageResource(R.drawable.selecttrue);
                }
            }
        });
        // Row 2 toggles exactly like row 1, with f2 and myf2.
        btnsl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset=false;
                myf2 = true;
                if (f2) {
                    imgtruth2.setVisibility(View.VISIBLE);
                    animviewtruth2.setVisibility(View.GONE);
                    imglie2.setVisibility(View.GONE);
                    animviewlie2.setVisibility(View.VISIBLE);
                    f2 = false;
                    imgtruth2.setImageResource(R.drawable.btn_green_false);
                    imglie2.setImageResource(R.drawable.btn_red_false);
                    btnsl2.setImageResource(R.drawable.selectfalse);
                } else {
                    imgtruth2.setVisibility(View.GONE);
                    animviewtruth2.setVisibility(View.VISIBLE);
                    imglie2.setVisibility(View.VISIBLE);
                    animviewlie2.setVisibility(View.GONE);
                    f2 = true;
                    imgtruth2.setImageResource(R.drawable.btn_green_false);
                    imglie2.setImageResource(R.drawable.btn_red_false);
                    btnsl2.setImageResource(R.drawable.selecttrue);
                }
            }
        });
        // Row 3 toggles exactly like row 1, with f3 and myf3.
        btnsl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset=false;
                myf3 = true;
                if (f3) {
                    imgtruth3.setVisibility(View.VISIBLE);
                    animviewtruth3.setVisibility(View.GONE);
                    imglie3.setVisibility(View.GONE);
                    animviewlie3.setVisibility(View.VISIBLE);
                    f3 = false;
                    imgtruth3.setImageResource(R.drawable.btn_green_false);
                    imglie3.setImageResource(R.drawable.btn_red_false);
                    btnsl3.setImageResource(R.drawable.selectfalse);
                } else {
                    imgtruth3.setVisibility(View.GONE);
                    animviewtruth3.setVisibility(View.VISIBLE);
                    imglie3.setVisibility(View.VISIBLE);
                    animviewlie3.setVisibility(View.GONE);
                    f3 = true;
                    imgtruth3.setImageResource(R.drawable.btn_green_false);
                    imglie3.setImageResource(R.drawable.btn_red_false);
                    btnsl3.setImageResource(R.drawable.selecttrue);
                }
            }
        });
        // Row 4 toggles exactly like row 1, with f4 and myf4.
        btnsl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset=false;
                myf4 = true;
                if (f4) {
                    imgtruth4.setVisibility(View.VISIBLE);
                    animviewtruth4.setVisibility(View.GONE);
                    imglie4.setVisibility(View.GONE);
                    animviewlie4.setVisibility(View.VISIBLE);
                    f4 = false;
                    imgtruth4.setImageResource(R.drawable.btn_green_false);
                    imglie4.setImageResource(R.drawable.btn_red_false);
                    btnsl4.setImageResource(R.drawable.selectfalse);
                } else {
                    imgtruth4.setVisibility(View.GONE);
                    animviewtruth4.setVisibility(View.VISIBLE);
                    imglie4.setVisibility(View.VISIBLE);
                    animviewlie4.setVisibility(View.GONE);
                    f4 = true;
                    imgtruth4.setImageResource(R.drawable.btn_green_false);
                    imglie4.setImageResource(R.drawable.btn_red_false);
                    btnsl4.setImageResource(R.drawable.selecttrue);
                }
            }
        });
        // Row 5 toggles exactly like row 1, with f5 and myf5.
        btnsl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset=false;
                myf5 = true;
                if (f5) {
                    imgtruth5.setVisibility(View.VISIBLE);
                    animviewtruth5.setVisibility(View.GONE);
                    imglie5.setVisibility(View.GONE);
                    animviewlie5.setVisibility(View.VISIBLE);
                    f5 = false;
                    imgtruth5.setImageResource(R.drawable.btn_green_false);
                    imglie5.setImageResource(R.drawable.btn_red_false);
                    btnsl5.setImageResource(R.drawable.selectfalse);
                } else {
                    imgtruth5.setVisibility(View.GONE);
                    animviewtruth5.setVisibility(View.VISIBLE);
                    imglie5.setVisibility(View.VISIBLE);
                    animviewlie5.setVisibility(View.GONE);
                    f5 = true;
                    imgtruth5.setImageResource(R.drawable.btn_green_false);
                    imglie5.setImageResource(R.drawable.btn_red_false);
                    btnsl5.setImageResource(R.drawable.selecttrue);
                }
            }
        });


        // The ad request runs asynchronously. Its callback writes into bannerContainer1, which was
        // already bound above.
        setNativeAd();


    }

    /**
     * Fills the inflated nativeadlayoutlist view from the ad and registers each asset view with
     * the UnifiedNativeAdView. The media view is always hidden, so no media content is shown.
     */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd,
                                            UnifiedNativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setVisibility(View.GONE);
        TextView headlineView = adView.findViewById(R.id.ad_headline);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        Button adLink = adView.findViewById(R.id.ad_call_to_action);
        adLink.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(adLink);
        ImageView img = adView.findViewById(R.id.ad_app_icon);

        // The icon view is registered only when the ad supplies an icon. Otherwise it is hidden
        // with GONE and takes no space.
        if (nativeAd.getIcon() != null) {
            img.setImageDrawable(nativeAd.getIcon().getDrawable());
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            adView.setIconView(img);
        } else {
            img.setVisibility(ImageView.GONE);
        }

        // A missing body uses INVISIBLE rather than GONE, so the body keeps its space in the
        // layout. The body view was registered above whether or not text exists.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        TextView advertiserView = adView.findViewById(R.id.ad_advertiser);

        advertiserView.setText(nativeAd.getAdvertiser());
        adView.setAdvertiserView(advertiserView);
        // Called after the headline, body, call-to-action, icon and advertiser views are
        // registered, so the ad is bound to the view with its asset views already known.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Builds a loader for one unified native ad, using the ad unit id from the nativead string
     * resource, and starts a single request. Results arrive through the callbacks below, not as a
     * return value.
     */
    public void setNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.nativead));


        builder.forUnifiedNativeAd(

                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                    @Override

                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Inflated with no parent, so the ad view's size comes from
                        // bannerContainer1 once it is added.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(LieDetectorSettings.this).inflate(R.layout.nativeadlayoutlist, null);
                        populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        // Kept so onDestroy can destroy it. If no ad ever loads, this stays null.
                        loadedNativeAd = unifiedNativeAd;

                        // Clearing the container first leaves only the ad view in it, replacing
                        // whatever the layout had placed there.
                        bannerContainer1.removeAllViews();
                        bannerContainer1.addView(adView);


                    }

                });

        // These callbacks only log or call super. A failed load leaves bannerContainer1 with its
        // layout content and loadedNativeAd null.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is not used; only a fixed message is logged.
                Log.e("TAG", "failed to load");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("TAG", "ad loaded");
            }
        }).build();


        // A default request with no extra targeting starts the single load.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * The native ad on show is released with the screen.
     */
    @Override
    public void onDestroy() {
        // The null check covers screens where the ad never loaded or its load failed.
        if (loadedNativeAd != null) {
            loadedNativeAd.destroy();
        }
        // super runs after the ad is released, so the release happens while the activity is still
        // being torn down.
        super.onDestroy();
    }
}
