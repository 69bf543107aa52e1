package im.zego.effects.license;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

/**
 * ZegoEffectsLicenseManager
 * In the ZegoEffectsLicenseManager class, the getLicense method asynchronously requests the license from the server.
 */
public class ZegoEffectsLicenseManager {

    public static String TAG = "ZegoEffectsLicenseManager";
    private static String sharedPreferenceName = "zegoEffectsPreface";
    private static String apiRequestURL = "https://license-api.example?Action=DescribeEffectsLicense";

    /**
     * Asynchronously requests the license from the server, or returns the cached one.
     *
     * @param context         Application context.
     * @param appID          Application ID.
     * @param authInfo       Authentication  information.
     * @param forceUpdate    Whether to request the license even if one is cached.
     * @param iGetLicenseCallback Asynchronous callback for request results.
     *                  errorCode: Error code. 0 indicates success. Non-zero values indicate failure.<br/>
     *                  message: Notification message corresponding to different error codes.<br/>
     *                  license: The retrieved license information.<br/>
     *
     */
    public static void getLicense(Context context,long appID, String authInfo,boolean forceUpdate, IGetLicenseCallback iGetLicenseCallback) {
        // A null context returns without calling the callback.
        if (context == null) {
            Log.d(TAG,"Application context is null");
            return;
        }  // APPID对应的LICENSE key
        // Keys include appID, so each app ID keeps its own cached license and fetch time.
        String key = "v2.2.0_license_" + appID;
        // 上一次获取时间的key
        String keyDate = "v2.2.0_date_" + appID;
        try {
            SharedPreferences preferences = context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE);
            long lastGetDate = preferences.getLong(keyDate, 0);
            // Taken before the request, so the stored fetch time is when the request started.
            long currentDate = System.currentTimeMillis();
            // 86400000 ms = 24 × 60 × 60 × 1000, one day.
            boolean pastADay = currentDate - lastGetDate > 86400000;
            // 没有获取过或强制刷新，立即获取
            if (lastGetDate == 0 || forceUpdate) {
                // On a first fetch or forced fetch, the caller waits for the network result, and
                // the callback runs on the request thread.
                getLicenseCallback(appID, authInfo,forceUpdate, (errorCode, message, license) -> {
                    if (errorCode == 0) {
                        // 保存 license
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putString(key, license.getLicense());
                        edit.putLong(keyDate, currentDate);
                        edit.apply();
                    } else {
                        Log.e(TAG, errorCode == ZegoEffectsHttpRequest.ZE_LICENSE_REQUEST_NETWORK_ERROR ? "鉴权失败，请检查网络状态或者权限" : "鉴权失败，错误码：" + errorCode);
                        // Error paths can pass a null license. An empty one is substituted so the
                        // caller always gets a non-null object.
                        if (license == null) {
                            license = new ZegoEffectsLicense("");
                        }
                    }
                    iGetLicenseCallback.onGetLicense(errorCode, message, license);
                });
            } else {
                // 超过一天，后台刷新
                if (pastADay) {
                    // The refresh result is not passed to the caller, who gets the cached license
                    // below. A failed refresh leaves the date unchanged, so the next call tries
                    // again.
                    getLicenseCallback(appID, authInfo, forceUpdate, (errorCode, message, license) -> {
                        if (errorCode == 0) {
                            // 保存 license
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putString(key, license.getLicense());
                            edit.putLong(keyDate, currentDate);
                            edit.apply();
                        }
                    });
                }
                // 返回缓存
                ZegoEffectsLicense license = new ZegoEffectsLicense(preferences.getString(key, ""));
                // An empty cached license is reported as HttpRequestErrorFailException with "get
                // license fail".
                iGetLicenseCallback.onGetLicense("".equals(license.getLicense()) ? ZegoEffectsHttpRequest.HttpRequestErrorFailException : 0,
                        "".equals(license.getLicense()) ? "get license fail" : "success", license);
            }
        } catch (Exception e) {
            // Any exception here, such as one from SharedPreferences, is reported as a network
            // error with an empty license.
            Log.e(TAG, e.getMessage());
            iGetLicenseCallback.onGetLicense(ZegoEffectsHttpRequest.ZE_LICENSE_REQUEST_NETWORK_ERROR,
                    "鉴权失败，请检查网络状态或者权限", new ZegoEffectsLicense(""));
        }

    }

    /**
     * Request license callback
     * @param appID Application ID.
     * @param authInfo Authentication information.
     * @param iGetLicenseCallback The callback for getting the authentication status.
     */
    public static void getLicenseCallback(long appID,String authInfo,boolean forceUpdate, IGetLicenseCallback iGetLicenseCallback) {
        ZegoEffectsHttpRequest.syncGet2(getLicenseURL(authInfo,appID), ZegoEffectsLicense.class, null, (errorCode, message, license) -> {
            if (iGetLicenseCallback != null) {
                iGetLicenseCallback.onGetLicense(errorCode, message, license);
            }
        });
    }

    public static String getLicenseURL(String authInfo,long appID) {
        // appendQueryParameter percent-encodes the values, so authInfo may contain reserved URL
        // characters.
        Uri.Builder builder = Uri.parse(apiRequestURL).buildUpon();
        builder.appendQueryParameter("AppId", String.valueOf(appID));
        builder.appendQueryParameter("AuthInfo", authInfo);
        return builder.build().toString();
    }

}
