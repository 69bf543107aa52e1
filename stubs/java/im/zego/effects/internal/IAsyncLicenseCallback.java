// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.internal;

import im.zego.effects.license.IGetLicenseCallback;
import im.zego.effects.license.ZegoEffectsLicense;

public interface IAsyncLicenseCallback extends IGetLicenseCallback {
    void onLicenseCallback(int errorCode, String message, ZegoEffectsLicense license);

    @Override
    default void onGetLicense(int errorCode, String message, ZegoEffectsLicense license) {
        onLicenseCallback(errorCode, message, license);
    }
}
