/*
 * Shows a grid of people fetched from a remote people API, lets the user search it, and hands the
 * tapped person to the profile screen. attachBaseContext applies the saved language before any
 * resources load. onCreate then wires ads, permissions, the grid and the search controls.
 * loadPopularPeople or searchPeople build a paged URL and enqueue a request whose callback
 * receives this activity. Paging state is split between the instance fields pageNo, searchQuery
 * and searching and the static Constants.onLoad and Constants.totalpages, which callers reset to
 * page 1 and onLoad false before a fresh query. ProfileAdapter renders person rows and load-more
 * rows and asks its OnLoadMoreListener for more pages when the user scrolls near the end.
 */
package com.example.profilehacking;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.movie.callback.PopularCallback;
import app.movie.callback.SearchCallback;

import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.CustomProgressDialog;
import com.example.profilehacking.help.IsNetworkConnection;
import com.example.profilehacking.help.OnLoadMoreListener;
import com.example.profilehacking.help.SharedPrefHelper;
import com.example.profilehacking.pojo.Result;
import com.example.profilehacking.retrofit.ApiUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity owns two result lists, one per adapter, and swaps which adapter the single
 * RecyclerView shows when the user searches or clears the search.
 */
public class ProfileHackingActivity extends AppCompatActivity {


