package com.example.profilehacking;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the logo and hands over to the app-open ad, which then opens HomePage.
 */
public class SplashScreen extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(HomePage.localize(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ((MyApplication) getApplication()).appOpenManager.showAdIfAvailable(this, this, 1);
    }
}
