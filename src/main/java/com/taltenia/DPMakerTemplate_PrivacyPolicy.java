/*
 * Shows the privacy policy by loading a fixed web address into a WebView. Back finishes this
 * screen and brings the start screen forward, clearing any activities above it.
 */
package com.taltenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class DPMakerTemplate_PrivacyPolicy extends Activity {
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpmaker_template_privacypolicy);

        WebView webview= (WebView) findViewById(R.id.webview);

        // The WebView keeps its default settings, so JavaScript stays off for this page.
        webview.loadUrl("https://policy.example/privacy");

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), DPMakerTemplate_Start.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }
}
