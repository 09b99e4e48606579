/*
 * A lie-detector screen. Holding a finger on the finger image starts a timer that steps through
 * numbered finger frames every 100 ms with short vibrations. Lifting the finger after at least one
 * full pass shows a truth or lie result; the result is random unless a stored setting forces it
 * for that attempt number. The timer callbacks and the touch handler share fingerIndex, the static
 * counters k and tryf, and the current Timer, and the UI thread reads and writes all of them. The
 * back button and the back image both load an interstitial ad, then ask whether to leave for the
 * home page.
 */
package com.example.profilehacking.liedetector;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.example.profilehacking.HomePage;
import com.example.profilehacking.R;
import com.example.profilehacking.help.CustomProgressDialog;
import com.example.profilehacking.liedetector.helper.SharedPrefHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * ButterKnife fills the annotated view fields in onCreate, after setContentView, so they are null
 * before that call and in attachBaseContext.
 */
public class LieDetectorActivity extends AppCompatActivity {

    @BindView(R.id.imgfinger)
    public ImageView imgfinger;
    @BindView(R.id.imgtruth)
    public ImageView imgtruth;
    @BindView(R.id.txttruth)
    public TextView txttruth;
    @BindView(R.id.laytruth)
    public LinearLayout laytruth;
    @BindView(R.id.imglie)
    public ImageView imglie;
    @BindView(R.id.txtlie)
    public TextView txtlie;
    @BindView(R.id.laylie)
    public LinearLayout laylie;
    @BindView(R.id.laybtns)
    public LinearLayout laybtns;
    @BindView(R.id.txtlbl)
    public TextView txtlbl;
    @BindView(R.id.imglbl)
    public ImageView imglbl;
    @BindView(R.id.laylabel)
    public LinearLayout laylabel;
    @BindView(R.id.txtname)
    public TextView txtname;
    @BindView(R.id.settingsimg)
    public ImageView settingsimg;
    @BindView(R.id.laytop)
    public LinearLayout laytop;
    @BindView(R.id.animviewtruth)
    public LottieAnimationView animviewtruth;
    @BindView(R.id.animviewlie)
    public LottieAnimationView animviewlie;
    @BindView(R.id.animview)
    public LottieAnimationView animview;
    @BindView(R.id.backimg)
    public ImageView backimg;
    /**
     * Holds the id of the pointer that began the current scan; ACTION_POINTER_UP compares against
     * it, and releases and cancels reset it to INVALID_POINTER_ID.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public Animation blinkAnim;
    /**
     * This first Timer is never scheduled; it only gives the first ACTION_DOWN something to
     * cancel.
     */
    public Timer timer = new Timer();
    public SharedPreferences moviePrefs,funPrefs;
    public com.example.profilehacking.help.SharedPrefHelper helpPrefHelper;
    /**
     * Counts full passes through the finger frames during the current press; a press and a release
     * both reset it to 0. Being static, it is shared by every instance of this activity.
     */
    public static int k;
    /**
     * Attempt counter: each ACTION_DOWN adds one and a failed scan takes one back. Values 1 to 5
     * select a forced-result key; it is static, so it outlives a single activity instance.
     */
    public static int tryf;
    public InterstitialAd interstitialAd;
    public CustomProgressDialog progressDialog;
    public SharedPrefHelper prefHelper;
    /**
     * Number of the next finger frame to draw, from 1 up to 62.
     */
    public int fingerIndex=0;

