// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

public class EMGroupMemberInfo {
    private final String memberId;
    private final long joinTime;

    EMGroupMemberInfo(String memberId, long joinTime) {
        this.memberId = memberId;
        this.joinTime = joinTime;
    }

    public String getMemberId() {
        return memberId;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
