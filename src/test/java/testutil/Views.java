package testutil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds views as a user does: by the text they show. */
public final class Views {
    private Views() {
    }

    /** The first TextView under view (itself included) showing exactly this text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
