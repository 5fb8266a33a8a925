package app.mvp.view;

import com.calmefen.www.app.mvp.entity.AddressEntity;
import com.calmefen.www.app.mvp.entity.GoodDetailEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;

import mvp.BaseView;

/**
 * Order, good detail and address arrive through three separate callbacks, each one entity.
 */
public interface OrderView extends BaseView{

        void showOrder(OrderEntity orderMap);

        void showGoodDetail(GoodDetailEntity goodDetailMap);
        void showOrderAddress(AddressEntity addressMap);
}
