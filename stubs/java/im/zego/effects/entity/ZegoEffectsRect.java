// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.entity;

public class ZegoEffectsRect {
    public int x;
    public int y;
    public int width;
    public int height;
}
