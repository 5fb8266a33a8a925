/*
 * Binds the single SimpleDraweeView with id mIv in an honor row to
 * AuthenHonorAdapter.ViewHolder.mIv, throwing if the row has no such view, and clears it in
 * unbind. A second unbind finds target already null and throws IllegalStateException.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class AuthenHonorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AuthenHonorAdapter.ViewHolder target;

    @UiThread
    public AuthenHonorAdapter$ViewHolder_ViewBinding(AuthenHonorAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthenHonorAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIv = null;
    }
}
