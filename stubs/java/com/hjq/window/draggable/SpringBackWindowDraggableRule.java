// Stand-in for com.hjq.window.draggable.SpringBackWindowDraggableRule (getActivity/EasyWindow, not served here):
// a drag rule that, when the finger lifts, slides the window back to the nearer side of the screen.
package com.hjq.window.draggable;

import android.animation.ValueAnimator;
import android.view.View;

public class SpringBackWindowDraggableRule extends AbstractWindowDraggableRule {

    @Override
    protected void onDragEnd(View view) {
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        int startX = getWindow().getWindowParams().x;
        int y = getWindow().getWindowParams().y;
        int endX = startX + view.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - view.getWidth();
        ValueAnimator animator = ValueAnimator.ofInt(startX, endX);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> updateLocation((int) animation.getAnimatedValue(), y));
        animator.start();
    }
}
