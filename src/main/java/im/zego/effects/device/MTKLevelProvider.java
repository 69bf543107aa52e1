/*
 * Classifies MediaTek devices by core count, GPU family and top CPU frequency. init may replace
 * the four GHz cut-offs with the "mtk" cpu_frequency map from DeviceLevelReader; getDeviceLevel
 * then applies them and refills DeviceLevelUtils.CPUFrequencies along the way. The CPU name passed
 * in is not used.
 */
package im.zego.effects.device;

import android.util.Log;

import im.zego.effects.enums.ZegoEffectsDeviceLevel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 获取设备等级（MTK 设备）
 */
public class MTKLevelProvider implements DeviceLevelProvider{
    double MAIN_FREQUENCY_THRESHOLD_EXACTLY_LOW;
    String TAG = "MTKLevelProvider";

    // MTK 设备最低要求的 CPU 频率
    double CPU_MAIN_FREQUENCY_EXACTLY_LOW = 1.8;  // GHz
    double CPU_MAIN_FREQUENCY_LOW = 2.0;  // GHz
    double CPU_MAIN_FREQUENCY_MIDDLE = 2.2; // GHz
    double CPU_MAIN_FREQUENCY_HIGH = 2.4; // GHz

    /**
     * @return 设备等级
     */
    @Override
    public int getDeviceLevel(String CPUName, String GPUName) {
        int getLevel = ZegoEffectsDeviceLevel.EXACTLY_LOW.value();
        // 获取当前设备 CPU 概要
        int cpuCores = Runtime.getRuntime().availableProcessors();
        // Four or fewer cores, or no readable frequencies, end as EXACTLY_LOW before the GPU is
        // looked at.
        if (cpuCores <= 4) {
            return getLevel;
        }

        // 获取当前设备 CPU 频率
        DeviceLevelUtils.CPUFrequencies.clear();
        ArrayList<Long> freqs = DeviceCpuUtils.getCPUFrequencies();
        if (freqs.isEmpty()) {
            return getLevel;
        }

        // 根据手机机型判定手机等级
        String model = GPUName;
        // A GPU name starting with PowerVR fixes the result at LOW whatever the frequency, and the
        // shared frequency list stays empty.
        if (model.startsWith("PowerVR") ) {
            // 搭载 PowerVR 系列 GPU，直接返回低端机
            getLevel = ZegoEffectsDeviceLevel.LOW.value();
        } else {
            Collections.sort(freqs);
            Collections.reverse(freqs);
            for (int i = 0; i < freqs.size(); i++){
                float cpuFreq = freqs.get(i) / 1000L / 1000.0F;
                String output = cpuFreq + "GHz";
                DeviceLevelUtils.CPUFrequencies.add(output);
            }
            double max_freq = freqs.get(0) / 1000L / 1000.0F;
            getLevel = ZegoEffectsDeviceLevel.EXACTLY_LOW.value();
            // Each line may overwrite the previous result, so the highest band reached wins. With
            // the defaults, 1.9 GHz stays EXACTLY_LOW, 2.1 is LOW, exactly 2.4 is MIDDLE because
            // the high test is strict, and 2.5 is HIGH. The exactly_low cut-off never raises the
            // level.
            getLevel = (max_freq<CPU_MAIN_FREQUENCY_EXACTLY_LOW) ? ZegoEffectsDeviceLevel.EXACTLY_LOW.value() : getLevel;
            getLevel = (max_freq>=CPU_MAIN_FREQUENCY_LOW) ? ZegoEffectsDeviceLevel.LOW.value() : getLevel;
            getLevel = (max_freq>=CPU_MAIN_FREQUENCY_MIDDLE) ? ZegoEffectsDeviceLevel.MIDDLE.value() : getLevel;
            getLevel = (max_freq>CPU_MAIN_FREQUENCY_HIGH) ? ZegoEffectsDeviceLevel.HIGH.value() : getLevel;
        }
        return getLevel;
    }


    @Override
    public void init(){
        // All four keys must be present with Double values, or unboxing or casting throws, and
        // DeviceLevelUtils then falls back to LOW.
        if (DeviceLevelReader.MTK_CPU_FRE.isEmpty()){
            Log.w(TAG, "Contain CPU_FRE is empty, please ensure json in CommonResources is already loaded if custom");
        } else{
            this.CPU_MAIN_FREQUENCY_EXACTLY_LOW = DeviceLevelReader.MTK_CPU_FRE.get("exactly_low");
            this.CPU_MAIN_FREQUENCY_LOW = DeviceLevelReader.MTK_CPU_FRE.get("low");
            this.CPU_MAIN_FREQUENCY_MIDDLE = DeviceLevelReader.MTK_CPU_FRE.get("middle");
            this.CPU_MAIN_FREQUENCY_HIGH = DeviceLevelReader.MTK_CPU_FRE.get("high");
        }
    }
}
