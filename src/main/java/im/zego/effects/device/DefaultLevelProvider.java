/*
 * Scores devices that are neither Qualcomm nor MTK using only CPU core count and top CPU
 * frequency, and maps that score onto the four ZegoEffectsDeviceLevel values. DeviceLevelUtils
 * calls init first, which may replace the built-in thresholds with values loaded by
 * DeviceLevelReader, and then calls getDeviceLevel. As a side effect, getDeviceLevel refills the
 * shared DeviceLevelUtils.CPUFrequencies list with GHz strings, highest first.
 */
package im.zego.effects.device;

import android.util.Log;

import im.zego.effects.enums.ZegoEffectsDeviceLevel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 获取设备等级（除 qualcomm 和 mtk 之外设备）
 */
public class DefaultLevelProvider implements DeviceLevelProvider{
    String TAG = "DefaultLevelProvider";


    /**
     * Thresholds are on the same scale as the computed score. init overwrites all four from the
     * "default" strategy map, and a key missing from that map throws on unboxing.
     */
    int DEFAULT_EXACTLY_LOW_THRESHOLD = 65;
    int DEFAULT_LOW_THRESHOLD = 65;
    int DEFAULT_MIDDLE_THRESHOLD = 70 + 3;
    int DEFAULT_HIGH_THRESHOLD = 80 + 1;


    @Override
    public int getDeviceLevel(String CPUName, String GPUName) {
        // Starts at the high threshold, so a device with more than four cores and a top frequency
        // of 3.2 GHz or more keeps this class.
        double deviceClass = DEFAULT_HIGH_THRESHOLD;
        int cpuCores = Runtime.getRuntime().availableProcessors();
        ArrayList<Long> freqs = DeviceCpuUtils.getCPUFrequencies();
        // 按从大到小顺序排序
        Collections.sort(freqs);
        Collections.reverse(freqs);
        DeviceLevelUtils.CPUFrequencies.clear();
        for (int i = 0; i < freqs.size(); i++){
            // cpuinfo_max_freq is in kHz. For example, 2841600 becomes 2841 by integer division
            // and then 2.841 GHz.
            float cpuFreq = freqs.get(i) / 1000L / 1000.0F;
            String output = cpuFreq + "GHz";
            DeviceLevelUtils.CPUFrequencies.add(output);
        }
        if (cpuCores <= 4) {
            deviceClass = DEFAULT_LOW_THRESHOLD;
        }
        if (freqs.isEmpty()) {
            deviceClass = DEFAULT_LOW_THRESHOLD;
        }
        double max_freq = freqs.get(0) / 1000L / 1000.0F;
        if (cpuCores <= 4 || max_freq < 2.2) {
            deviceClass = DEFAULT_LOW_THRESHOLD;
        } else if (max_freq <= 2.4) {
            deviceClass = DEFAULT_MIDDLE_THRESHOLD + 3 - MathUtils.getScore(max_freq, 2.4, 5.0,0.2);
        } else if (max_freq <= 2.8) {
            deviceClass = DEFAULT_MIDDLE_THRESHOLD + 3 - MathUtils.getScore(max_freq, 2.8, 5.0,0.4);
        } else if (max_freq < 3.2) {
            deviceClass = DEFAULT_HIGH_THRESHOLD + 4 - MathUtils.getScore(max_freq, 3.0, 10.0,0.4);
        }
        // The GPU term is always the low threshold, not a GPU measurement. With the defaults, a
        // class of 81 gives 81*0.6+65*0.4=74.6, which is above 73 but not above 81, so the result
        // is MIDDLE. A class of 65 gives exactly 65 and falls to EXACTLY_LOW because every
        // comparison is strict.
        double score = deviceClass * DeviceLevelUtils.CPU_PROPORTION + DEFAULT_LOW_THRESHOLD * DeviceLevelUtils.GPU_PROPORTION;
        if (score > DEFAULT_HIGH_THRESHOLD) {
            return ZegoEffectsDeviceLevel.HIGH.value();
        } else if (score > DEFAULT_MIDDLE_THRESHOLD) {
            return ZegoEffectsDeviceLevel.MIDDLE.value();
        } else if(score > DEFAULT_LOW_THRESHOLD) {
            return ZegoEffectsDeviceLevel.LOW.value();
        } else {
            return ZegoEffectsDeviceLevel.EXACTLY_LOW.value();
        }
    }

    @Override
    public void init(){
        if (DeviceLevelReader.DEFAULT_THRESHOLD.isEmpty()){
            Log.w(TAG, "Contain THRESHOLD is empty, please ensure json in CommonResources is already loaded if custom");
        } else{
            this.DEFAULT_EXACTLY_LOW_THRESHOLD = DeviceLevelReader.DEFAULT_THRESHOLD.get("exactly_low");
            this.DEFAULT_LOW_THRESHOLD = DeviceLevelReader.DEFAULT_THRESHOLD.get("low");
            this.DEFAULT_MIDDLE_THRESHOLD = DeviceLevelReader.DEFAULT_THRESHOLD.get("middle");
            this.DEFAULT_HIGH_THRESHOLD = DeviceLevelReader.DEFAULT_THRESHOLD.get("high");
        }
    }
}
