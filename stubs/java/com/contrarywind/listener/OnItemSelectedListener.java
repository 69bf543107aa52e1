// Stand-in for com.contrarywind.listener.OnItemSelectedListener (contrarywind WheelView, not served here).
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
