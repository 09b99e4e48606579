/*
 * Lets the user pick one of four terminal fonts for HackingTyper and shows ads around that choice.
 * Each font button stores its font name under classictypeface through typefaceHelper, then starts
 * HackingTyper. onCreate starts loading an interstitial and a native ad; once loaded, the native
 * ad is laid out by populateUnifiedNativeAdView into adcontainerView and released in onDestroy.
 * Back shows the interstitial when it is ready and the exit dialog otherwise, and closing the
 * interstitial also opens that dialog, so both paths end at showExitDialog.
 */
package com.example.profilehacking;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.profilehacking.help.SharedPrefHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Locale;

/**
 * This activity use to provide multiple font list to user for performing
 * while hacking to profiles
 * have to pass their style while click that style it helps to identify
 * manner of the hacking
 * */

public class SelectFontActivity extends AppCompatActivity {
    @BindView(R.id.btnkredit)
    public Button btnkredit;
    @BindView(R.id.btnubuntu)
    public Button btnubuntu;
    @BindView(R.id.btnterminus)
    public Button btnterminus;
    @BindView(R.id.btnwindows)
    public Button btnwindows;
    @BindView(R.id.adcontainerView)
    public LinearLayout adcontainerView;

    /**
     * Assigned in attachBaseContext, before onCreate runs.
     */
    public SharedPreferences prefs;
    public SharedPrefHelper langHelper;
    public SharedPrefHelper typefaceHelper;
    /**
     * The native ad on show, released in onDestroy.
     */
    public UnifiedNativeAd loadedNativeAd;
    /**
     * Created in onCreate, so each instance has its own.
     */
    public InterstitialAd mInterestialad;

