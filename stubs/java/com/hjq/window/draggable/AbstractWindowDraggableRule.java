// Stand-in for com.hjq.window.draggable.AbstractWindowDraggableRule (getActivity/EasyWindow, not served here):
// moves the window with the finger.
package com.hjq.window.draggable;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.hjq.window.EasyWindow;

public abstract class AbstractWindowDraggableRule implements View.OnTouchListener {

    private EasyWindow<?> mWindow;
    private float mDownX;
    private float mDownY;
    private boolean mMoving;

    @SuppressLint("ClickableViewAccessibility")
    public void start(EasyWindow<?> window) {
        mWindow = window;
        window.getRootLayout().setOnTouchListener(this);
    }

    public EasyWindow<?> getWindow() {
        return mWindow;
    }

    /** Puts the window's top-left corner at (x, y) on screen. */
    public void updateLocation(int x, int y) {
        WindowManager.LayoutParams params = mWindow.getWindowParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        mWindow.update();
    }

    /** The finger was lifted after a drag. */
    protected void onDragEnd(View view) {}

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mMoving = false;
                // Taken here so the moves that follow come to this listener; a touch that starts on one of
                // the window's clickable views stays with that view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (!mMoving && (Math.abs(dx) > slop || Math.abs(dy) > slop)) {
                    mMoving = true;
                }
                if (mMoving) {
                    updateLocation((int) (event.getRawX() - mDownX), (int) (event.getRawY() - mDownY));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mMoving) {
                    onDragEnd(view);
                }
                break;
            default:
                break;
        }
        return mMoving;
    }
}
