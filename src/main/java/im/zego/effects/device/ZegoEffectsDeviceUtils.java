package im.zego.effects.device;

import android.os.Build;
import android.util.Log;

import im.zego.effects.enums.ZegoEffectsDeviceLevel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class ZegoEffectsDeviceUtils {
    public static final String TAG = " ZegoEffectsDeviceUtils";
    // 设备等级的key
    public static final String DEVICE_LEVEL = "device_level";

    // 4等硬件设备
    public static String[] levelFourDevices = new String[0];
    // 3等硬件设备
    public static String[] levelThreeDevices = new String[0];
    // 2等硬件设备
    public static String[] levelTwoDevices = new String[0];
    // 1等硬件设备
    public static String[] levelOneDevices = {"PRO 7 Plus"};


    public static int custom_device_level = 0;

    /**
     * -1 marks an empty cache; getDeviceLevel(false) returns any stored value above -1.
     */
    private static int mDeviceLevel = -1;

    /**
     * Returns the device level cache.
     *
     * @return The device level cache.
     */
    public static int getCacheDeviceLevel() {
        return mDeviceLevel;
    }

    /**
     * Returns the device level.
     *
     * @return Returns the device level.
     */
    public static int getDeviceLevel() {
        return getDeviceLevel(false);
    }


    /**
     * Gets the device level (internal). If the device is in one of the four device lists, it gets the level of that list.
     * If it is in none of the lists, -1 is returned.
     *
     * @return Returns the device level.
     */
    private static int getDeviceLevelInDeviceName() {
        String deviceName = getDeviceName();
        // Lists are checked from highest to lowest, so a model found in several lists gets the
        // highest level. Matching is exact against Build.MODEL.
        for (String device : levelFourDevices) {
            if (device.equals(deviceName)) {
                return ZegoEffectsDeviceLevel.HIGH.value();
            }
        }
        for (String device : levelThreeDevices) {
            if (device.equals(deviceName)) {
                return ZegoEffectsDeviceLevel.MIDDLE.value();
            }
        }
        for (String device : levelTwoDevices) {
            if (device.equals(deviceName)) {
                return ZegoEffectsDeviceLevel.LOW.value();
            }
        }
        for (String device : levelOneDevices) {
            if (device.equals(deviceName)) {
                return ZegoEffectsDeviceLevel.EXACTLY_LOW.value();
            }
        }
        // -1 means the model is in no list; getDeviceLevel then falls through to DeviceLevelUtils.
        return -1;
    }


    public static String getDeviceName() {
        String deviceName = Build.MODEL;
        // Null is replaced by an empty string so callers can compare and concatenate without a
        // null check.
        if (deviceName == null) {
            deviceName = "";
        }
        Log.d(TAG,"deviceName: " + deviceName);
        return deviceName;
    }

    /**
     * Initializes the device leveling configuration.
     *
     * @param deviceConfigStr Device list configuration string
     */
    public static void initDeviceLevelConfig(String deviceConfigStr){
        try {
            // If parsing throws, none of the four lists is reassigned. IOException and
            // JSONException are rethrown unchecked.
            DeviceLevelReader.init(deviceConfigStr);
            levelFourDevices = DeviceLevelReader.WHITELIST_DEVICE_LEVEL_HIGH.toArray(new String[0]);
            levelThreeDevices = DeviceLevelReader.WHITELIST_DEVICE_LEVEL_MIDDLE.toArray(new String[0]);
            levelTwoDevices = DeviceLevelReader.WHITELIST_DEVICE_LEVEL_LOW.toArray(new String[0]);
            levelOneDevices = DeviceLevelReader.WHITELIST_DEVICE_LEVEL_EXACTLY_LOW.toArray(new String[0]);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Determines whether the device supports OpenCL, used to identify GPU usage.
     *
     * @return {@code true} if the device supports OpenCL, otherwise {@code false}.
     */
    public static boolean isSupportOpenCL() {
        try {
            // UnsatisfiedLinkError arises when the native method is not linked. It is reported as
            // no OpenCL support, which getDeviceLevel turns into LOW.
            return nativeIsSupportOpenCL();
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "Failed to check OpenCL support: " + e.getMessage());
            return false;
        }
    }

    private static native boolean nativeIsSupportOpenCL();


    /**
     * 根据名字，判断是否在黑名单里 <br>
     * check if the device name is in blacklist
     * @param name 设备名称 <br> device name
     * @return true 在黑名单里 <br> in blacklist
     */
    public static boolean judgeFunctionInBlackList(String name) {
        HashMap<String, ArrayList<String>> blacklist = getBlackListMap();
        // A null or empty map, or no entry for this name, means not blacklisted.
        if (blacklist != null && blacklist.size() != 0 ) {
            ArrayList<String> names = blacklist.get(name);
            if (names != null && names.size() != 0) {
                return names.contains(getDeviceName());
            }
        }
        return false;
    }

    /**
     * 获取设备黑名单 <br> Get the device black list
     * @return 设备黑名单
     */
    public static HashMap<String, ArrayList<String>> getBlackListMap() {
        // Always returns null, which judgeFunctionInBlackList treats as an empty blacklist.
        return null;
    }

    /**
     * 保存设备等级的缓存 <br>
     * Save the cache of device level
     */
    public static void saveCacheDeviceLevel(int cacheDeviceLevel) {
        mDeviceLevel = cacheDeviceLevel;
    }

    /**
     * 获取设备等级 <br>
     * Get Device Level
     *
     * @param force 是否强制刷新 false:默认使用已经缓存的等级， true:强制刷新 <br>  `false:` Use the cached level by default, `true:` Force refresh
     *
     * @return 返回等级
     */
     public static int getDeviceLevel(boolean force) {
        // force only skips the cache read. Whether the result is stored still depends on which
        // step decides it.
        if (!force) {
            int deviceLevel = getCacheDeviceLevel();
            if (deviceLevel > -1) {
                return deviceLevel;
            }
        }

        // 如果系统不支持openCL 定级为低端机 <br> If the system does not support OpenCL, the device level is determined as low-end.
        if (!isSupportOpenCL()) {
            return ZegoEffectsDeviceLevel.LOW.value();
        }

        // Android 10 以下定级为低端机 <br> Below Android 10, the device level is determined as low-end.
        if (Build.VERSION.SDK_INT < 29) {
            return ZegoEffectsDeviceLevel.LOW.value();
        }

        // 根据设备名称定级
        int level = getDeviceLevelInDeviceName();
        // Any level from the name lists is accepted; -1 falls through to DeviceLevelUtils.
        if (level > -1) {
            return level;
        }

        // 重新定级
        level = DeviceLevelUtils.getDeviceLevel();
        // Only this path fills the cache, so later non-forced calls return this value without
        // another lookup.
        saveCacheDeviceLevel(level);
        return level;
    }

}
