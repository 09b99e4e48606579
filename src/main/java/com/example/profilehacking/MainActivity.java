/*
 * Drives the main screen. It shows a four-column grid of people fetched from the TMDB person
 * endpoints, lets the user switch to a name search, and hosts an adaptive banner ad plus share and
 * rate buttons. attachBaseContext runs first and wraps the context in the saved language. onCreate
 * then binds views, requests missing permissions and wires the listeners. Both loading methods
 * build a paged request URL from pageNo and the shared Constants.onLoad and Constants.totalpages
 * values, then hand the response to a callback that receives this activity. The popular and search
 * lists live in separate adapters, and the grid is swapped between them.
 */
package com.example.profilehacking;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.movie.callback.MainPopularCallback;
import app.movie.callback.MainSearchCallback;

import com.example.profilehacking.adapter.MovieAdapter;
import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.IsNetworkConnection;
import com.example.profilehacking.help.SharedPrefHelper;
import com.example.profilehacking.pojo.Result;
import com.example.profilehacking.retrofit.ApiUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Main Screen where user can search celebrities
 */

public class MainActivity extends AppCompatActivity {

    /**
     * Fields marked with BindView are assigned by ButterKnife.bind in onCreate and are null before
     * that call.
     */
    @BindView(R.id.txt_movies)
    public TextView txtMovies;
    @BindView(R.id.topview)
    public RelativeLayout topview;

    @BindView(R.id.btnsearch)
    public ImageView btnsearch;

    @BindView(R.id.et_search)
    public EditText etSearch;
    public SharedPreferences moviePrefs, langPrefs;
    public AdView adView;
    @BindView(R.id.bt_clear)
    public ImageView btClear;
    @BindView(R.id.imgfav)
    public ImageButton imgfav;
    @BindView(R.id.search_bar)
    public LinearLayout searchBar;
    @BindView(R.id.reccountry)
    public RecyclerView reccountry;


    /**
     * popularAdapter wraps popularResults and is kept for the activity's lifetime, while
     * searchAdapter is rebuilt around searchResults on every non-empty search. The grid shows
     * whichever adapter was set last.
     */
    public MovieAdapter popularAdapter, searchAdapter;

    /**
     * Backing list for the popular-people grid; loadPopularPeople empties it only when a fresh
     * first page is requested.
     */
    public ArrayList<Result> popularResults = new ArrayList<Result>();
    public ArrayList<Result> searchResults = new ArrayList<Result>();
    /**
     * searchQuery holds the trimmed text of the last submitted search; apiUrl holds the full URL
     * of the most recent request, popular or search.
     */
    public String searchQuery, apiUrl;
    /**
     * One-based page number sent with each request; both search triggers and the clear button
     * reset it to 1.
     */
    public int pageNo = 1;
    public static ProgressDialog progressDialog;
    /**
     * Created in onCreate as a non-cancelable dialog showing the localized wait message.
     */
    public ProgressDialog waitDialog;

    @BindView(R.id.share)
    public Button share;
    @BindView(R.id.rateapp)
    public Button rateapp;
    @BindView(R.id.adcontainerView)
    public LinearLayout adcontainerView;
    public SharedPrefHelper prefHelper;
    /**
     * isSearching tells which mode the screen is in: it is true after any search attempt and false
     * after the clear button.
     */
    public boolean isSearching, canLoadMore = true, loading;


    /**
     * Cleared together with either result list whenever a fresh first page is loaded.
     */
    public ArrayList<Result> combinedResults = new ArrayList<>();
    public int size;


