package com.callevex.ball.common.util

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Bitmaps by key, at most maxSize bytes; the least recently used go first.
 */
class LruBitmapCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
}
