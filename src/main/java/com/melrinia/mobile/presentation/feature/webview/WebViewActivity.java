package com.melrinia.mobile.presentation.feature.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a page under a title: the HTML that a screen hands in (such as the indicator service's report on a
 * company), or the page at a URL.
 */
public final class WebViewActivity extends AppCompatActivity {
    public static final String EXTRA_KEY_HTML = "EXTRA_KEY_HTML";
    public static final String EXTRA_KEY_URL = "EXTRA_KEY_URL";
    public static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        if (title != null) {
            setTitle(title);
        }
        String url = getIntent().getStringExtra(EXTRA_KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        } else {
            String html = getIntent().getStringExtra(EXTRA_KEY_HTML);
            webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
        }
    }

    public final WebView getWebView() {
        return webView;
    }

    /** Builds the intents that open this screen. */
    public static class IntentFactory {
        public final Intent createIntent(Context ctx, String html, String title) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, WebViewActivity.class).putExtra(EXTRA_KEY_HTML, html).putExtra(EXTRA_KEY_TITLE, title);
        }

        public final Intent newIntent(Context ctx, String url, String title) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, WebViewActivity.class).putExtra(EXTRA_KEY_URL, url).putExtra(EXTRA_KEY_TITLE, title);
        }
    }

    public static final class Companion extends IntentFactory {
        private Companion() {
        }
    }
}
