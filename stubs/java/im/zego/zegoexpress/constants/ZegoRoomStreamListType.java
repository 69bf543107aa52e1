// Stand-in for Zego Express RTC (im.zego.zegoexpress): rooms and streams in memory, no media.
package im.zego.zegoexpress.constants;

public enum ZegoRoomStreamListType {
    PLAY(0),
    PUBLISH(1),
    ALL(2);

    private final int value;

    ZegoRoomStreamListType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
