package app.mvp.view;

import com.calmefen.www.app.mvp.entity.Good;

import java.util.List;

import mvp.BaseView;

/**
 * Both list callbacks carry Good lists with a type string, plus hideLoading.
 */
public interface FavoriteGoodView extends BaseView{

        void showFavoriteGoods(List<Good>likeGoods,String type);

        void showMoreFavoriteGoods(List<Good> goods,String type);

        void hideLoading();
}
