/*
 * Connects the public effects interface to the native effects library, keeping one native handle
 * per instance. Both create paths load a default engine config if none has been set yet, then
 * derive auth info and open a native handle. They wrap that handle in an instance, register it in
 * objectMap and start license retrieval, which allows up to four retries. Every instance method
 * forwards its arguments to ZegoEffectsJniAPI together with handleAdd, and most return this so
 * calls can be chained. The engine config, app id and sign, event handler and UI handler are
 * static, so all instances share them. Frame processing lazily sets up the native environment on
 * its first call.
 */
package im.zego.effects.internal;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import im.zego.effects.ZegoEffects;
import im.zego.effects.callback.ZegoEffectsEventHandler;
import im.zego.effects.device.ZegoEffectsDeviceUtils;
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
import im.zego.effects.internal.util.ZegoEffectsLogUtil;
import im.zego.effects.internal.util.ZegoEffectsSystemUtils;
import im.zego.effects.license.ZegoEffectsLicense;
import im.zego.effects.license.ZegoEffectsLicenseManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

final public class ZegoEffectsInternalImpl extends NagtiveZegoEffectsAPI {
    /**
     * Maps each native handle to the instance that wraps it, so code that only holds the handle
     * can find the instance through getZegoEffects. Entries are added in the constructor and
     * removed in destroy.
     */
    static public ConcurrentMap<Long, ZegoEffects> objectMap = new ConcurrentHashMap<>();
    final public static Lock lock = new ReentrantLock();
    /**
     * Shared by every instance. It stays null until setAdvancedConfig runs, and create checks that
     * null to decide whether to install the default device-level config, so a config set before
     * create is kept.
     */
    private static ZegoEffectsAdvancedConfig mEngineConfig;
    /**
     * Overwritten by each create call, so after several creates it holds the values from the
     * latest one.
     */
    private static String mAppSign;
    private static long mAppid;


    /**
     * Native handle returned by ZegoEffectsJniAPI.create. Every native call from this instance
     * passes it so the library knows which engine to act on.
     */
    private long handleAdd;
    /**
     * Per-instance flag that guards initEnv and uninitEnv so each native call runs at most once
     * per cycle. It is set by whichever comes first: explicit initEnv or the first processed
     * frame.
     */
    private boolean mInited_env = false;
    private int logSize = 20971520;
    /**
     * Key under which the device level is stored in the advanced config map. setAdvancedConfig
     * reads it back and parses it as an integer.
     */
    final public static String ZEGO_EFFECTS_DEVICE_LEVEL = "device_level";

    /**
     * Static and bound to the main looper. Each constructor replaces it with a new Handler on that
     * same looper, so all instances share one.
     */
    public static Handler mUIHandler;
    public Context mContext;
    /**
     * Records whether the native library loaded during class initialization. It is volatile so a
     * write from the initializing thread is seen by reads on other threads.
     */
    volatile private static boolean hasSoLoaded;
    static {
        // Runs once when the class is loaded. An UnsatisfiedLinkError is caught and logged rather
        // than thrown, so the class still initializes and hasSoLoaded records the failure.
        try {
            System.loadLibrary("ZegoEffects");
            hasSoLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e("ZEGO", "load ZegoEffects native library failed", e);
            hasSoLoaded = false;
        }
    }

    /**
     * Private, so both create methods are the only way to build an instance. Registering in
     * objectMap here means the handle can be looked up as soon as construction finishes, before
     * any license result arrives.
     */
    private ZegoEffectsInternalImpl(long handle, Context context) {
        handleAdd = handle;
        mUIHandler = new Handler(Looper.getMainLooper());
        mContext = context;
        objectMap.put(handle, this);
    }

