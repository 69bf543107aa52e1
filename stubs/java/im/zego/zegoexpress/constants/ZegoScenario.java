// Stand-in for Zego Express RTC (im.zego.zegoexpress): rooms and streams in memory, no media.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    GENERAL(3),
    COMMUNICATION(4),
    BROADCAST(5),
    HIGH_QUALITY_VIDEO_CALL(7);

    private final int value;

    ZegoScenario(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
