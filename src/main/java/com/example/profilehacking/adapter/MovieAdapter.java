/*
 * Shows a list of Result entries as name-and-photo rows and pages in more as the user scrolls
 * down. The scroll listener registered in the constructor calls OnLoadMoreListener.onLoad near the
 * end of the list and sets isLoading. The host then supplies the longer list through
 * refreshAdapter and re-arms the trigger with setLoaded. Null entries render as a load-more
 * footer. Tapping a row records the person in Constants.result and in preferences, then opens
 * ScanningProfile.
 */
package com.example.profilehacking.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.profilehacking.R;
import com.example.profilehacking.ScanningProfile;
import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.OnLoadMoreListener;
import com.example.profilehacking.help.SharedPrefHelper;
import com.example.profilehacking.pojo.Result;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public SharedPrefHelper prefHelper;
    public SharedPreferences prefs;
    public ArrayList<Result> results;
    public OnLoadMoreListener loadMoreListener;
    public boolean isLoading;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;
    public boolean allLoaded;
    public static String genres;

    /**
     * Static, so the counter is shared by every MovieAdapter instance and keeps its value for the
     * life of the process. Each actor tap adds 2.
     */
    public static int ads = 1;
    public View loadMoreView = null;
    /**
     * Sets how close to the end of the list a load is triggered; the check in onScrolled uses it.
     */
    public int visibleThreshold = 1;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    public MovieAdapter(ArrayList<Result> Results, Context context, RecyclerView recyclerView) {
        results = Results;
        this.context = context;
        prefs = context.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("please Wait.....");
        progressDialog.setCancelable(false);
        interstitialAd = new InterstitialAd(this.context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.interad));
        // The list must already have a LinearLayoutManager, or a subclass of it, before this
        // adapter is built. The cast result is kept and used for every later scroll event.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls of the adapter on show are checked (the list keeps the
                // listeners of the adapters it showed before).
                if (dy > 0 && recyclerView.getAdapter() == MovieAdapter.this) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    // Example with threshold 1: 20 items, 6 on screen and the first visible item
                    // at 13 gives 20 - 6 = 14 <= 13 + 1, so a load starts. With the first visible
                    // item at 12 it would not.
                    if (!isLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                        if (loadMoreListener != null && results.size() >= 5) {
                            Log.d("TAG", "Recycler view scrolling winter");
                            loadMoreListener.onLoad();
                        }
                        // Set even when the listener is skipped for lists under five entries, so
                        // no further scroll trigger fires until setLoaded is called.
                        isLoading = true;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry that onBindViewHolder binds at this position decides the type.
        Result result = results.get(position);
        // A null entry is the load-more placeholder (type 0); every real Result is type 1.
        if (result != null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myViewHolder, final int i) {
        // Footer row: while more pages remain, the spinner and button show. The button calls the
        // listener directly and bypasses isLoading, so a listener must be set before null
        // placeholders are added.
        if (myViewHolder instanceof ProgressBarViewHolder) {
            ProgressBarViewHolder progressViewHolder = (ProgressBarViewHolder) myViewHolder;
            progressViewHolder.loadMoreProBar.setIndeterminate(true);
            if (!allLoaded) {
                progressViewHolder.loadMoreProBar.setVisibility(View.VISIBLE);
                progressViewHolder.btnLoadMore.setVisibility(View.VISIBLE);
                progressViewHolder.btnLoadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadMoreListener.onLoad();
                    }
                });
                progressViewHolder.loadMoreProBar.setIndeterminate(true);
            } else {
                progressViewHolder.loadMoreProBar.setVisibility(View.GONE);
            }
        }
        // Checked separately from the footer branch. A null entry yields 0, so the cast below only
        // ever sees holders created for type 1.
        if (getItemViewType(i) == 1) {
            ViewHolder viewHolder = (ViewHolder) myViewHolder;
            final Result actor = results.get(i);
            viewHolder.txtTitle.setText(actor.getName());
            // A null profile path skips the Picasso load, so a recycled row keeps its previous
            // picture.
            if (actor.getProfilePath() != null) {
                Picasso.get().load("http://image.tmdb.org/t/p/w185/" + actor.getProfilePath())
                        .into(viewHolder.ImgLink);
            }
            viewHolder.layactor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ads += 2;
                    // Stale celeb_id and celeb_name are removed from movie_pref before the helper
                    // writes the new values for this person.
                    if (prefs.contains("celeb_id")) {
                        prefs.edit().remove("celeb_id").apply();
                    }
                    if (prefs.contains("celeb_name")) {
                        prefs.edit().remove("celeb_name").apply();
                    }
                    // The whole Result is kept in the static Constants.result, and its id and name
                    // also go to preferences, before ScanningProfile starts. The Intent carries no
                    // extras.
                    Constants.result = actor;
                    prefHelper.setintValue("celeb_id", Constants.result.getId());
                    prefHelper.setString("celeb_name", actor.getName());
                    Intent intent = new Intent(context, ScanningProfile.class);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        // Type 1 inflates an actor row; any other type gets the load-more footer.
        if (i == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.actor_item_rec, viewGroup, false);
            holder = new ViewHolder(view);
        } else {
            View loadMoreView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.load_more_layout, viewGroup, false);
            holder = new ProgressBarViewHolder(loadMoreView);
        }
        return holder;
    }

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
     * Replaces the list reference and the all-loaded flag, then redraws every row. It does not
     * clear isLoading, so callers also call setLoaded to re-arm the scroll trigger.
     */
    public void refreshAdapter(boolean allLoaded, ArrayList<Result> Results) {
        this.allLoaded = allLoaded;
        results = Results;
        notifyDataSetChanged();
    }

    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.load_more_proBar)
        public ProgressBar loadMoreProBar;
        @BindView(R.id.btn_load_more)
        public Button btnLoadMore;

        public ProgressBarViewHolder(View loadMoreView) {
            super(loadMoreView);
            // Records the most recently created footer view in the adapter's loadMoreView field
            // and binds through it.
            MovieAdapter.this.loadMoreView = loadMoreView;
            ButterKnife.bind(this, MovieAdapter.this.loadMoreView);
        }
    }

}
