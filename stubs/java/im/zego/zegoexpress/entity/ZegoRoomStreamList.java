// Stand-in for Zego Express RTC (im.zego.zegoexpress): rooms and streams in memory, no media.
package im.zego.zegoexpress.entity;

import java.util.ArrayList;

public class ZegoRoomStreamList {
    public ArrayList<ZegoStream> publishStreamList = new ArrayList<>();
    public ArrayList<ZegoStream> playStreamList = new ArrayList<>();
}
