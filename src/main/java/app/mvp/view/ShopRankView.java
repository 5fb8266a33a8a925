package app.mvp.view;

import com.calmefen.www.app.mvp.entity.ShopRankEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Shop ranks arrive as one list without a type string.
 */
public interface ShopRankView extends BaseView{

        void showShopRanks(List<ShopRankEntity> shopRanks);
}
