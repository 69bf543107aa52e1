// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.enums;

public enum ZegoEffectsScaleMode {
    ASPECT_FIT(0),
    ASPECT_FILL(1),
    SCALE_TO_FILL(2);

    private final int value;

    ZegoEffectsScaleMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
