// Stand-in for com.just.agentweb.IUrlLoader (AgentWeb, not served here): loads URLs into the WebView.
package com.just.agentweb;

public interface IUrlLoader {

    void loadUrl(String url);

    void reload();

    void stopLoading();
}
