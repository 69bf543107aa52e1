// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects;

import android.content.Context;

import im.zego.effects.callback.ZegoEffectsEventHandler;
import im.zego.effects.entity.ZegoEffectsAcneRemovingParam;
import im.zego.effects.entity.ZegoEffectsAdvancedConfig;
import im.zego.effects.entity.ZegoEffectsBigEyesParam;
import im.zego.effects.entity.ZegoEffectsBlurParam;
import im.zego.effects.entity.ZegoEffectsBlusherParam;
import im.zego.effects.entity.ZegoEffectsCanthusParam;
import im.zego.effects.entity.ZegoEffectsCheekboneSlimmingParam;
import im.zego.effects.entity.ZegoEffectsChromaKeyParam;
import im.zego.effects.entity.ZegoEffectsClarityParam;
import im.zego.effects.entity.ZegoEffectsColoredcontactsParam;
import im.zego.effects.entity.ZegoEffectsDarkCirclesRemovingParam;
import im.zego.effects.entity.ZegoEffectsEyeRotateParam;
import im.zego.effects.entity.ZegoEffectsEyeSpaceParam;
import im.zego.effects.entity.ZegoEffectsEyelashesParam;
import im.zego.effects.entity.ZegoEffectsEyelinerParam;
import im.zego.effects.entity.ZegoEffectsEyesBrighteningParam;
import im.zego.effects.entity.ZegoEffectsEyeshadowParam;
import im.zego.effects.entity.ZegoEffectsFaceLiftingParam;
import im.zego.effects.entity.ZegoEffectsFaceShorteningParam;
import im.zego.effects.entity.ZegoEffectsFacialFeaturesParam;
import im.zego.effects.entity.ZegoEffectsFilterParam;
import im.zego.effects.entity.ZegoEffectsForeheadShorteningParam;
import im.zego.effects.entity.ZegoEffectsLipstickParam;
import im.zego.effects.entity.ZegoEffectsLongChinParam;
import im.zego.effects.entity.ZegoEffectsMakeupParam;
import im.zego.effects.entity.ZegoEffectsMandibleSlimmingParam;
import im.zego.effects.entity.ZegoEffectsMosaicParam;
import im.zego.effects.entity.ZegoEffectsNarrowFaceParam;
import im.zego.effects.entity.ZegoEffectsNoseLengtheningParam;
import im.zego.effects.entity.ZegoEffectsNoseNarrowingParam;
import im.zego.effects.entity.ZegoEffectsRect;
import im.zego.effects.entity.ZegoEffectsRosyParam;
import im.zego.effects.entity.ZegoEffectsSharpenParam;
import im.zego.effects.entity.ZegoEffectsSkinColorParam;
import im.zego.effects.entity.ZegoEffectsSmallFaceParam;
import im.zego.effects.entity.ZegoEffectsSmallMouthParam;
import im.zego.effects.entity.ZegoEffectsSmoothParam;
import im.zego.effects.entity.ZegoEffectsTeethWhiteningParam;
import im.zego.effects.entity.ZegoEffectsVCheekParam;
import im.zego.effects.entity.ZegoEffectsVideoFrameParam;
import im.zego.effects.entity.ZegoEffectsWhitenParam;
import im.zego.effects.entity.ZegoEffectsWrinklesRemovingParam;
import im.zego.effects.enums.ZegoEffectsDeviceLevel;
import im.zego.effects.enums.ZegoEffectsScaleMode;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The effects engine. The static entry points hand over to the app's own
 * im.zego.effects.internal.ZegoEffectsInternalImpl (found by name, as that file is part of the app),
 * which fetches the licence through ZegoEffectsLicenseManager; no licence is ever granted here, so
 * frames pass through unprocessed.
 */
public abstract class ZegoEffects {
    public static final String ZEGO_EFFECTS_DEVICE_LEVEL = "device_level";
    private static final String IMPL = "im.zego.effects.internal.ZegoEffectsInternalImpl";

    public static ZegoEffects create(long appID, String appSign, Context context) {
        return (ZegoEffects) callImpl("create", new Class<?>[]{long.class, String.class, Context.class}, appID, appSign, context);
    }

    public static void setResources(List<String> resources) {
        ArrayList<String> list = new ArrayList<>(resources);
        callImpl("setResources", new Class<?>[]{ArrayList.class, int.class}, list, list.size());
    }

    public static void setModels(List<String> models) {
        ArrayList<String> list = new ArrayList<>(models);
        callImpl("setModels", new Class<?>[]{ArrayList.class, int.class}, list, list.size());
    }

    public static void setAdvancedConfig(ZegoEffectsAdvancedConfig config) {
        callImpl("setAdvancedConfig", new Class<?>[]{ZegoEffectsAdvancedConfig.class}, config);
    }

    public static ZegoEffectsDeviceLevel getDeviceLevel() {
        return (ZegoEffectsDeviceLevel) callImpl("getDeviceLevel", new Class<?>[0]);
    }

