// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.entity;

import im.zego.effects.enums.ZegoEffectsTextureFormat;
import im.zego.effects.enums.ZegoEffectsVideoFrameFormat;

public class ZegoEffectsVideoFrameParam {
    public int width;
    public int height;
    public ZegoEffectsVideoFrameFormat format = ZegoEffectsVideoFrameFormat.RGBA32;
    public ZegoEffectsTextureFormat textureFormat = ZegoEffectsTextureFormat.TEXTURE_2D;
    public float[] tranMatrix;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ZegoEffectsVideoFrameFormat getFormat() {
        return format;
    }

    public ZegoEffectsTextureFormat getTextureFormat() {
        return textureFormat;
    }
}
