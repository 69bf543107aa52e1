// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.enums;

public enum ZegoEffectsVideoFrameFormat {
    UNKNOWN(0),
    RGBA32(1),
    BGRA32(2),
    ARGB32(3),
    ABGR32(4),
    I420(5),
    NV12(6),
    NV21(7);

    private final int value;

    ZegoEffectsVideoFrameFormat(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
