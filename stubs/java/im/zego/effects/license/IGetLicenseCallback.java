// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.license;

public interface IGetLicenseCallback {
    void onGetLicense(int errorCode, String message, ZegoEffectsLicense license);
}
