// Stand-in for Zego ZIM (im.zego.zim): rooms, members and room messages in memory, no server.
package im.zego.zim;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMMessageQueriedCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.callback.ZIMMessageSentFullCallback;
import im.zego.zim.callback.ZIMRoomEnteredCallback;
import im.zego.zim.callback.ZIMRoomSwitchedCallback;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageReceivedInfo;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomFullInfo;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One ZIM client per process. The server's side is held in memory: the rooms with their members
 * and message history, and peer conversations. A message sent by this user is stored and
 * confirmed (the sender does not receive its own message, as with the real service); messages
 * of other users arrive through {@link #receiveRoomMessage} / {@link #receivePeerMessage} and
 * reach the event handler. Results reach callbacks and the handler on the main thread.
 */
public class ZIM {
    private static final Map<String, RoomData> ROOMS = new HashMap<>();
    private static final Map<String, List<ZIMMessage>> PEERS = new HashMap<>();
    /**
     * Message IDs come from a process-wide counter seeded with the clock, not from a server as in
     * the real service.
     */
    private static final AtomicLong MESSAGE_ID = new AtomicLong(System.currentTimeMillis());
    private static volatile ZIM instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile ZIMEventHandler eventHandler;
    private volatile String userID;
    private final Set<String> rooms = new LinkedHashSet<>();

    private static final class RoomData {
        final ZIMRoomInfo info = new ZIMRoomInfo();
        final Set<String> members = new LinkedHashSet<>();
        final List<ZIMMessage> history = new ArrayList<>();
    }

    private ZIM() {
    }

    /**
     * appConfig and application are ignored, and a repeat call returns the existing instance; the
     * real SDK reads the appID and appSign from appConfig to authenticate the app.
     */
    public static synchronized ZIM create(ZIMAppConfig appConfig, Application application) {
        if (instance == null) instance = new ZIM();
        return instance;
    }

    public static ZIM getInstance() {
        return instance;
    }

    public void destroy() {
        logout();
        synchronized (ZIM.class) {
            if (instance == this) instance = null;
        }
        eventHandler = null;
    }

    public void setEventHandler(ZIMEventHandler handler) {
        this.eventHandler = handler;
    }

    /**
     * config is ignored, and any non-empty userID logs in at once with no token or server check,
     * unlike the real SDK, which authenticates the login.
     */
    public void login(String userID, ZIMLoginConfig config, ZIMLoggedInCallback callback) {
        if (userID == null || userID.isEmpty()) {
            post(() -> callback.onLoggedIn(new ZIMError(ZIMErrorCode.PARAM_INVALID, "userID is empty")));
            return;
        }
        this.userID = userID;
        post(() -> {
            ZIMEventHandler handler = eventHandler;
            if (handler != null) {
                handler.onConnectionStateChanged(this, ZIMConnectionState.CONNECTING, ZIMConnectionEvent.ACTIVE_LOGIN, new JSONObject());
                handler.onConnectionStateChanged(this, ZIMConnectionState.CONNECTED, ZIMConnectionEvent.SUCCESS, new JSONObject());
            }
            callback.onLoggedIn(new ZIMError(ZIMErrorCode.SUCCESS, ""));
        });
    }

    public void logout() {
        if (userID == null) return;
        List<String> joined;
        synchronized (ROOMS) {
            joined = new ArrayList<>(rooms);
        }
        for (String roomID : joined) leave(roomID, ZIMRoomEvent.SUCCESS);
        userID = null;
        post(() -> {
            ZIMEventHandler handler = eventHandler;
            if (handler != null) {
                handler.onConnectionStateChanged(this, ZIMConnectionState.DISCONNECTED, ZIMConnectionEvent.ACTIVE_LOGOUT, new JSONObject());
            }
        });
    }

    public void enterRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomEnteredCallback callback) {
        ZIMError error = join(roomInfo, ZIMRoomEvent.ACTIVE_ENTER);
        ZIMRoomFullInfo full = fullInfo(roomInfo);
        post(() -> callback.onRoomEntered(full, error));
    }

    public void switchRoom(String fromRoomID, ZIMRoomInfo toRoomInfo, boolean isCreateWhenRoomNotExisted,
                           ZIMRoomAdvancedConfig config, ZIMRoomSwitchedCallback callback) {
        if (userID != null && fromRoomID != null) leave(fromRoomID, ZIMRoomEvent.ACTIVE_SWITCH);
        ZIMError error;
        synchronized (ROOMS) {
            error = !isCreateWhenRoomNotExisted && !ROOMS.containsKey(toRoomInfo.roomID)
                    ? new ZIMError(ZIMErrorCode.ROOM_NOT_EXIST, "room does not exist") : null;
        }
        if (error == null) error = join(toRoomInfo, ZIMRoomEvent.ACTIVE_SWITCH);
        ZIMError result = error;
        ZIMRoomFullInfo full = fullInfo(toRoomInfo);
        post(() -> callback.onRoomSwitched(full, result));
    }

    /**
     * config is ignored here, though the real SDK applies its priority and push settings; the
     * message is only stored in memory and confirmed, with no delivery to other users.
     */
    public void sendMessage(ZIMMessage message, String toConversationID, ZIMConversationType conversationType,
                            ZIMMessageSendConfig config, ZIMMessageSentCallback callback) {
        send(message, toConversationID, conversationType, callback::onMessageAttached, callback::onMessageSent);
    }

    public void sendMessage(ZIMMessage message, String toConversationID, ZIMConversationType conversationType,
                            ZIMMessageSendConfig config, ZIMMessageSentFullCallback callback) {
        send(message, toConversationID, conversationType, callback::onMessageAttached, callback::onMessageSent);
    }

    /**
     * History in time order (oldest first): with reverse, the count messages before nextMessage (or
     * the newest ones); without, the count messages after nextMessage (or the oldest ones).
     */
    public void queryHistoryMessage(String conversationID, ZIMConversationType conversationType,
                                    ZIMMessageQueryConfig config, ZIMMessageQueriedCallback callback) {
        ArrayList<ZIMMessage> all;
        synchronized (ROOMS) {
            List<ZIMMessage> source = conversationType == ZIMConversationType.ROOM
                    ? (ROOMS.containsKey(conversationID) ? ROOMS.get(conversationID).history : null)
                    : PEERS.get(conversationID);
            all = source == null ? new ArrayList<>() : new ArrayList<>(source);
        }
        ZIMMessageQueryConfig query = config == null ? new ZIMMessageQueryConfig() : config;
        int anchor = -1;
        if (query.nextMessage != null) {
            for (int i = 0; i < all.size(); i++) if (all.get(i).messageID == query.nextMessage.messageID) anchor = i;
        }
        int count = Math.max(0, query.count);
        ArrayList<ZIMMessage> page = new ArrayList<>();
        if (query.reverse) {
            int end = query.nextMessage == null ? all.size() : Math.max(anchor, 0);
            page.addAll(all.subList(Math.max(0, end - count), end));
        } else {
            int start = query.nextMessage == null ? 0 : (anchor < 0 ? all.size() : anchor + 1);
            page.addAll(all.subList(start, Math.min(all.size(), start + count)));
        }
        post(() -> callback.onMessageQueried(conversationID, conversationType, page, new ZIMError(ZIMErrorCode.SUCCESS, "")));
    }

    // ---------------------------------------------------------------- the server side (stand-in only)

    /** Stand-in only: another user's message to a room: stored, and handed to onRoomMessageReceived. */
    public static void receiveRoomMessage(String roomID, String fromUserID, ZIMMessage message) {
        stamp(message, fromUserID, roomID, ZIMConversationType.ROOM);
        ZIM current = instance;
        boolean member;
        synchronized (ROOMS) {
            ROOMS.computeIfAbsent(roomID, k -> newRoom(roomID, roomID)).history.add(message);
            member = current != null && current.rooms.contains(roomID);
        }
        if (!member) return;
        current.post(() -> {
            ZIMEventHandler handler = current.eventHandler;
            if (handler != null) {
                handler.onRoomMessageReceived(current, new ArrayList<>(Collections.singletonList(message)), new ZIMMessageReceivedInfo(), roomID);
            }
        });
    }

    /** Stand-in only: another user's message to this user: stored, and handed to onPeerMessageReceived. */
    public static void receivePeerMessage(String fromUserID, ZIMMessage message) {
        stamp(message, fromUserID, fromUserID, ZIMConversationType.PEER);
        ZIM current = instance;
        if (current == null || current.userID == null) return;
        synchronized (ROOMS) {
            PEERS.computeIfAbsent(fromUserID, k -> new ArrayList<>()).add(message);
        }
        current.post(() -> {
            ZIMEventHandler handler = current.eventHandler;
            if (handler != null) {
                handler.onPeerMessageReceived(current, new ArrayList<>(Collections.singletonList(message)), new ZIMMessageReceivedInfo(), fromUserID);
            }
        });
    }

    // ----------------------------------------------------------------

    private interface Attached {
        void onMessageAttached(ZIMMessage message);
    }

    private interface Sent {
        void onMessageSent(ZIMMessage message, ZIMError errorInfo);
    }

    private void send(ZIMMessage message, String to, ZIMConversationType type, Attached attached, Sent sent) {
        ZIMError error = new ZIMError(ZIMErrorCode.SUCCESS, "");
        synchronized (ROOMS) {
            if (userID == null) {
                error = new ZIMError(ZIMErrorCode.NETWORK_MODULE_USER_IS_NOT_LOGGED_IN, "user is not logged in");
            } else if (type == ZIMConversationType.ROOM && !rooms.contains(to)) {
                error = new ZIMError(ZIMErrorCode.USER_IS_NOT_IN_THE_ROOM, "user is not in the room");
            } else if (type != ZIMConversationType.ROOM && type != ZIMConversationType.PEER) {
                error = new ZIMError(ZIMErrorCode.PARAM_INVALID, "unsupported conversation type");
            } else {
                stamp(message, userID, to, type);
                if (type == ZIMConversationType.ROOM) ROOMS.get(to).history.add(message);
                else PEERS.computeIfAbsent(to, k -> new ArrayList<>()).add(message);
            }
        }
        ZIMError result = error;
        post(() -> {
            attached.onMessageAttached(message);
            sent.onMessageSent(message, result);
        });
    }

    private ZIMError join(ZIMRoomInfo roomInfo, ZIMRoomEvent event) {
        if (userID == null) return new ZIMError(ZIMErrorCode.NETWORK_MODULE_USER_IS_NOT_LOGGED_IN, "user is not logged in");
        if (roomInfo == null || roomInfo.roomID == null || roomInfo.roomID.isEmpty()) {
            return new ZIMError(ZIMErrorCode.PARAM_INVALID, "roomID is empty");
        }
        String roomID = roomInfo.roomID;
        synchronized (ROOMS) {
            RoomData room = ROOMS.computeIfAbsent(roomID, k -> newRoom(roomID, roomInfo.roomName));
            room.members.add(userID);
            rooms.add(roomID);
        }
        post(() -> {
            ZIMEventHandler handler = eventHandler;
            if (handler != null) {
                // Both room states are reported together right after the join, whereas the real
                // service reports CONNECTED only after the server answers.
                handler.onRoomStateChanged(this, ZIMRoomState.CONNECTING, event, new JSONObject(), roomID);
                handler.onRoomStateChanged(this, ZIMRoomState.CONNECTED, ZIMRoomEvent.SUCCESS, new JSONObject(), roomID);
            }
        });
        return new ZIMError(ZIMErrorCode.SUCCESS, "");
    }

    private void leave(String roomID, ZIMRoomEvent event) {
        synchronized (ROOMS) {
            if (!rooms.remove(roomID)) return;
            RoomData room = ROOMS.get(roomID);
            if (room != null) room.members.remove(userID);
        }
        post(() -> {
            ZIMEventHandler handler = eventHandler;
            if (handler != null) handler.onRoomStateChanged(this, ZIMRoomState.DISCONNECTED, event, new JSONObject(), roomID);
        });
    }

    private static ZIMRoomFullInfo fullInfo(ZIMRoomInfo roomInfo) {
        ZIMRoomFullInfo full = new ZIMRoomFullInfo();
        if (roomInfo != null) {
            full.baseInfo.roomID = roomInfo.roomID;
            full.baseInfo.roomName = roomInfo.roomName;
        }
        return full;
    }

    private static RoomData newRoom(String roomID, String roomName) {
        RoomData room = new RoomData();
        room.info.roomID = roomID;
        room.info.roomName = roomName == null ? "" : roomName;
        return room;
    }

    private static void stamp(ZIMMessage message, String sender, String conversationID, ZIMConversationType type) {
        message.messageID = MESSAGE_ID.incrementAndGet();
        message.localMessageID = message.messageID;
        message.senderUserID = sender;
        message.conversationID = conversationID;
        message.conversationType = type;
        message.timestamp = System.currentTimeMillis();
        message.orderKey = message.messageID;
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }
}
