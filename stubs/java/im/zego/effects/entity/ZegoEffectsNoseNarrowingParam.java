// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.entity;

public class ZegoEffectsNoseNarrowingParam {
    public int intensity;

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }
}
