package app.mvp.view;

import com.calmefen.www.app.mvp.entity.AddressEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Selection and deletion are reported by int position, not by entity.
 */
public interface AddressListView extends BaseView{

        void showAddresses(List<AddressEntity> addresses);

        void onSelectAddress(int position);

        void onDeleteAddress(int position);
}
