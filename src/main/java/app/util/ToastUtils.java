/*
 * Mixes small UI helpers: a phone-number length check, dp-to-pixel conversions, money formatting,
 * title-bar sizing and two custom toasts shown across the top of the screen. Each toast inflates a
 * layout, sizes its ll_ll row to the screen width by 45dp and keeps the newest Toast in the public
 * static toast field. The OnApp helpers, and the conversions that take no Context, use the
 * application instance as Context.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;

import java.text.DecimalFormat;

public class ToastUtils {

    public static Toast toast;

    /**
     * Only the trimmed length is checked, so " 12345678901 " passes. Any other length, or an empty
     * value, shows a toast and returns false.
     */
    public static boolean isValidPhone(String phone) {
        if (StringUtils.isNotEmpty(phone)) {
            String trim = phone.trim();
            if (trim.length() == 11) {
                return true;
            } else {
                showClearToastOnApp("请输入正确手机号");
            }
        } else {
            showClearToastOnApp("请输入手机号");
        }
        return false;
    }

    public static float dipToPixelsFloat(float dip, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources()
                .getDisplayMetrics());
    }

    /**
     * dip to pixels
     */
    public static int dipToPixels(int dip) {
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, ArtApplication.getInstance()
                .getResources().getDisplayMetrics());

        // Adding 0.5 before the int cast rounds positive values: at density 2.75, 5dp is 13.75 and
        // becomes 14. For negative dp the cast truncates toward zero, so -5dp gives -13 here but
        // -14 from dipToPixelsRounded.
        return (int) (pixels + 0.5);
    }

    /**
     * 和dipToPixels一样，但是总是会返回与传入的dip最近的像素。
     */
    public static int dipToPixelsRounded(int dp) {
        return Math.round(dp
                * ArtApplication.getInstance().getResources().getDisplayMetrics().density);
    }

    /**
     * 格式化价格
     */
    public static String formatMoney(float price) {

        // Groups thousands and always shows two decimals, using the default locale's symbols;
        // under an English locale 1234567.5f becomes 1,234,567.50.
        DecimalFormat df = new DecimalFormat("##,###,###,###,##0.00");

        return df.format(price);
    }

    /**
     * 适配沉浸式title效果 调整标题栏高度以及占位View的高度
     */
    public static void adjustTitleBar(View titleBar, Window window) {
        View titleSpaceView = titleBar.findViewById(R.id.title_space_view);
        int titleBarHeight = dipToPixelsRounded(40);
        if (titleSpaceView != null) {
            titleSpaceView.getLayoutParams().height = titleBarHeight;
        }
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        // The bar height is the rounded 40dp placeholder plus 45dp, truncated; at density 3 that
        // is 120 + 135 = 255 pixels.
        params.height = (int) (titleBarHeight + ToastUtils.dipToPixelsFloat(45f, ArtApplication.getInstance()));
        titleBar.setLayoutParams(params);
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop(),
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    /**
     * 显示成功Toast
     */
    public static void showSuccessToast(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_success_layout, null);
        TextView tvToastClear = (TextView) view.findViewById(R.id.tv_toast_clear);
        LinearLayout ll_ll = (LinearLayout) view.findViewById(R.id.ll_ll);
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ArtApplication.screenWidth, ((int) (ToastUtils.dipToPixelsFloat(45f, context))));
        ll_ll.setLayoutParams(layoutParams);
        tvToastClear.setText(msg);
        // Each call makes a new Toast and overwrites the static field; the previous toast is not
        // cancelled here.
        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        // FILL_HORIZONTAL combined with TOP stretches the toast across the full width at the very
        // top.
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        toast.setView(view);
        toast.show();
    }

    /**
     * 显示成功Toast
     */
    public static void showSuccessToastOnApp(String msg) {
        showSuccessToast(ArtApplication.getInstance(), msg);
    }

    /**
     * 显示Toast
     */

    public static void showClearToast(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_clear_layout, null);
        TextView tvToastClear = (TextView) view.findViewById(R.id.tv_toast_clear);
        LinearLayout ll_ll = (LinearLayout) view.findViewById(R.id.ll_ll);
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ArtApplication.screenWidth, ((int) (ToastUtils.dipToPixelsFloat(45f, context))));
        ll_ll.setLayoutParams(layoutParams);
        tvToastClear.setText(msg);
        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        toast.setView(view);
        toast.show();
    }

    /**
     * 显示Toast
     */
    public static void showClearToastOnApp(String msg) {
        showClearToast(ArtApplication.getInstance(), msg);
    }
}
