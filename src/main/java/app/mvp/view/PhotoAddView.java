package app.mvp.view;

import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;

import mvp.BaseView;

/**
 * Same payload type as EnjoyView.onPhotoAdded, but the interfaces are unrelated.
 */
public interface PhotoAddView extends BaseView{

        void showPhotoAdded(PhotoAddResponseEntity photoAdd);
}
