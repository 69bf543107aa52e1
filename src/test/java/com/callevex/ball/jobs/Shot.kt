package com.callevex.ball.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.WindowManager
import com.callevex.ball.testing.Screens
import java.io.File

object Shot {
    fun shot(name: String) {
        val roots = Screens.windows()
        val decor = roots.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            val lp = root.layoutParams as? WindowManager.LayoutParams
            canvas.save()
            if (root !== decor && lp != null) canvas.translate(lp.x.toFloat(), lp.y.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        File("/tmp/j4-shots").mkdirs()
        File("/tmp/j4-shots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    fun dump(v: View = Screens.windows().last(), depth: Int = 0, sb: StringBuilder = StringBuilder()): String {
        if (!v.isShown && depth > 1) return sb.toString()
        val id = if (v.id != View.NO_ID && (v.id ushr 24) != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        sb.append("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + " [${v.left},${v.top} ${v.width}x${v.height}]\n")
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
        return sb.toString()
    }
}
