/*
 * Shows the privacy policy by loading a bundled HTML asset into a WebView, with JavaScript turned
 * on, once in onCreate.
 */
package com.quarinia.obscura.view.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarinia.obscura.R;

public class ObscuraInfoActivity extends AppCompatActivity
{

    private WebView mPrivacyPolicy;

    // region OVERRIDEN METHODS

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obscura_info);

        // Enable Javascript
        mPrivacyPolicy = findViewById(R.id.privacyPolicy);
        WebSettings webSettings = mPrivacyPolicy.getSettings();
        // This is set before loadUrl, so scripts in the asset page can already run on its first
        // load.
        webSettings.setJavaScriptEnabled(true);

        // Load a file from the assets folder
        mPrivacyPolicy.loadUrl("file:///android_asset/privacy_policy_mural.html");
    }

    // endregion

}
