// Stand-in for Zego ZIM (im.zego.zim): rooms, members and room messages in memory, no server.
package im.zego.zim.enums;

public enum ZIMConnectionState {
    UNKNOWN(-1),
    DISCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2),
    RECONNECTING(3);

    private final int value;

    ZIMConnectionState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
