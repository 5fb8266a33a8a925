package app.mvp.view;

import com.calmefen.www.app.mvp.entity.MyVgoodsLogsEntity;

import java.util.List;

import mvp.BaseView;

/**
 * The second String argument is named tipsText here rather than type.
 */
public interface MyVgoodsLogsView extends BaseView{

        void showVgoodsLogs(List<MyVgoodsLogsEntity> vgoodsLogs,String tipsText);

        void showMoreVgoodsLogs(List<MyVgoodsLogsEntity> vgoodsLogs,String tipsText);

        void hideLoading();
}