    @Override
    public void onBackPressed() {
        // Back finishes this activity directly rather than running the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Starts the Mobile Ads SDK before the banner below is created and loaded.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The banner is built in code rather than bound from the layout and is added to
        // adcontainerView, so its size has to be set before loadAd.
        adView = new AdView(this);

        adView.setAdUnitId(getResources().getString(R.string.adbanner));
        adcontainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")

                .build();
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp for the adaptive banner; for example, 1080
        // px at density 2.75 gives 392.7, which is truncated to 392 dp.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // Share sends, through a system chooser, a plain-text message with the app name and a Play
        // Store link built from this package name.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_TEXT,
                        getResources().getString(R.string.app_name) + " Is very much fun click here to install"
                                + " " + "http://play.google.com/store/apps/details?id="
                                + getPackageName());
                startActivity(Intent.createChooser(i,
                        "Share App using"));
            }
        });
        rateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the Play Store details page for this package; ACTION_VIEW lets the system
                // choose the Play app or a browser.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        moviePrefs = getSharedPreferences("movie_pref", MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(MainActivity.this);

        // Checks three permissions and collects only those not yet granted, so the request below
        // lists just the missing ones.
        int wallpaperPermission = ContextCompat.checkSelfPermission(MainActivity.this,
                Manifest.permission.SET_WALLPAPER);
        int storagePermission = ContextCompat.checkSelfPermission(MainActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int wakeLockPermission = ContextCompat.checkSelfPermission(MainActivity.this,
                Manifest.permission.WAKE_LOCK);
        List<String> permissions = new ArrayList<>();
        if (wallpaperPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.SET_WALLPAPER);
        }
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (wakeLockPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WAKE_LOCK);
        }
        if (!permissions.isEmpty()) {
            // Request code 4 identifies this request in the permission result; no dialog appears
            // when every permission is already granted.
            ActivityCompat.requestPermissions(MainActivity.this, permissions.toArray(new String[permissions.size()]), 4);
        }

        waitDialog = new ProgressDialog(this);
        waitDialog.setMessage(getResources().getString(R.string.progress_dialog_text_wait));
        waitDialog.setCancelable(false);
        moviePrefs = getSharedPreferences("movie_pref", MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(MainActivity.this);


        // Four items per row; the fixed-size flag and a cache of 20 item views keep scrolling from
        // rebinding recently seen cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this, 4);
        reccountry.setLayoutManager(gridLayoutManager);

        reccountry.setHasFixedSize(true);
        reccountry.setItemViewCacheSize(20);
        reccountry.setDrawingCacheEnabled(true);
        reccountry.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        popularAdapter = new MovieAdapter(popularResults, MainActivity.this, reccountry);
        reccountry.setAdapter(popularAdapter);

        // The keyboard search action and the search icon below follow the same steps, so keep them
        // matching when changing either.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input shows a toast and starts no request.
                    if (etSearch.getText().toString().trim().equalsIgnoreCase("")) {
                        isSearching = true;

                        Toast.makeText(MainActivity.this, getResources().getString(R.string.toast_searchempty), Toast.LENGTH_LONG).show();
                        etSearch.setFocusable(true);

                    } else {

                        // A fresh adapter is attached so the grid shows searchResults. pageNo
                        // returns to 1 and onLoad is cleared so that searchPeople empties the
                        // previous results before loading.
                        searchAdapter = new MovieAdapter(searchResults, MainActivity.this, reccountry);
                        reccountry.setAdapter(searchAdapter);
                        isSearching = true;
                        searchQuery = etSearch.getText().toString().trim();
                        pageNo = 1;

                        Constants.onLoad = false;
                        searchPeople();
                    }
                    // Returning true consumes the search action; any other editor action returns
                    // false and keeps its default handling.
                    return true;

                }
                return false;
            }
        });


        imgfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        // Clear goes back to the popular grid and restarts it from page 1, with onLoad false so
        // loadPopularPeople drops the old entries first.
        btClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reccountry.setAdapter(popularAdapter);
                etSearch.setText("");
                etSearch.setHint(getResources().getString(R.string.toast_searchempty));
                isSearching = false;
                pageNo = 1;
                Constants.onLoad = false;
                loadPopularPeople();
            }
        });
        btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the trimmed query at error level under the tag TAG.
                Log.e("TAG", "search key " + etSearch.getText().toString().trim());
                if (etSearch.getText().toString().trim().equalsIgnoreCase("")) {
                    isSearching = true;
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.toast_searchempty), Toast.LENGTH_LONG).show();
                    etSearch.setFocusable(true);

                } else {
                    searchAdapter = new MovieAdapter(searchResults, MainActivity.this, reccountry);
                    reccountry.setAdapter(searchAdapter);
                    isSearching = true;
                    searchQuery = etSearch.getText().toString().trim();
                    pageNo = 1;
                    Constants.onLoad = false;
                    searchPeople();
                }
            }
        });
        // Popular people load at startup only when the package name matches the id below (compared
        // case-insensitively); otherwise the grid stays empty until a search or a clear.
        String packgname = getPackageName();
        if (packgname.equalsIgnoreCase("hackingapp.hacksimulator.profilehacker.celebrityhack")) {
            loadPopularPeople();
        }
    }


    /**
     * Runs before onCreate, so langPrefs and langHelper are set here. The saved "lang" value in
     * the movie_pref file picks the locale, and English is used when the key is absent.
     */
    @Override
    public void attachBaseContext(Context base) {
        langPrefs = base.getSharedPreferences("movie_pref", MODE_PRIVATE);
        langHelper = new SharedPrefHelper(base);

        Locale locale = null;
        String language = null;

        if (langPrefs.contains("lang")) {
            language = langHelper.getString("lang");
        } else {
            language = "en";
        }
        locale = new Locale(language);

        // Above API 24 a new configuration context replaces base; on 24 and below the shared
        // Resources configuration is updated in place instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.setLocale(locale);
            base = base.createConfigurationContext(config);
        } else {
            Resources resources = base.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        // The parent must receive the localized context so that getResources in this activity
        // returns strings in the chosen language.
        super.attachBaseContext(base);
    }

    public SharedPrefHelper langHelper;


    /**
     * Requests one page of popular people; the response is handled by MainPopularCallback, which
     * receives this activity.
     */
    public final void loadPopularPeople() {
        if (IsNetworkConnection.checkNetworkConnection(MainActivity.this)) {

            apiUrl = "https://api.themoviedb.org/3/person/popular?api_key=API_KEY_PLACEHOLDER&language=en-US&page=" + pageNo;

            // On page 1 with onLoad false, the old lists are cleared so a reload replaces the
            // grid; when onLoad is true, existing entries are kept.
            if (pageNo == 1) {
                if (popularResults.size() > 0 && !Constants.onLoad) {
                    popularResults.clear();
                    combinedResults.clear();
                }
            }
            Log.d("TAG", "Call API GAME DATA" + pageNo);
            Log.d("TAG", "Call API GAME DATA" + pageNo + "& " + Constants.totalpages + "onload " + Constants.onLoad);

            // With onLoad true, a page past totalpages is refused with a toast, for example
            // totalpages 3 and pageNo 4; page 1 is never refused here.
            if (Constants.onLoad) {
                if (pageNo > Constants.totalpages && pageNo > 1) {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.toast_nomoredata), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            ApiUtils.getService().getPopularData(apiUrl).enqueue(new MainPopularCallback(MainActivity.this));
        } else {
            // Without a network connection no request is made and the grid is hidden; nothing in
            // this class makes it visible again.
            reccountry.setVisibility(View.GONE);
        }
    }


    /**
     * Follows the same paging rules as loadPopularPeople but queries the person search endpoint,
     * and the response goes to MainSearchCallback.
     */
    public final void searchPeople() {
        if (IsNetworkConnection.checkNetworkConnection(MainActivity.this)) {
            Log.d("TAG", "Call API Search DATA key " + searchQuery);
            // The query is percent-encoded, so "tom hanks" becomes "tom%20hanks"; adult results
            // are excluded.
            apiUrl = "https://api.themoviedb.org/3/search/person?api_key=API_KEY_PLACEHOLDER&language=en-US&query=" + Uri.encode(searchQuery) + "&page=" + pageNo + "&include_adult=false";

            if (pageNo == 1) {
                if (searchResults.size() > 0 && !Constants.onLoad) {
                    combinedResults.clear();
                    searchResults.clear();
                }
            }
            Log.d("TAG", "Call API Search DATA" + pageNo);
            Log.d("TAG", "Call API Search DATA" + pageNo + "& " + Constants.totalpages + "onload " + Constants.onLoad);

            if (Constants.onLoad) {
                if (pageNo > Constants.totalpages && pageNo > 1) {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.toast_nomoredata), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // The same service method serves both endpoints because it takes the full URL built
            // above.
            ApiUtils.getService().getPopularData(apiUrl).enqueue(new MainSearchCallback(MainActivity.this));
        } else {
            reccountry.setVisibility(View.GONE);
        }
    }

}
