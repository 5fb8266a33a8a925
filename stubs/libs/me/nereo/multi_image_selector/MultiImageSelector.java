/*
 * Stand-in for MultiImageSelector's me.nereo.multi_image_selector.MultiImageSelector: the builder that opens
 * MultiImageSelectorActivity, which hands the chosen image paths back to onActivityResult as the String list
 * extra "select_result".
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class MultiImageSelector {
    private boolean showCamera = true;
    private int count = 9;
    private boolean multi;
    private ArrayList<String> origin;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    /** Puts a "take a photo" cell first in the grid. */
    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    /** The most images that may be chosen. */
    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    /** Lets the user tick several images and confirm, instead of returning on the first tap. */
    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    /** The paths shown as already chosen. */
    public MultiImageSelector origin(ArrayList<String> images) {
        origin = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(createIntent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(createIntent(fragment.requireContext()), requestCode);
    }

    private Intent createIntent(Context context) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE,
                multi ? MultiImageSelectorActivity.MODE_MULTI : MultiImageSelectorActivity.MODE_SINGLE);
        if (origin != null) {
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, origin);
        }
        return intent;
    }
}
