package app.mvp.view;

import com.calmefen.www.app.mvp.entity.Good;

import java.util.List;

import mvp.BaseView;

/**
 * Same list trio as GoodsView, but without its separate empty callback.
 */
public interface GoodListView extends BaseView{


        void showGoodList(List<Good> goodList,String type);

        void showMoreGoodList(List<Good> goodList,String type);

        void hideLoading();
}
