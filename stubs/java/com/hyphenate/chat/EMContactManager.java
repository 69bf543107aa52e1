// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Contacts and the block list in memory. The app's backend decides friend requests, so adding or
 * accepting a contact here takes effect at once and the contact listeners hear onContactAdded.
 */
public class EMContactManager {
    private final Map<String, EMContact> contacts = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Set<String> blackList = Collections.synchronizedSet(new LinkedHashSet<>());
    private final List<EMContactListener> listeners = new CopyOnWriteArrayList<>();

    EMContactManager() {
    }

    public void setContactListener(EMContactListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeContactListener(EMContactListener listener) {
        listeners.remove(listener);
    }

    public void asyncAddContact(String username, String reason, EMCallBack callBack) {
        if (!check(username, callBack)) return;
        addContact(username);
        callBack.onSuccess();
    }

    public void asyncAcceptInvitation(String username, EMCallBack callBack) {
        if (!check(username, callBack)) return;
        addContact(username);
        callBack.onSuccess();
    }

    public void asyncDeclineInvitation(String username, EMCallBack callBack) {
        // Only reports success; the real SDK sends the refusal to the server.
        if (!check(username, callBack)) return;
        callBack.onSuccess();
    }

    public void asyncDeleteContact(String username, EMCallBack callBack) {
        if (!check(username, callBack)) return;
        EMContact removed = contacts.remove(username);
        callBack.onSuccess();
        if (removed != null) for (EMContactListener listener : listeners) listener.onContactDeleted(username);
    }

    public void asyncAddUserToBlackList(String username, boolean both, EMCallBack callBack) {
        if (!check(username, callBack)) return;
        blackList.add(username);
        callBack.onSuccess();
    }

    public void asyncRemoveUserFromBlackList(String username, EMCallBack callBack) {
        if (!check(username, callBack)) return;
        blackList.remove(username);
        callBack.onSuccess();
    }

    /**
     * Returns the in-memory block list; the real SDK fetches it from the server.
     */
    public void asyncGetBlackListFromServer(EMValueCallBack<List<String>> callBack) {
        if (!check("-", callBack)) return;
        synchronized (blackList) {
            callBack.onSuccess(new ArrayList<>(blackList));
        }
    }

    public void asyncFetchAllContactsFromLocal(EMValueCallBack<List<EMContact>> callBack) {
        synchronized (contacts) {
            callBack.onSuccess(new ArrayList<>(contacts.values()));
        }
    }

    /**
     * Returns the same in-memory contacts as the local fetch, after a login check; the real SDK
     * downloads the list from the server.
     */
    public void asyncFetchAllContactsFromServer(EMValueCallBack<List<EMContact>> callBack) {
        if (!check("-", callBack)) return;
        asyncFetchAllContactsFromLocal(callBack);
    }

    public void asyncSetContactRemark(String username, String remark, EMCallBack callBack) {
        if (!check(username, callBack)) return;
        EMContact contact = contacts.get(username);
        if (contact == null) {
            callBack.onError(EMError.INVALID_PARAM, username + " is not a contact");
            return;
        }
        contact.setRemark(remark);
        callBack.onSuccess();
    }

    private void addContact(String username) {
        boolean added;
        synchronized (contacts) {
            added = !contacts.containsKey(username);
            if (added) contacts.put(username, new EMContact(username));
        }
        if (added) for (EMContactListener listener : listeners) listener.onContactAdded(username);
    }

    void clearLocal() {
        contacts.clear();
        blackList.clear();
    }

    private static boolean check(String username, EMCallBack callBack) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return false;
        }
        if (username == null || username.isEmpty()) {
            callBack.onError(EMError.INVALID_PARAM, "Username is empty");
            return false;
        }
        return true;
    }

    private static boolean check(String username, EMValueCallBack<?> callBack) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return false;
        }
        return true;
    }
}
