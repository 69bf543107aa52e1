// Stand-in for Zego ZIM (im.zego.zim): rooms, members and room messages in memory, no server.
package im.zego.zim.enums;

public enum ZIMRoomState {
    UNKNOWN(-1),
    DISCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2);

    private final int value;

    ZIMRoomState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
