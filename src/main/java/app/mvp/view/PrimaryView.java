package app.mvp.view;

import com.calmefen.www.app.mvp.entity.PrimaryEntity;

import mvp.BaseView;

/**
 * nodePosition arrives as a String, not an int, beside the entity.
 */
public interface PrimaryView extends BaseView{

        void showPrimary(PrimaryEntity primaryMap, String  nodePosition);
}
