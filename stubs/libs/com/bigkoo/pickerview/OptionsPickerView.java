/*
 * Stand-in for Android-PickerView 2.x's com.bigkoo.pickerview.OptionsPickerView: one or two linked wheels of items
 * (the second wheel lists the items that belong to the first wheel's choice); "确定" hands the chosen indexes to
 * the listener. An item shows as its toString().
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private ArrayList<T> items1 = new ArrayList<>();
    private ArrayList<ArrayList<T>> items2;
    private boolean linkage;
    private boolean cyclic1, cyclic2;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (linkage) {
                fillSecond(newValue, 0);
            }
        });
    }

    public void setPicker(ArrayList<T> optionsItems, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        this.items1 = optionsItems == null ? new ArrayList<T>() : optionsItems;
        this.items2 = options2Items;
        this.linkage = linkage;
        fill(wheel1, items1, 0, cyclic1);
        fillSecond(0, 0);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    /**
     * The library's picker has a third wheel that takes cyclic3; this stub has only two wheels and
     * ignores that argument.
     */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        wheel1.setWrapSelectorWheel(cyclic1);
        wheel2.setWrapSelectorWheel(cyclic2);
    }

    public void setSelectOptions(int option1, int option2) {
        if (option1 >= 0 && option1 < items1.size()) {
            wheel1.setValue(option1);
        }
        fillSecond(wheel1.getValue(), option2);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null && !items1.isEmpty()) {
            int second = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
            // The third index is always 0 here, where the library passes the choice on its third
            // wheel.
            listener.onOptionsSelect(wheel1.getValue(), second, 0);
        }
    }

    private void fillSecond(int first, int selected) {
        List<T> list = null;
        if (items2 != null && !items2.isEmpty()) {
            int index = linkage ? first : 0;
            if (index < items2.size()) {
                list = items2.get(index);
            }
        }
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        fill(wheel2, list == null ? new ArrayList<T>() : list, selected, cyclic2);
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected, boolean cyclic) {
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(selected >= 0 && selected < names.length ? selected : 0);
        wheel.setWrapSelectorWheel(cyclic);
    }
}
