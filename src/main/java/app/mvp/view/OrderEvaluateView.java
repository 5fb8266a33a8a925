package app.mvp.view;

import com.calmefen.www.app.mvp.entity.OrderEvalusteEntity;

import mvp.BaseView;

/**
 * One evaluation entity per call; no empty or error callback is declared.
 */
public interface OrderEvaluateView extends BaseView{

        void showOrderEvaluate(OrderEvalusteEntity orderEvalusteMap);
}
