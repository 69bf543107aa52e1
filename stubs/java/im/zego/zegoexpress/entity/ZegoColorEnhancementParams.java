// Stand-in for Zego Express RTC (im.zego.zegoexpress): rooms and streams in memory, no media.
package im.zego.zegoexpress.entity;

public class ZegoColorEnhancementParams {
    public float intensity;
    public float skinToneProtectionLevel;
    public float lipColorProtectionLevel;
}
