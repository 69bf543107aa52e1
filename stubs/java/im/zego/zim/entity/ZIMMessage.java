// Stand-in for Zego ZIM (im.zego.zim): rooms, members and room messages in memory, no server.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageType;

public class ZIMMessage {
    public ZIMMessageType type = ZIMMessageType.UNKNOWN;
    public long messageID;
    public long localMessageID;
    public String senderUserID = "";
    public String conversationID = "";
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;
    public long timestamp;
    public long orderKey;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{messageID=" + messageID + ", sender=" + senderUserID + ", conversation=" + conversationID + "}";
    }
}
