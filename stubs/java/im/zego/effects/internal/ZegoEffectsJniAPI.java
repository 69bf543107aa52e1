// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.internal;

import android.app.Application;

import im.zego.effects.entity.ZegoEffectsAdvancedConfig;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The native bridge, without native code: handles are counters, every licence is rejected
 * (LICENCE_INVALID), and an unlicensed engine hands frames back unprocessed.
 */
public class ZegoEffectsJniAPI {
    public static final long LICENCE_INVALID = 5000002;
    private static final AtomicLong NEXT_HANDLE = new AtomicLong();

    public static long create(long a0, String a1, Application a2) {
        return NEXT_HANDLE.incrementAndGet();
    }

    public static void destroy(long a0) {
    }

    public static void enableAcneRemoving(boolean a0, long a1) {
    }

    public static void enableBigEyes(boolean a0, long a1) {
    }

    public static void enableCanthus(boolean a0, long a1) {
    }

    public static void enableCheekboneSlimming(boolean a0, long a1) {
    }

    public static void enableChromaKey(boolean a0, long a1) {
    }

    public static void enableChromaKeyBackground(boolean a0, long a1) {
    }

    public static void enableChromaKeyBackgroundBlur(boolean a0, long a1) {
    }

    public static void enableChromaKeyBackgroundMosaic(boolean a0, long a1) {
    }

    public static void enableClarity(boolean a0, long a1) {
    }

    public static void enableDarkCirclesRemoving(boolean a0, long a1) {
    }

    public static void enableEyeRotate(boolean a0, long a1) {
    }

    public static void enableEyeSpace(boolean a0, long a1) {
    }

    public static void enableEyesBrightening(boolean a0, long a1) {
    }

    public static void enableFaceDetection(boolean a0, long a1) {
    }

    public static void enableFaceLifting(boolean a0, long a1) {
    }

    public static void enableFaceShortening(boolean a0, long a1) {
    }

    public static void enableFacialFeatures(boolean a0, long a1) {
    }

    public static void enableForeheadShortening(boolean a0, long a1) {
    }

    public static void enableLongChin(boolean a0, long a1) {
    }

    public static void enableMandibleSlimming(boolean a0, long a1) {
    }

    public static void enableNarrowFace(boolean a0, long a1) {
    }

    public static void enableNoseLengthening(boolean a0, long a1) {
    }

    public static void enableNoseNarrowing(boolean a0, long a1) {
    }

    public static void enablePortraitSegmentation(boolean a0, long a1) {
    }

    public static void enablePortraitSegmentationBackground(boolean a0, long a1) {
    }

    public static void enablePortraitSegmentationBackgroundBlur(boolean a0, long a1) {
    }

    public static void enablePortraitSegmentationBackgroundMosaic(boolean a0, long a1) {
    }

    public static void enableRosy(boolean a0, long a1) {
    }

    public static void enableSharpen(boolean a0, long a1) {
    }

    public static void enableSkinChange(boolean a0, long a1) {
    }

    public static void enableSmallFace(boolean a0, long a1) {
    }

    public static void enableSmallMouth(boolean a0, long a1) {
    }

    public static void enableSmooth(boolean a0, long a1) {
    }

    public static void enableTeethWhitening(boolean a0, long a1) {
    }

    public static void enableVCheek(boolean a0, long a1) {
    }

    public static void enableWhiten(boolean a0, long a1) {
    }

    public static void enableWrinklesRemoving(boolean a0, long a1) {
    }

    public static String getAuthInfoJni(String a0) {
        return "";
    }

    /**
     * A fixed string, where the real bridge reports the version of its native library.
     */
    public static String getVersionJni() {
        return "stand-in";
    }

    /**
     * With a null or empty licence string, a nonzero a1 is returned as given; any other input
     * gives LICENCE_INVALID. The real bridge checks the licence in native code.
     */
    public static long handleLicense(String a0, int a1, long a2) {
        return a0 == null || a0.isEmpty() ? (a1 != 0 ? a1 : LICENCE_INVALID) : LICENCE_INVALID;
    }

    public static void initEnv(int a0, int a1, long a2) {
    }

    /**
     * Empty body, so the byte frame comes back exactly as it was passed in. The real bridge
     * applies the enabled effects to it in place.
     */
    public static void processImage(byte[] a0, int a1, int a2, int a3, int a4, long a5) {
    }

    public static int processImage2(int a0, int a1, int a2, int a3, int a4, float[] a5, long a6) {
        return a0;
    }

    /**
     * Empty body: the YUV planes stay untouched, where the real bridge processes them in place.
     */
    public static void processImageYUV(ByteBuffer[] a0, int[] a1, int a2, int a3, int a4, long a5) {
    }

    public static void registerOnErrorCallback(long a0) {
    }

    public static void registerOnFaceDetectionResultCallback(long a0) {
    }

