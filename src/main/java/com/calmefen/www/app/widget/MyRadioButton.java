package com.calmefen.www.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A bottom-bar tab that can show a small red dot at its top right, e.g. for unread messages.
 */
public class MyRadioButton extends RadioButton {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean badgeVisible;

    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.RED);
    }

    public void setBadgeVisible(boolean visible) {
        if (badgeVisible != visible) {
            badgeVisible = visible;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeVisible) {
            float radius = 4 * getResources().getDisplayMetrics().density;
            // A little right of the centre, near the top, where the tab icon's corner is.
            float cx = getWidth() / 2f + radius * 4;
            float cy = getPaddingTop() + radius * 2;
            canvas.drawCircle(cx, cy, radius, badgePaint);
        }
    }
}
