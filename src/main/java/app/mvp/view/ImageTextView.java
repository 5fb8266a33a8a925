package app.mvp.view;

import com.calmefen.www.app.mvp.entity.ImageTextEntity;

import java.util.List;

import mvp.BaseView;

/**
 * No loading or empty callback; only the two list callbacks exist.
 */
public interface ImageTextView extends BaseView{

        void showImageTexts(List<ImageTextEntity> imageTexts,String type);

        void showMoreImageTexts(List<ImageTextEntity> imageTexts,String type);
}
