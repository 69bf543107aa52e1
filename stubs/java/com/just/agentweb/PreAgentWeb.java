// Stand-in for com.just.agentweb.PreAgentWeb (AgentWeb, not served here): a created AgentWeb before its first URL.
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        mAgentWeb.ready();
        return this;
    }

    public AgentWeb get() {
        return mAgentWeb.ready();
    }

    public AgentWeb go(String url) {
        mAgentWeb.ready();
        return mAgentWeb.go(url);
    }
}
