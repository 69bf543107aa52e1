/*
 * Classifies Qualcomm devices from core count, top CPU frequency and the Adreno model number
 * parsed from the GL renderer string. init may load both the frequency cut-offs and the Adreno
 * serial cut-offs from DeviceLevelReader's "qualcomm" maps before getDeviceLevel runs. Non-Adreno
 * or empty GPU names end as EXACTLY_LOW whatever the frequency.
 */
package im.zego.effects.device;

import android.text.TextUtils;
import android.util.Log;

import im.zego.effects.enums.ZegoEffectsDeviceLevel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 获取设备等级（高通设备）
 */
public class QualcommLevelProvider implements DeviceLevelProvider{
    String TAG = "QualcommLevelProvider";

    // 高通 GPU 设备各等级要求的 Adreno 型号序号
    int ADRENO_LOW_GPU_MIN_SERIAL = 600;   // low
    int ADRENO_MIDDLE_GPU_MIN_SERIAL = 620; // middle
    int ADRENO_HIGH_GPU_MIN_SERIAL = 630; // high

    // 高通 CPU 设备最低要求的频率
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
        // Four or fewer cores, or no readable frequency, return EXACTLY_LOW before the GPU is
        // examined.
        if (cpuCores <= 4) {
            return getLevel;
        }

        // 获取当前设备 CPU 频率
        DeviceLevelUtils.CPUFrequencies.clear();
        ArrayList<Long> freqs = DeviceCpuUtils.getCPUFrequencies();
        if (freqs.isEmpty()) {
            return getLevel;
        }

        // 按从大到小顺序排序
        Collections.sort(freqs);
        Collections.reverse(freqs);
        for (int i = 0; i < freqs.size(); i++){
            float cpuFreq = freqs.get(i) / 1000L / 1000.0F;
            String output = cpuFreq + "GHz";
            DeviceLevelUtils.CPUFrequencies.add(output);
        }

        // 根据手机机型判定手机等级
        double max_freq = freqs.get(0) / 1000L / 1000.0F;
        if (!TextUtils.isEmpty(GPUName)) {
            if (GPUName.startsWith("Adreno") ) {
                String modelSub = "";
                // Takes the last space-separated token, so "Adreno (TM) 640" gives 640.
                modelSub = GPUName.substring(GPUName.lastIndexOf(" ") + 1);
                int btype = 0;
                try {
                    btype = Integer.parseInt(modelSub);
                } catch (NumberFormatException e)
                {
                    e.printStackTrace();
                    // A token that is not a bare number, such as "640v2", falls back to its first
                    // three characters.
                    modelSub = modelSub.substring(0, 3);
                    btype = Integer.parseInt(modelSub);
                }
                // Adreno 系列 GPU，我们的具体处理逻辑如下

                getLevel = ZegoEffectsDeviceLevel.EXACTLY_LOW.value();
                // Later lines overwrite earlier ones, so their order matters. With the defaults,
                // below 1.8 GHz is EXACTLY_LOW. From 1.8 to under 2.2 is LOW, raised to MIDDLE
                // from 2.0 when the serial is 620 or more. From 2.2 to under 2.4 is MIDDLE, LOW
                // for serial 600 or less, and HIGH for 630 or more except 710, which stays MIDDLE.
                // From 2.4 up it is HIGH, unless the serial is 630 or less, which gives MIDDLE.
                getLevel = (max_freq<CPU_MAIN_FREQUENCY_EXACTLY_LOW) ? ZegoEffectsDeviceLevel.EXACTLY_LOW.value() : getLevel;
                getLevel = (max_freq>=CPU_MAIN_FREQUENCY_EXACTLY_LOW) ? ZegoEffectsDeviceLevel.LOW.value() : getLevel;
                getLevel = (max_freq>=CPU_MAIN_FREQUENCY_LOW) ? ZegoEffectsDeviceLevel.LOW.value() : getLevel;
                getLevel = (btype >= ADRENO_MIDDLE_GPU_MIN_SERIAL && max_freq >= CPU_MAIN_FREQUENCY_LOW) ? ZegoEffectsDeviceLevel.MIDDLE.value() : getLevel;
                getLevel = max_freq >= CPU_MAIN_FREQUENCY_MIDDLE ? ZegoEffectsDeviceLevel.MIDDLE.value() : getLevel;
                getLevel = (max_freq >= CPU_MAIN_FREQUENCY_MIDDLE && btype <= ADRENO_LOW_GPU_MIN_SERIAL)?  ZegoEffectsDeviceLevel.LOW.value() : getLevel;
                getLevel = (max_freq >= CPU_MAIN_FREQUENCY_MIDDLE && btype >= ADRENO_HIGH_GPU_MIN_SERIAL) ? ZegoEffectsDeviceLevel.HIGH.value() : getLevel;
                getLevel = (max_freq >= CPU_MAIN_FREQUENCY_MIDDLE && btype == 710) ? ZegoEffectsDeviceLevel.MIDDLE.value() : getLevel;
                getLevel = (max_freq >= CPU_MAIN_FREQUENCY_HIGH) ? ZegoEffectsDeviceLevel.HIGH.value() : getLevel;
                // For example, Adreno 640 at 2.84 GHz ends HIGH, while Adreno 630 at the same
                // frequency ends MIDDLE.
                getLevel = (max_freq >= CPU_MAIN_FREQUENCY_HIGH && btype <= ADRENO_HIGH_GPU_MIN_SERIAL)? ZegoEffectsDeviceLevel.MIDDLE.value() : getLevel;
            }
        }
        return getLevel;
    }

    @Override
    public void init(){
        // Loaded values apply only when both maps are non-empty. If either is empty, all seven
        // built-in values stay, including those the other map could have supplied.
        if (DeviceLevelReader.QUALCOMM_CPU_FRE.isEmpty()){
            Log.w(TAG, "Contain CPU_FRE is empty, please ensure json in CommonResources is already loaded if custom");
        } else if (DeviceLevelReader.QUALCOMM_GPU_SERIAL.isEmpty()){
            Log.w(TAG, "Contain GPU_SERIAL is empty, please ensure json in CommonResources is already loaded if custom");
        } else{
            this.ADRENO_LOW_GPU_MIN_SERIAL = DeviceLevelReader.QUALCOMM_GPU_SERIAL.get("low");
            this.ADRENO_MIDDLE_GPU_MIN_SERIAL = DeviceLevelReader.QUALCOMM_GPU_SERIAL.get("middle");
            this.ADRENO_HIGH_GPU_MIN_SERIAL = DeviceLevelReader.QUALCOMM_GPU_SERIAL.get("high");
            this.CPU_MAIN_FREQUENCY_EXACTLY_LOW = DeviceLevelReader.QUALCOMM_CPU_FRE.get("exactly_low");
            this.CPU_MAIN_FREQUENCY_LOW = DeviceLevelReader.QUALCOMM_CPU_FRE.get("low");
            this.CPU_MAIN_FREQUENCY_MIDDLE = DeviceLevelReader.QUALCOMM_CPU_FRE.get("middle");
            this.CPU_MAIN_FREQUENCY_HIGH = DeviceLevelReader.QUALCOMM_CPU_FRE.get("high");
        }
    }
}
