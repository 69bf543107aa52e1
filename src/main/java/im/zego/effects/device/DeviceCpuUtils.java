/*
 * Reads each CPU's maximum frequency from the Linux cpufreq sysfs tree and returns the raw kHz
 * values in directory listing order. Callers sort the values and divide by one million to get GHz.
 */
package im.zego.effects.device;

import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public class DeviceCpuUtils {

    /**
     * 获取 CPU 最大频率
     */
    public static ArrayList<Long> getCPUFrequencies() {
        File[] cpuFiles = new File("/sys/devices/system/cpu/").listFiles();
        ArrayList<Long> maxCpuFreqs = new ArrayList<Long>();
        for (File file : cpuFiles) {
            if (file.getName().startsWith("cpu")) {
                String currentCpuId = file.getName();
                String maxCpuFreqPath = file.getAbsolutePath() + "/cpufreq/" + "cpuinfo_max_freq";
                String maxCpuFrequency = readFrequencyFromFile(maxCpuFreqPath);
                // A frequency file that cannot be read yields an empty string and is skipped, so
                // the list may be shorter than the core count or even empty.
                if (!TextUtils.isEmpty(maxCpuFrequency)) {
                    maxCpuFreqs.add(Long.valueOf(maxCpuFrequency));
                }
            }
        }
        return maxCpuFreqs;
    }

    /**
     * 读取文件中 CPU 频率信息
     */
    private static String readFrequencyFromFile(String filePath) {
        RandomAccessFile cpuFreqFile = null;
        // A missing or unreadable file returns this empty string. readLine returns null on an
        // empty file, and the caller treats that as empty too.
        String frequency = "";
        try {
            cpuFreqFile = new RandomAccessFile(filePath, "r");
            frequency = cpuFreqFile.readLine();
        } catch (FileNotFoundException e) {
            return frequency;
        } catch (IOException e) {
            return frequency;
        } finally {
            if (cpuFreqFile != null) {
                try {
                    cpuFreqFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return frequency;
    }


}
