package app.mvp.view;

import com.calmefen.www.app.mvp.entity.Good;

import java.util.List;

import mvp.BaseView;

/**
 * The goods a shop sells: the first page replaces the list, later pages append; a deleted good
 * leaves it, and after one is put on top the list reloads from the top.
 */
public interface ShopSellView extends BaseView {

    void onGoodsLoaded(List<Good> goods, String cursor);

    void onGoodsAppended(List<Good> goods, String cursor);

    void onItemRemoved(int position);

    void onLoadFailed();

    void scrollToTop();
}
