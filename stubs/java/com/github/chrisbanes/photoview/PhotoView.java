// Stand-in for com.github.chrisbanes.photoview.PhotoView (chrisbanes PhotoView, JitPack only, not served here): the
// app only places it in a layout, so it is a plain AppCompatImageView.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No zoom or pan gestures, unlike the library's PhotoView: this is a plain image view.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
