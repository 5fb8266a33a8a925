/*
 * Builds a ten-row search filter: each row has a title and a grid of choice chips, and rows 0 to 2
 * (price, width, height) also show min and max text inputs. Chip taps write straight into one
 * shared WorkSearchCondition through a per-row ConditionValueAdapter, while typed ranges reach it
 * only when getSearchCondition runs applyRanges. Range text survives recycling by moving from live
 * holders into rangeTexts in onViewRecycled and back into the inputs on the next bind.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.NetSearchConditionEntity;
import com.calmefen.www.app.mvp.entity.WorkSearchCondition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ArtLog;

/**
 * @Description 条件
 */
public class ConditionAdapter extends RecyclerView.Adapter<ConditionAdapter.ConditionViewHolder> {

    private Context context;
    private NetSearchConditionEntity conditionEntity;
    /**
     * Shared with every ConditionValueAdapter and returned by getSearchCondition, so chip choices
     * and range texts all collect in this one object.
     */
    private WorkSearchCondition condition = new WorkSearchCondition();
    /**
     * Keyed by row position, filled in onBindViewHolder and cleared in onViewRecycled. applyRanges
     * reads rows 0 to 2 from here, or from rangeTexts once a row has been recycled.
     */
    private Map<Integer, ConditionViewHolder> holders = new HashMap<>();
    /** Min/max text of range rows 0 to 2, saved when their holder is recycled. */
    private Map<Integer, String[]> rangeTexts = new HashMap<>();

    /**
     * Prefers the live EditText of a bound row, then the pair saved in rangeTexts, and falls back
     * to an empty string for a row never bound; max picks index 1 of the saved pair, min index 0.
     */
    private String rangeText(int position, boolean max) {
        ConditionViewHolder holder = holders.get(position);
        if (holder != null) {
            return (max ? holder.maxInput : holder.minInput).getText().toString();
        }
        String[] texts = rangeTexts.get(position);
        return texts != null ? texts[max ? 1 : 0] : "";
    }


    public ConditionAdapter(Context context, NetSearchConditionEntity conditionEntity) {
        this.context = context;
        this.conditionEntity = conditionEntity;
    }


    /**
     * Overwrites all six range fields on each call, so an input that is empty or was never shown
     * sets its field to an empty string.
     */
    private void applyRanges() {
        for (int position = 0; position < 3; position++) {
            if (position == 0) {
                condition.setPriceMin(rangeText(position, false));
                condition.setPriceMax(rangeText(position, true));
            } else if (position == 1) {
                condition.setSizeWMin(rangeText(position, false));
                condition.setSizeWMax(rangeText(position, true));
            } else if (position == 2) {
                condition.setSizeHMin(rangeText(position, false));
                condition.setSizeHMax(rangeText(position, true));
            }
        }
    }

    /**
     * Typed min/max text reaches the condition only here, while chip choices are already in it;
     * the same instance is returned on every call.
     */
    public WorkSearchCondition getSearchCondition() {
        applyRanges();
        return condition;
    }

      /**
       * One value adapter per row position, created on first bind and reused afterwards, so a
       * chip's selectedIndex outlives the ViewHolder that showed it.
       */
      private Map<Integer, ConditionValueAdapter> valueAdapters = new HashMap<>();

