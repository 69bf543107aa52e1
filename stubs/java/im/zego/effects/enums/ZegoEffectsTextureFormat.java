// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.enums;

public enum ZegoEffectsTextureFormat {
    TEXTURE_2D(0),
    TEXTURE_OES(1);

    private final int value;

    ZegoEffectsTextureFormat(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