    /**
     * Applies the saved language before any resource is loaded, so layouts and strings resolve in
     * that locale. When no "lang" key is present, English is used.
     */
    @Override
    public void attachBaseContext(Context base) {
        moviePrefs = base.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        helpPrefHelper = new com.example.profilehacking.help.SharedPrefHelper(base);
        String language = "en";
        if (moviePrefs.contains("lang")) {
            language = helpPrefHelper.getString("lang");
        }
        Locale locale = new Locale(language);
        Context context;
        // Only API levels above N (24) take the branch that builds a new configured context; API
        // 24 and older instead change the shared Resources configuration in place and keep the
        // base context.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(locale);
            context = base.createConfigurationContext(configuration);
        } else {
            Resources res = base.getResources();
            Configuration configuration = res.getConfiguration();
            configuration.locale = locale;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
            context = base;
        }
        super.attachBaseContext(context);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so pressing back does not close the activity; the
        // Yes button in the exit dialog is the only way out here. The progress dialog covers the
        // wait while the ad loads.
        progressDialog.show(getSupportFragmentManager(), "");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Ad flow: once loaded, the ad is shown; opening it removes the progress dialog; closing
        // it shows the exit dialog. A failed load removes the progress dialog and shows the exit
        // dialog directly, so the user is never left waiting.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                showExitDialog();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                progressDialog.dismiss();
                showExitDialog();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                progressDialog.dismiss();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show();
            }
        });
    }

    /**
     * Asks the user to confirm leaving. No only dismisses the dialog, and so does back or a touch
     * outside it, because it is cancelable. Yes opens HomePage and finishes this activity.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LieDetectorActivity.this, R.style.MyDialogTheme);
        builder.setMessage(getResources().getString(R.string.txtdialogueexittitle));
        builder.setCancelable(true);
        builder.setNegativeButton(getResources().getString(R.string.txtno), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.txtyes), new DialogInterface.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                startActivity(new Intent(LieDetectorActivity.this, HomePage.class));
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();


    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainlie);
        ButterKnife.bind(this);

        // Created once per onCreate and reused by every back request; each request calls loadAd
        // again, because a shown interstitial has to be reloaded before it can appear again.
        progressDialog = new CustomProgressDialog();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interad));

        // The on-screen back image runs the same ad-then-exit-dialog flow as onBackPressed.
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.show(getSupportFragmentManager(), "");
                interstitialAd.loadAd(new AdRequest.Builder().build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                        showExitDialog();

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        progressDialog.dismiss();
                        showExitDialog();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        interstitialAd.show();
                    }
                });
            }
        });

        blinkAnim = AnimationUtils.loadAnimation(this, R.anim.blink_anim);
        blinkAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // funPrefs is used only to test whether a forced-result key exists; the stored value is
        // read through prefHelper.getCondi.
        funPrefs = getSharedPreferences("fun_pref", MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(this);
        settingsimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LieDetectorActivity.this,LieDetectorSettings.class));
            }
        });



        final TimerTask updateTask=new TimerTask() {
            @Override
            public void run() {
                if (fingerIndex<63){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setFingerimg("finger"+fingerIndex);
                            fingerIndex++;
                        }
                    });

                }
                else{
                    Log.e("TAG", "k ++"+k);
                    fingerIndex=1;
                    k++;
                }

            }
        };
        // Returning true for every event keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        imgfinger.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                final int action = event.getActionMasked();
                switch (action) {
                    // Resets the screen to the scanning state: result animations hidden, plain
                    // truth and lie images restored in their neutral state, both labels white with
                    // any blink stopped.
                    case MotionEvent.ACTION_DOWN: {
                        tryf++;
                        Log.e("TAG", "DOWN");
                        final int pointerIndex = 0;
                        activePointerId = event.getPointerId(pointerIndex);
                        Log.e("TAG", "DOWN" + k);
                        laylabel.setVisibility(View.VISIBLE);
                        txtlbl.setText(getResources().getString(R.string.lbl_scanning));
                        animviewlie.setVisibility(View.GONE);
                        animviewtruth.setVisibility(View.GONE);
                        imglie.setVisibility(View.VISIBLE);
                        imgtruth.setVisibility(View.VISIBLE);

                        txttruth.clearAnimation();
                        txtlie.clearAnimation();

                        imgtruth.setImageResource(R.drawable.btn_green_false);
                        imglie.setImageResource(R.drawable.btndemore);

                        txttruth.setTextColor(getResources().getColor(R.color.white));
                        txtlie.setTextColor(getResources().getColor(R.color.white));
                        // A cancelled Timer cannot schedule again, so every press gets a new one;
                        // the one it replaces is cancelled, the first (idle) one included.
                        timer.cancel();
                        timer=new Timer();
                        // Every press starts again from frame finger1, with no completed passes.
                        fingerIndex=1;
                        k=0;
                        // Worked timing: ticks at 0, 100 … 6100 ms draw frames 1 to 62. The tick
                        // at about 6200 ms finds fingerIndex at 63, wraps it to 1 and sets k to 1.
                        // A hold shorter than about 6.2 s therefore ends as a failed scan.
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                // The check, the increment and the wrap all run on the UI thread,
                                // like the release that reads k.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (fingerIndex<63){
                                            setFingerimg("finger"+fingerIndex);
                                            fingerIndex++;
                                            // Each drawn frame gives a 10 ms vibration pulse.
                                            Vibrator v=(Vibrator)getSystemService(VIBRATOR_SERVICE);
                                            v.vibrate(10);
                                            // Switching the label's visibility on every frame
                                            // makes the scanning text blink at the 100 ms frame
                                            // rate.
                                            if (txtlbl.getVisibility()==View.GONE){
                                                txtlbl.setVisibility(View.VISIBLE);
                                            }
                                            else{
                                                txtlbl.setVisibility(View.GONE);
                                            }
                                        }
                                        else{
                                            Log.e("TAG", "k ++"+k);
                                            fingerIndex=1;
                                            k++;
                                        }
                                    }
                                });
                            }
                        },0,100);
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        final int pointerIndex = event.findPointerIndex(activePointerId);
                        break;
                    }

                    // The masked action carries the index of the pointer that went up. Cancelling
                    // the timer here freezes k, so the later ACTION_UP decides from the passes
                    // that were counted while the first finger was down.
                    case MotionEvent.ACTION_POINTER_UP: {
                        final int pointerIndex = (event.getAction() &
                                MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                                MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        final int pointerId = event.getPointerId(pointerIndex);

                        if (pointerId == activePointerId) {
                            Log.e("TAG", "Cancel");
                            timer.cancel();
                            // This was our active pointer going up. Choose a new
                            // active pointer and adjust accordingly.
                            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                            activePointerId = event.getPointerId(newPointerIndex);
                        }
                        break;
                    }

                    // The timer is cancelled before k is read, so no later tick can change the
                    // count while the result is chosen.
                    case MotionEvent.ACTION_UP: {
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        Log.e("TAG", "UP");
                        Log.e("TAG", "K"+k);
                        timer.cancel();
                        if (k>=1){
                            Random random=new Random();
                            // value falls in 0 to 15; even shows truth and odd shows lie, eight
                            // values each, so without a forced setting each result has an even
                            // chance.
                            int value=   random.nextInt(16  - 0 ) + 0;
                            final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            // Only the loop pass where i equals tryf can match, so only attempts 1
                            // to 5 can be forced. For example, on the third press tryf is 3: if
                            // "f3" exists and getCondi returns true, value becomes 2 and truth is
                            // shown; if it returns false, value becomes 3 and lie is shown. A
                            // missing key leaves the random value in place.
                            for (int i = 1; i < 6; i++) {
                                if (tryf==i) {
                                    String funCond = "f" + i;
                                    if (funPrefs.contains(funCond)) {
                                        if (prefHelper.getCondi("f" + i)) {
                                            value = 2;
                                        } else {
                                            value = 3;
                                        }
                                    }
                                }
                            }
                            // Truth result: the static green image is replaced by its animation,
                            // the truth label turns green and blinks, and the lie side stays
                            // neutral. The else branch mirrors this in red for a lie.
                            if (value%2==0){
                                txtlbl.setVisibility(View.GONE);
                                imgfinger.setImageResource(R.drawable.finger12);
                                imgtruth.setImageResource(R.drawable.btn_green_true);
                                imgtruth.setVisibility(View.GONE);
                                animviewtruth.setVisibility(View.VISIBLE);
                                imglie.setImageResource(R.drawable.btndemore);
                                txttruth.setTextColor(getResources().getColor(R.color.green));
                                txttruth.startAnimation(blinkAnim);
                                txtlie.setTextColor(getResources().getColor(R.color.white));
                            }
                            else{
                                txtlbl.setVisibility(View.GONE);
                                imgfinger.setImageResource(R.drawable.finger12);
                                imglie.setImageResource(R.drawable.btn_red_true);
                                imglie.setVisibility(View.GONE);
                                animviewlie.setVisibility(View.VISIBLE);
                                imgtruth.setImageResource(R.drawable.btn_green_false);
                                txtlie.setTextColor(getResources().getColor(R.color.red));
                                txtlie.startAnimation(blinkAnim);
                                txttruth.setTextColor(getResources().getColor(R.color.white));
                            }
                            // The one-second vibration marks either result once the scan has
                            // finished.
                            vibrator.vibrate(1000);
                        }
                        else{
                            // The hold ended before one full pass, so no result is drawn; the
                            // label and a toast both report the failure, and the finger image
                            // returns to its resting frame.
                            laylabel.setVisibility(View.VISIBLE);
                            txtlbl.setVisibility(View.VISIBLE);
                            txtlbl.setText(getResources().getString(R.string.lbl_detection_failed));
                            imgfinger.setImageResource(R.drawable.finger12);
                            Toast.makeText(LieDetectorActivity.this,getResources().getString(R.string.lbl_detection_failed),Toast.LENGTH_LONG).show();
                            timer.cancel();
                            // A failed scan gives back its attempt number so the next press reuses
                            // the same forced slot, the first attempt's included.
                            if (tryf>0){
                                tryf--;
                            }
                        }

                        // Clears the pass count after either outcome, so a later tap cannot reuse
                        // it.
                        k=0;

                        break;
                    }

                    // A cancelled gesture stops the frames without showing any result, and tryf is
                    // not lowered, so that attempt still counts toward the forced slots.
                    case MotionEvent.ACTION_CANCEL: {
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        Log.e("TAG", "Cancel");
                        timer.cancel();
                        break;
                    }
                }
                return true;
            }
        });

    }

    /**
     * Turns a frame name into a drawable id at run time; "finger5", for example, resolves to the
     * id of the drawable named finger5. getIdentifier returns 0 when no resource has that name.
     */
    public void setFingerimg(String name){
        int drawable= this.getResources().getIdentifier(name,"drawable",getPackageName());
        imgfinger.setImageResource(drawable);
    }
    public void showmsg(){
        timer.purge();
        Random random = new Random();
        int pick = random.nextInt(2 - 0) + 0;
        if (pick==0)
        {
            imgtruth.setImageResource(R.drawable.green);
            imglie.setImageResource(R.drawable.btn_red_true);
        }
        else
        {
            imglie.setImageResource(R.drawable.red);
            imgtruth.setImageResource(R.drawable.btn_green_true);
        }
    }
}