    @BindView(R.id.txt_movies)
    public TextView txtMovies;
    @BindView(R.id.btnsearch)
    public ImageView btnsearch;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.bt_clear)
    public ImageView btClear;
    @BindView(R.id.search_bar)
    public LinearLayout searchBar;
    /**
     * Single grid that shows either popularAdapter or searchAdapter, depending on the last search
     * or clear action.
     */
    @BindView(R.id.reccountry)
    public RecyclerView reccountry;
    @BindView(R.id.imgfav)
    public ImageButton imgfav;
    @BindView(R.id.topview)
    public RelativeLayout topview;

    @BindView(R.id.adcontainerView)
    public LinearLayout adcontainerView;
    /**
     * Preferences file "movie_pref", read in attachBaseContext for the saved language key before
     * onCreate sets up the activity's other fields.
     */
    public SharedPreferences moviePrefs;
    public SharedPrefHelper prefHelper;
    /**
     * Backing list of popularAdapter; it is cleared in place when a fresh first page is requested,
     * so the adapter keeps the same list reference.
     */
    public ArrayList<Result> popularResults = new ArrayList<Result>();
    /**
     * Backing list of searchAdapter; each new search creates a new adapter around this same list.
     */
    public ArrayList<Result> searchResults = new ArrayList<Result>();
    public ProfileAdapter popularAdapter;
    public ProfileAdapter searchAdapter;
    public ProgressDialog loadingDialog;
    /**
     * One-based page number put into the request URL; every fresh search or clear resets it to 1,
     * and it is compared with Constants.totalpages while loading more.
     */
    public int pageNo = 1;
    /**
     * Trimmed text from the search box; searchPeople URL-encodes it when the request is built.
     */
    public String searchQuery;
    /**
     * Set true on any search attempt, including an empty one, and false when the clear button
     * returns to the popular list.
     */
    public boolean searching;
    public boolean loading;
    /**
     * Last request URL built by loadPopularPeople or searchPeople.
     */
    public String apiUrl;
    public boolean canLoadMore = true;
    /**
     * Cleared together with whichever result list is reset on a fresh page 1.
     */
    public ArrayList<Result> allResults = new ArrayList<>();
    public AdView bannerAd;
    public SharedPreferences activityPrefs;
    public SharedPrefHelper activityPrefHelper;
    public InterstitialAd interstitialAd;
    public static ProgressDialog progressDialog;
    public int size;
    /**
     * Shown while the exit interstitial loads, and dismissed once the ad opens or fails to load.
     */
    public CustomProgressDialog adProgressDialog;

    /**
     * Applies the saved language before the activity is attached, so every later resource lookup
     * uses it; with no "lang" key it falls back to "en".
     */
    @Override
    public void attachBaseContext(Context base) {
        moviePrefs = base.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(base);
        String lang = "en";
        if (moviePrefs.contains("lang"))
            lang = prefHelper.getString("lang");
        Locale locale = new Locale(lang);
        // API levels above N (25 and up) get a new configured context that is passed to super; N
        // itself and below mutate the shared Resources configuration in place instead.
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
        setContentView(R.layout.activity_profile_hacking);
        ButterKnife.bind(this);
        // The interstitial only gets its unit id here; onBackPressed requests and shows it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interad));
        adProgressDialog = new CustomProgressDialog();
        // Banner ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.adbanner));
        adcontainerView.addView(bannerAd);
        // The device id is registered on the request as a test device, so that device receives
        // test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The adaptive banner wants its width in dp, so pixels are divided by density: a
        // 1080-pixel-wide screen at density 2.75 gives an adWidth of 392.
        int widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);

        activityPrefs = getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        activityPrefHelper = new SharedPrefHelper(ProfileHackingActivity.this);
        // Each permission not yet granted is collected, and one request with code 4 is made only
        // when at least one is missing; nothing here waits for the answer.
        int wallpaperPermission = ContextCompat.checkSelfPermission(ProfileHackingActivity.this, Manifest.permission.SET_WALLPAPER);
        int storagePermission = ContextCompat.checkSelfPermission(ProfileHackingActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int wakeLockPermission = ContextCompat.checkSelfPermission(ProfileHackingActivity.this, Manifest.permission.WAKE_LOCK);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (wallpaperPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.SET_WALLPAPER);

        }

        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (wakeLockPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WAKE_LOCK);
        }

        if (!listPermissionsNeeded.isEmpty()) {

            ActivityCompat.requestPermissions(ProfileHackingActivity.this,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    4);
        }

        // Blocking wait dialog shown before every list request; the user cannot dismiss it.
        loadingDialog = new ProgressDialog(ProfileHackingActivity.this);
        loadingDialog.setMessage(getResources().getString(R.string.progress_dialog_text_wait));
        loadingDialog.setCancelable(false);

        activityPrefs = getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        activityPrefHelper = new SharedPrefHelper(ProfileHackingActivity.this);
        // Four-column grid; GridLayoutManager extends LinearLayoutManager, which the adapter's
        // cast to LinearLayoutManager relies on.
        GridLayoutManager layoutManager = new GridLayoutManager(ProfileHackingActivity.this, 4);
        reccountry.setLayoutManager(layoutManager);
        reccountry.setHasFixedSize(true);
        reccountry.setItemViewCacheSize(20);
        reccountry.setDrawingCacheEnabled(true);
        reccountry.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The popular adapter is created first and registers its scroll listener on the list;
        // later search adapters add their own listeners alongside it.
        popularAdapter = new ProfileAdapter(popularResults, ProfileHackingActivity.this, reccountry);
        reccountry.setAdapter(popularAdapter);

        // The keyboard search action mirrors the search button below: an empty query only shows a
        // toast, otherwise a new search adapter is installed and page 1 of the query is requested.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; any other action returns false, so
                // the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.getText().toString().trim().equalsIgnoreCase("")) {
                        searching = true;
                        Toast.makeText(ProfileHackingActivity.this, getResources().getString(R.string.toast_searchempty), Toast.LENGTH_LONG).show();
                        etSearch.setFocusable(true);

                    } else {
                        searchAdapter = new ProfileAdapter(searchResults, ProfileHackingActivity.this, reccountry);
                        reccountry.setAdapter(searchAdapter);
                        searching = true;

                        searchQuery = etSearch.getText().toString().trim();
                        // Resetting pageNo and Constants.onLoad before searchPeople makes it clear
                        // the old search results instead of appending to them, and skips the
                        // no-more-pages check.
                        pageNo = 1;
                        Constants.onLoad = false;
                        searchPeople();
                    }

                    return true;
                }

                return false;
            }
        });

        imgfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Returns to the popular list and reloads its first page from scratch, with the same reset
        // of page and onLoad as a new search.
        btClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reccountry.setAdapter(popularAdapter);
                etSearch.setText("");
                etSearch.setHint("Search for a Celebrity");
                searching = false;
                pageNo = 1;
                Constants.onLoad = false;
                loadPopularPeople();
            }
        });

        btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming makes a query of only spaces count as empty.
                Log.e("TAG", "search key " + etSearch.getText().toString().trim());
                if (etSearch.getText().toString().trim().equalsIgnoreCase("")) {
                    searching = true;
                    Toast.makeText(ProfileHackingActivity.this, getResources().getString(R.string.toast_searchempty), Toast.LENGTH_LONG).show();
                    etSearch.setFocusable(true);


                } else {


                    searchAdapter = new ProfileAdapter(searchResults, ProfileHackingActivity.this, reccountry);
                    reccountry.setAdapter(searchAdapter);
                    searching = true;

                    searchQuery = etSearch.getText().toString().trim();
                    pageNo = 1;
                    Constants.onLoad = false;
                    searchPeople();
                }
            }
        });

        // The popular list loads on start only when the package name matches this exact id;
        // otherwise the grid starts empty until a search.
        String pkgname = getPackageName();
        if (pkgname.equalsIgnoreCase("hackingapp.hacksimulator.profilehacker.celebrityhack"))
            loadPopularPeople();


    }

    /**
     * Exit flow: request an interstitial and show a progress dialog. When the ad loads it is
     * shown, opening it dismisses the progress dialog, and closing it shows the exit confirmation.
     * A load failure dismisses the progress dialog and finishes straight away.
     */
    @Override
    public void onBackPressed() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
        adProgressDialog.show(getSupportFragmentManager(), "");
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                showExitDialog();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                adProgressDialog.dismiss();
                finish();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                adProgressDialog.dismiss();
            }
        });

    }

    /**
     * Adapter over a list of Result entries in which null entries stand for load-more rows; it
     * also watches scrolling of the list it was built with and asks for the next page.
     */
    public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Context context;

        public ArrayList<Result> items;
        public ProgressDialog loadingDialog;
        public OnLoadMoreListener loadMoreListener;
        public boolean isRefreshing;
        public SharedPreferences prefs;
        public SharedPrefHelper prefHelper;
        public InterstitialAd interstitial;
        /**
         * Set to the view of the most recently created load-more row.
         */
        public View loadMoreView = null;
        /**
         * Set true once scrolling has triggered a load and cleared by setLoaded; while it is true,
         * scrolling does not trigger again.
         */
        public boolean loading;
        /**
         * How many rows from the end the user may be when the next page is requested.
         */
        public int threshold = 1;
        public int visibleCount;
        public int totalCount;
        public int firstVisible;
        /**
         * Counter incremented on each person tap.
         */
        public int ads = 1;
        public String genres;

        /**
         * The list is kept by reference, not copied, so entries that other code adds to the same
         * list appear after a notify call.
         */
        public ProfileAdapter(ArrayList<Result> items, Context context, RecyclerView recyclerView) {
            this.items = items;
            this.context = context;
            prefs = context.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
            prefHelper = new SharedPrefHelper(context);
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage(getResources().getString(R.string.progress_dialog_text_wait));
            loadingDialog.setCancelable(false);
            interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(context.getResources().getString(R.string.interad));

            // The cast works because the list uses a GridLayoutManager.
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolling of the adapter on show can trigger a load (the list
                    // keeps the listeners of the adapters it showed before).
                    if (dy > 0 && recyclerView.getAdapter() == ProfileAdapter.this) //check for scroll down
                    {

                        // Worked example with threshold 1: 20 items, 12 attached children and
                        // first visible position 7 give 20 - 12 = 8, which is <= 7 + 1, so the
                        // next page is requested.
                        visibleCount = recyclerView.getChildCount();
                        totalCount = layoutManager.getItemCount();
                        firstVisible = layoutManager.findFirstVisibleItemPosition();

                        if (!loading) {
                            if ((totalCount - visibleCount) <= (firstVisible + threshold)) {
                                if (loadMoreListener != null) {

                                    // Lists with fewer than five items do not request more, but
                                    // loading is still set true below, so no further scroll
                                    // triggers a load until setLoaded.
                                    if (ProfileAdapter.this.items.size() >= 5) {
                                        Log.d("TAG", "Recycler view scrolling winter");
                                        loadMoreListener.onLoad();
                                    }
                                }
                                loading = true;
                            }
                        }
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry marks a load-more row (type 0) and anything else is a person row (type
            // 1); the entry is the one onBindViewHolder binds at this position.
            return (items.get(position) != null) ? 1 : 0;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType comes from getItemViewType: 1 inflates a person card, and any other value
            // inflates the load-more row.
            RecyclerView.ViewHolder holder;

            if (viewType == 1) {
                View view = LayoutInflater.from(context).inflate(R.layout.actor_item_rec, parent, false);
                holder = new ViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout, parent, false);
                holder = new ProgressBarViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Load-more row: while not refreshing, the spinner and the load-more button are shown,
            // and the button asks the listener for the next page directly, without touching the
            // loading flag; while refreshing, the spinner is hidden.
            if (holder instanceof ProgressBarViewHolder) {
                ((ProgressBarViewHolder) holder).loadMoreProBar.setIndeterminate(true);
                if (!isRefreshing) {
                    ((ProgressBarViewHolder) holder).loadMoreProBar.setVisibility(View.VISIBLE);
                    ((ProgressBarViewHolder) holder).btnLoadMore.setVisibility(View.VISIBLE);
                    ((ProgressBarViewHolder) holder).btnLoadMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadMoreListener.onLoad();
                        }
                    });
                    ((ProgressBarViewHolder) holder).loadMoreProBar.setIndeterminate(true);
                } else {
                    ((ProgressBarViewHolder) holder).loadMoreProBar.setVisibility(View.GONE);
                }

            }
            // Person row: the name is set, and the image is fetched only when a profile path
            // exists.
            if (getItemViewType(position) == 1) {
                final ViewHolder viewHolder = (ViewHolder) holder;
                final Result item = items.get(position);
                viewHolder.txtTitle.setText(item.getName());
                if (item.getProfilePath() != null) {
                    // The image URL is the w185 size base path followed by the result's profile
                    // path.
                    Picasso.get().load("http://image.tmdb.org/t/p/w185/" + item.getProfilePath()).into(viewHolder.ImgLink);
                }

                viewHolder.layactor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On tap the old celeb_id and celeb_name keys are removed and the chosen
                        // Result is put into the static Constants.result. Its id and name are then
                        // written through the helper, and the profile-finding screen is started
                        // from the adapter's context.
                        ads++;
                        if (prefs.contains("celeb_id")) {
                            prefs.edit().remove("celeb_id").apply();
                        }

                        if (prefs.contains("celeb_name")) {
                            prefs.edit().remove("celeb_name").apply();
                        }
                        Constants.result = item;
                        prefHelper.setintValue("celeb_id", Constants.result.getId());
                        prefHelper.setString("celeb_name", item.getName());
                        Intent intent = new Intent(context, FindingProfile.class);
                        context.startActivity(intent);
                    }
                });


            }


        }

        /**
         * Person card holder; ButterKnife binds the image, title and clickable layout from the
         * inflated item view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.Img_link)
            public ImageView ImgLink;
            @BindView(R.id.txt_title)
            public TextView txtTitle;
            @BindView(R.id.layactor)
            public LinearLayout layactor;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);


            }
        }


        /**
         * Replaces the shown list by reference, sets the refreshing flag and redraws every row;
         * load-more rows hide their spinner while isRefreshing is true.
         */
        public void refreshAdapter(boolean isRefreshing, ArrayList<Result> items) {
            this.isRefreshing = isRefreshing;
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * Holder for the load-more row; its constructor also records the row's view in
         * loadMoreView.
         */
        public class ProgressBarViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.load_more_proBar)
            public ProgressBar loadMoreProBar;
            @BindView(R.id.btn_load_more)
            public Button btnLoadMore;


            public ProgressBarViewHolder(View mView) {
                super(mView);
                loadMoreView = mView;
                ButterKnife.bind(this, loadMoreView);
            }
        }


        /**
         * Re-arms scroll-triggered loading; it has to be called after a page arrives, or scrolling
         * never requests another page.
         */
        public void setLoaded() {
            loading = false;

        }

        /**
         * The listener is called both when scrolling nears the end and when the load-more button
         * is pressed.
         */
        public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
        }


    }


    /**
     * Requests one page of popular people. A fresh first page (pageNo 1, onLoad false) clears the
     * lists first. In load-more mode (onLoad true), a page above 1 that is past
     * Constants.totalpages only shows a no-more-data toast. Example: totalpages 3 and pageNo 4
     * stops with the toast, while pageNo 1 goes ahead whatever totalpages holds. PopularCallback,
     * given this activity, handles the response.
     */
    public final void loadPopularPeople() {
        if (IsNetworkConnection.checkNetworkConnection(ProfileHackingActivity.this)) {
            apiUrl = "https://api.themoviedb.org/3/person/popular?api_key=YOUR_TMDB_API_KEY&language=en-US&page=" +
                    pageNo;


            if (pageNo == 1 && popularResults.size() > 0 && !Constants.onLoad) {

                allResults.clear();
                popularResults.clear();
            }
            Log.d("TAG", "Call API GAME DATA" + pageNo);
            Log.d("TAG", "Call API GAME DATA" + pageNo + "& " + Constants.totalpages + "onload " + Constants.onLoad);
            if (Constants.onLoad) {
                // Both nested conditions must hold to stop, so page 1 is never blocked.
                if (pageNo > Constants.totalpages)
                    if (pageNo > 1) {
                        Toast.makeText(ProfileHackingActivity.this, getResources().getString(R.string.toast_nomoredata), Toast.LENGTH_LONG).show();
                        return;
                    }

            }

            // Shown before the request is enqueued; dismissing it is left to the callback.
            loadingDialog.show();
            ApiUtils.getService().getPopularData(apiUrl).enqueue(new PopularCallback(ProfileHackingActivity.this));

        } else {
            // With no connection the grid is hidden and no request is made; this method does not
            // make it visible again.
            reccountry.setVisibility(View.GONE);
        }


    }

    /**
     * Follows the same page rules as loadPopularPeople, but for the search endpoint: the query is
     * URL-encoded and adult results are excluded. The response goes to SearchCallback through the
     * same getPopularData service call, which takes the full URL.
     */
    public final void searchPeople() {
        if (IsNetworkConnection.checkNetworkConnection(ProfileHackingActivity.this)) {
            Log.d("TAG", "Call API Search DATA key " + searchQuery);
            apiUrl = "https://api.themoviedb.org/3/search/person?api_key=YOUR_TMDB_API_KEY&language=en-US&query=" +
                    Uri.encode(searchQuery) + "&page=" + pageNo
                    + "&include_adult=false";

            // Clears only on a fresh first page when there is something to clear, so appended
            // pages keep earlier results.
            if (pageNo == 1 && searchResults.size() > 0 && !Constants.onLoad) {

                allResults.clear();
                searchResults.clear();
            }
            Log.d("TAG", "Call API Search DATA" + pageNo);
            Log.d("TAG", "Call API Search DATA" + pageNo + "& " + Constants.totalpages + "onload " + Constants.onLoad);
            if (Constants.onLoad) {
                if (pageNo > Constants.totalpages)
                    if (pageNo > 1) {
                        Toast.makeText(ProfileHackingActivity.this, getResources().getString(R.string.toast_nomoredata), Toast.LENGTH_LONG).show();
                        return;
                    }

            }
            loadingDialog.show();
            ApiUtils.getService().getPopularData(apiUrl).enqueue(new SearchCallback(ProfileHackingActivity.this));

        } else {
            reccountry.setVisibility(View.GONE);
        }


    }


    /**
     * Confirmation dialog shown after the interstitial closes: Yes closes the dialog and finishes
     * the activity, No only closes the dialog, and the dialog can also be cancelled with back.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileHackingActivity.this, R.style.AlertDialogCustom);
        builder.setMessage(getResources().getString(R.string.txtdialogueexittitle));
        builder.setCancelable(true);
        builder.setPositiveButton(
                getResources().getString(R.string.txtyes),
                new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        finish();
                    }
                });
        builder.setNegativeButton(
                getResources().getString(R.string.txtno),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        builder.create();
        builder.show();
    }


}
