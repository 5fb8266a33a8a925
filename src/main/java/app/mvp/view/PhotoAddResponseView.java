package app.mvp.view;

import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;

/**
 * Extends EnjoyView, so implementers must also provide all of EnjoyView's callbacks.
 */
public interface PhotoAddResponseView extends EnjoyView{

        void showPhotoAddResponse(PhotoAddResponseEntity response);
}
