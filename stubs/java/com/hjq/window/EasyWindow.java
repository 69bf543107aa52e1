// Stand-in for com.hjq.window.EasyWindow (getActivity/EasyWindow, not served here): a floating window added to the
// WindowManager (an application overlay, so it needs the overlay permission), with the members the app calls.
package com.hjq.window;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hjq.window.draggable.AbstractWindowDraggableRule;

@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {

    private Context mContext;
    private ViewGroup mRootLayout;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowParams;
    private boolean mShowing;
    private AbstractWindowDraggableRule mDraggableRule;

    /** A global window over every app screen. */
    public EasyWindow(Application application) {
        initWindow(application);
        mWindowParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    protected void initWindow(Context context) {
        mContext = context;
        mRootLayout = new FrameLayout(context);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.format = PixelFormat.TRANSLUCENT;
        mWindowParams.windowAnimations = android.R.style.Animation_Toast;
        mWindowParams.packageName = context.getPackageName();
        // Touches outside the window go to the screen below it.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    }

    public Context getContext() {
        return mContext;
    }

    public ViewGroup getRootLayout() {
        return mRootLayout;
    }

    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return mWindowParams;
    }

    public X setContentView(int id, OnWindowLayoutInflateListener listener) {
        mRootLayout.removeAllViews();
        View view = LayoutInflater.from(mContext).inflate(id, mRootLayout, false);
        mRootLayout.addView(view);
        if (listener != null) {
            listener.onWindowLayoutInflateFinished(this, view, id, mRootLayout);
        }
        update();
        return (X) this;
    }

    public X setWindowAnim(int id) {
        mWindowParams.windowAnimations = id;
        update();
        return (X) this;
    }

    public X setWindowDraggableRule(AbstractWindowDraggableRule rule) {
        mDraggableRule = rule;
        if (rule != null) {
            rule.start(this);
        }
        return (X) this;
    }

    public X setWindowSize(int width, int height) {
        mWindowParams.width = width;
        mWindowParams.height = height;
        update();
        return (X) this;
    }

    public X setWindowLocation(int gravity, int x, int y) {
        mWindowParams.gravity = gravity;
        mWindowParams.x = x;
        mWindowParams.y = y;
        update();
        return (X) this;
    }

    public X addWindowFlags(int flags) {
        mWindowParams.flags |= flags;
        update();
        return (X) this;
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        if (mShowing) {
            update();
            return;
        }
        mWindowManager.addView(mRootLayout, mWindowParams);
        mShowing = true;
    }

    public void update() {
        if (mShowing) {
            mWindowManager.updateViewLayout(mRootLayout, mWindowParams);
        }
    }

    public void cancel() {
        if (!mShowing) {
            return;
        }
        mWindowManager.removeViewImmediate(mRootLayout);
        mShowing = false;
    }
}
