// Stand-in for Zego ZIM (im.zego.zim): rooms, members and room messages in memory, no server.
package im.zego.zim.entity;

public class ZIMMessageReceivedInfo {
    public boolean isOfflineMessage;
}
