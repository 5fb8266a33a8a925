/*
 * Runs a search screen with a keyword box, three hot-word labels and a grid of tags, and sends
 * keyword searches to the presenter. A keyword from the box or from a tapped hot word goes to
 * presenter.search. When the presenter answers through showSearchResult, the activity opens the
 * result screen with the entity and the current box text. Tapping a grid tag skips the presenter
 * and opens the work list for that tag's name.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.FirstLevelTagAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.entity.SearchEntity;
import com.calmefen.www.app.mvp.presenter.SearchPresenter;

import app.mvp.view.SearchResultView;
import app.component.ActivityInjector;
import app.util.ToastUtils;

public class SearchActivity extends BaseMVPActivity<SearchPresenter>
        implements SearchResultView, AdapterView.OnItemClickListener {

    @BindView(R.id.grid_view)
    GridView mGridView;
    /**
     * Supplies the grid's items; onItemClick reads them back by position and casts them to
     * TagsBeanX.
     */
    private FirstLevelTagAdapter adapter;
    private HomeTagsEntity.TagsBeanX selectedTag;
    @BindView(R.id.hot_text_1)
    TextView hot_text_1;
    @BindView(R.id.hot_text_2)
    TextView hot_text_2;
    @BindView(R.id.hot_text_3)
    TextView hot_text_3;

    @BindView(R.id.search_words)
    EditText mWords;

    public static Intent createIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    private void initView() {
        adapter = new FirstLevelTagAdapter(this);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(this);

        mWords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware key sends both down and up events, and an IME action arrives with a
                // null event; only those two get past here, so one Enter press searches once.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                // Whitespace-only input counts as empty and shows a toast instead of searching;
                // otherwise only the keyword is filled and the other three search arguments stay
                // empty strings.
                if(mWords.getText().toString().trim().equals("")){
                    ToastUtils.showClearToast(getApplicationContext(),"请输入要搜索的内容");
                }else{
                    presenter.search(mWords.getText().toString().trim(),"","","");
                }


                // Returning true consumes the action, so no Enter key is sent for it afterwards.
                return true;
            }
        });
    }

    @Override
    public void showSearchResult(SearchEntity entity) {

        // The keyword handed to the result screen is read from the box when the answer arrives,
        // not when the search was sent.
        startActivity(SearchResultActivity.newIntent(getApplicationContext(),entity,mWords.getText().toString().trim()));
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectSearchActivity(this);
    }

    @OnClick({R.id.tv_right,R.id.hot_text_1,R.id.hot_text_2,R.id.hot_text_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                finish();
                break;
            case R.id.hot_text_1:
                // Each hot-word case fills the box before searching, so that showSearchResult,
                // which reads the box, passes the hot word on to the result screen.
                mWords.setText(hot_text_1.getText().toString().trim());
                presenter.search(hot_text_1.getText().toString().trim(),"","","");
                break;
            case R.id.hot_text_2:
                mWords.setText(hot_text_2.getText().toString().trim());
                presenter.search(hot_text_2.getText().toString().trim(),"","","");
                break;
            case R.id.hot_text_3:
                mWords.setText(hot_text_3.getText().toString().trim());
                presenter.search(hot_text_3.getText().toString().trim(),"","","");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences the bound views, so it has to run after super.onCreate.
        initView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes every item the adapter returns is a TagsBeanX; any other type throws
        // ClassCastException here.
        selectedTag = (HomeTagsEntity.TagsBeanX) mGridView.getItemAtPosition(position);

        startActivity(WorkListActivity.createIntent(getApplicationContext(), selectedTag.getName(),null));


    }
}