    /**
     * Asynchronous variant: the outcome code reaches the caller through
     * callback.onGetEffectsCallback instead of a return value. A null callback returns at once,
     * before any native handle is created or any static field is changed.
     */
    public static void create(final long appID, final String appSign, final Context context, IAsyncEffectCallback callback) {
        if (callback == null) {
            return;
        }

        // Only the application context is kept, so the instance does not hold an activity context.
        // A null context throws a NullPointerException here.
        Context appContext = context.getApplicationContext();

        ZegoEffectsLogUtil.setContext(appContext);
        // The default device level HIGH is installed only when no config exists yet, so in
        // practice only on the first create in the process unless setAdvancedConfig was called
        // earlier.
        if (mEngineConfig == null) {
            ZegoEffectsAdvancedConfig config = new ZegoEffectsAdvancedConfig();
            int deviceLevel = ZegoEffectsDeviceLevel.HIGH.value();
            config.advancedConfig.put(ZEGO_EFFECTS_DEVICE_LEVEL, deviceLevel+"");
            setAdvancedConfig(config);
        }

        mAppid = appID;
        mAppSign = appSign;
        // getAuthInfo turns the app sign into the auth string that getLicenseWithRetry sends to
        // the license manager.
        final String authInfo = getAuthInfo(mAppSign, appContext);
        ZegoEffectsSystemUtils.effectsContext = appContext;

        // The cast requires the application context to be an Application. Otherwise a
        // ClassCastException is thrown before any instance or map entry exists.
        final long handle = ZegoEffectsJniAPI.create(mAppid, mAppSign, (Application) appContext.getApplicationContext());

        final ZegoEffects zegoEffects = new ZegoEffectsInternalImpl(handle, appContext);

        // Starts with isRetry false and a budget of 4 retries. The callback receives 0 when native
        // accepts the license, or the last nonzero code once the retries are used up.
        getLicenseWithRetry(appContext, zegoEffects, appID, authInfo, handle, false, callback, 4);
    }

    /**
     * Synchronous variant: it performs the same setup steps but passes a null callback to
     * getLicenseWithRetry, so the caller gets the instance back without being told how license
     * retrieval turned out.
     */
    public static ZegoEffects create(long appID, String appSign, Context context) {
        Context appContext = context.getApplicationContext();

        ZegoEffectsLogUtil.setContext(appContext);
        if (mEngineConfig == null) {
            ZegoEffectsAdvancedConfig config = new ZegoEffectsAdvancedConfig();
            int deviceLevel = ZegoEffectsDeviceLevel.HIGH.value();
            config.advancedConfig.put(ZEGO_EFFECTS_DEVICE_LEVEL, deviceLevel+"");
            setAdvancedConfig(config);
        }

        mAppid = appID;
        mAppSign = appSign;
        final String authInfo = getAuthInfo(mAppSign, appContext);
        ZegoEffectsSystemUtils.effectsContext = appContext;

        // 先land SO， 然后再 get License，如果 get License 中途出现问题，就算最终没有 License 也不去unland So
        final long handle = ZegoEffectsJniAPI.create(mAppid, mAppSign, (Application) appContext.getApplicationContext());

        final ZegoEffects zegoEffects = new ZegoEffectsInternalImpl(handle, appContext);

        // Passing null means neither success nor final failure is reported to the caller. The
        // license outcome affects only the native engine, through handleLicense.
        getLicenseWithRetry(appContext, zegoEffects, appID, authInfo, handle, false, null, 4);

        return zegoEffects;
    }

