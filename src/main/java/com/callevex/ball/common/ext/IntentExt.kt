/*
 * Stores typed key/value pairs in an Intent by checking each value's runtime type, and renders an
 * Intent as a multi-line debug string. The dump covers the Intent's own fields, its ClipData items
 * and its extras, with nested Bundles expanded by the recursive printBundle. Each stage has its
 * own try/catch, so a failure in one stage adds an error line while the stages after it are still
 * printed.
 */
package com.callevex.ball.common.ext

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.Arrays

/**
 * Values are sent to the matching Intent.putExtra overload by runtime type. A null value, or a
 * type with no branch (a List, for example), matches nothing and is skipped without any error.
 */
@Suppress("CANNOT_CHECK_FOR_ERASED")
fun Intent.putExtras(vararg  extras: Pair<String, Any?>){
    if (extras.isEmpty()) return
    for (item in extras){
        val key = item.first
        val value = item.second
        // The order of branches decides which overload is used. Bundle comes before Parcelable,
        // and String before CharSequence, so each of those values takes its more specific
        // overload.
        when(value){
            is Int -> { putExtra(key, value) }
            is Byte -> { putExtra(key, value) }
            is Char -> { putExtra(key, value) }
            is Long -> { putExtra(key, value) }
            is Float -> { putExtra(key, value) }
            is Short -> { putExtra(key, value) }
            is Double -> { putExtra(key, value) }
            is Boolean -> { putExtra(key, value) }
            is Bundle -> { putExtra(key, value) }
            is String -> { putExtra(key, value) }
            is IntArray -> { putExtra(key, value) }
            is ByteArray -> { putExtra(key, value) }
            is CharArray -> { putExtra(key, value) }
            is LongArray -> { putExtra(key, value) }
            is FloatArray -> { putExtra(key, value) }
            is ShortArray -> { putExtra(key, value) }
            is DoubleArray -> { putExtra(key, value) }
            is BooleanArray -> { putExtra(key, value) }
            is CharSequence -> { putExtra(key, value) }
            is Parcelable -> { putExtra(key, value) }
            is Array<*> -> {
                // An array that reaches one of these branches is copied into an ArrayList and
                // stored as a list extra. The receiver must therefore read it with the matching
                // get…ArrayListExtra method, not an array getter.
                when (value) {
                    is Array<String?> -> {
                        putStringArrayListExtra(key, ArrayList(value.asList()))
                    }
                    is Array<Parcelable?> -> {
                        putParcelableArrayListExtra(key, ArrayList(value.asList()))
                    }
                    is Array<CharSequence?> -> {
                        putCharSequenceArrayListExtra(key, ArrayList(value.asList()))
                    }
                    else -> {
                        // The cast works for object arrays because every JVM array type implements
                        // Serializable. The array is stored whole through putExtra(String,
                        // Serializable).
                        putExtra(key, value as Serializable)
                    }
                }
            }
        }
    }
}


