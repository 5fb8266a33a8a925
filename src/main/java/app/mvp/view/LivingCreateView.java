package app.mvp.view;

import com.calmefen.www.app.mvp.entity.EmptyEntity;
import com.calmefen.www.app.mvp.entity.PhotoInfoEntity;

import mvp.BaseView;

/**
 * Creating a live stream, and running it. Only the live screen starts and stops a stream, so those
 * two callbacks do nothing unless a screen overrides them.
 */
public interface LivingCreateView extends BaseView {

    void onSubmitSuccess(EmptyEntity result);

    void onPhotoInfoLoaded(PhotoInfoEntity info);

    default void onLivingStarted() {
    }

    default void onLivingStopped() {
    }
}
