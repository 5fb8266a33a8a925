package app.mvp.view;

import com.calmefen.www.app.mvp.entity.MountEntity;

import mvp.BaseView;

/**
 * One mount entity per call; no list or empty callback here.
 */
public interface MountView extends BaseView{

        void showMount(MountEntity mountMap);
}
