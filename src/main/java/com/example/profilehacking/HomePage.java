package com.example.profilehacking;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.SharedPrefHelper;
import com.example.profilehacking.liedetector.LieDetectorActivity;

import java.util.Locale;

/**
 * The app's menu: one button for each screen that no other screen opens.
 */
public class HomePage extends AppCompatActivity {

    /**
     * The context in the language stored under "lang", English when none is stored.
     */
    public static Context localize(Context base) {
        SharedPrefHelper langHelper = new SharedPrefHelper(base);
        String language = langHelper.prefs.contains("lang") ? langHelper.getString("lang") : "en";
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return base.createConfigurationContext(configuration);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(localize(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        // The three networks share one screen; Constants.whichpro tells it which one was picked.
        openOnClick(R.id.home_facebook, ProfileHackingActivity.class, 1);
        openOnClick(R.id.home_twitter, ProfileHackingActivity.class, 2);
        openOnClick(R.id.home_instagram, ProfileHackingActivity.class, 3);
        openOnClick(R.id.home_celebrity, MainActivity.class, 0);
        openOnClick(R.id.home_typer, SelectFontActivity.class, 0);
        openOnClick(R.id.home_liedetector, LieDetectorActivity.class, 0);
        openOnClick(R.id.home_language, ChangeLanguage.class, 0);
        openOnClick(R.id.home_trending, TrendingApps.class, 0);
    }

    /**
     * A whichpro of 0 leaves Constants.whichpro as it is.
     */
    public final void openOnClick(int id, final Class<?> screen, final int whichpro) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (whichpro != 0) {
                    Constants.whichpro = whichpro;
                }
                startActivity(new Intent(HomePage.this, screen));
            }
        });
    }
}
