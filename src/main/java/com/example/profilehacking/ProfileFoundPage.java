/*
 * Shows the result for one platform: the platform code comes from the intent extra "whichpro" and
 * the profile id from "fb", "insta" or "twitter". Tapping btnprofile opens that platform's public
 * page for the id, unless the id reads "not found" in any letter case. onCreate also starts
 * loading a native ad into adcontainerView and enqueues an external ids request for the stored
 * person id, handing this activity to the callback. The ad that arrives is kept in loadedNativeAd
 * so onDestroy can release it. As on the profile screen, the language comes from the stored "lang"
 * preference before the base context attaches.
 */
package com.example.profilehacking;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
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

import app.movie.callback.ProfileFoundExternalIdsCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.example.profilehacking.help.SharedPrefHelper;
import com.example.profilehacking.retrofit.ApiUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Locale;

public class ProfileFoundPage extends AppCompatActivity {
    @BindView(R.id.animview)
    public LottieAnimationView animview;
    @BindView(R.id.animviewm)
    public LottieAnimationView animviewm;
    @BindView(R.id.btnprofile)
    public LinearLayout btnprofile;
    @BindView(R.id.adcontainerView)
    public LinearLayout adcontainerView;


    public SharedPreferences moviePrefs;
    public SharedPrefHelper sharedPrefHelper;
    public SharedPrefHelper prefHelper;


    public String profileId;
    public static int celebid;
    public static String fbid = "", instaid = "", twitterid = "";
    public int whichPro;
    public String linksUrl;
    public ProgressDialog progressDialog;
    /**
     * The native ad on show, released in onDestroy.
     */
    public UnifiedNativeAd loadedNativeAd;

    @Override
    public void attachBaseContext(Context base) {
        moviePrefs = base.getSharedPreferences("movie_pref", MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(base);
        // A missing "lang" key falls back to "en"; base is used because the activity's own context
        // is not attached yet.
        String language = moviePrefs.contains("lang") ? prefHelper.getString("lang") : "en";
        Locale locale = new Locale(language);
        // Only API levels above N swap in a new configuration context; N and lower change the
        // shared Resources configuration in place.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(locale);
            base = base.createConfigurationContext(configuration);
        } else {
            Resources resources = base.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_found_page);
        ButterKnife.bind(this);
        sharedPrefHelper = new SharedPrefHelper(this);
        // The ad request starts before the progress dialog and the data request; its result
        // arrives later through the listener set in setNativeAd.
        setNativeAd();
        celebid = sharedPrefHelper.getintValue("celeb_id");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.progress_dialog_text_wait));
        progressDialog.setCancelable(false);
        // With no extras, whichPro stays 0 and profileId stays null; codes other than 1, 2 and 3
        // also leave profileId null.
        if (getIntent().getExtras() != null) {
            whichPro = getIntent().getIntExtra("whichpro", 0);
            switch (whichPro) {
                case 1:
                    profileId = getIntent().getStringExtra("fb");
                    break;
                case 3:
                    profileId = getIntent().getStringExtra("insta");
                    break;
                case 2:
                    profileId = getIntent().getStringExtra("twitter");
                    break;
            }
        }
        btnprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (whichPro == 1 && !profileId.equalsIgnoreCase("not found")) {
                    Uri uri = Uri.parse("https://www.facebook.com/" + profileId);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                if (whichPro == 2 && !profileId.equalsIgnoreCase("not found")) {
                    Uri uri = Uri.parse("https://twitter.com/" + profileId);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                if (whichPro == 3 && !profileId.equalsIgnoreCase("not found")) {
                    Uri uri = Uri.parse("https://www.instagram.com/" + profileId);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
        // The dialog cannot be dismissed by back or outside taps and is shown before the request
        // is sent.
        progressDialog.show();
        // The same external ids request the profile screen sends, built from the celebid read
        // above.
        linksUrl = "https://api.themoviedb.org/3/person/" + celebid + "/external_ids?api_key=YOUR_TMDB_API_KEY&language=en-US";
        ApiUtils.getService()
                .getLinks(linksUrl)
                .enqueue(new ProfileFoundExternalIdsCallback(this));

    }

    /**
     * Each asset view is found in the inflated layout, filled from the ad and registered with the
     * ad view; setNativeAd is called last so the SDK sees every registered view. When the ad has
     * no icon, the icon view is hidden and never registered.
     */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);

        mediaView.setVisibility(View.VISIBLE);
        unifiedNativeAdView.setMediaView(mediaView);


        // Set other ad assets.
        TextView adHeadline = unifiedNativeAdView.findViewById(R.id.ad_headline);

        adHeadline.setText(nativeAd.getHeadline());

        unifiedNativeAdView.setHeadlineView(adHeadline);
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());

        Button btnAdCAll = unifiedNativeAdView.findViewById(R.id.ad_call_to_action);

        btnAdCAll.setText(nativeAd.getCallToAction());
        unifiedNativeAdView.setCallToActionView(btnAdCAll);
        ImageView imgIconAd = unifiedNativeAdView.findViewById(R.id.ad_app_icon);
        if (nativeAd.getIcon() != null) {
            imgIconAd.setImageDrawable(nativeAd.getIcon().getDrawable());
            imgIconAd.setScaleType(ImageView.ScaleType.FIT_XY);


            unifiedNativeAdView.setIconView(imgIconAd);
        } else {
            imgIconAd.setVisibility(View.GONE);
        }

        TextView adSponserText = unifiedNativeAdView.findViewById(R.id.ad_advertiser);

        adSponserText.setText(nativeAd.getAdvertiser());

        unifiedNativeAdView.setAdvertiserView(adSponserText);
        // Images the SDK adds to the media view are stretched to fill it, with view bounds
        // adjusted to the image.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof ImageView) {
                    ImageView imageView = (ImageView) child;
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setAdjustViewBounds(true);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        unifiedNativeAdView.setNativeAd(nativeAd);
    }


    /**
     * Builds a loader for the ad unit named in R.string.nativead. Each loaded ad is inflated into
     * a fresh nativeadlayout, filled, kept in loadedNativeAd and placed in adcontainerView after
     * its old children are removed, so the container holds one ad view at a time.
     */
    public void setNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.nativead));
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {


                        // The layout is inflated with no parent, so its root is a standalone view
                        // until it is added to the container below.
                        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) LayoutInflater.from(ProfileFoundPage.this).inflate(R.layout.nativeadlayout, null);
                        populateUnifiedNativeAdView(unifiedNativeAd, unifiedNativeAdView);
                        loadedNativeAd = unifiedNativeAd;
                        adcontainerView.removeAllViews();
                        adcontainerView.addView(unifiedNativeAdView);
                    }
                });

        // The listener only logs; a failed load leaves adcontainerView with whatever the layout
        // put there.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Handle the failure by logging.
                        Log.e("TAG", "failed to load");

                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                        Log.e("TAG", "ad loaded");
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                })
                .build();

        // Create the request builder.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();


        adLoader.loadAd(requestBuilder.build());

    }

    /**
     * The native ad on show is released with the screen.
     */
    @Override
    public void onDestroy() {
        // loadedNativeAd stays null when no ad arrived before the screen closed, so the check
        // skips destroy in that case.
        if (loadedNativeAd != null) {
            loadedNativeAd.destroy();
        }
        super.onDestroy();
    }
}
