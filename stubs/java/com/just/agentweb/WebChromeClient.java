// Stand-in for com.just.agentweb.WebChromeClient (AgentWeb, not served here): the app's WebChromeClient base; it
// drives the progress indicator. Subclasses call super to keep that.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    AgentWeb mAgentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mAgentWeb != null) {
            mAgentWeb.setProgress(newProgress);
        }
    }
}