    @Override
    public void onBindViewHolder(ConditionViewHolder holder, int position) {
        // Position picks the data list, title, whether range inputs show, the type code for the
        // value adapter and the grid width: three columns for range rows, four for the rest. Codes
        // match positions only for 0 to 2; row 3 (scene) uses code 7 and row 7 (category) uses
        // code 3, matching the branches in selectItem.
        if (position == 0) {
            holder.items = conditionEntity.getPrice();
            holder.title.setText("价格");
            holder.inputLayout.setVisibility(View.VISIBLE);
            if(!valueAdapters.containsKey(position)) {
                ConditionValueAdapter valueAdapter=new ConditionValueAdapter(conditionEntity.getPrice(), context, 0, condition);
                valueAdapters.put(position,valueAdapter);
            }
            holder.valueList.setLayoutManager(new GridLayoutManager(context, 3));
        } else if (position == 1) {
            holder.items = conditionEntity.getSize_w();
            holder.title.setText("作品宽");
            holder.inputLayout.setVisibility(View.VISIBLE);
            if(!valueAdapters.containsKey(position)) {
                ConditionValueAdapter valueAdapter=new ConditionValueAdapter(conditionEntity.getSize_w(), context, 1, condition);
                valueAdapters.put(position,valueAdapter);
            }
            holder.valueList.setLayoutManager(new GridLayoutManager(context, 3));
        } else if (position == 2) {
            holder.items = conditionEntity.getSize_h();
            holder.title.setText("作品高");
            holder.inputLayout.setVisibility(View.VISIBLE);
            if(!valueAdapters.containsKey(position)) {
                ConditionValueAdapter valueAdapter=new ConditionValueAdapter(conditionEntity.getSize_h(), context, 2, condition);
                valueAdapters.put(position,valueAdapter);
            }
            holder.valueList.setLayoutManager(new GridLayoutManager(context, 3));
        } else if (position == 3) {
            holder.items = conditionEntity.getScene();
            holder.title.setText("摆放场景");
            holder.inputLayout.setVisibility(View.GONE);
            if(!valueAdapters.containsKey(position)) {
                ConditionValueAdapter valueAdapter=new ConditionValueAdapter(conditionEntity.getScene(), context, 7, condition);
                valueAdapters.put(position,valueAdapter);
            }
            holder.valueList.setLayoutManager(new GridLayoutManager(context, 4));
        } else if (position == 4) {
            holder.items = conditionEntity.getFurnish();
            holder.title.setText("装修风格");
            holder.inputLayout.setVisibility(View.GONE);
            if(!valueAdapters.containsKey(position)) {
                ConditionValueAdapter valueAdapter=new ConditionValueAdapter(conditionEntity.getFurnish(), context, 9, condition);
                valueAdapters.put(position,valueAdapter);
            }
            holder.valueList.setLayoutManager(new GridLayoutManager(context, 4));
        } else if (position == 7) {
            holder.items = conditionEntity.getCategory();
            holder.title.setText("分类");
            holder.inputLayout.setVisibility(View.GONE);
            if(!valueAdapters.containsKey(position)) {
                ConditionValueAdapter valueAdapter=new ConditionValueAdapter(conditionEntity.getCategory(), context, 3, condition);
                valueAdapters.put(position,valueAdapter);
            }
            holder.valueList.setLayoutManager(new GridLayoutManager(context, 4));
        } else if (position == 9) {
            holder.items = conditionEntity.getColor();
            holder.title.setText("色调");
            holder.inputLayout.setVisibility(View.GONE);
            if(!valueAdapters.containsKey(position)) {
                ConditionValueAdapter valueAdapter=new ConditionValueAdapter(conditionEntity.getColor(), context, 4, condition);
                valueAdapters.put(position,valueAdapter);
            }
            holder.valueList.setLayoutManager(new GridLayoutManager(context, 4));
        } else if (position == 5) {
            holder.items = conditionEntity.getStyle();
            holder.title.setText("风格");
            holder.inputLayout.setVisibility(View.GONE);
            if(!valueAdapters.containsKey(position)) {
                ConditionValueAdapter valueAdapter=new ConditionValueAdapter(conditionEntity.getStyle(), context, 5, condition);
                valueAdapters.put(position,valueAdapter);
            }
            holder.valueList.setLayoutManager(new GridLayoutManager(context, 4));
        } else if (position == 6) {
            holder.items = conditionEntity.getShape();
            holder.title.setText("画幅形状");
            holder.inputLayout.setVisibility(View.GONE);
            if(!valueAdapters.containsKey(position)) {
                ConditionValueAdapter valueAdapter=new ConditionValueAdapter(conditionEntity.getShape(), context, 6, condition);
                valueAdapters.put(position,valueAdapter);
            }
            holder.valueList.setLayoutManager(new GridLayoutManager(context, 4));
        } else if (position == 8) {
            holder.items = conditionEntity.getTheme();
            holder.title.setText("题材");
            holder.inputLayout.setVisibility(View.GONE);
            if(!valueAdapters.containsKey(position)) {
                ConditionValueAdapter valueAdapter=new ConditionValueAdapter(conditionEntity.getTheme(), context, 8, condition);
                valueAdapters.put(position,valueAdapter);
            }
            holder.valueList.setLayoutManager(new GridLayoutManager(context, 4));
        } else {
            // Positions outside 0 to 9 bind nothing; getItemCount never reports more than ten
            // rows.
            return;
        }
        // Every branch that reaches this line has put an adapter in the map for this position, so
        // the lookup is not null.
        ConditionValueAdapter valueAdapter =valueAdapters.get(position);
        ArtLog.logError(valueAdapter.toString()+" 地址是   "+position);
        holder.valueList.setAdapter(valueAdapter);
        holder.valueList.setItemAnimator(new DefaultItemAnimator());
        // Text is restored only when the holder is not already the live one for this row, so a
        // plain rebind does not rewrite the input with its own content, and a holder arriving from
        // another row gets this row's text.
        if (position < 3 && holders.get(position) != holder) {
            holder.minInput.setText(rangeText(position, false));
            holder.maxInput.setText(rangeText(position, true));
        }
        // Every bound row is registered, though only rows 0 to 2 are read back by rangeText and
        // onViewRecycled.
        holders.put(position, holder);
    }

    @Override
    public void onViewRecycled(ConditionViewHolder holder) {
        // Before the holder returns to the pool, a range row it showed saves its min/max text and
        // leaves holders, so rangeText reads the saved copy instead of a holder that may soon show
        // another row.
        for (int position = 0; position < 3; position++) {
            if (holders.get(position) == holder) {
                rangeTexts.put(position, new String[]{holder.minInput.getText().toString(), holder.maxInput.getText().toString()});
                holders.remove(position);
            }
        }
    }

