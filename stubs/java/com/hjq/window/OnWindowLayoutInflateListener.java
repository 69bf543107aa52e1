// Stand-in for com.hjq.window.OnWindowLayoutInflateListener (getActivity/EasyWindow, not served here).
package com.hjq.window;

import android.view.View;
import android.view.ViewGroup;

public interface OnWindowLayoutInflateListener {

    void onWindowLayoutInflateFinished(EasyWindow<?> easyWindow, View view, int layoutId, ViewGroup parentView);
}
