package app.mvp.view;

import com.calmefen.www.app.mvp.entity.ConstactEntity;

import java.util.List;

import mvp.BaseView;

/**
 * The phone-book contacts, each marked with whether they already use the app.
 */
public interface ContactView extends BaseView {

    void showContacts(List<ConstactEntity> contacts);
}
