// Stand-in for the Umeng share SDK (com.umeng.socialize): WeChat is installed here (as the WeChat stand-in says), QQ/Weibo are not.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * share() to WeChat goes through as when the user completes it there and comes back (onResult, on the main thread);
 * to another client it reports error 2008 (client not installed), as the real SDK does without the app.
 */
public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        // With no callback set, nothing happens at all here, whereas the real SDK still shares and
        // simply reports nothing.
        if (listener == null) return;
        listener.onStart(platform);
        if (platform != null && platform.name().startsWith("WEIXIN")) {
            UMShareListener shared = listener;
            SHARE_MEDIA to = platform;
            new Handler(Looper.getMainLooper()).post(() -> shared.onResult(to));
            return;
        }
        listener.onError(platform, new Throwable("错误码：2008 错误信息：没有安装应用"));
    }
}
