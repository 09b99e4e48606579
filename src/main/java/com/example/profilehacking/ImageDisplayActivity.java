package com.example.profilehacking;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.example.profilehacking.help.SharedPrefHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the image picked in the profile's image strip (its path is stored under "imgpath"), and
 * sets it as the wallpaper or saves it to the Pictures folder.
 */
public class ImageDisplayActivity extends AppCompatActivity {
    @BindView(R.id.dispimg)
    public ImageView dispimg;
    @BindView(R.id.adView)
    public AdView adView;
    @BindView(R.id.btnset)
    public Button btnset;
    @BindView(R.id.btnsave)
    public Button btnsave;
    @BindView(R.id.btnlay)
    public LinearLayout btnlay;
    @BindView(R.id.bottom_lay)
    public LinearLayout bottomLay;

    public String imgpath;
    /**
     * The shown image, null until it has loaded.
     */
    public Bitmap image;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(HomePage.localize(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_display);
        ButterKnife.bind(this);
        imgpath = new SharedPrefHelper(this).getString("imgpath");
        // The same image URL as the strip in ProfileActivity.
        Glide.with(this).load("http://image.tmdb.org/t/p/w185/" + imgpath).asBitmap()
                .into(new BitmapImageViewTarget(dispimg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        super.setResource(resource);
                        image = resource;
                    }
                });
        btnset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWallpaper();
            }
        });
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * False, with a "please wait" toast, while the image has not loaded yet.
     */
    public final boolean imageLoaded() {
        if (image == null) {
            Toast.makeText(this, getResources().getString(R.string.progress_dialog_text_wait), Toast.LENGTH_LONG).show();
        }
        return image != null;
    }

    public final void setWallpaper() {
        if (!imageLoaded()) {
            return;
        }
        try {
            WallpaperManager.getInstance(this).setBitmap(image);
            Toast.makeText(this, getResources().getString(R.string.toast_wallpaper_set), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the image as a JPEG named after its path into the Pictures folder and lets the media
     * scanner add it to the gallery.
     */
    public final void saveImage() {
        if (!imageLoaded()) {
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, new File(imgpath).getName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 95, out);
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, null);
            Toast.makeText(this, getResources().getString(R.string.toast_image_saved, file.getPath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