    /**
     * Asks the license manager for a license and hands any result to native through handleLicense.
     * It recurses with restTime - 1 on each failure, so a starting budget of 4 allows at most 5
     * attempts: the first, then retries with budgets 3, 2, 1 and 0. Retries pass isRetry true. At
     * budget 0 the failure is reported through the callback, if there is one, and the native
     * handle stays open either way.
     */
    public static void getLicenseWithRetry(final Context context, final ZegoEffects zegoEffects, final long appId, final String authInfo, final long handle, final boolean isRetry, final IAsyncEffectCallback callback,
                                            final int restTime) {
        ZegoEffectsLicenseManager.getLicense(context, appId, authInfo, isRetry, new IAsyncLicenseCallback() {
            @Override
            public void onLicenseCallback(int errCode, String domDriverLevel, ZegoEffectsLicense license) {
                // errCode 0 means the manager returned a license, but native may still reject it.
                // A nonzero return from handleLicense counts as a failure and uses up one retry,
                // the same as a fetch error.
                if (errCode == 0) {
                    final long content = ZegoEffectsJniAPI.handleLicense(license.getLicense(), errCode, handle);
                    if (content != 0) {
                        // 失败则重试
                        if (restTime > 0) {
                            getLicenseWithRetry(context, zegoEffects, appId, authInfo, handle, true, callback, restTime-1);
                        } else {
                            // 不再重试的话，不去unland So
                            if (callback != null) {
                                // Out of retries after native rejected the license: the rejection
                                // code from handleLicense is passed on, narrowed from long to int.
                                callback.onGetEffectsCallback(zegoEffects, (int) content);
                            }
                        }
                    } else {
                        // 成功，不处理，在回调回来后，调用处处理
                        if (callback != null) {
                            // content is 0 here, so the callback reports success with code 0 and
                            // the instance already built by create.
                            callback.onGetEffectsCallback(zegoEffects, (int) content);
                        }
                    }
                } else {
                    // 只要是一次失败就去重试
                    if (restTime > 0) {
                        getLicenseWithRetry(context, zegoEffects, appId, authInfo, handle, true, callback, restTime-1);
                    } else {
                        // 不再重试的话，不去unland So
                        ZegoEffectsJniAPI.handleLicense("", errCode, handle);
                        if (callback != null) {
                            callback.onGetEffectsCallback(zegoEffects, (int) errCode);
                        }
                    }
                }
            }
        });
    }


    /**
     * Removes the map entry before destroying the native handle, so a lookup by this handle during
     * teardown returns null. It clears the shared static eventHandler, so a later setEventHandler
     * call on any instance can register again. mInited_env is not reset.
     */
    @Override
    public void destroy() {
        objectMap.remove(handleAdd);
        ZegoEffectsJniAPI.destroy(handleAdd);
        eventHandler = null;
    }



    /**
     * Stores the config in the static field and flattens its map into a "key=value;" string for
     * native. For example, a map holding only device_level mapped to "2" gives "device_level=2;".
     * Pairs follow the map's keySet iteration order. A null config is replaced by an empty one,
     * and a null map sends an empty string.
     */
    static public void setAdvancedConfig(ZegoEffectsAdvancedConfig config) {


        if (config == null) {
            config = new ZegoEffectsAdvancedConfig();
        }

        mEngineConfig = config;

        String engineConfigSteing = "";
        if (config.advancedConfig != null) {
            for (String key : mEngineConfig.advancedConfig.keySet()) {
                engineConfigSteing += key + "=" + mEngineConfig.advancedConfig.get(key) + ";";
            }

            // A device level in the config becomes the custom level in ZegoEffectsDeviceUtils. The
            // value must be an integer string, or Integer.parseInt throws NumberFormatException
            // before native receives the config.
            if (mEngineConfig.advancedConfig.containsKey(ZEGO_EFFECTS_DEVICE_LEVEL)) {
                String deviceLevelStr = mEngineConfig.advancedConfig.get(ZEGO_EFFECTS_DEVICE_LEVEL);
                ZegoEffectsDeviceUtils.custom_device_level = Integer.parseInt(deviceLevelStr);

            }
        }

        ZegoEffectsJniAPI.setAdvancedConfig(mEngineConfig, engineConfigSteing);
    }

    /**
     * Passes the resource paths to native first, then scans the first num entries for a
     * device_level.json file in each directory. Each file found is handed to initDeviceLevelConfig
     * in list order. A num larger than the list size throws IndexOutOfBoundsException from get
     * after the native call has already run.
     */
    static public void setResources(ArrayList<String> resources, int num) {
        ZegoEffectsJniAPI.setResources(resources, num);
        // 遍历 resource 路径，解析里面的 device_level
        for (int i = 0; i < num; i++) {
            String resource = resources.get(i);
            String deviceLevelPath = resource + File.separator + "device_level.json";

            File deviceLevelFile = new File(deviceLevelPath);
            // Resource directories without the JSON file are valid and contribute nothing to the
            // device-level config.
            if(!deviceLevelFile.exists()) { // resource 中不存在 device_level.json 时跳过
                continue;
            }
            ZegoEffectsDeviceUtils.initDeviceLevelConfig(deviceLevelPath);
        }
    }

    static public void setModels(ArrayList<String> models, int num) {
        ZegoEffectsJniAPI.setModels(models, num);
    }

