/*
 * Gives null-tolerant readers for JSON strings. Each one rejects blank input, a blank key, and
 * text that fails isJson before any parsing, and then returns null, a default or an empty list
 * instead of throwing. Scalar reads first use JSONObject.isNull, so an absent key and an explicit
 * JSON null both give the default; then they read the value through JsonUtils. Typed reads use
 * Gson with a TypeToken captured from the reified type. The String? extensions delegate to the
 * top-level functions.
 */
package com.callevex.ball.common.ext

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import org.json.JSONArray
import org.json.JSONObject
import com.google.gson.reflect.TypeToken

/**
 * Because T is reified, the TypeToken captures the real element type at the call site. runCatching
 * turns any Gson failure into null.
 */
inline fun <reified T> fromJsonArray(json: String?): List<T>? {
    if (json.isNullOrBlank()) return null
    if (!isJson(json)) return null
    return runCatching {
        val listType = object : TypeToken<List<T>>() {}.type
        GsonUtils.fromJson<List<T>>(json, listType)
    }.getOrNull()
}

inline fun <reified T> fromJsonObject(json: String?): T? {
    if (json.isNullOrBlank()) return null
    if (!isJson(json)) return null
    return runCatching {
        val listType = object : TypeToken<T>() {}.type
        GsonUtils.fromJson<T>(json, listType)
    }.getOrNull()
}

/**
 * Unlike the getters, this returns true when the key is present with a JSON null value.
 */
fun hasKey(json: String?, key: String?): Boolean {
    if (json.isNullOrBlank()) return false
    if (key.isNullOrBlank()) return false
    if (!isJson(json)) return false
    return JSONObject(json).has(key)
}
@JvmName("hasKeyExt") fun String?.hasKey(key: String?) = hasKey(this, key)

/**
 * 安全获取JSON字段，必须判null，否则会闪退
 */
fun getValue(json: String?, key: String?, default: String = ""): String {
    if (json.isNullOrBlank()) return default
    if (key.isNullOrBlank()) return default
    if (!isJson(json)) return default
    val jsonObject = JSONObject(json)
    // isNull is true for a missing key and for an explicit null. With {"a":null} and key "a", this
    // returns the default "".
    if (jsonObject.isNull(key)) return default
    return JsonUtils.getString(json, key, default)
}
@JvmName("getValueExt") fun String?.getValue(key: String?, default: String = "") = getValue(this, key, default)

/**
 * 安全获取JSON字段，必须判null，否则会闪退
 */
fun getBooleanValue(json: String?, key: String?, default: Boolean = false): Boolean {
    if (json.isNullOrBlank()) return default
    if (key.isNullOrBlank()) return default
    if (!isJson(json)) return default
    val jsonObject = JSONObject(json)
    if (jsonObject.isNull(key)) return default
    return JsonUtils.getBoolean(json, key, default)
}

/**
 * 安全获取JSON字段，必须判null，否则会闪退
 */
fun getIntValue(json: String?, key: String?, default: Int = 0): Int {
    if (json.isNullOrBlank()) return default
    if (key.isNullOrBlank()) return default
    if (!isJson(json)) return default
    val jsonObject = JSONObject(json)
    if (jsonObject.isNull(key)) return default
    return JsonUtils.getInt(json, key, default)
}
@JvmName("getIntValueExt") fun String?.getIntValue(key: String?, default: Int = 0) = getIntValue(this, key, default)

/**
 * With {"ids":[1,2,3]} and key "ids", the result is [1, 2, 3]. Elements are read with
 * JSONArray.getInt, which accepts numeric strings such as "4" and throws for text that is not a
 * number.
 */
fun getIntListValue(json: String?, key: String?): List<Int> {
    if (json.isNullOrBlank()) return emptyList()
    if (key.isNullOrBlank()) return emptyList()
    if (!isJson(json)) return emptyList()
    val jsonObject = JSONObject(json)
    if (jsonObject.isNull(key)) return emptyList()
    val jsonArray = JsonUtils.getJSONArray(json, key, JSONArray())
    val list = arrayListOf<Int>()
    for (i in 0 until jsonArray.length()) {
        list.add(jsonArray.getInt(i))
    }
    return list
}
@JvmName("getIntListValueExt") fun String?.getIntListValue(key: String?) = getIntListValue(this, key)

/**
 * 安全获取JSON字段，必须判null，否则会闪退
 */
fun getLongValue(json: String?, key: String?, default: Long = 0): Long {
    if (json.isNullOrBlank()) return default
    if (key.isNullOrBlank()) return default
    if (!isJson(json)) return default
    val jsonObject = JSONObject(json)
    if (jsonObject.isNull(key)) return default
    return JsonUtils.getLong(json, key, default)
}
@JvmName("getLongValueExt") fun String?.getLongValue(key: String?, default: Long = 0) = getLongValue(this, key, default)

/**
 * 安全获取JSON字段，必须判null，否则会闪退
 */
fun getDoubleValue(json: String?, key: String?, default: Double = 0.0): Double {
    if (json.isNullOrBlank()) return default
    if (key.isNullOrBlank()) return default
    if (!isJson(json)) return default
    val jsonObject = JSONObject(json)
    if (jsonObject.isNull(key)) return default
    return JsonUtils.getDouble(json, key, default)
}
@JvmName("getDoubleValueExt") fun String?.getDoubleValue(key: String?, default: Double = 0.0) = getDoubleValue(this, key, default)


/**
 * The field is first fetched as raw text through getValue and then parsed by Gson into T. result
 * is never reassigned, so every failure returns null, and parse errors also print a stack trace.
 */
inline fun <reified T> getObjectValue(json: String?, key: String?): T? {
    var result: T? = null
    if (json.isNullOrBlank()) return result
    if (key.isNullOrBlank()) return result
    if (!isJson(json)) return result
    return try {
        val value = getValue(json, key, "")
        val type = object : TypeToken<T>() {}.type
        GsonUtils.fromJson<T>(value, type)
    } catch (e: Exception) {
        e.printStackTrace()
        result
    }
}

/**
 * This works the same as getObjectValue, but the field's text is parsed as List<T>.
 */
inline fun <reified T> getArrayValue(json: String?, key: String?): List<T>? {
    var result: List<T>? = null
    if (json.isNullOrBlank()) return result
    if (key.isNullOrBlank()) return result
    if (!isJson(json)) return result
    return try {
        val value = getValue(json, key, "")
        val type = object : TypeToken<List<T>>() {}.type
        GsonUtils.fromJson<List<T>>(value, type)
    } catch (e: Exception) {
        e.printStackTrace()
        result
    }
}
/**
 * This must also be inline and reified so that the element type reaches the TypeToken in
 * getArrayValue.
 */
@JvmName("getArrayValueExt") inline fun <reified T> String?.getArrayValue(key: String?): List<T>? = getArrayValue<T>(this, key)