    public static String getVersion() {
        return (String) callImpl("getVersion", new Class<?>[0]);
    }

    private static Object callImpl(String name, Class<?>[] types, Object... args) {
        try {
            // Each call looks the implementation up by name again. If that class or method is
            // absent, an IllegalStateException results, which a direct call in the real SDK would
            // not produce.
            Method method = Class.forName(IMPL).getMethod(name, types);
            return method.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            // A RuntimeException from the implementation reaches the caller unchanged, as with a
            // direct call. A checked exception or an Error is wrapped in IllegalStateException
            // instead, so callers see a different type than the real SDK would throw.
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ZegoEffects implementation missing", e);
        }
    }

    public abstract void destroy();
    public abstract void setEventHandler(ZegoEffectsEventHandler eventHandler);
    public abstract int processTexture(int textureId, ZegoEffectsVideoFrameParam param);
    public abstract void processImageBufferYUV(ByteBuffer[] inputBuffer, int[] strides, ZegoEffectsVideoFrameParam param);
    public abstract void processImageBufferRGB(byte[] data, int stride, ZegoEffectsVideoFrameParam param);
    public abstract void initEnv(int width, int height);
    public abstract void uninitEnv();
    public abstract ZegoEffects enableAcneRemoving(boolean enable);
    public abstract ZegoEffects enableBigEyes(boolean enable);
    public abstract ZegoEffects enableCanthus(boolean enable);
    public abstract ZegoEffects enableCheekboneSlimming(boolean enable);
    public abstract ZegoEffects enableChromaKey(boolean enable);
    public abstract ZegoEffects enableChromaKeyBackground(boolean enable);
    public abstract ZegoEffects enableChromaKeyBackgroundBlur(boolean enable);
    public abstract ZegoEffects enableChromaKeyBackgroundMosaic(boolean enable);
    public abstract ZegoEffects enableClarity(boolean enable);
    public abstract ZegoEffects enableDarkCirclesRemoving(boolean enable);
    public abstract ZegoEffects enableEyeRotate(boolean enable);
    public abstract ZegoEffects enableEyeSpace(boolean enable);
    public abstract ZegoEffects enableEyesBrightening(boolean enable);
    public abstract ZegoEffects enableFaceDetection(boolean enable);
    public abstract ZegoEffects enableFaceLifting(boolean enable);
    public abstract ZegoEffects enableFaceShortening(boolean enable);
    public abstract ZegoEffects enableFacialFeatures(boolean enable);
    public abstract ZegoEffects enableForeheadShortening(boolean enable);
    public abstract ZegoEffects enableLongChin(boolean enable);
    public abstract ZegoEffects enableMandibleSlimming(boolean enable);
    public abstract ZegoEffects enableNarrowFace(boolean enable);
    public abstract ZegoEffects enableNoseLengthening(boolean enable);
    public abstract ZegoEffects enableNoseNarrowing(boolean enable);
    public abstract ZegoEffects enablePortraitSegmentation(boolean enable);
    public abstract ZegoEffects enablePortraitSegmentationBackground(boolean enable);
    public abstract ZegoEffects enablePortraitSegmentationBackgroundBlur(boolean enable);
    public abstract ZegoEffects enablePortraitSegmentationBackgroundMosaic(boolean enable);
    public abstract ZegoEffects enableRosy(boolean enable);
    public abstract ZegoEffects enableSharpen(boolean enable);
    public abstract ZegoEffects enableSkinColor(boolean enable);
    public abstract ZegoEffects enableSmallFace(boolean enable);
    public abstract ZegoEffects enableSmallMouth(boolean enable);
    public abstract ZegoEffects enableSmooth(boolean enable);
    public abstract ZegoEffects enableTeethWhitening(boolean enable);
    public abstract ZegoEffects enableVCheek(boolean enable);
    public abstract ZegoEffects enableWhiten(boolean enable);
    public abstract ZegoEffects enableWrinklesRemoving(boolean enable);
    public abstract ZegoEffects setAcneRemovingParam(ZegoEffectsAcneRemovingParam param);
    public abstract ZegoEffects setBigEyesParam(ZegoEffectsBigEyesParam param);
    public abstract ZegoEffects setBlusher(String blusher);
    public abstract ZegoEffects setBlusherParam(ZegoEffectsBlusherParam param);
    public abstract ZegoEffects setCanthusParam(ZegoEffectsCanthusParam param);
    public abstract ZegoEffects setCheekboneSlimmingParam(ZegoEffectsCheekboneSlimmingParam param);
    public abstract ZegoEffects setChromaKeyBackgroundBlurParam(ZegoEffectsBlurParam param);
    public abstract ZegoEffects setChromaKeyBackgroundBuffer(byte[] bytes, int stride, ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode mode);
    public abstract ZegoEffects setChromaKeyBackgroundMosaicParam(ZegoEffectsMosaicParam param);
    public abstract ZegoEffects setChromaKeyBackgroundPath(String path, ZegoEffectsScaleMode mode);
    public abstract ZegoEffects setChromaKeyBackgroundTexture(int textureId, ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode mode);
    public abstract ZegoEffects setChromaKeyForegroundPosition(ZegoEffectsRect rect);
    public abstract ZegoEffects setChromaKeyParam(ZegoEffectsChromaKeyParam param);
    public abstract ZegoEffects setClarityParam(ZegoEffectsClarityParam param);
    public abstract ZegoEffects setColoredcontacts(String coloredcontacts);
    public abstract ZegoEffects setColoredcontactsParam(ZegoEffectsColoredcontactsParam param);
    public abstract ZegoEffects setDarkCirclesRemovingParam(ZegoEffectsDarkCirclesRemovingParam param);
    public abstract ZegoEffects setEyeRotateParam(ZegoEffectsEyeRotateParam param);
    public abstract ZegoEffects setEyeSpaceParam(ZegoEffectsEyeSpaceParam param);
    public abstract ZegoEffects setEyelashes(String eyelashes);
    public abstract ZegoEffects setEyelashesParam(ZegoEffectsEyelashesParam param);
    public abstract ZegoEffects setEyeliner(String eyeliner);
    public abstract ZegoEffects setEyelinerParam(ZegoEffectsEyelinerParam param);
    public abstract ZegoEffects setEyesBrighteningParam(ZegoEffectsEyesBrighteningParam param);
    public abstract ZegoEffects setEyeshadow(String eyeshadow);
    public abstract ZegoEffects setEyeshadowParam(ZegoEffectsEyeshadowParam param);
    public abstract ZegoEffects setFaceLiftingParam(ZegoEffectsFaceLiftingParam param);
    public abstract ZegoEffects setFaceShorteningParam(ZegoEffectsFaceShorteningParam param);
    public abstract ZegoEffects setFacialFeaturesParam(ZegoEffectsFacialFeaturesParam param);
    public abstract ZegoEffects setFilter(String filter);
    public abstract ZegoEffects setFilterParam(ZegoEffectsFilterParam param);
    public abstract ZegoEffects setForeheadShorteningParam(ZegoEffectsForeheadShorteningParam param);
    public abstract ZegoEffects setLipstick(String lipstick);
    public abstract ZegoEffects setLipstickParam(ZegoEffectsLipstickParam param);
    public abstract ZegoEffects setLongChinParam(ZegoEffectsLongChinParam param);
    public abstract ZegoEffects setMakeup(String makeup);
    public abstract ZegoEffects setMakeupParam(ZegoEffectsMakeupParam param);
    public abstract ZegoEffects setMandibleSlimmingParam(ZegoEffectsMandibleSlimmingParam param);
    public abstract ZegoEffects setNarrowFaceParam(ZegoEffectsNarrowFaceParam param);
    public abstract ZegoEffects setNoseLengtheningParam(ZegoEffectsNoseLengtheningParam param);
    public abstract ZegoEffects setNoseNarrowingParam(ZegoEffectsNoseNarrowingParam param);
    public abstract ZegoEffects setPendant(String pendant);
    public abstract ZegoEffects setPortraitSegmentationBackgroundBlurParam(ZegoEffectsBlurParam param);
    public abstract ZegoEffects setPortraitSegmentationBackgroundBuffer(byte[] bytes, int stride, ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode mode);
    public abstract ZegoEffects setPortraitSegmentationBackgroundMosaicParam(ZegoEffectsMosaicParam param);
    public abstract ZegoEffects setPortraitSegmentationBackgroundPath(String path, ZegoEffectsScaleMode mode);
    public abstract ZegoEffects setPortraitSegmentationBackgroundTexture(int textureId, ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode mode);
    public abstract ZegoEffects setPortraitSegmentationForegroundPosition(ZegoEffectsRect rect);
    public abstract ZegoEffects setRosyParam(ZegoEffectsRosyParam param);
    public abstract ZegoEffects setSharpenParam(ZegoEffectsSharpenParam param);
    public abstract ZegoEffects setSkinColorParam(ZegoEffectsSkinColorParam param);
    public abstract ZegoEffects setSkinColorResPath(String resPath);
    public abstract ZegoEffects setSmallFaceParam(ZegoEffectsSmallFaceParam param);
    public abstract ZegoEffects setSmallMouthParam(ZegoEffectsSmallMouthParam param);
    public abstract ZegoEffects setSmoothParam(ZegoEffectsSmoothParam param);
    public abstract ZegoEffects setTeethWhiteningParam(ZegoEffectsTeethWhiteningParam param);
    public abstract ZegoEffects setVCheekParam(ZegoEffectsVCheekParam param);
    public abstract ZegoEffects setWhitenParam(ZegoEffectsWhitenParam param);
    public abstract ZegoEffects setWrinklesRemovingParam(ZegoEffectsWrinklesRemovingParam param);
}
