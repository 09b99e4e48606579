/*
 * Shows one person's details using a person id stored under "celeb_id". Before the base context
 * attaches, the screen language is set from the stored "lang" preference. With a network, onCreate
 * clears the shared static social ids, fires three asynchronous TMDB requests (images, details,
 * external ids) and hands this activity to each callback. The three social buttons copy whatever
 * id the matching static field holds at tap time into Constants, set a platform code and open
 * FindingProfile. Back presses show a loaded interstitial first and then the exit dialog, or show
 * the dialog at once.
 */
package com.example.profilehacking;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.movie.callback.ProfileDetailCallback;
import app.movie.callback.ProfileExternalIdsCallback;
import app.movie.callback.ProfileImageCallback;

import com.example.profilehacking.adapter.ImageListAdapter;
import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.CustomProgressDialog;
import com.example.profilehacking.help.IsNetworkConnection;
import com.example.profilehacking.help.SharedPrefHelper;
import com.example.profilehacking.pojo.DetailStatus;
import com.example.profilehacking.pojo.Profile;
import com.example.profilehacking.retrofit.ApiUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Locale;

public class ProfileActivity extends AppCompatActivity {



    public SharedPrefHelper prefHelper;
    public SharedPreferences contextPrefs;

    @BindView(R.id.lblname)
    public TextView lblname;
    @BindView(R.id.txtname)
    public TextView txtname;
    @BindView(R.id.lblbirthday)
    public TextView lblbirthday;
    @BindView(R.id.txtbirthday)
    public TextView txtbirthday;
    @BindView(R.id.lblplaceofb)
    public TextView lblplaceofb;
    @BindView(R.id.txtplaceofb)
    public TextView txtplaceofb;
    @BindView(R.id.lblsocialmedia)
    public TextView lblsocialmedia;
    @BindView(R.id.lblImages)
    public TextView lblImages;
    @BindView(R.id.actor_images_rec)
    public RecyclerView actorImagesRec;
    @BindView(R.id.imgprof)
    public ImageView imgprof;
    @BindView(R.id.btnfacebook)
    public LinearLayout btnfacebook;
    @BindView(R.id.btninstagram)
    public LinearLayout btninstagram;
    @BindView(R.id.btntwitter)
    public LinearLayout btntwitter;
    public AdView adView;

    public ProgressDialog progressDialog;
    public static CustomProgressDialog customProgressDialog;
    public LinearLayoutManager layoutManager;
    public ArrayList<Profile> profiles = new ArrayList<>();
    public ImageListAdapter imageAdapter;
    public static int celebid;
    public SharedPreferences moviePrefs;
    public SharedPrefHelper sharedPrefHelper;
    public static String fbid = "", instaid = "", twitterid = "";
    public String apiUrl;
    public DetailStatus detailStatus;
    public InterstitialAd mInterestialad;

    @Override
    public void attachBaseContext(Context base) {
        // Preferences are read from base because the activity's own context is not attached yet at
        // this point.
        contextPrefs = base.getSharedPreferences("movie_pref", MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(base);
        // A missing "lang" key falls back to "en"; a present key takes whatever the helper returns
        // for it.
        String language = contextPrefs.contains("lang") ? prefHelper.getString("lang") : "en";
        Locale locale = new Locale(language);
        // Only API levels above N build a new configuration context that replaces base; N itself
        // and lower change the shared Resources configuration in place.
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

    /**
     * Initializes the ads SDK and loads a banner into adcontainerView; every listener callback
     * below is empty, so a failed load leaves the banner area as laid out.
     */
    public void loadRectangleBanner() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Create an ad request.
        adView = this.findViewById(R.id.adcontainerView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {


                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {

                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });

    }



    @Override
    public void onBackPressed() {
        // mInterestialad is created in onCreate, so it exists here; when it is shown, its
        // onAdClosed listener opens the exit dialog, so every back press ends at that dialog, with
        // or without the ad.
        if (mInterestialad.isLoaded()) {
            mInterestialad.show();
        }
        else {
            showExitDialog();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);


        // customProgressDialog is static, so each new instance of this screen replaces the one any
        // earlier instance made.
        customProgressDialog = new CustomProgressDialog();

        mInterestialad = new InterstitialAd(this);
        mInterestialad.setAdUnitId(getResources().getString(R.string.interad));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial is requested once per onCreate; nothing here requests another after it
        // has been shown.
        mInterestialad.loadAd(adRequest);
        mInterestialad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                showExitDialog();

            }
        });
        // The dialog cannot be dismissed by back or outside taps; calling show() on a dialog
        // already showing has no further effect, so the three calls below leave one dialog on
        // screen.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.progress_dialog_text_wait));
        progressDialog.setCancelable(false);
        //Init
        moviePrefs = getSharedPreferences("movie_pref", MODE_PRIVATE);
        sharedPrefHelper = new SharedPrefHelper(this);
        //Getting the celebrity id stored in shared preferences
        celebid = sharedPrefHelper.getintValue("celeb_id");
        // The previous person's ids go, so a button tapped before this person's ids arrive (or
        // after their request failed) carries no one else's.
        fbid = instaid = twitterid = "";

