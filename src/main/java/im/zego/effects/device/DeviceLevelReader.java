/*
 * Loads the device-level strategy JSON into static maps and lists, which the level providers read
 * in their init methods. init must run before DeviceLevelUtils.getDeviceLevel for custom
 * thresholds to apply; otherwise the providers log a warning and keep their built-in values. Each
 * successful init replaces whole collections rather than merging into them. Parsing stops at the
 * first missing required key with a JSONException, and any collections already assigned by then
 * stay in place.
 */
package im.zego.effects.device;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json 格式的设备等级策略读取
 */
public class DeviceLevelReader {

    // MTK 设备最低要求的 CPU 频率
    public static HashMap<String, Double> MTK_CPU_FRE  = new HashMap<>();

    // 高通 CPU 设备最低要求的频率
    public static HashMap<String, Double> QUALCOMM_CPU_FRE  = new HashMap<>();

    // 查询高通 GPU 型号对应的 SERIAL
    public static HashMap<String, Integer> QUALCOMM_GPU_SERIAL  = new HashMap<>();

    // 其他型号手机的策略性能阈值
    public static HashMap<String, Integer> DEFAULT_THRESHOLD  = new HashMap<>();

    public static ArrayList<String> WHITELIST_DEVICE_LEVEL_EXACTLY_LOW = new ArrayList<>();

    public static ArrayList<String> WHITELIST_DEVICE_LEVEL_LOW = new ArrayList<>();

    public static ArrayList<String> WHITELIST_DEVICE_LEVEL_MIDDLE = new ArrayList<>();

    public static ArrayList<String> WHITELIST_DEVICE_LEVEL_HIGH = new ArrayList<>();

    /**
     * The cast to V is unchecked, so elements keep whatever type org.json produced, and a wrong
     * type only fails where a caller reads the element.
     */
    private static <V> ArrayList<V> getListFromJsonArray(JSONArray array) throws JSONException {
        ArrayList<V> t = new ArrayList<>();
        for (int i=0; i<array.length(); i++) {
            t.add((V)array.get(i));
        }
        return t;
    }

    public static <T> void init(String path) throws IOException, JSONException {
        String jsonString = readFileAsString(path);
        JSONObject jsonObj = new JSONObject(jsonString);
        // Both top-level objects are required; getJSONObject throws JSONException if either is
        // absent.
        JSONObject levelStrategyJson = jsonObj.getJSONObject("level_strategy");
        JSONObject whiteListJson = jsonObj.getJSONObject("whitelist");

        Iterator<String> iter = levelStrategyJson.keys();

        while (iter.hasNext()){
            // Keys are trimmed before matching. Keys other than mtk, qualcomm and default are
            // ignored, and a map whose key is absent keeps its previous contents.
            String key = iter.next().trim();
            if (key.equals("mtk")){
                JSONObject jsonObject = levelStrategyJson.getJSONObject(key);
                MTK_CPU_FRE = parseSubObject(jsonObject.getJSONObject("cpu_frequency"));
            }
            if (key.equals("qualcomm")){
                JSONObject jsonObject = levelStrategyJson.getJSONObject(key);
                QUALCOMM_CPU_FRE = parseSubObject(jsonObject.getJSONObject("cpu_frequency"));
                QUALCOMM_GPU_SERIAL = parseSubObject(jsonObject.getJSONObject("gpu_serial"));
            }
            if (key.equals("default")){
                JSONObject jsonObject = levelStrategyJson.getJSONObject(key);
                DEFAULT_THRESHOLD = parseSubObject(jsonObject);
            }
        }

        // All four whitelist arrays are required, and each assignment replaces the previous list.
        WHITELIST_DEVICE_LEVEL_EXACTLY_LOW = getListFromJsonArray(whiteListJson.getJSONArray("device_level_exactly_low"));
        WHITELIST_DEVICE_LEVEL_LOW = getListFromJsonArray(whiteListJson.getJSONArray("device_level_low"));
        WHITELIST_DEVICE_LEVEL_MIDDLE = getListFromJsonArray(whiteListJson.getJSONArray("device_level_middle"));
        WHITELIST_DEVICE_LEVEL_HIGH = getListFromJsonArray(whiteListJson.getJSONArray("device_level_high"));
    }

    /**
     * Copies one level of a JSON object into a new map. Values keep the types org.json produced
     * and are not checked against V, so a mismatch surfaces only when a provider unboxes them.
     */
    private static <V> HashMap<String, V> parseSubObject(JSONObject SubJsonObject) throws JSONException {
        HashMap<String, V> map = new HashMap<>();
        Iterator<String> it = SubJsonObject.keys();
        while(it.hasNext()){
            String subKey = it.next();
            map.put(subKey, (V) SubJsonObject.get(subKey));
        }
        return map;
    }

    public static String readFileAsString(String filePath) throws java.io.IOException{
        StringBuilder fileData = new StringBuilder();
        File file = new File(filePath);
        InputStream fis = new FileInputStream(file);
        BufferedReader reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8));
        String line;
        // readLine drops line breaks, so the lines are concatenated directly; the bytes are
        // decoded as UTF-8.
        while((line=reader.readLine()) != null){
            fileData.append(line);
        }
        reader.close();
        fis.close();
        return fileData.toString();
    }
}
