package app.mvp.view;

import com.calmefen.www.app.mvp.entity.PublishCustomDetailEntity;
import com.calmefen.www.app.mvp.entity.PublishCustomEntity;

import mvp.BaseView;

/**
 * Summary and detail arrive as two different entity types through separate callbacks.
 */
public interface PublishCustomView extends BaseView{

        void showPublishCustom(PublishCustomEntity publishCustomMap);

        void showPublishCustomDetail(PublishCustomDetailEntity publishCustomDetailMap);
}
