/*
 * Builds the consent dialog in code: a vertical column holding a title, a message whose two
 * bracketed names are tappable and open web pages, and a row of two equal buttons. Back presses
 * and outside taps are disabled, so the buttons are the user's way out. Each button dismisses the
 * dialog and then calls the listener, which is optional and may be set after construction.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calmefen.www.app.R;
import com.calmefen.www.app.uis.activity.BaseWebViewActivity;

import app.util.ToastUtils;

/**
 * The first-run consent dialog: the user agreement and privacy policy (each opens as a web page),
 * then "同意" (agree) or "不同意" (disagree). It cannot be dismissed any other way; the choice goes
 * to the OnProtocolListener.
 */
public class ProtocolDialog extends Dialog {

    private static final String PROTOCOL_URL = "https://www.site.example/about/protocol";
    private static final String PRIVACY_URL = "https://www.site.example/about/privacy";

    public interface OnProtocolListener {
        void onConfirm();

        void onCancel();
    }

    private OnProtocolListener listener;

    public ProtocolDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // All spacing comes from this 20dp value; the bottom padding and the message's vertical
        // padding use half of it.
        int padding = ToastUtils.dipToPixels(20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding / 2);
        content.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        TextView title = new TextView(context);
        title.setText("用户协议和隐私政策");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(ContextCompat.getColor(context, R.color.app_black));
        content.addView(title);

        TextView message = new TextView(context);
        message.setText(buildMessage(context));
        // Without LinkMovementMethod, taps never reach the ClickableSpans and the links do
        // nothing.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setTextColor(ContextCompat.getColor(context, R.color.app_text_gray_1));
        message.setPadding(0, padding / 2, 0, padding / 2);
        content.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1 on both buttons splits the row into two equal halves, with
        // disagree on the left.
        buttons.addView(createButton(context, "不同意", R.color.app_text_gray_2, v -> {
            // Dismissing first means the listener runs with the dialog already closed; with a null
            // listener the tap only closes it.
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        }), new LinearLayout.LayoutParams(0, ToastUtils.dipToPixels(44), 1f));
        buttons.addView(createButton(context, "同意", R.color.colorPrimary, v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }), new LinearLayout.LayoutParams(0, ToastUtils.dipToPixels(44), 1f));
        content.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    public void setOnProtocolListener(OnProtocolListener listener) {
        this.listener = listener;
    }

    private static CharSequence buildMessage(Context context) {
        // The appends run in reading order because appendLink places each span from the text's
        // length at the time of the call.
        SpannableStringBuilder text = new SpannableStringBuilder("请您务必阅读并充分理解");
        appendLink(context, text, "《用户协议》", PROTOCOL_URL, "用户协议");
        text.append("和");
        appendLink(context, text, "《隐私政策》", PRIVACY_URL, "隐私政策");
        text.append("。点击“同意”即表示您已阅读并同意上述条款。");
        return text;
    }

    private static void appendLink(Context context, SpannableStringBuilder text, String label, String url, String title) {
        // start is the length before the label: after a 10-character prefix, a 6-character label
        // gets the span 10 to 16.
        int start = text.length();
        text.append(label);
        // EXCLUSIVE_EXCLUSIVE keeps text appended afterwards, such as the joining word, out of the
        // link.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The page opens on top while the dialog stays showing, so the user comes back to
                // the choice.
                context.startActivity(BaseWebViewActivity.newIntent(context, url, title));
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Buttons are plain centred TextViews; the colour resource sets only the text colour.
     */
    private static TextView createButton(Context context, String text, int colorRes, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(ContextCompat.getColor(context, colorRes));
        button.setOnClickListener(listener);
        return button;
    }
}
