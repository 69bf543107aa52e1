/*
 * Base callback for ZIM chat delivery. It has empty default handlers for peer, room and group
 * message lists and for single broadcast messages, so subclasses override only what they need.
 */
package com.callevex.ball.common.util.live;

import androidx.annotation.Nullable;

import im.zego.zim.ZIM;
import im.zego.zim.entity.ZIMMessage;

import java.util.List;

public abstract class ZegoChatListener {

    public void handlePeerMessage(@Nullable ZIM zim, @Nullable List<? extends ZIMMessage> messageList) {

    }

    public void handleRoomMessage(@Nullable ZIM zim, @Nullable List<? extends ZIMMessage> messageList) {
    }

    public void handleGroupMessage(@Nullable ZIM zim, @Nullable List<? extends ZIMMessage> messageList) {
    }

    /**
     * 广播通知
     */
    public void handelBroadcastMessage(@Nullable ZIM zim, @Nullable ZIMMessage message) {

    }
}
