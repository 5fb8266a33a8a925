package app.mvp.view;

import com.calmefen.www.app.mvp.entity.PromotionInfoNewEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Promotions arrive without a type string; a deletion has its own callback.
 */
public interface PromotionView extends BaseView{

        void showPromotions(List<PromotionInfoNewEntity> promotionInfoNews);

        void onPromotionDeleted();
}
