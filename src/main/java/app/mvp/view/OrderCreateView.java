package app.mvp.view;

import com.calmefen.www.app.mvp.entity.AddressEntity;
import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.mvp.entity.WorkEntity;

import mvp.BaseView;

/**
 * Ordering a work or an album: what is bought, the delivery address, and the created order.
 */
public interface OrderCreateView extends BaseView {

    void showWork(WorkEntity work);

    void showAlbum(AlbumType1DetailEntity album);

    void onAddressSelected(AddressEntity address);

    void onOrderCreated(OrderEntity order);
}