        // Images scroll sideways in one row; setHasFixedSize tells the RecyclerView that changes
        // to its items do not change its own size.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        actorImagesRec.setLayoutManager(layoutManager);
        actorImagesRec.setHasFixedSize(true);
        // The adapter is built over the same profiles list that is cleared before the image
        // request is sent.
        imageAdapter = new ImageListAdapter(profiles, this);
        actorImagesRec.setAdapter(imageAdapter);
        btnfacebook.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Platform codes match the switch in ProfileFoundPage: 1 is Facebook, 2 Twitter, 3
                // Instagram.
                Constants.whichpro = 1;
                // The id is copied at click time, so it is whatever fbid holds then, which is an
                // empty string until this person's ids have arrived.
                Constants.fbid = fbid;
                startActivity(new Intent(ProfileActivity.this, FindingProfile.class));
            }
        });
        btninstagram.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Constants.whichpro = 3;
                Constants.instaid = instaid;
                startActivity(new Intent(ProfileActivity.this, FindingProfile.class));

            }
        });
        btntwitter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Constants.whichpro = 2;
                Constants.twitterid = twitterid;
                startActivity(new Intent(ProfileActivity.this, FindingProfile.class));

            }
        });

        // Without a network no request is sent and no progress dialog appears, so the image list
        // stays empty and the three ids stay empty strings; the banner still loads below.
        if (IsNetworkConnection.checkNetworkConnection(this)) {
            //Checking if exists any data
            if (profiles.size() > 0)
                profiles.clear();
            progressDialog.show();

            // celebid is embedded in the path, so an id of 287 gives a request for
            // /3/person/287/images; the three requests run at the same time and may finish in any
            // order.
            apiUrl = "https://api.themoviedb.org/3/person/" + celebid + "/images?api_key=YOUR_TMDB_API_KEY";

            ApiUtils.getService()
                    .getImageData(apiUrl)
                    .enqueue(new ProfileImageCallback(this));
            progressDialog.show();
            // apiUrl is reused for each request; overwriting it after enqueue does not change a
            // call that was already built from the earlier string.
            apiUrl = "https://api.themoviedb.org/3/person/" + celebid + "?api_key=YOUR_TMDB_API_KEY&language=en-US";

            ApiUtils.getService()
                    .getDetailData(apiUrl)
                    .enqueue(new ProfileDetailCallback(this));
            progressDialog.show();
            apiUrl = "https://api.themoviedb.org/3/person/" + celebid + "/external_ids?api_key=YOUR_TMDB_API_KEY&language=en-US";
            ApiUtils.getService()
                    .getLinks(apiUrl)
                    .enqueue(new ProfileExternalIdsCallback(this));
        }
        loadRectangleBanner();

    }

    /**
     * Exit finishes the activity, Rate us opens this package's store page, and Cancel only closes
     * the dialog; setCancelable(true) also lets back or an outside tap close it.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setMessage(getResources().getString(R.string.txtdialogueexittitle));

        builder.setCancelable(true);
        builder.setPositiveButton(getResources().getString(R.string.txtExit),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        dialog.cancel();
                    }
                });
        builder.setNeutralButton(getResources().getString(R.string.txtRateus),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // For the package com.example.profilehacking this gives the store details
                        // URL ending in id=com.example.profilehacking.
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.txtCancel),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });

        builder.create();


        builder.show();
    }

}