    @Override
    public ConditionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConditionViewHolder holder = new ConditionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_condition_first, parent, false));
        return holder;
    }

    @Override
    public int getItemCount() {

        // Ten fixed rows once condition data exists and none before, which also keeps
        // onBindViewHolder from reading a null entity.
        return conditionEntity != null ? 10 : 0;
    }


    /**
     * Views of one condition row; inputLayout is made visible for rows 0 to 2 and gone for the
     * others on every bind, since holders are shared across rows.
     */
    static class ConditionViewHolder extends RecyclerView.ViewHolder {
        EditText minInput, maxInput;
        TextView title;
        RecyclerView valueList;
        LinearLayout inputLayout;
        List<NetSearchConditionEntity.ConditionBean> items;

        public ConditionViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.mConditionName);
            valueList = itemView.findViewById(R.id.mRecycleView);
            minInput = itemView.findViewById(R.id.mMinValue);
            maxInput = itemView.findViewById(R.id.mMaxValue);
            inputLayout = itemView.findViewById(R.id.mLL_input);
        }
    }

    /**
     * Chip grid for one condition row; selectedIndex of -1 means nothing chosen, and a tap records
     * the chip's id in the shared condition under the field chosen by type.
     */
    private static class ConditionValueAdapter extends RecyclerView.Adapter<ConditionValueAdapter.ValueViewHolder> {
        List<NetSearchConditionEntity.ConditionBean> items;
        Context context;
        int type;
        int selectedIndex = -1;
        WorkSearchCondition condition;

        public ConditionValueAdapter(List<NetSearchConditionEntity.ConditionBean> items, Context context, int type, WorkSearchCondition condition) {
            this.items = items;
            this.context = context;
            this.type = type;
            this.condition = condition;
        }

        @Override
        public void onBindViewHolder(ValueViewHolder holder, int position) {
            holder.text.setText(items.get(position).getTxt());
            // Hidden first because chip holders are reused; it is shown again below only for a
            // selected colour chip.
            holder.selectedMark.setVisibility(View.GONE);


            if (selectedIndex == position) {
                holder.text.setTextColor(Color.WHITE);
                holder.text.setBackgroundResource(R.drawable.bg_black_small_circle);
            } else {
                holder.text.setTextColor(context.getResources().getColor(R.color.app_text_gray_1));
                holder.text.setBackgroundResource(R.drawable.second_condition_back);
            }

            // 颜色值条目直接以该颜色作为背景
            if (items.get(position).getTxt().startsWith("#")) {
                holder.text.setText("");
                // The chip text is cleared so only the swatch shows, and this solid colour
                // replaces the background set above; Color.parseColor accepts forms such as
                // #RRGGBB and throws IllegalArgumentException on text it cannot parse.
                holder.text.setBackgroundColor(Color.parseColor(items.get(position).getTxt()));
                if (selectedIndex == position) {
                    holder.selectedMark.setVisibility(View.VISIBLE);
                }
            }
            // The lambda keeps the bind-time position; notifyDataSetChanged after each selection
            // rebinds every chip, so the captured positions are refreshed.
            holder.text.setOnClickListener(v -> selectItem(position, v));

        }

        /**
         * One chip per row is highlighted: storing selectedIndex and rebinding all chips clears
         * the old highlight. Tapping the selected chip again keeps it selected, and a type code
         * with no branch only moves the highlight.
         */
        private void selectItem(int position, View v) {
            selectedIndex = position;
            if (type == 0) {
                condition.setPrice(items.get(position).getId());
            } else if (type == 1) {
                condition.setSize_w(items.get(position).getId());
            } else if (type == 2) {
                condition.setSize_h(items.get(position).getId());
            } else if (type == 3) {
                condition.setCategory(items.get(position).getId());
            } else if (type == 4) {
                condition.setColor(items.get(position).getId());
            } else if (type == 5) {
                condition.setStyle(items.get(position).getId());
            } else if (type == 6) {
                condition.setShape(items.get(position).getId());
            } else if (type == 7) {
                condition.setScene(items.get(position).getId());
            } else if (type == 8) {
                condition.setTheme(items.get(position).getId());
            } else if (type == 9) {
                condition.setFurnish(items.get(position).getId());
            }
            notifyDataSetChanged();
        }

        @Override
        public ValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ValueViewHolder holder = new ValueViewHolder(LayoutInflater.from(context).inflate(R.layout.item_second_condition, null));
            return holder;
        }

        @Override
        public int getItemCount() {
            // A row whose entity list is null shows no chips.
            if (items == null) {
                return 0;
            } else {
                return items.size();
            }

        }


        static class ValueViewHolder extends RecyclerView.ViewHolder {
            TextView text;
            ImageView selectedMark;

            private ValueViewHolder(View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.mTv);
                selectedMark = itemView.findViewById(R.id.mIVSelect);
            }
        }
    }
}
