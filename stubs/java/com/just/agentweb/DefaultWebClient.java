// Stand-in for com.just.agentweb.DefaultWebClient (AgentWeb, not served here): only its OpenOtherPageWays, which
// say what a link to another app (a URL that is not http/https) does.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** Open the other app directly. */
        DERECT,
        /** Ask the user first. */
        ASK,
        /** Do not open it. */
        DISALLOW
    }
}
