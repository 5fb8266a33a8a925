package dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calmefen.www.app.R;

import app.util.ToastUtils;

/**
 * A bottom sheet of text rows (share targets or item actions) with a cancel row at the bottom.
 * Any tap closes the sheet and then runs the row's listener, if it has one.
 */
public class ActionSheetDialog extends Dialog {

    /**
     * Row style for the cancel row: set apart from the rows above and drawn grey.
     */
    public static final int STYLE_CANCEL = 2;

    private final ViewGroup rows;

    private ActionSheetDialog(Context context, int layoutRes) {
        super(context, R.style.sharedialog);
        View content = layoutRes != 0 ? LayoutInflater.from(context).inflate(layoutRes, null) : null;
        if (content instanceof ViewGroup) {
            rows = (ViewGroup) content;
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            rows = column;
        }
        setContentView(rows);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Adds a row whose text is a string resource. id tags the row; style is 0 for a plain row or
     * STYLE_CANCEL.
     */
    public void addItem(int id, int textRes, View.OnClickListener listener, int style) {
        addItem(id, getContext().getString(textRes), listener, style);
    }

    public void addItem(int id, String text, View.OnClickListener listener, int style) {
        TextView row = new TextView(getContext());
        row.setTag(id);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        boolean cancel = style == STYLE_CANCEL;
        row.setTextColor(ContextCompat.getColor(getContext(),
                cancel ? R.color.app_text_gray_2 : R.color.app_text_balck));
        row.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ToastUtils.dipToPixels(48));
        if (rows.getChildCount() > 0) {
            if (cancel) {
                params.topMargin = ToastUtils.dipToPixels(8);
            } else {
                addDivider();
            }
        }
        rows.addView(row, params);
    }

    /**
     * Adds the bottom row, usually "cancel" with no listener and STYLE_CANCEL.
     */
    public void addButton(int textRes, View.OnClickListener listener, int style) {
        addItem(0, textRes, listener, style);
    }

    private void addDivider() {
        View line = new View(getContext());
        line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_line));
        rows.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    public static class Builder {
        private final Context context;
        private int layoutRes;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The sheet's layout; its root view group receives the rows.
         */
        public Builder setLayout(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public ActionSheetDialog build() {
            return new ActionSheetDialog(context, layoutRes);
        }
    }
}
