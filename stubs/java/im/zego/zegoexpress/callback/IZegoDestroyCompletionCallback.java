// Stand-in for Zego Express RTC (im.zego.zegoexpress): rooms and streams in memory, no media.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
