/*
 * Shows up to four process steps of an order as rows, each holding a state image, a label and a
 * connector view, plus a separate tips text. Every constructor stores the context and calls
 * initViews, which inflates the layout as this view's only child and caches the row views.
 * bindEntity first blanks all four rows through resetStates. It then fills and shows the first N
 * rows, where N is the number of process names. The row whose number matches the entity's process
 * step gets the second state image, and the last shown row gets a white connector.
 */
package com.calmefen.www.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.OrderEntity;

public class OrderStatusBar extends LinearLayout {
    private View rootView;
    private ImageView imageState1;
    private ImageView imageState2;
    private ImageView imageState3;
    private ImageView imageState4;

    private TextView tipsView;

    private TextView textState1;
    private TextView textState2;
    private TextView textState3;
    private TextView textState4;

    /**
     * Row containers 1 to 4. Reset and bind cast each one to ViewGroup and read child 2 of its
     * first child, so the layout must keep that nesting.
     */
    private View layoutState1;
    private View layoutState2;
    private View layoutState3;
    private View layoutState4;

    /**
     * Kept from the constructor because initViews inflates with it before any other setup.
     */
    private Context context;

    public OrderStatusBar(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * Puts every row back to its blank form: first state image, empty label, connector tinted
     * gray_dark, row INVISIBLE. bindEntity calls this first, so rows shown by an earlier entity
     * with more steps do not stay on screen.
     */
    private void resetStates() {
        for (int i = 1; i <= 4; i++) {
            if (i == 1) {
                imageState1.setImageDrawable(getResources().getDrawable(R.drawable.covenant_state_point1));
                textState1.setText("");
                // The connector is child 2 of the row's first child. If the layout has fewer
                // children, getChildAt returns null and the colour call throws.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) layoutState1).getChildAt(0);
                View verticalProgress = viewGroup.getChildAt(2);
                verticalProgress.setBackgroundColor(getResources().getColor(R.color.gray_dark));

                // INVISIBLE rather than GONE, so hidden rows still take up their space in the
                // layout.
                layoutState1.setVisibility(INVISIBLE);
            } else if (i == 2) {
                imageState2.setImageDrawable(getResources().getDrawable(R.drawable.covenant_state_point1));
                textState2.setText("");
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) layoutState2).getChildAt(0);
                View verticalProgress = viewGroup.getChildAt(2);
                verticalProgress.setBackgroundColor(getResources().getColor(R.color.gray_dark));
                layoutState2.setVisibility(INVISIBLE);
            } else if (i == 3) {
                imageState3.setImageDrawable(getResources().getDrawable(R.drawable.covenant_state_point1));
                textState3.setText("");
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) layoutState3).getChildAt(0);
                View verticalProgress = viewGroup.getChildAt(2);
                verticalProgress.setBackgroundColor(getResources().getColor(R.color.gray_dark));
                layoutState3.setVisibility(INVISIBLE);
            } else if (i == 4) {
                imageState4.setImageDrawable(getResources().getDrawable(R.drawable.covenant_state_point1));
                textState4.setText("");
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) layoutState4).getChildAt(0);
                View verticalProgress = viewGroup.getChildAt(2);
                verticalProgress.setBackgroundColor(getResources().getColor(R.color.gray_dark));
                layoutState4.setVisibility(INVISIBLE);
            }
        }
    }


    /**
     * Inflating with a null parent drops the layout root's own layout params, so new params are
     * built here. Every constructor calls this once, and it must run before resetStates or
     * bindEntity because those use the cached fields.
     */
    public void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.order_staus_bar, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces MATCH_PARENT with the width stored in ArtApplication.screenWidth.
        params.width = ArtApplication.screenWidth;
        rootView.setLayoutParams(params);

        layoutState1 = rootView.findViewById(R.id.ll_covenant_state1);
        layoutState2 = rootView.findViewById(R.id.ll_covenant_state2);
        layoutState3 = rootView.findViewById(R.id.ll_covenant_state3);
        layoutState4 = rootView.findViewById(R.id.ll_covenant_state4);

        imageState1 = rootView.findViewById(R.id.iv_covenant_stateImg1);
        imageState2 = rootView.findViewById(R.id.iv_covenant_stateImg2);
        imageState3 = rootView.findViewById(R.id.iv_covenant_stateImg3);
        imageState4 = rootView.findViewById(R.id.iv_covenant_stateImg4);

        textState1 = rootView.findViewById(R.id.tv_covenant_state1);
        textState2 = rootView.findViewById(R.id.tv_covenant_state2);
        textState3 = rootView.findViewById(R.id.tv_covenant_state3);
        textState4 = rootView.findViewById(R.id.tv_covenant_state4);

        tipsView = rootView.findViewById(R.id.tv_tips);

        addView(rootView);
    }

    /**
     * Example: three process names and step "2" make rows 1 to 3 visible, give row 2 the second
     * state image and turn row 3's connector white, while row 4 stays invisible from the reset. A
     * count above four shows only four rows because no branch handles i above 4.
     */
    public void bindEntity(OrderEntity entity) {
        resetStates();
        // With no process names the loop never runs, so all rows stay hidden after the reset.
        for (int i = 1; i <= entity.getProcessNames().size(); i++) {
            if (i == 1) {
                // The step is compared as text with the row number, so "2" matches row 2 but "02"
                // does not. The step must not be null, or equals throws.
                if (entity.getProcessStep().equals(String.valueOf(i))) {
                    imageState1.setImageDrawable(getResources().getDrawable(R.drawable.covenant_state_point2));
                }
                textState1.setText(entity.getProcessNames().getValue1());
                // Only the final shown row gets white here; the other rows keep the gray_dark set
                // by resetStates.
                if (i == entity.getProcessNames().size()) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) layoutState1).getChildAt(0);
                    View verticalProgress = viewGroup.getChildAt(2);
                    verticalProgress.setBackgroundColor(getResources().getColor(R.color.white));
                }
                layoutState1.setVisibility(VISIBLE);
            } else if (i == 2) {
                if (entity.getProcessStep().equals(String.valueOf(i))) {
                    imageState2.setImageDrawable(getResources().getDrawable(R.drawable.covenant_state_point2));
                }
                textState2.setText(entity.getProcessNames().getValue2());
                if (i == entity.getProcessNames().size()) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) layoutState2).getChildAt(0);
                    View verticalProgress = viewGroup.getChildAt(2);
                    verticalProgress.setBackgroundColor(getResources().getColor(R.color.white));
                }
                layoutState2.setVisibility(VISIBLE);
            } else if (i == 3) {
                if (entity.getProcessStep().equals(String.valueOf(i))) {
                    imageState3.setImageDrawable(getResources().getDrawable(R.drawable.covenant_state_point2));
                }
                textState3.setText(entity.getProcessNames().getValue3());
                if (i == entity.getProcessNames().size()) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) layoutState3).getChildAt(0);
                    View verticalProgress = viewGroup.getChildAt(2);
                    verticalProgress.setBackgroundColor(getResources().getColor(R.color.white));
                }
                layoutState3.setVisibility(VISIBLE);
            } else if (i == 4) {
                if (entity.getProcessStep().equals(String.valueOf(i))) {
                    imageState4.setImageDrawable(getResources().getDrawable(R.drawable.covenant_state_point2));
                }
                textState4.setText(entity.getProcessNames().getValue4());
                if (i == entity.getProcessNames().size()) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) layoutState4).getChildAt(0);
                    View verticalProgress = viewGroup.getChildAt(2);
                    verticalProgress.setBackgroundColor(getResources().getColor(R.color.white));
                }
                layoutState4.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Independent of bindEntity; only changes the tips text.
     */
    public void setTips(String tips) {
        tipsView.setText(tips);
    }

    /**
     * Used when the view is inflated from XML; it runs the same initViews as the one-argument
     * constructor.
     */
    public OrderStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public OrderStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }
}
