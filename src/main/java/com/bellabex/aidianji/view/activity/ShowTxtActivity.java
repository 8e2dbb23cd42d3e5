package com.bellabex.aidianji.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.databinding.ActivityShowTxtBinding;

import base.BaseBindingActivity;

/**
 * Shows one of three hosted text documents in a WebView, chosen by the KEY_TYPE extra.
 */
public final class ShowTxtActivity extends BaseBindingActivity<ActivityShowTxtBinding> {
    
    public static final Companion Companion = new Companion();

    public final WebChromeClient chromeClient = new AlertChromeClient();

    @Override
    public void initView() {
        // A missing extra reads as 0, the first document. The title switch here and the URL switch
        // in loadWebView must keep the same cases: 0, 1, and anything else.
        int keyType = getIntent().getIntExtra("KEY_TYPE", 0);
        String title;
        switch (keyType) {
            case 0:
                title = getString(R.string.selected_privacy_policy4);
                break;
            case 1:
                title = getString(R.string.selected_privacy_policy2);
                break;
            default:
                title = "会员协议";
                break;
        }
        initToolbar(getBinding().layout.toolbar, title);
        loadWebView(keyType);
    }

    @Override
    public void initListener() {}

    @Override
    public void initData() {}

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public final void loadWebView(int keyType) {
        switch (keyType) {
            case 0:
                getBinding().webView.loadUrl("https://files.example/policy-s.txt");
                break;
            case 1:
                getBinding().webView.loadUrl("https://files.example/policy-h.txt");
                break;
            default:
                getBinding().webView.loadUrl("https://files.example/zhifu.txt");
                break;
        }

        getBinding().webView.setWebChromeClient(chromeClient);

        // Transparent, so the activity background shows behind the text.
        getBinding().webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = getBinding().webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Every open fetches from the network, so edits to the hosted files show at once.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on, but the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Back navigation has already run here, so the superclass is skipped.
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {
        public Companion() {}

        /** Opens the document selected by keyType (0, 1 or any other value). */
        public final void start(@NonNull Context context, int keyType) {
            Intent intent = new Intent(context, ShowTxtActivity.class);
            intent.putExtra("KEY_TYPE", keyType);
            context.startActivity(intent);
        }
    }

}
