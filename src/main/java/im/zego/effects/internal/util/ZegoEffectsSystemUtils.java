/*
 * Supplies device and OS description strings from Android build properties and keeps a per-install
 * identifier in private shared preferences.
 */
package im.zego.effects.internal.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Objects;
import java.util.UUID;

public class ZegoEffectsSystemUtils {

    private static String sharedPreferenceName = "zegoEffectsPreface";
    /**
     * Must be set before getUUID runs, since that method opens preferences through it;
     * getPackageName reads a different context.
     */
    public static Context effectsContext;

    /*
     * 获取手机厂商
     */
    public static String getBuildBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getBuildModel() {
        return Build.MODEL;
    }

    public static String getPackageName() {
        if (ZegoEffectsLogUtil.mContext != null) {
            return ZegoEffectsLogUtil.mContext.getPackageName();
        } else {
            return "";
        }
    }

    public static String getVersion() {
        return Build.VERSION.RELEASE.replaceAll(",", ".");
    }

    public static String getOsInfo() {
        // Colons join the fields and every comma becomes a period, e.g. a release "9,1" turns into
        // "9.1".
        return (Build.MANUFACTURER + ":" + Build.VERSION.RELEASE + ":" + Build.MODEL + ":" + Build.VERSION.SDK_INT).replaceAll(",", ".");
    }

    public static String getUUID() {
        SharedPreferences preferences = effectsContext.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE);
        String uuid = preferences.getString("EffectsDeviceId", "");
        // An empty stored value means none was saved yet, so a random UUID is created and stored
        // with apply; later calls return that same value.
        if (!Objects.equals(uuid, "")) {
            return uuid;
        }
        uuid = UUID.randomUUID().toString();
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("EffectsDeviceId", uuid);
        edit.apply();
        return uuid;
    }
}
