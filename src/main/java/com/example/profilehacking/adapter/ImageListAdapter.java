/*
 * Binds a list of Profile image paths to poster cards, loading each through Glide from a fixed
 * base URL plus the stored path. A tap stores that path under "imgpath" through SharedPrefHelper
 * and then opens ImageDisplayActivity. The selected image is therefore handed over through the
 * preference store instead of Intent extras.
 */
package com.example.profilehacking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.profilehacking.ImageDisplayActivity;
import com.example.profilehacking.R;
import com.example.profilehacking.help.SharedPrefHelper;
import com.example.profilehacking.pojo.Profile;

import java.util.ArrayList;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.PhotoView> {
    public Context context;
    public SharedPrefHelper prefHelper;
    public ArrayList<Profile> profiles;

    public ImageListAdapter(ArrayList<Profile> profiles, Context context) {
        this.profiles = profiles;
        this.context = context;
        prefHelper = new SharedPrefHelper(context);
    }

    @NonNull
    @Override
    public PhotoView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.image_detail_item_lay, parent, false);
        return new PhotoView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoView holder, final int i) {
        final Profile profile = profiles.get(i);
        // getFilePath must not be null here. An empty path skips the Glide request, so a recycled
        // holder keeps whatever image it last showed.
        if (profile.getFilePath().length() > 0) {
            Glide.with(context)
                    .load("http://image.tmdb.org/t/p/w185/" + profile.getFilePath())
                    .into(holder.imgposterview);
        }
        holder.moviebanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is stored first and the Intent carries no extras, so this preference is
                // the only link between the tapped card and the opened screen.
                prefHelper.setString("imgpath", profile.getFilePath());
                Intent intent = new Intent(context, ImageDisplayActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    /**
     * Holds the poster image and the clickable card, both bound by ButterKnife from
     * image_detail_item_lay.
     */
    public class PhotoView extends RecyclerView.ViewHolder {
        @BindView(R.id.imgposterview)
        public ImageView imgposterview;
        @BindView(R.id.moviebanner)
        public CardView moviebanner;

        public PhotoView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
