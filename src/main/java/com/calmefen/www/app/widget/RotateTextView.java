/*
 * TextView that draws its text turned 45 degrees about its centre.
 */
package com.calmefen.www.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class RotateTextView extends TextView {

    public RotateTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating before super.onDraw turns all the text drawing. The measured size is unchanged,
        // so the turned text can extend past the view's bounds.
        canvas.rotate(45, getMeasuredWidth() / 2, getMeasuredHeight() / 2);//让文字旋转45度
        super.onDraw(canvas);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
