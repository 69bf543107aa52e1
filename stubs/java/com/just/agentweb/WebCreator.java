// Stand-in for com.just.agentweb.WebCreator (AgentWeb, not served here): gives the WebView an AgentWeb created.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {

    WebView getWebView();

    FrameLayout getWebParentLayout();
}
