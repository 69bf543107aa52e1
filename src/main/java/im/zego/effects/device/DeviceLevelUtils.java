/*
 * Rates device performance from the CPU hardware name and the GPU renderer string, then picks a
 * vendor provider to map them to a level. The CPU name comes from /proc/cpuinfo, or from
 * Build.HARDWARE if the file gives none. The GPU name needs a temporary pbuffer EGL context, and
 * the caller's own context is saved and rebound around it.
 */
package im.zego.effects.device;

import android.opengl.GLES20;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import im.zego.effects.device.egl.EglBase;
import im.zego.effects.enums.ZegoEffectsDeviceLevel;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * 获取设备等级
 */
public class DeviceLevelUtils {
    public static final String TAG = "DeviceLevelUtils";
    public static ArrayList<String> CPUFrequencies = new ArrayList<>();
    public static String CPUName = "";
    private static String GPUName = "";
    private static int deviceLevel = -1; //present device performance

    public static final double CPU_PROPORTION = 0.6;
    public static final double GPU_PROPORTION = 0.4;



    /**
     * 获取设备的 CPU model name
     */
    public static String getCpuName() {
        String str1 = "/proc/cpuinfo";
        String str2 = "";
        String[] cpuInfo;
        RandomAccessFile rf = null;
        try {
            rf = new RandomAccessFile(str1, "r");
            String line = "";
            while((line = rf.readLine()) !=  null) {
                // Only the first line containing "Hardware" is used.
                if (line.contains("Hardware")) {
                    str2 = line;
                    break;
                }
            }
            if (str2.contains("Hardware")) {
                // With limit 2, a line like "Hardware : Foo: X" yields "Foo: X". A line lacking a
                // colon followed by whitespace throws on index 1, which is caught, so
                // Build.HARDWARE is returned instead.
                cpuInfo = str2.split(":\\s+", 2);
                return cpuInfo[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (rf != null) {
                try {
                    rf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 如果通过文件没有获取到，就用系统接口获取
        return Build.HARDWARE;
    }

    public static int getDeviceLevel(){

       if(deviceLevel != -1){
           return deviceLevel;
       }

        CPUName = getCpuName();
        // Saves the caller's current EGL context and draw surface so they can be rebound once the
        // temporary context is released.
        EGL10 egl10 = (EGL10) EGLContext.getEGL();
        EGLContext context = egl10.eglGetCurrentContext();
        EGLSurface surface = egl10.eglGetCurrentSurface(EGL10.EGL_DRAW);

        // glGetString only works with a current GL context, and a dummy pbuffer surface provides
        // one without a window.
        EglBase eglBase = EglBase.create(null, EglBase.CONFIG_PIXEL_BUFFER);
        eglBase.createDummyPbufferSurface();
        eglBase.makeCurrent();
        GPUName = GLES20.glGetString(GLES20.GL_RENDERER);

        DeviceLevelProvider provider = new DefaultLevelProvider();
        int getLevel = ZegoEffectsDeviceLevel.LOW.value();
        try
        {
            if (!TextUtils.isEmpty(CPUName)) {
                // Matching is case-sensitive, and any name without these substrings keeps the
                // default provider.
                if (CPUName.contains("qcom") || CPUName.contains("Qualcomm")) {
                    provider = new QualcommLevelProvider();
                } else if (CPUName.contains("MT")) {
                    provider = new MTKLevelProvider();
                }
            }
            provider.init();
            getLevel = provider.getDeviceLevel(CPUName, GPUName);
        } catch (Exception e) {
            Log.e(TAG,String.format("Get device provider fail, error: %s", e));
            Log.w(TAG, String.format("Will be get level: %d", getLevel));
        }

        eglBase.release();
        // The previous binding is restored only when the caller had both a context and a surface
        // current.
        if ((context != null) && (surface != null)) {
            egl10.eglMakeCurrent(egl10.eglGetCurrentDisplay(), surface, surface,context);
        }

        // 无法获取时为 0，此时降级为 1
        getLevel = getLevel == 0 ? 1 : getLevel;
        return getLevel;
    }

    /**
     *  获取 GPU 型号
     * @return GPU 型号
     */
    public static String getGpuName() {
        // A name of three characters or fewer counts as not yet fetched, and getDeviceLevel fills
        // GPUName as a side effect.
        if (GPUName != null && GPUName.length() > 3){
            return GPUName;
        }
        getDeviceLevel();
        return GPUName;
    }

    // 获取 cpu 主核的频率, 单位 GHz
    public static String getMainCpuFrequency(){
        ArrayList<Long> frequencies = DeviceCpuUtils.getCPUFrequencies();
        if (frequencies.isEmpty()) {
            return "";
        }
        // The first division is integer division, so 2841600 becomes 2841 and then 2.841. The
        // float result is widened to double, so the string may show extra digits.
        double maxCpuFreq = Collections.max(frequencies) / 1000L / 1000.0F;
        String maxFreq = Double.toString(maxCpuFreq);
        return maxFreq;
    }

}
