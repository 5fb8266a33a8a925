/*
 * Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.holder.Holder: builds a banner page's view and binds
 * one item into it.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
