// Stand-in for com.just.agentweb.WebLifeCycle (AgentWeb, not served here): passes the host's lifecycle to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {

    void onResume();

    void onPause();

    /** Takes the WebView out of its parent and destroys it. */
    void onDestroy();
}
