/*
 * Lists search words and passes a tapped word to the listener given at construction; the adapter
 * takes no action itself.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmefen.www.app.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String> {

    SearchHistoryListener listener;

    public SearchHistoryAdapter(List<String> list, SearchHistoryListener listener) {
        super(R.layout.item_search_history, list);
        this.listener = listener;
    }

    private void onWordClick(String i, View view) {
        listener.onWordSelected(i);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String i) {

        helper.setText(R.id.tv_search_word, i);

        // The whole row is the tap target. The listener must be non-null, or a tap throws.
        helper.setOnClickListener(R.id.ll_all, view -> onWordClick(i, view));
    }

    public interface SearchHistoryListener {
        void onWordSelected(String word);
    }
}
