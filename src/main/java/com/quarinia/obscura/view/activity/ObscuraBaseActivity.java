package com.quarinia.obscura.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

/** Base of the module's activities. */
public class ObscuraBaseActivity extends AppCompatActivity {

    /** Shows a long Snackbar with the message over the activity's content. */
    public void showSnackBar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