    public static void setAcneRemovingParam(int a0, long a1) {
    }

    public static void setAdvancedConfig(ZegoEffectsAdvancedConfig a0, String a1) {
    }

    public static void setBigEyesParam(int a0, long a1) {
    }

    public static void setBlusher(String a0, long a1) {
    }

    public static void setBlusherParam(int a0, long a1) {
    }

    public static void setCanthusParam(int a0, long a1) {
    }

    public static void setCheekboneSlimmingParam(int a0, long a1) {
    }

    public static void setChromaKeyBackgroundBlurParam(int a0, long a1) {
    }

    public static void setChromaKeyBackgroundBuffer(byte[] a0, int a1, int a2, int a3, int a4, int a5, long a6) {
    }

    public static void setChromaKeyBackgroundMosaicParam(int a0, int a1, long a2) {
    }

    public static void setChromaKeyBackgroundPath(int a0, String a1, long a2) {
    }

    public static void setChromaKeyBackgroundTexture(int a0, int a1, int a2, int a3, int a4, long a5) {
    }

    public static void setChromaKeyForegroundPosition(int a0, int a1, int a2, int a3, long a4) {
    }

    public static void setChromaKeyParam(int a0, int a1, int a2, int a3, int a4, long a5) {
    }

    public static void setClarityParam(int a0, long a1) {
    }

    public static void setColoredcontacts(String a0, long a1) {
    }

    public static void setColoredcontactsParam(int a0, long a1) {
    }

    public static void setDarkCirclesRemovingParam(int a0, long a1) {
    }

    public static void setEyeRotateParam(int a0, long a1) {
    }

    public static void setEyeSpaceParam(int a0, long a1) {
    }

    public static void setEyelashes(String a0, long a1) {
    }

    public static void setEyelashesParam(int a0, long a1) {
    }

    public static void setEyeliner(String a0, long a1) {
    }

    public static void setEyelinerParam(int a0, long a1) {
    }

    public static void setEyesBrighteningParam(int a0, long a1) {
    }

    public static void setEyeshadow(String a0, long a1) {
    }

    public static void setEyeshadowParam(int a0, long a1) {
    }

    public static void setFaceLiftingParam(int a0, long a1) {
    }

    public static void setFaceShorteningParam(int a0, long a1) {
    }

    public static void setFacialFeaturesParam(int a0, long a1) {
    }

    public static void setFilter(String a0, long a1) {
    }

    public static void setFilterParam(int a0, long a1) {
    }

    public static void setForeheadShorteningParam(int a0, long a1) {
    }

    public static void setLipstick(String a0, long a1) {
    }

    public static void setLipstickParam(int a0, long a1) {
    }

    public static void setLongChinParam(int a0, long a1) {
    }

    public static void setMakeup(String a0, long a1) {
    }

    public static void setMakeupParam(int a0, long a1) {
    }

    public static void setMandibleSlimmingParam(int a0, long a1) {
    }

    public static void setModels(ArrayList<String> a0, int a1) {
    }

    public static void setNarrowFaceParam(int a0, long a1) {
    }

    public static void setNoseLengtheningParam(int a0, long a1) {
    }

    public static void setNoseNarrowingParam(int a0, long a1) {
    }

    public static void setPendant(String a0, long a1) {
    }

    public static void setPortraitSegmentationBackgroundBlurParam(int a0, long a1) {
    }

    public static void setPortraitSegmentationBackgroundBuffer(byte[] a0, int a1, int a2, int a3, int a4, int a5, long a6) {
    }

    public static void setPortraitSegmentationBackgroundMosaicParam(int a0, int a1, long a2) {
    }

    public static void setPortraitSegmentationBackgroundPath(int a0, String a1, long a2) {
    }

    public static void setPortraitSegmentationBackgroundTexture(int a0, int a1, int a2, int a3, int a4, int a5, long a6) {
    }

    public static void setPortraitSegmentationForegroundPosition(int a0, int a1, int a2, int a3, long a4) {
    }

    public static void setResources(ArrayList<String> a0, int a1) {
    }

    public static void setRosyParam(int a0, long a1) {
    }

    public static void setSharpenParam(int a0, long a1) {
    }

    public static void setSkinChange(String a0, long a1) {
    }

    public static void setSkinChangeParam(int a0, long a1) {
    }

    public static void setSmallFaceParam(int a0, long a1) {
    }

    public static void setSmallMouthParam(int a0, long a1) {
    }

    public static void setSmoothParam(int a0, long a1) {
    }

    public static void setTeethWhiteningParam(int a0, long a1) {
    }

    public static void setVCheekParam(int a0, long a1) {
    }

    public static void setWhitenParam(int a0, long a1) {
    }

    public static void setWrinklesRemovingParam(int a0, long a1) {
    }

    public static void uninitEnv(long a0) {
    }
}
