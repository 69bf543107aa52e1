// Stand-in for com.just.agentweb.WebViewClient (AgentWeb, not served here): the app's WebViewClient base. It keeps
// links to other apps (not http/https) out of the WebView, opening them as OpenOtherPageWays says, and shows the
// main-frame error view when the page fails. Subclasses call super to keep that.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    AgentWeb mAgentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleOtherApp(view, request.getUrl());
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleOtherApp(view, Uri.parse(url));
    }

    private boolean handleOtherApp(WebView view, Uri uri) {
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "http":
            case "https":
            case "about":
            case "file":
            case "data":
            case "javascript":
            case "blob":
                return false;
            default:
                break;
        }
        DefaultWebClient.OpenOtherPageWays ways = mAgentWeb == null
                ? DefaultWebClient.OpenOtherPageWays.ASK : mAgentWeb.getOpenOtherPageWays();
        Activity activity = mAgentWeb == null ? null : mAgentWeb.getActivity();
        if (ways == DefaultWebClient.OpenOtherPageWays.DISALLOW || activity == null) {
            return true;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (ways == DefaultWebClient.OpenOtherPageWays.DERECT) {
            openOtherApp(activity, intent);
        } else {
            new AlertDialog.Builder(activity)
                    .setMessage("即将离开当前页面，打开其他应用")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> openOtherApp(activity, intent))
                    .show();
        }
        return true;
    }

    private static void openOtherApp(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app for that link
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mAgentWeb != null) {
            mAgentWeb.hideErrorView();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (mAgentWeb != null && request.isForMainFrame()) {
            mAgentWeb.showErrorView();
        }
    }
}
