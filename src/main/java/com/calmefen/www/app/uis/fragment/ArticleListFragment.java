/*
 * Pull-to-refresh list of image-text articles backed by ImageTextPresenter3. onCreateView builds
 * the view once, and loadArticles passes a cursor with feedType to the presenter, starting at "0".
 * The presenter answers through showMoreImageTexts, which replaces articles, or through
 * showImageTexts, which appends a non-empty page and advances the cursor. Item clicks open
 * ImageTextShowActivity for the article at the clicked position.
 */
package com.calmefen.www.app.uis.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ArticleListAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.ImageTextEntity;
import com.calmefen.www.app.mvp.presenter.ImageTextPresenter3;
import com.calmefen.www.app.uis.activity.ImageTextShowActivity;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import app.component.FragmentComponent;
import app.mvp.view.ImageTextView;

public class ArticleListFragment extends BaseMVPFragment<ImageTextPresenter3>
  implements ImageTextView, PullToRefreshBase.OnRefreshListener2<RecyclerView>, ArticleListAdapter.ItemClickListener {
  PullToRefreshRecycleView refreshView;
  LinearLayout container;
  RecyclerView recyclerView;

  private List<ImageTextEntity> articles;
  private ArticleListAdapter adapter;

  /**
   * Sent unchanged with every load request.
   */
  private String feedType = "7";
  /**
   * Next-page cursor; replaced on each replacing response and on each non-empty appended page.
   */
  private String cursor = "0";

  /**
   * The refresh view is added to container in code, so container must be assigned first. This
   * fragment is both the refresh listener and the item click listener.
   */
  private void initRecyclerView() {
    refreshView = new PullToRefreshRecycleView(getContext());
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.MATCH_PARENT);
    container.addView(refreshView, params);
    refreshView.setMode(PullToRefreshBase.Mode.BOTH);
    refreshView.setOnRefreshListener(this);
    recyclerView = refreshView.getRefreshableView();
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new ArticleListAdapter(getActivity(), this);
    recyclerView.setAdapter(adapter);
    RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
    recyclerView.setItemAnimator(animator);
  }

  private void loadArticles(String cursor) {
    presenter.loadImageText(cursor, feedType);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    // The view is reused across recreations and detached from its previous parent first, because a
    // view cannot be added to two parents.
    if (rootView != null) {
      ViewGroup parent = (ViewGroup) rootView.getParent();
      if (parent != null) {
        parent.removeView(rootView);
      }
    } else {
      rootView = inflater.inflate(R.layout.fragment_with_pullto_recycle, null);
      // Assigned before initRecyclerView, which adds the refresh view into it.
      this.container = rootView.findViewById(R.id.article_group);
      ButterKnife.bind(this, rootView);
      initRecyclerView();
      loadArticles("0");
    }
    return rootView;
  }

  @Override
  public void showImageTexts(List<ImageTextEntity> entities, String cursor) {
    if (refreshView != null && refreshView.isRefreshing()) {
      refreshView.onRefreshComplete();
    }
    if (entities != null && entities.size() > 0) {
      // Appends after the existing items and announces only the new range; with 8 held and 4
      // received, positions 8 to 11 are inserted. Expects articles to have been set by
      // showMoreImageTexts. An empty page changes nothing, including the cursor.
      int startIndex = articles.size();
      this.cursor = cursor;
      articles.addAll(entities);
      adapter.setItems(articles);
      adapter.notifyItemRangeInserted(startIndex, entities.size());
      recyclerView.scrollBy(0, 1);
    }
  }

  @Override
  public void showMoreImageTexts(List<ImageTextEntity> entities, String cursor) {
    if (refreshView != null && refreshView.isRefreshing()) {
      refreshView.onRefreshComplete();
    }
    // Replaces the list outright, so the adapter shows exactly the received entities.
    this.cursor = cursor;
    this.articles = entities;
    adapter.setItems(articles);
  }

  @Override
  protected void inject(FragmentComponent component) {
    // Registers this fragment with FragmentComponent for member injection.
    component.injectArticleListFragment(this);
  }

  @Override
  public void onItemClick(int position) {
    // position indexes articles directly, so it must match the adapter's order.
    Intent intent = ImageTextShowActivity.createIntent(getActivity(), articles.get(position).getId());
    startActivity(intent);
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
    // Continues from the saved cursor; onPullDownToRefresh restarts at "0".
    loadArticles(cursor);
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
    loadArticles("0");
  }

  @Override
  public void hideProgress() {
    // Also stops a running pull animation, so the spinner does not stay up after a load ends.
    super.hideProgress();
    if (refreshView != null && refreshView.isRefreshing()) {
      refreshView.onRefreshComplete();
    }
  }
}
