/*
 * Styles a ShapeTextView as an intelligence stance badge. Types 0, 1 and 2 each set a label plus
 * one shared text and stroke colour, while any other value, null included, hides the view.
 */
package com.callevex.ball.ui.competition.match

import android.graphics.Color
import android.view.View
import com.hjq.shape.view.ShapeTextView

fun ShapeTextView.typeInit(type: Int?) {
    // Made visible first, so a recycled view hidden by an earlier unknown type shows again.
    visibility = View.VISIBLE
    when (type) {
        0 -> {
            // 中立
            text = "中立"
            setTextColor(Color.parseColor("#358DED"))
            shapeDrawableBuilder.setStrokeColor(Color.parseColor("#358DED")).intoBackground()
        }

        1 -> {
            // 有利
            text = "有利"
            setTextColor(Color.parseColor("#CE2E21"))
            shapeDrawableBuilder.setStrokeColor(Color.parseColor("#CE2E21")).intoBackground()
        }

        2 -> {
            // 不利
            text = "不利"
            setTextColor(Color.parseColor("#666666"))
            shapeDrawableBuilder.setStrokeColor(Color.parseColor("#666666")).intoBackground()
        }

        else -> {
            visibility = View.GONE
        }
    }
}

/**
 * Plain-function form of the extension, renamed on the JVM because both compile to the same static
 * signature.
 */
@JvmName("typeInitOf")
fun typeInit(view: ShapeTextView, type: Int?) = view.typeInit(type)
