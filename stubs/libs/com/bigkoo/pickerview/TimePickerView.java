/*
 * Stand-in for Android-PickerView 2.x's com.bigkoo.pickerview.TimePickerView: wheels for year, month, day, hour and
 * minute, starting at the current time; "确定" hands the chosen time to the listener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    /** Which fields the wheels show: ALL is year, month, day, hour and minute. */
    public enum Type {
        ALL
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final NumberPicker year, month, day, hour, minute;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        super(context);
        Calendar now = Calendar.getInstance();
        year = wheel(1900, 2100, now.get(Calendar.YEAR));
        month = wheel(1, 12, now.get(Calendar.MONTH) + 1);
        day = wheel(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        hour = wheel(0, 23, now.get(Calendar.HOUR_OF_DAY));
        minute = wheel(0, 59, now.get(Calendar.MINUTE));
        NumberPicker.OnValueChangeListener monthChanged = (picker, oldValue, newValue) -> fitDays();
        year.setOnValueChangedListener(monthChanged);
        month.setOnValueChangedListener(monthChanged);
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker wheel = addWheel();
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        return wheel;
    }

    /** Keeps the day wheel within the chosen month's length. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue(), 0);
            listener.onTimeSelect(c.getTime());
        }
    }
}
