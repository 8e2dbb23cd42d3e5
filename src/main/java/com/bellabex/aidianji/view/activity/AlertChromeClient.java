package com.bellabex.aidianji.view.activity;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows JavaScript alerts as native dialogs with a single button.
 */
public final class AlertChromeClient extends WebChromeClient {

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        builder.setMessage(message).setPositiveButton("确定", null);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The alert is confirmed at once, so the script goes on before the user dismisses the
        // dialog.
        jsResult.confirm();
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

}
