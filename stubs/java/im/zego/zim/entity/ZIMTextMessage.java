// Stand-in for Zego ZIM (im.zego.zim): rooms, members and room messages in memory, no server.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMTextMessage extends ZIMMessage {
    public String message = "";

    public ZIMTextMessage() {
        type = ZIMMessageType.TEXT;
    }

    public ZIMTextMessage(String message) {
        this();
        this.message = message;
    }
}