    /**
     * Only the first non-null handler is accepted; later calls are ignored until destroy clears
     * the field. Because the field is static, one handler is shared by all instances, but the
     * native error and face-detection callbacks are registered only for this instance's handle.
     */
    @Override
    public void setEventHandler(ZegoEffectsEventHandler eventHandler) {
        if (ZegoEffectsInternalImpl.eventHandler == null && eventHandler != null) {
            ZegoEffectsInternalImpl.eventHandler = eventHandler;
            ZegoEffectsJniAPI.registerOnErrorCallback(handleAdd);
            ZegoEffectsJniAPI.registerOnFaceDetectionResultCallback(handleAdd);
        }
    }


    /**
     * Forwards the texture id, frame size, pixel and texture formats and transform matrix. It
     * returns the texture id that native produces. The local 0 is always overwritten by the native
     * result.
     */
    @Override
    public int processTexture(int textureId, ZegoEffectsVideoFrameParam param) {
        int outputTextrure = 0;
        // The native environment is sized from the first frame only. For example, a first 720x1280
        // frame calls initEnv(720, 1280), and a later 1080x1920 frame skips initEnv unless
        // uninitEnv ran in between.
        if (!mInited_env) {
            ZegoEffectsJniAPI.initEnv(param.getWidth(), param.getHeight(), handleAdd);
            mInited_env = true;
        }

        outputTextrure = ZegoEffectsJniAPI.processImage2(textureId, param.getWidth(), param.getHeight(),
                param.getFormat().value(), param.getTextureFormat().value(), param.tranMatrix, handleAdd);

        return outputTextrure;
    }

    /**
     * Processes YUV planes in place in the given buffers. The strides array supplies one row
     * stride per buffer, and the output is seen through the buffers rather than a return value.
     */
    @Override
    public void processImageBufferYUV(ByteBuffer[] inputBuffer, int[] strides, ZegoEffectsVideoFrameParam param) {
        if (!mInited_env) {
            ZegoEffectsJniAPI.initEnv(param.width, param.height, handleAdd);
            mInited_env = true;
        }

        ZegoEffectsJniAPI.processImageYUV(inputBuffer, strides, param.getWidth(), param.getHeight(), param.getFormat().value
                (), handleAdd);
    }

    /**
     * Processes an RGB-family byte array of the given row stride and format. Like the YUV path, it
     * returns nothing, and any first-call environment setup uses the frame's width and height.
     */
    @Override
    public void processImageBufferRGB(byte[] data, int stride, ZegoEffectsVideoFrameParam param) {
        if (!mInited_env) {
            ZegoEffectsJniAPI.initEnv(param.width, param.height, handleAdd);
            mInited_env = true;
        }
        ZegoEffectsJniAPI.processImage(data, stride, param.getWidth(), param.getHeight(), param.getFormat().value(), handleAdd);
    }

    /**
     * Explicit setup for callers that want the environment ready before the first frame. Once it
     * has run, the processing methods skip their own lazy initEnv.
     */
    @Override
    public void initEnv(int width, int height) {
        if (!mInited_env) {
            ZegoEffectsJniAPI.initEnv(width, height, handleAdd);
            mInited_env = true;
        }
    }

    /**
     * Tears down the native environment and clears the flag, so the next processing call or
     * initEnv builds it again with the new frame size.
     */
    @Override
    public void uninitEnv() {
        if (mInited_env) {
            ZegoEffectsJniAPI.uninitEnv(handleAdd);
            mInited_env = false;
        }
    }

