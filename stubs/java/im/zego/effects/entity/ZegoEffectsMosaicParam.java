// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.entity;

import im.zego.effects.enums.ZegoEffectsMosaicType;

public class ZegoEffectsMosaicParam {
    public int intensity;
    public ZegoEffectsMosaicType type = ZegoEffectsMosaicType.SQUARE;
}
