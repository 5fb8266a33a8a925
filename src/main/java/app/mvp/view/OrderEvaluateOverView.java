package app.mvp.view;

import com.calmefen.www.app.mvp.entity.OrderEvaluateOverMessageEntity;

import mvp.BaseView;

/**
 * Receives one message entity; nothing here signals failure or emptiness.
 */
public interface OrderEvaluateOverView extends BaseView{

        void showEvaluateOver(OrderEvaluateOverMessageEntity orderEvaluateOverMessageMap);
}
