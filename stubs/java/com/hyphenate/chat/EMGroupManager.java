// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Groups, their members, member attributes and mute lists in memory. The app creates and joins
 * groups through its backend, which owns them on the real server; {@link #putGroup} is where that
 * server side puts them here.
 */
public class EMGroupManager {
    private final Map<String, EMGroup> groups = Collections.synchronizedMap(new LinkedHashMap<>());
    /** group id to member id to attributes */
    private final Map<String, Map<String, Map<String, String>>> memberAttributes = new ConcurrentHashMap<>();
    private final Set<String> blockedGroups = ConcurrentHashMap.newKeySet();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager() {
    }

    /**
     * Stand-in only: creates or replaces a group as the server holds it (the owner and admins are
     * members too).
     */
    public EMGroup putGroup(String groupId, String groupName, String description, String owner,
                            List<String> admins, List<String> members, boolean memberOnly) {
        EMGroup group = new EMGroup(groupId);
        group.groupName = groupName == null ? "" : groupName;
        group.description = description == null ? "" : description;
        group.owner = owner == null ? "" : owner;
        group.memberOnly = memberOnly;
        long now = System.currentTimeMillis();
        if (owner != null) group.members.put(owner, now);
        if (admins != null) {
            group.adminList.addAll(admins);
            for (String admin : admins) group.members.put(admin, now);
        }
        if (members != null) for (String member : members) group.members.put(member, now);
        groups.put(groupId, group);
        return group;
    }

    /** Stand-in only (the real call is made by a group admin): mutes members for duration ms (-1: for good). */
    public EMGroup muteGroupMembers(String groupId, List<String> muteMembers, long duration) throws HyphenateException {
        // No check is made here that the caller is the owner or an admin, although the SDK's
        // server rejects a mute from any other member.
        EMGroup group = getGroupFromServer(groupId);
        long expiry = duration < 0 ? -1 : System.currentTimeMillis() + duration;
        for (String member : muteMembers) group.muteList.put(member, expiry);
        for (EMGroupChangeListener listener : listeners) listener.onMuteListAdded(groupId, muteMembers, expiry);
        return group;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    public EMGroup getGroup(String groupId) {
        return groupId == null ? null : groups.get(groupId);
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        if (!EMClient.getInstance().isLoggedIn()) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        EMGroup group = getGroup(groupId);
        if (group == null) throw new HyphenateException(EMError.GROUP_INVALID_ID, "Group not found: " + groupId);
        return group;
    }

    /**
     * Every callback in this manager runs on the caller's thread before the method returns,
     * whereas the SDK completes these async calls later, on its own thread.
     */
    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callBack) {
        try {
            callBack.onSuccess(getGroupFromServer(groupId));
        } catch (HyphenateException e) {
            callBack.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void asyncGetJoinedGroupsFromServer(int pageIndex, int pageSize, boolean needMemberCount, boolean needRole,
                                               EMValueCallBack<List<EMGroup>> callBack) {
        String me = EMClient.getInstance().getCurrentUser();
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        List<EMGroup> joined = new ArrayList<>();
        synchronized (groups) {
            for (EMGroup group : groups.values()) if (group.members.containsKey(me)) joined.add(group);
        }
        int from = Math.max(0, pageIndex) * Math.max(1, pageSize);
        int to = Math.min(joined.size(), from + Math.max(1, pageSize));
        callBack.onSuccess(from < to ? new ArrayList<>(joined.subList(from, to)) : new ArrayList<>());
    }

    public void asyncCheckIfInMuteList(String groupId, EMValueCallBack<Boolean> callBack) {
        EMGroup group = requireGroup(groupId, callBack);
        if (group == null) return;
        Long expiry = group.muteList.get(EMClient.getInstance().getCurrentUser());
        callBack.onSuccess(expiry != null && (expiry <= 0 || expiry > System.currentTimeMillis()));
    }

    public void asyncFetchGroupMuteList(String groupId, int pageNum, int pageSize, EMValueCallBack<Map<String, Long>> callBack) {
        EMGroup group = requireGroup(groupId, callBack);
        if (group == null) return;
        List<Map.Entry<String, Long>> entries;
        synchronized (group.muteList) {
            entries = new ArrayList<>(group.muteList.entrySet());
        }
        int page = Math.max(1, pageNum);
        int from = (page - 1) * Math.max(1, pageSize);
        Map<String, Long> result = new LinkedHashMap<>();
        for (int i = from; i < entries.size() && result.size() < pageSize; i++) {
            result.put(entries.get(i).getKey(), entries.get(i).getValue());
        }
        callBack.onSuccess(result);
    }

    /** Members page by page; the cursor is the index of the next member. */
    public void asyncFetchGroupMembersInfo(String groupId, String cursor, int pageSize,
                                           EMValueCallBack<EMCursorResult<EMGroupMemberInfo>> callBack) {
        EMGroup group = requireGroup(groupId, callBack);
        if (group == null) return;
        List<Map.Entry<String, Long>> entries;
        synchronized (group.members) {
            entries = new ArrayList<>(group.members.entrySet());
        }
        int from = 0;
        try {
            if (cursor != null && !cursor.isEmpty()) from = Integer.parseInt(cursor);
        } catch (NumberFormatException ignored) {
        }
        int to = Math.min(entries.size(), from + Math.max(1, pageSize));
        List<EMGroupMemberInfo> data = new ArrayList<>();
        for (int i = from; i < to; i++) data.add(new EMGroupMemberInfo(entries.get(i).getKey(), entries.get(i).getValue()));
        EMCursorResult<EMGroupMemberInfo> result = new EMCursorResult<>();
        result.setData(data);
        result.setCursor(to < entries.size() ? String.valueOf(to) : "");
        callBack.onSuccess(result);
    }

    /**
     * Here any logged-in user may set any member's attributes, while the SDK lets a member set
     * only their own unless they are the owner or an admin.
     */
    public void asyncSetGroupMemberAttributes(String groupId, String userId, Map<String, String> attributes, EMCallBack callBack) {
        EMGroup group = getGroup(groupId);
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        if (group == null) {
            callBack.onError(EMError.GROUP_INVALID_ID, "Group not found: " + groupId);
            return;
        }
        if (!group.members.containsKey(userId)) {
            callBack.onError(EMError.GROUP_NOT_JOINED, userId + " is not a member of " + groupId);
            return;
        }
        Map<String, String> stored = memberAttributes.computeIfAbsent(groupId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(userId, k -> new ConcurrentHashMap<>());
        if (attributes != null) {
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                if (entry.getValue() == null || entry.getValue().isEmpty()) stored.remove(entry.getKey());
                else stored.put(entry.getKey(), entry.getValue());
            }
        }
        for (EMGroupChangeListener listener : listeners) listener.onGroupMemberAttributeChanged(groupId, userId, attributes, EMClient.getInstance().getCurrentUser());
        callBack.onSuccess();
    }

    public void asyncFetchGroupMemberAllAttributes(String groupId, String userId,
                                                   EMValueCallBack<Map<String, Map<String, String>>> callBack) {
        EMGroup group = requireGroup(groupId, callBack);
        if (group == null) return;
        Map<String, Map<String, String>> result = new HashMap<>();
        result.put(userId, new HashMap<>(attributesOf(groupId, userId)));
        callBack.onSuccess(result);
    }

    public void asyncFetchGroupMembersAttributes(String groupId, List<String> userIds, List<String> keys,
                                                 EMValueCallBack<Map<String, Map<String, String>>> callBack) {
        EMGroup group = requireGroup(groupId, callBack);
        if (group == null) return;
        Map<String, Map<String, String>> result = new LinkedHashMap<>();
        for (String userId : userIds) {
            Map<String, String> attributes = new HashMap<>(attributesOf(groupId, userId));
            if (keys != null && !keys.isEmpty()) attributes.keySet().retainAll(keys);
            if (!attributes.isEmpty()) result.put(userId, attributes);
        }
        callBack.onSuccess(result);
    }

    public void asyncBlockGroupMessage(String groupId, EMCallBack callBack) {
        if (getGroup(groupId) == null) {
            callBack.onError(EMError.GROUP_INVALID_ID, "Group not found: " + groupId);
            return;
        }
        blockedGroups.add(groupId);
        callBack.onSuccess();
    }

    public void asyncUnblockGroupMessage(String groupId, EMCallBack callBack) {
        if (getGroup(groupId) == null) {
            callBack.onError(EMError.GROUP_INVALID_ID, "Group not found: " + groupId);
            return;
        }
        blockedGroups.remove(groupId);
        callBack.onSuccess();
    }

    public boolean isMessageBlocked(String groupId) {
        return blockedGroups.contains(groupId);
    }

    private Map<String, String> attributesOf(String groupId, String userId) {
        Map<String, Map<String, String>> byUser = memberAttributes.get(groupId);
        Map<String, String> attributes = byUser == null ? null : byUser.get(userId);
        return attributes == null ? Collections.emptyMap() : attributes;
    }

    private EMGroup requireGroup(String groupId, EMValueCallBack<?> callBack) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return null;
        }
        EMGroup group = getGroup(groupId);
        if (group == null) callBack.onError(EMError.GROUP_INVALID_ID, "Group not found: " + groupId);
        return group;
    }
}
