// Stand-in for Zego Express RTC (im.zego.zegoexpress): rooms and streams in memory, no media.
package im.zego.zegoexpress.entity;

public class ZegoPublisherConfig {
    public String roomID;
}
