/*
 * A RadioGroup that builds its own buttons from XML attributes while it is constructed. The
 * attributes are a string array of labels, an optional parallel array of icons, a required item
 * layout whose root must be a MyRadioButton, and an index to check first. Each label becomes one
 * equally weighted button. The button's id is its label index, and its icon is drawn above the
 * text. Without labels, no children are added, but the item layout is still required.
 */
package com.calmefen.www.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioGroup;

import com.calmefen.www.app.constants.Constants;

import com.calmefen.www.app.R;
import androidx.core.content.ContextCompat;

public class TabBar extends RadioGroup {

    public TabBar(Context context) {
        super(context);
        init(null, 0);
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes; indices: 0 selected, 1 icons, 2 itemLayout, 3 labels
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TabBar, defStyle, 0);

        String[] labels = null;
        TypedArray icons = null;
        int selected;
        int itemLayout;

        // Constants.statusCode is the "not set" default for every attribute read here. A resource
        // id equal to it is treated as absent.
        if (a.hasValue(3)) {
            final int labelsResId = a.getResourceId(3, Constants.statusCode);
            if (labelsResId != Constants.statusCode) {
                labels = getContext().getResources().getStringArray(labelsResId);
            }
        }

        if (a.hasValue(1)) {
            final int iconsResId = a.getResourceId(1, Constants.statusCode);
            if (iconsResId != Constants.statusCode) {
                icons = getResources().obtainTypedArray(iconsResId);
            }
        }

        // When the attribute is missing, selected holds the same default. A button is checked only
        // if its index equals that value.
        selected = a.getInt(0, Constants.statusCode);
        itemLayout = a.getResourceId(2, Constants.statusCode);

        // The IllegalArgumentException is thrown whenever itemLayout is missing, even if there are
        // no labels to inflate.
        if (itemLayout == Constants.statusCode) {
            throw new IllegalArgumentException("set a resource reference for Tab item layout with xml attribute itemLayout");
        }

        if (labels != null) {
            // One params instance is shared by all buttons. Wrap width, match height and weight 1
            // make the buttons split the width equally.
            final RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT, 1);
            final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            for (int i = 0; i < labels.length; i++) {
                // The item layout's root must be a MyRadioButton, or this cast throws
                // ClassCastException.
                final MyRadioButton radioButton = (MyRadioButton) inflater.inflate(
                        itemLayout,
                        null
                );
                radioButton.setText(labels[i]);

                if (icons != null) {
                    // Icons are looked up by the label index. A missing index returns the
                    // statusCode default.
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(
                                    getContext(),
                                    icons.getResourceId(i, Constants.statusCode)
                            ),
                            null, null
                    );
                }

                radioButton.setLayoutParams(params);
                // Ids run from 0 to labels.length - 1, so the group's checked id equals the label
                // index.
                radioButton.setId(i);

                if (i == selected) {
                    // The button is checked before it is added, because RadioGroup.addView records
                    // an already checked child as the group's selection.
                    radioButton.setChecked(true);
                }

                addView(radioButton, i);
            }
        }



        // Do NOT forget to recycle the Typed Array
        a.recycle();
        // The icon array is recycled only after the loop, which reads resource ids from it for
        // every label.
        if (icons != null) {
            icons.recycle();
        }
    }
}
