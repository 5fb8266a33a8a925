package app.mvp.view;

import com.calmefen.www.app.mvp.entity.Good;

import java.util.List;

import mvp.BaseView;

/**
 * Empty results have their own callback, separate from showGoods.
 */
public interface GoodsView extends BaseView{

        void onGoodsEmpty();

        void showGoods(List<Good> goods,String type);

        void showMoreGoods(List<Good> goods,String type);

        void hideLoading();
}
