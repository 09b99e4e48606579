/*
 * Shows a fixed three-column grid of app entries built from three parallel arrays in Constants,
 * and tapping a card hands that entry's link to the system as a view Intent. attachBaseContext
 * runs first and swaps in a context whose locale comes from the stored "lang" preference, so the
 * layout and strings inflated in onCreate follow the chosen language. The inner adapter reads the
 * list that onCreate fills. It also calls the enclosing activity's own startActivity.
 */
package com.example.profilehacking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.profilehacking.help.AppsModel;
import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.SharedPrefHelper;

import java.util.ArrayList;
import java.util.Locale;

public class TrendingApps extends AppCompatActivity {
    @BindView(R.id.recapps)
    public RecyclerView recapps;

    public TrendingAdapter adapter;
    public ArrayList<AppsModel> apps = new ArrayList<>();
    public SharedPrefHelper prefHelper;
    public SharedPreferences prefs;
    public GridLayoutManager layoutManager;

    /**
     * Runs before onCreate and before the activity has a base context, so the preferences are
     * opened from the incoming context. Falls back to "en" when movie_pref has no "lang" key.
     */
    @Override
    public void attachBaseContext(Context context) {
        prefs = context.getSharedPreferences("movie_pref",Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(context);
        String language = prefs.contains("lang") ? prefHelper.getString("lang") : "en";
        Locale locale = new Locale(language);
        // Only API levels above N, from 25 on, get a new configuration context. API 24 and below
        // take the legacy branch, which changes the shared Resources configuration in place and
        // passes the original context on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        } else {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_apps);
        ButterKnife.bind(this);
        // appnames sets the count, so applinks and appicons must hold at least as many entries.
        // For each index i, all three arrays describe the same app.
        for (int i = 0; i < Constants.appnames.length; i++) {
            AppsModel appsModel = new AppsModel();
            appsModel.setApplink(Constants.applinks[i]);
            appsModel.setName(Constants.appnames[i]);
            appsModel.setIcon(Constants.appicons[i]);
            apps.add(appsModel);
        }
        layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recapps.setLayoutManager(layoutManager);
        recapps.setHasFixedSize(true);
        adapter = new TrendingAdapter(apps, TrendingApps.this);
        recapps.setAdapter(adapter);
        // Skipped when the constant arrays are empty.
        if (apps.size() > 0) {
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * A non-static inner class, so it reaches the enclosing activity, whose startActivity is used
     * in the click handler below.
     */
    public class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.PhotoView> {
        public Context context;
        public ArrayList<AppsModel> apps;

        @NonNull
        @Override
        public PhotoView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.app_lay, parent, false);
            return new PhotoView(view);
        }

        public TrendingAdapter(ArrayList<AppsModel> apps, Context context) {
            this.apps = apps;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoView holder, int i) {
            AppsModel appsModel = apps.get(i);
            holder.txtname.setText(appsModel.getName());
            holder.imgapp.setImageResource(appsModel.getIcon());
            holder.layapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no installed app can handle the link's Uri, startActivity throws
                    // ActivityNotFoundException, and nothing here catches it.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(appsModel.getApplink())));
                }
            });
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }

        /**
         * ButterKnife binds the four views by id from app_lay. Each id must exist in that layout,
         * or binding throws when the holder is constructed.
         */
        public class PhotoView extends RecyclerView.ViewHolder {
            @BindView(R.id.imgapp)
            public ImageView imgapp;
            @BindView(R.id.mhome)
            public RelativeLayout mhome;
            @BindView(R.id.txtname)
            public TextView txtname;
            @BindView(R.id.layapp)
            public CardView layapp;

            public PhotoView(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
