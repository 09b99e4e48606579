package com.example.profilehacking;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.profilehacking.help.SharedPrefHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Hacker typer: every key the user types adds the next characters of a code text to a green
 * console, in the font chosen in SelectFontActivity ("classictypeface").
 */
public class HackingTyper extends AppCompatActivity {
    /**
     * How many code characters one typed key adds.
     */
    public static final int CHARS_PER_KEY = 4;

    public ScrollView typerScroll;
    public TextView typerText;
    public EditText typerInput;
    public String code;
    public int codeIndex;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(HomePage.localize(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hacking_typer);
        typerScroll = findViewById(R.id.typer_scroll);
        typerText = findViewById(R.id.typer_text);
        typerInput = findViewById(R.id.typer_input);
        // Each font name is an asset file, e.g. "Ubuntu Mono" is fonts/Ubuntu Mono.ttf.
        String font = new SharedPrefHelper(this).getString("classictypeface");
        if (font != null) {
            typerText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + font + ".ttf"));
        }
        try (InputStream in = getAssets().open("code.txt")) {
            code = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        typerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (int i = 0; i < count; i++) {
                    typeKey();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Adds the next characters of the code, starting over at its end.
     */
    public final void typeKey() {
        for (int i = 0; i < CHARS_PER_KEY; i++) {
            typerText.append(String.valueOf(code.charAt(codeIndex)));
            codeIndex = (codeIndex + 1) % code.length();
        }
        typerScroll.fullScroll(View.FOCUS_DOWN);
    }
}