    /**This method is used to provide support while handling locales and multiple languages */
    @Override
    public void attachBaseContext(Context newBase) {
        // Same locale choice as in ScanningProfile: the default is en, a stored lang value
        // overrides it, and it is applied before any resource lookup.
        prefs = newBase.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        langHelper=new SharedPrefHelper(newBase);
        String lang="en";
        if ( prefs.contains("lang")) {//here check we use shared preference then we get the lang object
            lang = langHelper.getString("lang");
        }
        Locale locale = new Locale(lang);
        // Newer releases get a wrapped context built from a copied Configuration, while older ones
        // change the shared Resources configuration in place and keep the base context.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.setLocale(locale);
            Context context = newBase.createConfigurationContext(configuration);

            super.attachBaseContext(context);
        }else{
            Resources res = newBase.getResources();
            Configuration configuration = res.getConfiguration();
            configuration.locale = locale;
            res.updateConfiguration(configuration,res.getDisplayMetrics());
            super.attachBaseContext(newBase);
        }
    }

    /**This method is use to display an ad on activity and also provide alert dialog box when user close the
     * activity
     * */
    @Override
    public void onBackPressed() {
        // isLoaded is false while the request started in onCreate is still pending or has failed,
        // and in that case the dialog shows at once.
        if (mInterestialad.isLoaded()) {
            mInterestialad.show();
        } else {
            showExitDialog();
        }
    }

    /**create dialog for exit from activity and get also some options like review and cancel this dialog box */
    public final void showExitDialog() {
        // Cancelable, so tapping outside the dialog or pressing Back closes it and leaves the
        // screen open.
        AlertDialog.Builder adb = new AlertDialog.Builder(SelectFontActivity.this,R.style.AlertDialogCustom);
        adb.setMessage(getResources().getString(R.string.txtdialogueexittitle));
        adb.setCancelable(true);
        adb.setPositiveButton(getResources().getString(R.string.txtExit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finish ends this screen, and cancel then dismisses the dialog so it does not
                // stay attached.
                finish();
                dialog.cancel();
            }
        });
        adb.setNeutralButton(getResources().getString(R.string.txtRateus), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
                // Opens the store listing for this app's own package id through ACTION_VIEW.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });

        adb.setNegativeButton(getResources().getString(R.string.txtCancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        adb.create();

        adb.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_font);
        ButterKnife.bind(this);

        // The load is requested as the screen opens, giving the ad time to become ready before
        // Back is pressed.
        mInterestialad = new InterstitialAd(this);
        mInterestialad.setAdUnitId(getResources().getString(R.string.interad));
        mInterestialad.loadAd(new AdRequest.Builder().build());
        // The listener is added after loadAd; it only acts on close, which cannot happen before
        // the ad has been shown.
        mInterestialad.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Closing the ad leads to the same exit dialog as the path where no ad was ready.
                showExitDialog();
            }

        });

        // Must exist before any font button is tapped, since every click handler writes through
        // it.
        typefaceHelper=new SharedPrefHelper(this);

        // Only starts the request; the ad view is added later by the load callback.
        setNativeAd();

        btnkredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The four buttons differ only in the stored name. HackingTyper opens on top of
                // this screen, so Back returns here.
                typefaceHelper.setString("classictypeface","Kredit");
                startActivity(new Intent(SelectFontActivity.this,HackingTyper.class));
            }
        });
        btnubuntu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typefaceHelper.setString("classictypeface","Ubuntu Mono");
                startActivity(new Intent(SelectFontActivity.this,HackingTyper.class));
            }
        });
        btnterminus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typefaceHelper.setString("classictypeface","Terminus");
                startActivity(new Intent(SelectFontActivity.this,HackingTyper.class));
            }
        });
        btnwindows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typefaceHelper.setString("classictypeface","Windows Command Prompt");
                startActivity(new Intent(SelectFontActivity.this,HackingTyper.class));
            }
        });
    }

    /**This method is use to implement an ad on this screen and also performed
     *  some task while loading ,fail to load and clicked on that
     * */
    public void setNativeAd(){

        // Uses the native ad unit id from resources; the listeners below run when the request
        // completes.
        AdLoader.Builder builder=new AdLoader.Builder(this,getResources().getString(R.string.nativead));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // Inflated with no parent and then added to the container below.
                UnifiedNativeAdView unifiedNativeAdView=(UnifiedNativeAdView)LayoutInflater.from(SelectFontActivity.this).inflate(R.layout.nativeadlayout,null);
                populateUnifiedNativeAdView(unifiedNativeAd,unifiedNativeAdView);
                // Kept so that onDestroy can release it.
                loadedNativeAd = unifiedNativeAd;
                // Emptying the container first keeps a single ad view in it even if another load
                // completes.
                adcontainerView.removeAllViews();
                adcontainerView.addView(unifiedNativeAdView);
            }
        });
        // These callbacks only log, so a failed load leaves the container as the layout defined
        // it.
        AdLoader adLoader=builder.withAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("TAG","failed to load");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("TAG","ad loaded");
            }
            @Override
            public void onAdClicked() {
                super.onAdClicked();

            }
        }).build();
        AdRequest adRequest =new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }
    /**This method is use to load some properties of ad and
     * also provide respective layout
     * */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView)
    {
        // Each asset view is both filled and registered with adView, so the SDK can link taps on
        // it to the ad.
        MediaView mediaView=adView.findViewById(R.id.ad_media);
        mediaView.setVisibility(View.VISIBLE);
        adView.setMediaView(mediaView);

        TextView headlineView = adView.findViewById(R.id.ad_headline);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        adView.setBodyView(adView.findViewById(R.id.ad_body));
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

        Button callToActionView = adView.findViewById(R.id.ad_call_to_action);
        callToActionView.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(callToActionView);
        ImageView iconView = adView.findViewById(R.id.ad_app_icon);

        // The icon is optional: without one, its view is hidden and not registered.
        if (nativeAd.getIcon() != null) {
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            adView.setIconView(iconView);
        }
        else {
            iconView.setVisibility(View.GONE);
        }
        TextView advertiserView = adView.findViewById(R.id.ad_advertiser);
        advertiserView.setText(nativeAd.getAdvertiser());
        adView.setAdvertiserView(advertiserView);

        // The SDK adds media children itself; when one is an ImageView, it is stretched to fill
        // the view and its bounds are adjusted.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof ImageView) {
                    ImageView imageView=(ImageView) child;
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setAdjustViewBounds(true);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
        // setNativeAd comes last, after every asset view has been registered.
        adView.setNativeAd(nativeAd);
    }

    /**
     * The native ad on show is released with the screen.
     */
    @Override
    public void onDestroy() {
        // Null when no native ad loaded while this screen was open.
        if (loadedNativeAd != null) {
            loadedNativeAd.destroy();
        }
        super.onDestroy();
    }
}
