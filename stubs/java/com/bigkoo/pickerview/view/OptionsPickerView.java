// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, JitPack only, not served here): up
// to three linked wheels (the layout's ids options1/options2/options3): the second shows the list belonging to the
// first's choice, the third the list belonging to the first two. Changes go to the OnOptionsSelectChangeListener;
// returnData hands the chosen indices to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private List<T> mItems1 = Collections.emptyList();
    private List<List<T>> mItems2;
    private List<List<List<T>>> mItems3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        inflateContent(R.id.optionspicker, new int[] {R.id.options1, R.id.options2, R.id.options3});
        mWheel1 = (WheelView) findViewById(R.id.options1);
        mWheel2 = (WheelView) findViewById(R.id.options2);
        mWheel3 = (WheelView) findViewById(R.id.options3);
        styleWheel(mWheel1, options.label1, options.cyclic1);
        styleWheel(mWheel2, options.label2, options.cyclic2);
        styleWheel(mWheel3, options.label3, options.cyclic3);
        mWheel1.setOnItemSelectedListener(index -> {
            updateWheel2(0);
            changed();
        });
        mWheel2.setOnItemSelectedListener(index -> {
            updateWheel3(0);
            changed();
        });
        mWheel3.setOnItemSelectedListener(index -> changed());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mItems1 = options1Items != null ? options1Items : Collections.emptyList();
        mItems2 = options2Items;
        mItems3 = options3Items;
        mWheel1.setAdapter(new ListAdapter<>(mItems1));
        mWheel1.setCurrentItem(0);
        mWheel2.setVisibility(mItems2 == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(mItems3 == null ? View.GONE : View.VISIBLE);
        updateWheel2(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mWheel1.setCurrentItem(option1);
        updateWheel2(option2);
        updateWheel3(option3);
    }

    private void updateWheel2(int selected) {
        if (mItems2 != null) {
            mWheel2.setAdapter(new ListAdapter<>(itemAt(mItems2, mWheel1.getCurrentItem())));
            mWheel2.setCurrentItem(selected);
        }
        updateWheel3(0);
    }

    private void updateWheel3(int selected) {
        if (mItems3 != null) {
            List<List<T>> group = itemAt(mItems3, mWheel1.getCurrentItem());
            mWheel3.setAdapter(new ListAdapter<>(itemAt(group, mWheel2.getCurrentItem())));
            mWheel3.setCurrentItem(selected);
        }
    }

    private static <E> List<E> itemAt(List<List<E>> lists, int index) {
        // A null list, a null inner list or an index out of range gives an empty wheel in this
        // stub, whereas the library reads the nested lists by index without these checks.
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    private void changed() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                    mWheel1.getCurrentItem(), mWheel2.getCurrentItem(), mWheel3.getCurrentItem());
        }
    }

    /** Hands the wheels' indices to the OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(), mWheel2.getCurrentItem(),
                    mWheel3.getCurrentItem(), null);
        }
    }

    private static final class ListAdapter<E> implements WheelAdapter<E> {
        private final List<E> mItems;

        ListAdapter(List<E> items) {
            mItems = items;
        }

        @Override
        public int getItemsCount() {
            return mItems.size();
        }

        @Override
        public E getItem(int index) {
            // An index out of range gives null in this stub, whereas the library's
            // ArrayWheelAdapter returns an empty string.
            return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
        }

        @Override
        public int indexOf(E o) {
            return mItems.indexOf(o);
        }
    }
}
