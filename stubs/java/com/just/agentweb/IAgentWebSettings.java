// Stand-in for com.just.agentweb.IAgentWebSettings (AgentWeb, JitPack only, not served here): configures a WebView's
// settings.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
