// Stand-in for Zego Express RTC (im.zego.zegoexpress): rooms and streams in memory, no media.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoLowlightEnhancementMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoRoomStreamListType;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoColorEnhancementParams;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomStreamList;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One engine per process. The rooms (their users and streams) are held in memory as the RTC
 * server would hold them; streams of other users enter through {@link #publishRemoteStream} and
 * leave through {@link #stopRemoteStream}. Results and events reach the event handler on the main
 * thread, in the order the real engine reports them. No audio or video is captured or played.
 */
public final class ZegoExpressEngine {
    /** Login refused: in single-room mode the user is already in another room. */
    public static final int ERROR_ROOM_COUNT_EXCEED = 1002001;
    /** Publish refused: not logged in to a room. */
    public static final int ERROR_PUBLISHER_NOT_LOGIN = 1003001;

    private static final Map<String, Room> ROOMS = new HashMap<>();
    private static volatile ZegoExpressEngine engine;
    private static volatile ZegoRoomMode roomMode = ZegoRoomMode.SINGLE_ROOM;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ZegoEngineProfile profile;
    private volatile IZegoEventHandler eventHandler;
    private IZegoCustomVideoProcessHandler processHandler;
    private boolean customProcessing;
    private ZegoVideoConfig videoConfig = new ZegoVideoConfig();
    private ZegoEffectsBeautyParam beautyParam = new ZegoEffectsBeautyParam();
    private ZegoUser user;
    private final Set<String> loggedRooms = new HashSet<>();
    private String publishingStream;
    private String publishingRoom;
    private final Map<String, String> players = new LinkedHashMap<>();
    private boolean previewing;
    private boolean capturing;
    private boolean cameraEnabled = true;
    private boolean frontCamera = true;
    private boolean microphoneMuted;
    private boolean effectsBeauty;
    private ZegoVideoMirrorMode mirrorMode = ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR;
    private final Set<String> mutedPlayAudio = new HashSet<>();

    private static final class Room {
        final Map<String, ZegoUser> users = new LinkedHashMap<>();
        final Map<String, ZegoStream> streams = new LinkedHashMap<>();
    }

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        this.profile = profile;
        this.eventHandler = eventHandler;
    }

    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) engine = new ZegoExpressEngine(profile, eventHandler);
        return engine;
    }

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine current;
        synchronized (ZegoExpressEngine.class) {
            current = engine;
            engine = null;
        }
        if (current != null) current.release();
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
    }

    public static void setRoomMode(ZegoRoomMode mode) {
        roomMode = mode;
    }

    // ---------------------------------------------------------------- settings

    public void setEventHandler(IZegoEventHandler handler) {
        this.eventHandler = handler;
    }

    /**
     * Empty body, so nothing changes here, whereas the real engine switches its debug assistant on
     * or off.
     */
    public void enableDebugAssistant(boolean enable) {
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        if (config != null) this.videoConfig = config;
    }

    public ZegoVideoConfig getVideoConfig() {
        return videoConfig;
    }

    /**
     * Ignored, as there is no media to decode or encode here, whereas the real engine chooses
     * hardware or software codecs by this flag.
     */
    public void enableHardwareDecoder(boolean enable) {
    }

    public void enableHardwareEncoder(boolean enable) {
    }

    /**
     * The three audio-processing switches are ignored here, whereas the real engine applies echo
     * cancellation, gain control and noise suppression to captured audio.
     */
    public void enableAEC(boolean enable) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableANS(boolean enable) {
    }

    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
    }

    public void setLowlightEnhancement(ZegoLowlightEnhancementMode mode, ZegoPublishChannel channel) {
    }

    public void enableCameraAdaptiveFPS(boolean enable, int minFPS, int maxFPS, ZegoPublishChannel channel) {
    }

    public void enableColorEnhancement(boolean enable, ZegoColorEnhancementParams params, ZegoPublishChannel channel) {
    }

    /**
     * Empty body: no effects environment is started here, unlike the real engine.
     */
    public void startEffectsEnv() {
    }

    /**
     * Only the flag is stored and no frame is beautified, whereas the real engine applies beauty
     * effects to the captured video.
     */
    public void enableEffectsBeauty(boolean enable) {
        effectsBeauty = enable;
    }

    public void setEffectsBeautyParam(ZegoEffectsBeautyParam param) {
        if (param != null) beautyParam = param;
    }

    /**
     * The config and channel are ignored and one flag covers every channel, whereas the real
     * engine sets custom processing per publish channel.
     */
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
        customProcessing = enable;
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        processHandler = handler;
    }

    /**
     * Empty body: the texture is dropped, whereas the real engine passes the processed frame on to
     * preview and encoding.
     */
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
    }

    /**
     * The mode is stored but nothing is mirrored, as no video is drawn here.
     */
    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
        mirrorMode = mode;
    }

    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
        if (mute) mutedPlayAudio.add(streamID);
        else mutedPlayAudio.remove(streamID);
    }

    // ---------------------------------------------------------------- rooms

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        loginRoom(roomID, user, config, null);
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        int error = 0;
        synchronized (ROOMS) {
            if (roomID == null || roomID.isEmpty() || user == null || user.userID == null || user.userID.isEmpty()) {
                error = 1002005;
            } else if (roomMode == ZegoRoomMode.SINGLE_ROOM && !loggedRooms.isEmpty() && !loggedRooms.contains(roomID)) {
                error = ERROR_ROOM_COUNT_EXCEED;
            }
        }
        if (error != 0) {
            int code = error;
            post(() -> {
                IZegoEventHandler handler = eventHandler;
                if (handler != null) handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED, code, new JSONObject());
                if (callback != null) callback.onRoomLoginResult(code, new JSONObject());
            });
            return;
        }
        enter(roomID, user, config, callback);
    }

    private void enter(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        ArrayList<ZegoUser> others = new ArrayList<>();
        ArrayList<ZegoStream> streams = new ArrayList<>();
        synchronized (ROOMS) {
            this.user = user;
            loggedRooms.add(roomID);
            Room room = ROOMS.computeIfAbsent(roomID, k -> new Room());
            for (ZegoUser other : room.users.values()) if (!other.userID.equals(user.userID)) others.add(other);
            for (ZegoStream stream : room.streams.values()) if (!user.userID.equals(stream.user.userID)) streams.add(stream);
            room.users.put(user.userID, user);
        }
        boolean notifyUsers = config != null && config.isUserStatusNotify;
        post(() -> {
            IZegoEventHandler handler = eventHandler;
            if (handler != null) {
                handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject());
                handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject());
            }
            if (callback != null) callback.onRoomLoginResult(0, new JSONObject());
            if (handler != null && notifyUsers && !others.isEmpty()) handler.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, others);
            if (handler != null && !streams.isEmpty()) handler.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams, new JSONObject());
        });
    }

    public void logoutRoom() {
        logoutRoom((IZegoRoomLogoutCallback) null);
    }

    public void logoutRoom(IZegoRoomLogoutCallback callback) {
        ArrayList<String> rooms;
        synchronized (ROOMS) {
            rooms = new ArrayList<>(loggedRooms);
        }
        for (String roomID : rooms) leave(roomID);
        if (callback != null) post(() -> callback.onRoomLogoutResult(0, new JSONObject()));
    }

    public void logoutRoom(String roomID) {
        leave(roomID);
    }

    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        ZegoUser current = user;
        leave(fromRoomID);
        if (current != null) enter(toRoomID, current, config, null);
    }

    private void leave(String roomID) {
        ArrayList<String> stoppedPlayers = new ArrayList<>();
        String stoppedPublish = null;
        synchronized (ROOMS) {
            if (!loggedRooms.remove(roomID)) return;
            Room room = ROOMS.get(roomID);
            if (room != null && user != null) room.users.remove(user.userID);
            if (roomID.equals(publishingRoom)) {
                stoppedPublish = publishingStream;
                if (room != null) room.streams.remove(publishingStream);
                publishingStream = null;
                publishingRoom = null;
            }
            for (Map.Entry<String, String> entry : new ArrayList<>(players.entrySet())) {
                if (roomID.equals(entry.getValue())) {
                    players.remove(entry.getKey());
                    stoppedPlayers.add(entry.getKey());
                }
            }
        }
        String publish = stoppedPublish;
        post(() -> {
            IZegoEventHandler handler = eventHandler;
            if (handler == null) return;
            if (publish != null) handler.onPublisherStateUpdate(publish, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject());
            for (String stream : stoppedPlayers) handler.onPlayerStateUpdate(stream, ZegoPlayerState.NO_PLAY, 0, new JSONObject());
            handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject());
        });
        updateCapture();
    }

    public ZegoRoomStreamList getRoomStreamList(String roomID, ZegoRoomStreamListType type) {
        ZegoRoomStreamList list = new ZegoRoomStreamList();
        synchronized (ROOMS) {
            Room room = ROOMS.get(roomID);
            if (room == null || !loggedRooms.contains(roomID)) return list;
            for (ZegoStream stream : room.streams.values()) {
                boolean own = user != null && user.userID.equals(stream.user.userID);
                if (own && type != ZegoRoomStreamListType.PLAY) list.publishStreamList.add(stream);
                if (!own && type != ZegoRoomStreamListType.PUBLISH) list.playStreamList.add(stream);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- publish / preview

    public void startPreview(ZegoCanvas canvas) {
        previewing = true;
        updateCapture();
    }

    public void stopPreview() {
        previewing = false;
        updateCapture();
    }

    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, null, ZegoPublishChannel.MAIN);
    }

    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        String roomID;
        ArrayList<String> nowPlaying = new ArrayList<>();
        synchronized (ROOMS) {
            roomID = config != null && config.roomID != null && !config.roomID.isEmpty() ? config.roomID
                    : (loggedRooms.isEmpty() ? null : loggedRooms.iterator().next());
            if (roomID == null || !loggedRooms.contains(roomID) || user == null) {
                post(() -> {
                    IZegoEventHandler handler = eventHandler;
                    if (handler != null) handler.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_PUBLISHER_NOT_LOGIN, new JSONObject());
                });
                return;
            }
            if (publishingStream != null && publishingRoom != null) {
                Room old = ROOMS.get(publishingRoom);
                if (old != null) old.streams.remove(publishingStream);
            }
            publishingStream = streamID;
            publishingRoom = roomID;
            ROOMS.get(roomID).streams.put(streamID, new ZegoStream(user, streamID));
        }
        post(() -> {
            IZegoEventHandler handler = eventHandler;
            if (handler == null) return;
            handler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject());
            handler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject());
        });
        updateCapture();
    }

    public void stopPublishingStream() {
        String stopped;
        synchronized (ROOMS) {
            stopped = publishingStream;
            if (stopped != null && publishingRoom != null) {
                Room room = ROOMS.get(publishingRoom);
                if (room != null) room.streams.remove(stopped);
            }
            publishingStream = null;
            publishingRoom = null;
        }
        if (stopped != null) {
            post(() -> {
                IZegoEventHandler handler = eventHandler;
                if (handler != null) handler.onPublisherStateUpdate(stopped, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject());
            });
        }
        updateCapture();
    }

    // ---------------------------------------------------------------- play

    public void startPlayingStream(String streamID) {
        startPlayingStream(streamID, null, null);
    }

    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        startPlayingStream(streamID, null, config);
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        startPlayingStream(streamID, canvas, null);
    }

    /** Plays at once when the stream is in the room, else keeps requesting until it appears. */
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        boolean available;
        synchronized (ROOMS) {
            String roomID = config != null && config.roomID != null && !config.roomID.isEmpty() ? config.roomID
                    : (loggedRooms.isEmpty() ? "" : loggedRooms.iterator().next());
            players.put(streamID, roomID);
            Room room = ROOMS.get(roomID);
            available = room != null && room.streams.containsKey(streamID);
        }
        post(() -> {
            IZegoEventHandler handler = eventHandler;
            if (handler == null) return;
            handler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject());
            if (available) handler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject());
        });
    }

    public void stopPlayingStream(String streamID) {
        boolean was;
        synchronized (ROOMS) {
            was = players.remove(streamID) != null;
        }
        if (was) {
            post(() -> {
                IZegoEventHandler handler = eventHandler;
                if (handler != null) handler.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject());
            });
        }
    }

    // ---------------------------------------------------------------- the server side (stand-in only)

    /**
     * Stand-in only: another user publishes a stream in a room, as the RTC server would report it.
     * An engine in that room hears onRoomUserUpdate/onRoomStreamUpdate (ADD) and its waiting
     * player of that stream starts PLAYING.
     */
    public static void publishRemoteStream(String roomID, ZegoUser remoteUser, String streamID) {
        ZegoStream stream = new ZegoStream(remoteUser, streamID);
        boolean newUser;
        synchronized (ROOMS) {
            Room room = ROOMS.computeIfAbsent(roomID, k -> new Room());
            newUser = room.users.put(remoteUser.userID, remoteUser) == null;
            room.streams.put(streamID, stream);
        }
        ZegoExpressEngine current = engine;
        if (current == null) return;
        boolean inRoom;
        boolean waiting;
        synchronized (ROOMS) {
            inRoom = current.loggedRooms.contains(roomID);
            waiting = roomID.equals(current.players.get(streamID));
        }
        current.post(() -> {
            IZegoEventHandler handler = current.eventHandler;
            if (handler == null) return;
            if (inRoom) {
                if (newUser) handler.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, new ArrayList<>(Collections.singletonList(remoteUser)));
                handler.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, new ArrayList<>(Collections.singletonList(stream)), new JSONObject());
            }
            if (waiting) handler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject());
        });
    }

    /**
     * Stand-in only: the remote publisher stops: onRoomStreamUpdate (DELETE), and a player of the
     * stream goes back to PLAY_REQUESTING.
     */
    public static void stopRemoteStream(String roomID, String streamID) {
        ZegoStream removed;
        synchronized (ROOMS) {
            Room room = ROOMS.get(roomID);
            removed = room == null ? null : room.streams.remove(streamID);
        }
        ZegoExpressEngine current = engine;
        if (removed == null || current == null) return;
        boolean inRoom;
        boolean playing;
        synchronized (ROOMS) {
            inRoom = current.loggedRooms.contains(roomID);
            playing = roomID.equals(current.players.get(streamID));
        }
        current.post(() -> {
            IZegoEventHandler handler = current.eventHandler;
            if (handler == null) return;
            if (inRoom) handler.onRoomStreamUpdate(roomID, ZegoUpdateType.DELETE, new ArrayList<>(Collections.singletonList(removed)), new JSONObject());
            if (playing) handler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject());
        });
    }

    // ----------------------------------------------------------------

    /** Capture runs while previewing or publishing; the custom video process handler hears onStart/onStop. */
    private void updateCapture() {
        boolean shouldCapture;
        synchronized (ROOMS) {
            shouldCapture = previewing || publishingStream != null;
        }
        if (shouldCapture == capturing) return;
        capturing = shouldCapture;
        IZegoCustomVideoProcessHandler handler = processHandler;
        if (handler == null || !customProcessing) return;
        if (shouldCapture) post(() -> handler.onStart(ZegoPublishChannel.MAIN));
        else post(() -> handler.onStop(ZegoPublishChannel.MAIN));
    }

    private void release() {
        logoutRoom((IZegoRoomLogoutCallback) null);
        previewing = false;
        updateCapture();
        eventHandler = null;
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }
}
