// Stand-in for Zego Express RTC (im.zego.zegoexpress): rooms and streams in memory, no media.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamResourceMode;

public class ZegoPlayerConfig {
    public String roomID;
    public ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
}
