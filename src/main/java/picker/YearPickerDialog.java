package picker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Asks for a year, from 1900 to this year, starting at this year. It shows as soon as it is
 * created; "确定" passes the year, as text, to the listener.
 */
public class YearPickerDialog {

    private static final int FIRST_YEAR = 1900;

    public interface OnYearPickedListener {
        void onYearPicked(String year);
    }

    public YearPickerDialog(Context context, OnYearPickedListener listener) {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(FIRST_YEAR);
        picker.setMaxValue(thisYear);
        picker.setValue(thisYear);
        picker.setWrapSelectorWheel(false);
        new AlertDialog.Builder(context)
                .setTitle("选择年份")
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onYearPicked(String.valueOf(picker.getValue())))
                .show();
    }
}
