package testutil;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calmefen.www.app.R;

import org.robolectric.shadows.ShadowToast;

/** The text of the latest toast as the user reads it: a plain toast's text, or the app's own toast view (ToastUtils). */
public final class ToastText {
    private ToastText() {
    }

    public static String latest() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView own = view == null ? null : view.findViewById(R.id.tv_toast_clear);
        return own != null ? own.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
