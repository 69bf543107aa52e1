// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, JitPack only, not served here): wheels
// for year, month, day, hours, minutes and seconds (the layout's ids year/month/day/hour/min/second), kept within
// the builder's date range; returnData hands the chosen date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final WheelView mYear;
    private final WheelView mMonth;
    private final WheelView mDay;
    private final WheelView mHours;
    private final WheelView mMinutes;
    private final WheelView mSeconds;
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        inflateContent(R.id.timepicker, new int[] {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second});
        mYear = (WheelView) findViewById(R.id.year);
        mMonth = (WheelView) findViewById(R.id.month);
        mDay = (WheelView) findViewById(R.id.day);
        mHours = (WheelView) findViewById(R.id.hour);
        mMinutes = (WheelView) findViewById(R.id.min);
        mSeconds = (WheelView) findViewById(R.id.second);
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1);
        mEnd = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31);
        WheelView[] wheels = {mYear, mMonth, mDay, mHours, mMinutes, mSeconds};
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay, options.labelHours,
                options.labelMinutes, options.labelSeconds};
        for (int i = 0; i < wheels.length; i++) {
            styleWheel(wheels[i], labels[i], false);
            boolean shown = options.type == null || i >= options.type.length || options.type[i];
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        mYear.setOnItemSelectedListener(index -> updateMonthAndDay());
        mMonth.setOnItemSelectedListener(index -> updateDay());
        mHours.setAdapter(new NumericAdapter(0, 23));
        mMinutes.setAdapter(new NumericAdapter(0, 59));
        mSeconds.setAdapter(new NumericAdapter(0, 59));
        mYear.setAdapter(new NumericAdapter(mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR)));
        mMonth.setAdapter(new NumericAdapter(1, 12));
        mDay.setAdapter(new NumericAdapter(1, 31));
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private static int valueOf(WheelView wheel) {
        WheelAdapter adapter = wheel.getAdapter();
        return (Integer) adapter.getItem(wheel.getCurrentItem());
    }

    private static void select(WheelView wheel, int value) {
        NumericAdapter adapter = (NumericAdapter) wheel.getAdapter();
        wheel.setCurrentItem(Math.max(0, Math.min(value - adapter.mMin, adapter.getItemsCount() - 1)));
    }

    /** Months of the selected year that fall in the range, then its days. */
    private void updateMonthAndDay() {
        int month = valueOf(mMonth);
        int year = valueOf(mYear);
        int min = year == mStart.get(Calendar.YEAR) ? mStart.get(Calendar.MONTH) + 1 : 1;
        int max = year == mEnd.get(Calendar.YEAR) ? mEnd.get(Calendar.MONTH) + 1 : 12;
        mMonth.setAdapter(new NumericAdapter(min, max));
        select(mMonth, month);
        updateDay();
    }

    private void updateDay() {
        int day = valueOf(mDay);
        int year = valueOf(mYear);
        int month = valueOf(mMonth);
        Calendar c = calendar(year, month - 1, 1);
        int min = year == mStart.get(Calendar.YEAR) && month == mStart.get(Calendar.MONTH) + 1
                ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int max = year == mEnd.get(Calendar.YEAR) && month == mEnd.get(Calendar.MONTH) + 1
                ? mEnd.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay.setAdapter(new NumericAdapter(min, Math.max(min, max)));
        select(mDay, day);
    }

    /** Shows `date` (kept within the range) on the wheels. */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(mStart)) {
            c = (Calendar) mStart.clone();
        } else if (c.after(mEnd)) {
            c = (Calendar) mEnd.clone();
        }
        select(mYear, c.get(Calendar.YEAR));
        updateMonthAndDay();
        select(mMonth, c.get(Calendar.MONTH) + 1);
        updateDay();
        select(mDay, c.get(Calendar.DAY_OF_MONTH));
        select(mHours, c.get(Calendar.HOUR_OF_DAY));
        select(mMinutes, c.get(Calendar.MINUTE));
        select(mSeconds, c.get(Calendar.SECOND));
    }

    /** Hands the wheels' date to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(valueOf(mYear), valueOf(mMonth) - 1, valueOf(mDay), valueOf(mHours), valueOf(mMinutes),
                valueOf(mSeconds));
        if (c.before(mStart)) {
            c = (Calendar) mStart.clone();
        } else if (c.after(mEnd)) {
            c = (Calendar) mEnd.clone();
        }
        // Passes null as the View, whereas Android-PickerView hands its listener the submit button
        // that was clicked.
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), null);
    }

    /** Whole numbers from min to max. */
    private static final class NumericAdapter implements WheelAdapter<Integer> {
        final int mMin;
        final int mMax;

        NumericAdapter(int min, int max) {
            mMin = min;
            mMax = max;
        }

        @Override
        public int getItemsCount() {
            return mMax - mMin + 1;
        }

        @Override
        public Integer getItem(int index) {
            return mMin + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - mMin;
        }
    }
}
