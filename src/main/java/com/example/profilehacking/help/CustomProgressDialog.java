/*
 * A blocking progress dialog: a DialogFragment that inflates the progress layout, gives its window
 * a drawable background and removes the title bar.
 */
package com.example.profilehacking.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.profilehacking.R;

public class CustomProgressDialog extends DialogFragment {
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.progresslayout,container);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.ads_back);
        // With cancelable and cancel-on-outside-touch both false, neither back press nor an
        // outside tap closes the dialog, so the caller must dismiss it in code.
        getDialog().setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        return v;
    }
}
