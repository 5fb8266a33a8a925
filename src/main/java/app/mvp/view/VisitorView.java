package app.mvp.view;

import com.calmefen.www.app.mvp.entity.VisitorEntity;

import java.util.List;

import mvp.BaseView;

/**
 * No hideLoading here, unlike most paged list views in this package.
 */
public interface VisitorView extends BaseView{

        void showVisitors(List<VisitorEntity> visitors,String type);

        void showMoreVisitors(List<VisitorEntity> visitors,String type);

        void onLoadComplete();
}
