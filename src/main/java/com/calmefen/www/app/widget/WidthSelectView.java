/*
 * A compound LinearLayout that offers four fixed choices. Each row container (rl_01 to rl_04)
 * holds a plain TextView and a "select" TextView with the same text. The layout is inflated into
 * this view, and ButterKnife binds the fields and the row click handler. setValues fills both
 * views of every row. A tap calls selectTab to show that row's select view and then reports the
 * index and string to the listener. onClick reads values and listener directly, so setValues and
 * setListener must both be called before the first tap.
 */
package com.calmefen.www.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmefen.www.app.R;

import java.util.List;

public class WidthSelectView extends LinearLayout {

    public interface OnSelectListener {
        void onSelect(int select,String width);
    }


    /**
     * These fields are package-private so that WidthSelectView_ViewBinding can assign them.
     */
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;

    @BindView(R.id.tv_01_select)
    TextView tv01Select;
    @BindView(R.id.tv_02_select)
    TextView tv02Select;
    @BindView(R.id.tv_03_select)
    TextView tv03Select;
    @BindView(R.id.tv_04_select)
    TextView tv04Select;



    /**
     * The context is kept only so setupViews can inflate the layout.
     */
    private Context context;
    private OnSelectListener listener;
    /**
     * The list must hold at least four entries. Entry i labels row i + 1 and is the string
     * onSelect reports for index i.
     */
    private List<String> values;

    public WidthSelectView(Context context) {
        super(context);
        this.context = context;
        setupViews();

    }

    public WidthSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupViews();
    }

    public WidthSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setupViews();
    }

    private void setupViews() {
        // Inflating with this as root attaches the layout's views as children. bind must run
        // afterwards, because it looks the ids up inside this hierarchy.
        inflate(context, R.layout.width_select, this);
        ButterKnife.bind(this,this);
    }


    @OnClick({R.id.rl_01, R.id.rl_02, R.id.rl_03, R.id.rl_04})
    public void onClick(View view) {
        // Rows map to indices: rl_01 is 0 through rl_04 is 3. The visuals change before the
        // listener fires. For example, tapping rl_03 shows tv03Select, hides tv03 and reports (2,
        // values.get(2)).
        switch (view.getId()) {
            case R.id.rl_01:
                selectTab(0);
                listener.onSelect(0,values.get(0));
                break;
            case R.id.rl_02:
                selectTab(1);
                listener.onSelect(1,values.get(1));

                break;
            case R.id.rl_03:
                selectTab(2);
                listener.onSelect(2,values.get(2));
                break;
            case R.id.rl_04:
                selectTab(3);
                listener.onSelect(3,values.get(3));
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each hidden view's space, so rows do not shift. An index
     * outside 0–3 changes nothing. Calling this directly sets a selection without notifying the
     * listener.
     */
    public void selectTab(int select){
        switch (select){
            case 0:
                tv01.setVisibility(INVISIBLE);
                tv01Select.setVisibility(VISIBLE);

                tv02.setVisibility(VISIBLE);
                tv02Select.setVisibility(INVISIBLE);

                tv03.setVisibility(VISIBLE);
                tv03Select.setVisibility(INVISIBLE);

                tv04.setVisibility(VISIBLE);
                tv04Select.setVisibility(INVISIBLE);

                break;
            case 1:
                tv01.setVisibility(VISIBLE);
                tv01Select.setVisibility(INVISIBLE);

                tv02.setVisibility(INVISIBLE);
                tv02Select.setVisibility(VISIBLE);

                tv03.setVisibility(VISIBLE);
                tv03Select.setVisibility(INVISIBLE);

                tv04.setVisibility(VISIBLE);
                tv04Select.setVisibility(INVISIBLE);
                break;
            case 2:
                tv01.setVisibility(VISIBLE);
                tv01Select.setVisibility(INVISIBLE);

                tv02.setVisibility(VISIBLE);
                tv02Select.setVisibility(INVISIBLE);

                tv03.setVisibility(INVISIBLE);
                tv03Select.setVisibility(VISIBLE);

                tv04.setVisibility(VISIBLE);
                tv04Select.setVisibility(INVISIBLE);

                break;
            case 3:
                tv01.setVisibility(VISIBLE);
                tv01Select.setVisibility(INVISIBLE);

                tv02.setVisibility(VISIBLE);
                tv02Select.setVisibility(INVISIBLE);

                tv03.setVisibility(VISIBLE);
                tv03Select.setVisibility(INVISIBLE);

                tv04.setVisibility(INVISIBLE);
                tv04Select.setVisibility(VISIBLE);
                break;
        }
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A list with fewer than four entries throws IndexOutOfBoundsException. The reference itself
     * is stored, so later changes to the list affect what onClick reports, but not the texts
     * already shown.
     */
    public void setValues(List<String> values) {
        this.values = values;
        tv01.setText(values.get(0));
        tv02.setText(values.get(1));
        tv03.setText(values.get(2));
        tv04.setText(values.get(3));
        tv01Select.setText(values.get(0));
        tv02Select.setText(values.get(1));
        tv03Select.setText(values.get(2));
        tv04Select.setText(values.get(3));

    }
}
