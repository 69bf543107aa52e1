// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView, not served here): holds the picker's
// layout and shows it inside its decor view (the builder's setDecorView, or the activity's content view).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final ViewGroup rootView;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Inflates the builder's layout (with its CustomListener), or a plain row of `ids.length` wheels. */
    protected void inflateContent(int containerId, int[] ids) {
        if (mPickerOptions.layoutRes != 0) {
            View content = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, rootView);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(content);
            }
            return;
        }
        android.widget.LinearLayout row = new android.widget.LinearLayout(context);
        row.setId(containerId);
        for (int id : ids) {
            WheelView wheel = new WheelView(context);
            wheel.setId(id);
            row.addView(wheel, new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        rootView.addView(row);
    }

    /** Gives a wheel the builder's look. */
    protected void styleWheel(WheelView wheel, String label, boolean cyclic) {
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheel.isCenterLabel(mPickerOptions.isCenterLabel);
        wheel.setLabel(label);
        wheel.setCyclic(cyclic);
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public void show() {
        show(true);
    }

    /** Adds the picker to its decor view (withAnim only chooses an entry animation in the library). */
    public void show(boolean withAnim) {
        // isDialog is never consulted, so the picker is always added inline, whereas the library
        // shows it in a Dialog when the builder sets isDialog.
        if (isShowing()) {
            return;
        }
        ViewGroup decorView = mPickerOptions.decorView;
        if (decorView == null) {
            Activity activity = activityOf(context);
            if (activity == null) {
                return;
            }
            decorView = activity.findViewById(android.R.id.content);
        }
        decorView.addView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        // The view is removed at once, whereas the library first plays its exit animation and
        // removes the view afterwards.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
