// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.entity;

public class ZegoEffectsChromaKeyParam {
    public int similarity;
    public int smoothness;
    public int opacity = 100;
    public int keyColor;
    public int borderSize;
}
