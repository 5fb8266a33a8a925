/*
 * Shows a search result screen that previews up to three matching users and three matching works
 * from a SearchEntity. It links to the full user and work lists and has a search box that reruns
 * the search. newIntent packs the entity and keyword as extras, and onCreate reads them, fills the
 * search box, attaches the editor listener and renders once. Later results come back through
 * showSearch, which stores a non-null result and renders again. Each time, refreshResults rebuilds
 * the users and photos preview lists from searchEntity and switches the lists and placeholder
 * between shown and hidden.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MoreUserListAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SearchEntity;
import com.calmefen.www.app.mvp.entity.SearchEntity.PhotosModel;
import com.calmefen.www.app.mvp.entity.SearchEntity.UsersModel;
import com.calmefen.www.app.mvp.presenter.SearchResultPresenter;
import com.calmefen.www.app.widget.ListViewInScroller;

import app.component.ActivityInjector;
import app.mvp.view.SearchView;
import app.util.JumpUtil;
import app.util.ToastUtils;

import java.util.ArrayList;

public class SearchResultActivity extends BaseMVPActivity<SearchResultPresenter> implements SearchView {

    @BindView(R.id.more_user)
    TextView more_user;
    @BindView(R.id.more_work)
    TextView more_work;
    /**
     * Keyword passed under "ex_work"; onCreate puts it into the search box.
     */
    private String workKeyword;
    @BindView(R.id.search_words)
    EditText mWords;
    @BindView(R.id.user_list)
    ListViewInScroller user_list;
    @BindView(R.id.work_list)
    RecyclerView work_list;
    @BindView(R.id.re_bg)
    RelativeLayout re_bg;

    /**
     * Result currently shown; showSearch replaces it only with a non-null result, so a null result
     * re-renders the previous one.
     */
    private SearchEntity searchEntity;

    MoreUserListAdapter userAdapter;

    /**
     * The keys "ex_datas" and "ex_work" must match those read in onCreate, which reads the entity
     * back with getSerializableExtra.
     */
    public static Intent newIntent(Context context, SearchEntity searchEntity, String workkeyword) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("ex_datas", searchEntity);
        intent.putExtra("ex_work", workkeyword);
        return intent;
    }

    private void setupSearchInput() {
        mWords.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter press sends a down and an up event. Only the down event, or an
                // IME action whose event is null, reaches the search, so one press runs one
                // search. The up event is still consumed.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                // Whitespace-only input shows a prompt toast instead of searching. The trimmed
                // text is sent, with the other three search arguments empty.
                if ("".equals(mWords.getText().toString().trim())) {
                    ToastUtils.showClearToast(getApplicationContext(), "请输入要搜索的内容");
                } else {
                    presenter.search(mWords.getText().toString().trim(), "", "", "");
                }


                // Returning true consumes the editor action, so no Enter key is sent for it
                // afterwards.
                return true;
            }
        });


    }

    /**
     * Preview copies of the leading entries of searchEntity, cleared and refilled on every
     * refreshResults. Row clicks index into users.
     */
    ArrayList<UsersModel> users = new ArrayList<>();
    ArrayList<PhotosModel> photos = new ArrayList<>();

    private void refreshResults() {
        if (users.size() != 0 && users != null) {
            users.clear();
        }
        if (photos.size() != 0 && photos != null) {
            photos.clear();
        }
        // Only the first three users and works are shown as a preview
        if (searchEntity != null && searchEntity.getUsers() != null && searchEntity.getUsers().size() != 0) {
            // re_bg is hidden as soon as either section has results, and nothing here shows it
            // again.
            re_bg.setVisibility(View.GONE);
            user_list.setVisibility(View.VISIBLE);
            // With 5 users, indices 0 to 2 are copied; with 2 users, indices 0 and 1.
            if (searchEntity.getUsers().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    users.add(searchEntity.getUsers().get(i));
                }
            } else {
                for (int i = 0; i < searchEntity.getUsers().size(); i++) {
                    users.add(searchEntity.getUsers().get(i));
                }
            }
            if (userAdapter != null) {
                userAdapter.notifyDataSetChanged();
            }

        } else {
            // When there are no users, this branch overwrites the more_user label with a
            // no-results text and hides the list.
            more_user.setText("查无结果");
            user_list.setVisibility(View.GONE);

        }

        if (searchEntity == null || searchEntity.getPhotos() == null || searchEntity.getPhotos().size() == 0) {
            more_work.setText("查无结果");
            work_list.setVisibility(View.GONE);
        } else {
            re_bg.setVisibility(View.GONE);
            work_list.setVisibility(View.VISIBLE);
            // A new two-column grid manager is set each time works are present.
            work_list.setLayoutManager(new GridLayoutManager(this, 2));
            if (searchEntity.getPhotos().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    photos.add(searchEntity.getPhotos().get(i));
                }
            } else {
                for (int i = 0; i < searchEntity.getPhotos().size(); i++) {
                    photos.add(searchEntity.getPhotos().get(i));
                }
            }

        }


        // The listener is reattached on every refresh. A click at position opens the screen
        // JumpUtil builds from users.get(position)'s uid and type, so position must index into the
        // users preview list.
        user_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(JumpUtil.createJumpIntent(getApplicationContext(),
                        users.get(position).getUid(),users.get(position).getType()));
            }
        });
    }

    @Override
    public void showSearch(SearchEntity result) {
        if (result != null) {
            searchEntity = result;
        }
        refreshResults();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectSearchResultActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchresult;
    }

    @OnClick({R.id.tv_right, R.id.more_user, R.id.more_work})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                finish();
                break;
            case R.id.more_user:
                // Both "more" links pass the current trimmed text of the search box, so edits made
                // after the first search carry over.
                startActivity(MoreUserActivity.createIntent(getApplicationContext(), mWords.getText().toString().trim()));
                break;
            case R.id.more_work:
                startActivity(MoreWorkActivity.createIntent(getApplicationContext(), mWords.getText().toString().trim()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing entity extra leaves searchEntity null, so the first refreshResults shows the
        // no-results state for both sections.
        if ((SearchEntity) getIntent().getSerializableExtra("ex_datas") != null)
            searchEntity = (SearchEntity) getIntent().getSerializableExtra("ex_datas");
        workKeyword = getIntent().getStringExtra("ex_work");
        mWords.setText(workKeyword);
        // The listener is attached and one render is done from the intent data before any
        // presenter result arrives.
        setupSearchInput();
        refreshResults();
    }
}