    /**
     * Each enable method passes the flag and this instance's handle to the matching native switch
     * and returns this for chaining. Strength is set separately through the matching set...Param
     * method.
     */
    @Override
    public ZegoEffects enableAcneRemoving(boolean enable) {
        ZegoEffectsJniAPI.enableAcneRemoving(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableBigEyes(boolean enable) {

        ZegoEffectsJniAPI.enableBigEyes(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableCanthus(boolean enable) {

        ZegoEffectsJniAPI.enableCanthus(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableCheekboneSlimming(boolean enable) {
        ZegoEffectsJniAPI.enableCheekboneSlimming(enable, handleAdd);
        return this;
    }

    /**
     * The chroma-key switch is separate from its background, blur and mosaic switches, and each is
     * forwarded on its own.
     */
    @Override
    public ZegoEffects enableChromaKey(boolean enable) {
        ZegoEffectsJniAPI.enableChromaKey(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableChromaKeyBackground(boolean enable) {
        ZegoEffectsJniAPI.enableChromaKeyBackground(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableChromaKeyBackgroundBlur(boolean enable) {
        ZegoEffectsJniAPI.enableChromaKeyBackgroundBlur(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableChromaKeyBackgroundMosaic(boolean enable) {
        ZegoEffectsJniAPI.enableChromaKeyBackgroundMosaic(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableClarity(boolean enable) {
        ZegoEffectsJniAPI.enableClarity(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableDarkCirclesRemoving(boolean enable) {
        ZegoEffectsJniAPI.enableDarkCirclesRemoving(enable, handleAdd);
        return this;

    }

    @Override
    public ZegoEffects enableEyeRotate(boolean enable) {
        ZegoEffectsJniAPI.enableEyeRotate(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableEyeSpace(boolean enable) {
        ZegoEffectsJniAPI.enableEyeSpace(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableEyesBrightening(boolean enable) {
        ZegoEffectsJniAPI.enableEyesBrightening(enable, handleAdd);
        return this;
    }

    /**
     * Turns on face detection for this handle. Results reach the app through the face-detection
     * callback registered in setEventHandler, so a handler must be set to receive them.
     */
    @Override
    public ZegoEffects enableFaceDetection(boolean enable) {
        ZegoEffectsJniAPI.enableFaceDetection(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableFaceLifting(boolean enable) {
        ZegoEffectsJniAPI.enableFaceLifting(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableFaceShortening(boolean enable) {
        ZegoEffectsJniAPI.enableFaceShortening(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableFacialFeatures(boolean enable) {
        ZegoEffectsJniAPI.enableFacialFeatures(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableForeheadShortening(boolean enable) {
        ZegoEffectsJniAPI.enableForeheadShortening(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableLongChin(boolean enable) {
        ZegoEffectsJniAPI.enableLongChin(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableMandibleSlimming(boolean enable) {
        ZegoEffectsJniAPI.enableMandibleSlimming(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableNarrowFace(boolean enable) {
        ZegoEffectsJniAPI.enableNarrowFace(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableNoseLengthening(boolean enable) {
        ZegoEffectsJniAPI.enableNoseLengthening(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableNoseNarrowing(boolean enable) {
        ZegoEffectsJniAPI.enableNoseNarrowing(enable, handleAdd);
        return this;
    }

    /**
     * Portrait segmentation has its own background, blur and mosaic switches, parallel to the
     * chroma-key ones.
     */
    @Override
    public ZegoEffects enablePortraitSegmentation(boolean enable) {
        ZegoEffectsJniAPI.enablePortraitSegmentation(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enablePortraitSegmentationBackground(boolean enable) {
        ZegoEffectsJniAPI.enablePortraitSegmentationBackground(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enablePortraitSegmentationBackgroundBlur(boolean enable) {
        ZegoEffectsJniAPI.enablePortraitSegmentationBackgroundBlur(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enablePortraitSegmentationBackgroundMosaic(boolean enable) {
        ZegoEffectsJniAPI.enablePortraitSegmentationBackgroundMosaic(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableRosy(boolean enable) {
        ZegoEffectsJniAPI.enableRosy(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableSharpen(boolean enable) {
        ZegoEffectsJniAPI.enableSharpen(enable, handleAdd);
        return this;
    }

    /**
     * Maps the public skin-color name to native enableSkinChange. setSkinColorParam and
     * setSkinColorResPath follow the same SkinChange naming.
     */
    @Override
    public ZegoEffects enableSkinColor(boolean enable) {
        ZegoEffectsJniAPI.enableSkinChange(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableSmallFace(boolean enable) {
        ZegoEffectsJniAPI.enableSmallFace(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableSmallMouth(boolean enable) {
        ZegoEffectsJniAPI.enableSmallMouth(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableSmooth(boolean enable) {
        ZegoEffectsJniAPI.enableSmooth(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableTeethWhitening(boolean enable) {
        ZegoEffectsJniAPI.enableTeethWhitening(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableVCheek(boolean enable) {
        ZegoEffectsJniAPI.enableVCheek(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableWhiten(boolean enable) {
        ZegoEffectsJniAPI.enableWhiten(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableWrinklesRemoving(boolean enable) {
        ZegoEffectsJniAPI.enableWrinklesRemoving(enable, handleAdd);
        return this;
    }

    /**
     * Most param setters forward only the param's intensity field. Any other fields in those param
     * objects are not sent to native by these methods.
     */
    @Override
    public ZegoEffects setAcneRemovingParam(ZegoEffectsAcneRemovingParam param) {
        ZegoEffectsJniAPI.setAcneRemovingParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setBigEyesParam(ZegoEffectsBigEyesParam param) {
        ZegoEffectsJniAPI.setBigEyesParam(param.intensity, handleAdd);
        return this;
    }

    /**
     * The string is passed to native unchanged. Its strength is set separately through
     * setBlusherParam, and the same string-plus-param pairing applies to the other makeup setters.
     */
    @Override
    public ZegoEffects setBlusher(String blusher) {
        ZegoEffectsJniAPI.setBlusher(blusher, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setBlusherParam(ZegoEffectsBlusherParam param) {
        ZegoEffectsJniAPI.setBlusherParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setCanthusParam(ZegoEffectsCanthusParam param) {
        ZegoEffectsJniAPI.setCanthusParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setCheekboneSlimmingParam(ZegoEffectsCheekboneSlimmingParam param) {
        ZegoEffectsJniAPI.setCheekboneSlimmingParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setChromaKeyBackgroundBlurParam(ZegoEffectsBlurParam param) {
        long time = System.currentTimeMillis();
        ZegoEffectsJniAPI.setChromaKeyBackgroundBlurParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setChromaKeyBackgroundBuffer(byte[] bytes, int stride, ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode mode) {
        ZegoEffectsJniAPI.setChromaKeyBackgroundBuffer(bytes, stride, param.getFormat().value(), param.getWidth(), param.getHeight(), mode.value(), handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setChromaKeyBackgroundMosaicParam(ZegoEffectsMosaicParam param) {
        // Mosaic settings send both the intensity and the numeric value of the mosaic type enum.
        ZegoEffectsJniAPI.setChromaKeyBackgroundMosaicParam(param.intensity, param.type.value(), handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setChromaKeyBackgroundPath(String path, ZegoEffectsScaleMode mode) {
        // The native call takes the scale mode before the path, the reverse of this method's
        // parameter order.
        ZegoEffectsJniAPI.setChromaKeyBackgroundPath(mode.value(), path, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setChromaKeyBackgroundTexture(int textureId, ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode mode) {
        // Sends only the pixel format with the texture. The portrait-segmentation texture setter
        // sends the texture format as well.
        ZegoEffectsJniAPI.setChromaKeyBackgroundTexture(textureId, param.getFormat().value(), param.getWidth(), param.getHeight(), mode.value(), handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setChromaKeyForegroundPosition(ZegoEffectsRect rect) {
        // Forwards the rectangle as x, y, width and height, in that order, for positioning the
        // keyed foreground.
        ZegoEffectsJniAPI.setChromaKeyForegroundPosition(rect.x, rect.y, rect.width, rect.height, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setChromaKeyParam(ZegoEffectsChromaKeyParam param) {

        // The only chroma-key setter that sends several values: similarity, smoothness, opacity,
        // key color and border size, in that order.
        ZegoEffectsJniAPI.setChromaKeyParam(param.similarity, param.smoothness, param.opacity, param.keyColor, param.borderSize, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setClarityParam(ZegoEffectsClarityParam param) {

        ZegoEffectsJniAPI.setClarityParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setColoredcontacts(String coloredcontacts) {
        ZegoEffectsJniAPI.setColoredcontacts(coloredcontacts, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setColoredcontactsParam(ZegoEffectsColoredcontactsParam param) {
        ZegoEffectsJniAPI.setColoredcontactsParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setDarkCirclesRemovingParam(ZegoEffectsDarkCirclesRemovingParam param) {
        ZegoEffectsJniAPI.setDarkCirclesRemovingParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyeRotateParam(ZegoEffectsEyeRotateParam param) {
        ZegoEffectsJniAPI.setEyeRotateParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyeSpaceParam(ZegoEffectsEyeSpaceParam param) {
        ZegoEffectsJniAPI.setEyeSpaceParam(param.intensity, handleAdd);
        return this;
    }


    @Override
    public ZegoEffects setEyelashes(String eyelashes) {
        ZegoEffectsJniAPI.setEyelashes(eyelashes, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyelashesParam(ZegoEffectsEyelashesParam param) {
        ZegoEffectsJniAPI.setEyelashesParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyeliner(String eyeliner) {
        ZegoEffectsJniAPI.setEyeliner(eyeliner, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyelinerParam(ZegoEffectsEyelinerParam param) {
        ZegoEffectsJniAPI.setEyelinerParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyesBrighteningParam(ZegoEffectsEyesBrighteningParam param) {
        ZegoEffectsJniAPI.setEyesBrighteningParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyeshadow(String eyeshadow) {
        ZegoEffectsJniAPI.setEyeshadow(eyeshadow, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyeshadowParam(ZegoEffectsEyeshadowParam param) {
        ZegoEffectsJniAPI.setEyeshadowParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setFaceLiftingParam(ZegoEffectsFaceLiftingParam param) {
        ZegoEffectsJniAPI.setFaceLiftingParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setFaceShorteningParam(ZegoEffectsFaceShorteningParam param) {
        ZegoEffectsJniAPI.setFaceShorteningParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setFacialFeaturesParam(ZegoEffectsFacialFeaturesParam param) {
        ZegoEffectsJniAPI.setFacialFeaturesParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setFilter(String filter) {
        ZegoEffectsJniAPI.setFilter(filter, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setFilterParam(ZegoEffectsFilterParam param) {
        ZegoEffectsJniAPI.setFilterParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setForeheadShorteningParam(ZegoEffectsForeheadShorteningParam param) {
        ZegoEffectsJniAPI.setForeheadShorteningParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setLipstick(String lipstick) {
        ZegoEffectsJniAPI.setLipstick(lipstick, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setLipstickParam(ZegoEffectsLipstickParam param) {
        ZegoEffectsJniAPI.setLipstickParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setLongChinParam(ZegoEffectsLongChinParam param) {
        ZegoEffectsJniAPI.setLongChinParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setMakeup(String makeup) {
        ZegoEffectsJniAPI.setMakeup(makeup, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setMakeupParam(ZegoEffectsMakeupParam param) {
        ZegoEffectsJniAPI.setMakeupParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setMandibleSlimmingParam(ZegoEffectsMandibleSlimmingParam param) {
        ZegoEffectsJniAPI.setMandibleSlimmingParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setNarrowFaceParam(ZegoEffectsNarrowFaceParam param) {
        ZegoEffectsJniAPI.setNarrowFaceParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setNoseLengtheningParam(ZegoEffectsNoseLengtheningParam param) {
        ZegoEffectsJniAPI.setNoseLengtheningParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setNoseNarrowingParam(ZegoEffectsNoseNarrowingParam param) {
        ZegoEffectsJniAPI.setNoseNarrowingParam(param.intensity, handleAdd);
        return this;
    }

    /**
     * The pendant string is forwarded unchanged, and it has no separate intensity setter here.
     */
    @Override
    public ZegoEffects setPendant(String pendant) {
        ZegoEffectsJniAPI.setPendant(pendant, handleAdd);
        return this;
    }


    @Override
    public ZegoEffects setPortraitSegmentationBackgroundBlurParam(ZegoEffectsBlurParam param) {
        long time = System.currentTimeMillis();
        ZegoEffectsJniAPI.setPortraitSegmentationBackgroundBlurParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setPortraitSegmentationBackgroundBuffer(byte[] bytes, int stride, ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode mode) {
        ZegoEffectsJniAPI.setPortraitSegmentationBackgroundBuffer(bytes, stride, param.getFormat().value(), param.getWidth(), param.getHeight(), mode.value(), handleAdd);

        return this;
    }

    @Override
    public ZegoEffects setPortraitSegmentationBackgroundMosaicParam(ZegoEffectsMosaicParam param) {
        ZegoEffectsJniAPI.setPortraitSegmentationBackgroundMosaicParam(param.intensity, param.type.value(), handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setPortraitSegmentationBackgroundPath(String path, ZegoEffectsScaleMode mode) {
        ZegoEffectsJniAPI.setPortraitSegmentationBackgroundPath(mode.value(), path, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setPortraitSegmentationBackgroundTexture(int textureId, ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode mode) {
        // Sends the texture format and the pixel format along with the size and scale mode, so
        // both must be set correctly on param.
        ZegoEffectsJniAPI.setPortraitSegmentationBackgroundTexture(textureId, param.getTextureFormat().value(), param.getFormat().value(), param.getWidth(),
                param.getHeight(), mode.value(), handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setPortraitSegmentationForegroundPosition(ZegoEffectsRect rect) {
        // Same x, y, width, height order as the chroma-key foreground position, but applied to
        // portrait segmentation.
        ZegoEffectsJniAPI.setPortraitSegmentationForegroundPosition(rect.x, rect.y, rect.width, rect.height, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setRosyParam(ZegoEffectsRosyParam param) {
        ZegoEffectsJniAPI.setRosyParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setSharpenParam(ZegoEffectsSharpenParam param) {
        ZegoEffectsJniAPI.setSharpenParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setSkinColorParam(ZegoEffectsSkinColorParam param) {
        ZegoEffectsJniAPI.setSkinChangeParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setSkinColorResPath(String resPath) {
        // Sets the resource used by skin color through native setSkinChange. Its strength comes
        // from setSkinColorParam.
        ZegoEffectsJniAPI.setSkinChange(resPath, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setSmallFaceParam(ZegoEffectsSmallFaceParam param) {
        ZegoEffectsJniAPI.setSmallFaceParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setSmallMouthParam(ZegoEffectsSmallMouthParam param) {
        ZegoEffectsJniAPI.setSmallMouthParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setSmoothParam(ZegoEffectsSmoothParam param) {
        ZegoEffectsJniAPI.setSmoothParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setTeethWhiteningParam(ZegoEffectsTeethWhiteningParam param) {
        ZegoEffectsJniAPI.setTeethWhiteningParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setVCheekParam(ZegoEffectsVCheekParam param) {
        ZegoEffectsJniAPI.setVCheekParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setWhitenParam(ZegoEffectsWhitenParam param) {
        ZegoEffectsJniAPI.setWhitenParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setWrinklesRemovingParam(ZegoEffectsWrinklesRemovingParam param) {
        ZegoEffectsJniAPI.setWrinklesRemovingParam(param.intensity, handleAdd);
        return this;
    }

    /**
     * Sets the log context before the native call, so logging works even if this runs before
     * create. The cert argument is the app sign in both create paths.
     */
    public static String getAuthInfo(String cert, Context context) {
        ZegoEffectsLogUtil.setContext(context);
        return ZegoEffectsJniAPI.getAuthInfoJni(cert);
    }

    public static String getVersion() {
        return ZegoEffectsJniAPI.getVersionJni();
    }

    /**
     * Returns null for a handle that was never registered or has already been destroyed.
     */
    static public ZegoEffects getZegoEffects(long handle) {
        ZegoEffects zegoEffects = objectMap.get(handle);
        return zegoEffects;
    }

    /**
     * Reads the integer level from ZegoEffectsDeviceUtils, which setAdvancedConfig and
     * setResources may have changed, and converts it to the matching enum.
     */
    static public ZegoEffectsDeviceLevel getDeviceLevel() {
        int deviceLevel = ZegoEffectsDeviceUtils.getDeviceLevel();
        ZegoEffectsDeviceLevel deviceLevelEnum = ZegoEffectsDeviceLevel.getZegoEffectsDeviceLevel(deviceLevel);
        return deviceLevelEnum;
    }

    /**
     * A single static handler for all instances. It is assigned in setEventHandler and cleared in
     * destroy.
     */
    static public ZegoEffectsEventHandler eventHandler;

}
