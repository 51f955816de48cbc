/*
 * Shows the privacy policy by loading the HTML held in the ppText string resource into a WebView
 * below the activity's toolbar.
 */
package com.solvinia.paheliinhindi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

public class PrivanceyPoliceyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privanceypolicey);
        Toolbar toolbar=(Toolbar)findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        String htmlAsString = getString(R.string.ppText);
        WebView webView = (WebView) findViewById(R.id.webview);
        // With a null base URL the page loads as about:blank, so relative links in the text have
        // no base to resolve against.
        webView.loadDataWithBaseURL(null, htmlAsString, "text/html", "utf-8", null);
    }
}
