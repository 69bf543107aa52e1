// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroup {
    final String groupId;
    String groupName = "";
    String description = "";
    String groupAvatar = "";
    String owner = "";
    boolean memberOnly = true;
    boolean allMemberMuted;
    final List<String> adminList = Collections.synchronizedList(new ArrayList<>());
    /** member id to join time */
    final Map<String, Long> members = Collections.synchronizedMap(new LinkedHashMap<>());
    /** member id to mute expiry */
    final Map<String, Long> muteList = Collections.synchronizedMap(new LinkedHashMap<>());

    EMGroup(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getAdminList() {
        synchronized (adminList) {
            return new ArrayList<>(adminList);
        }
    }

    public List<String> getMembers() {
        synchronized (members) {
            return new ArrayList<>(members.keySet());
        }
    }

    public int getMemberCount() {
        return members.size();
    }

    public boolean isMemberOnly() {
        return memberOnly;
    }

    public boolean isAllMemberMuted() {
        return allMemberMuted;
    }

    public List<String> getMuteList() {
        synchronized (muteList) {
            return new ArrayList<>(muteList.keySet());
        }
    }

    @Override
    public String toString() {
        return groupName;
    }
}