fun Intent.toDetailString(): String {
    // The outer try turns any exception that the inner guards do not catch into a one-line error
    // message, in place of the dump.
    return try {
        buildString {
            appendLine("========== Intent Details ==========")
            // The this@toDetailString label is needed because inside buildString the receiver is
            // the StringBuilder. Each missing field prints as "(null)".
            appendLine("Action: ${this@toDetailString.action ?: "(null)"}")
            appendLine("Data: ${this@toDetailString.data ?: "(null)"}")
            appendLine("DataString: ${this@toDetailString.dataString ?: "(null)"}")
            appendLine("Type: ${this@toDetailString.type ?: "(null)"}")
            appendLine("Scheme: ${this@toDetailString.scheme ?: "(null)"}")
            appendLine("Package: ${this@toDetailString.`package` ?: "(null)"}")
            appendLine("Component: ${this@toDetailString.component?.flattenToShortString() ?: "(null)"}")
            appendLine("Categories: ${this@toDetailString.categories?.joinToString() ?: "(null)"}")
            // Flags print in hex and decimal, so a flags value of 268435456 shows as "0x10000000
            // (268435456)".
            appendLine("Flags: 0x${this@toDetailString.flags.toString(16)} (${this@toDetailString.flags})")
            appendLine("Selector: ${this@toDetailString.selector ?: "(null)"}")
            
            // 处理 ClipData
            this@toDetailString.clipData?.let { clipData ->
                appendLine("ClipData:")
                // This inner try keeps a ClipData read error from stopping the extras section.
                try {
                    appendLine("  Description: ${clipData.description}")
                    appendLine("  Item count: ${clipData.itemCount}")
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        val text = item.text?.toString()
                        val htmlText = item.htmlText
                        val uri = item.uri
                        val intent = item.intent
                        appendLine("    Item[$i]: text=$text, htmlText=$htmlText, uri=$uri, intent=$intent")
                    }
                } catch (e: Exception) {
                    appendLine("  [Error reading ClipData: ${e.message}]")
                }
            } ?: appendLine("ClipData: (null)")
            
            // 处理 extras（包可能为空）
            val extras = try {
                this@toDetailString.extras
            } catch (e: Exception) {
                appendLine("Extras: [Error accessing extras: ${e.message}]")
                null
            }
            
            if (extras == null || extras.isEmpty) {
                appendLine("Extras: (empty or null)")
            } else {
                appendLine("Extras: (${extras.size()} entries)")
                try {
                    printBundle(extras, "  ")
                } catch (e: Exception) {
                    appendLine("  [Error iterating extras: ${e.message}]")
                }
            }
            // This uses append rather than appendLine, so the result has no trailing newline.
            append("======================================")
        }
    } catch (e: Exception) {
        "Error building Intent details: ${e.message}"
    }
}

/**
 * Each key is formatted inside its own try, so one value that cannot be read does not stop the
 * rest. A nested Bundle recurses with two more spaces of indent: top-level entries use "  " and
 * their children use "    ".
 */
private fun StringBuilder.printBundle(bundle: Bundle, indent: String) {
    for (key in bundle.keySet()) {
        try {
            val value = bundle.get(key)
            val className = value?.javaClass?.simpleName ?: "null"
            when (value) {
                is Bundle -> {
                    appendLine("$indent[$key] (Bundle):")
                    printBundle(value, "$indent  ")
                }
                is Array<*> -> {
                    // The component type comes from the array's class, so a String array is
                    // labelled "Array[String]".
                    val componentType = value.javaClass.componentType?.simpleName
                    val arrayStr = Arrays.toString(value)
                    appendLine("$indent[$key] (Array[${componentType}]): $arrayStr")
                }
                is IntArray -> appendLine("$indent[$key] (IntArray): ${Arrays.toString(value)}")
                is LongArray -> appendLine("$indent[$key] (LongArray): ${Arrays.toString(value)}")
                is DoubleArray -> appendLine("$indent[$key] (DoubleArray): ${Arrays.toString(value)}")
                is FloatArray -> appendLine("$indent[$key] (FloatArray): ${Arrays.toString(value)}")
                is BooleanArray -> appendLine("$indent[$key] (BooleanArray): ${Arrays.toString(value)}")
                is CharArray -> appendLine("$indent[$key] (CharArray): ${Arrays.toString(value)}")
                is ShortArray -> appendLine("$indent[$key] (ShortArray): ${Arrays.toString(value)}")
                is ByteArray -> appendLine("$indent[$key] (ByteArray, length=${value.size}): ${Arrays.toString(value)}")
                is Parcelable -> appendLine("$indent[$key] (Parcelable/$className): $value")
                is Serializable -> appendLine("$indent[$key] (Serializable/$className): $value")
                else -> appendLine("$indent[$key] ($className): $value")
            }
        } catch (e: Exception) {
            appendLine("$indent[$key] [Error: ${e.message}]")
        }
    }
}
