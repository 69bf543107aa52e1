// Stand-in for com.just.agentweb.JsAccessEntrace (AgentWeb, not served here): calls the page's JavaScript.
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {

    void callJs(String js, ValueCallback<String> callback);

    void callJs(String js);

    /** Calls method('param1', 'param2', ...) in the page; the result goes to callback. */
    void quickCallJs(String method, ValueCallback<String> callback, String... params);

    void quickCallJs(String method, String... params);
}
