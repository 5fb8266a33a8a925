package app.mvp.view;

import com.calmefen.www.app.mvp.entity.ImageTextEntity;

import mvp.BaseView;

/**
 * A single ImageTextEntity arrives, the same type ImageTextView receives as lists.
 */
public interface ImageTextDetailView extends BaseView{

        void showImageText(ImageTextEntity imageTextDeatails);
}
