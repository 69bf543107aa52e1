// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.enums;

public enum ZegoEffectsDeviceLevel {
    EXACTLY_LOW(0),
    LOW(1),
    MIDDLE(2),
    HIGH(3);

    private final int value;

    ZegoEffectsDeviceLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoEffectsDeviceLevel getZegoEffectsDeviceLevel(int value) {
        for (ZegoEffectsDeviceLevel level : values()) if (level.value == value) return level;
        return LOW;
    }
}
