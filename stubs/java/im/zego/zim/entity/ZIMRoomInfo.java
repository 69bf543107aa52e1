// Stand-in for Zego ZIM (im.zego.zim): rooms, members and room messages in memory, no server.
package im.zego.zim.entity;

public class ZIMRoomInfo {
    public String roomID = "";
    public String roomName = "";

    @Override
    public String toString() {
        return "ZIMRoomInfo{roomID=" + roomID + ", roomName=" + roomName + "}";
    }
}
