// Stand-in for Zego Express RTC (im.zego.zegoexpress): rooms and streams in memory, no media.
package im.zego.zegoexpress.constants;

public enum ZegoLowlightEnhancementMode {
    OFF(0),
    ON(1),
    AUTO(2);

    private final int value;

    ZegoLowlightEnhancementMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
