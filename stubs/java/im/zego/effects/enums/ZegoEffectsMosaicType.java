// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.enums;

public enum ZegoEffectsMosaicType {
    SQUARE(0),
    TRIANGLE(1),
    HEXAGON(2);

    private final int value;

    ZegoEffectsMosaicType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
