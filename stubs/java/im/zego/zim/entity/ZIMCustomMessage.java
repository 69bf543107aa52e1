// Stand-in for Zego ZIM (im.zego.zim): rooms, members and room messages in memory, no server.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMCustomMessage extends ZIMMessage {
    public String message = "";
    public int subType;
    public String searchedContent = "";

    public ZIMCustomMessage() {
        type = ZIMMessageType.CUSTOM;
    }

    public ZIMCustomMessage(String message, int subType) {
        this();
        this.message = message;
        this.subType = subType;
    }
}
