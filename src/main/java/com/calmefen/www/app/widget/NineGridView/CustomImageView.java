/*
 * An ImageView that remembers an image URL, loads it through Glide only while attached to a
 * window, and darkens its drawable while pressed. setImageUrl stores the URL and starts a load if
 * the view is attached. onAttachedToWindow loads the stored URL again, and onDetachedFromWindow
 * clears the Glide request and the bitmap, so the image is fetched afresh on each reattach.
 */
package com.calmefen.www.app.widget.NineGridView;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class CustomImageView extends ImageView {
    private boolean attached;
    private String url;


    public String getUrl() {
        return url;
    }



    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        // The flag is set before setImageUrl so that call starts a load instead of only storing
        // the URL.
        attached = true;
        setImageUrl(url);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the request stops a pending load from writing into a view that is no longer
        // shown.
        Glide.with(getContext().getApplicationContext()).clear(this);
        attached = false;
        setImageBitmap(null);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Drawable drawable = getDrawable();
                if (null != drawable) {
                    // mutate keeps the grey multiply filter from reaching other views that share
                    // this drawable's state.
                    drawable.mutate().setColorFilter(0xff888888, PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                Drawable drawable1 = getDrawable();
                if (null != drawable1) {
                    drawable1.mutate().clearColorFilter();
                }
                break;
        }
        // Returning the superclass result keeps normal click handling working.
        return super.onTouchEvent(event);
    }

    public void setImageUrl(String url) {
        // A null or empty URL is ignored, leaving the previous URL and image in place.
        if (TextUtils.isEmpty(url)) return;
        this.url = url;
        if (attached) {
            Glide.with(getContext().getApplicationContext()).load(url).into(this);
        }
    }
}
