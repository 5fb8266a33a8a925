package app.mvp.view;

import com.calmefen.www.app.mvp.entity.LiveEntity;

import mvp.BaseView;

/**
 * The live page: live courses and trailers, loaded in one response.
 */
public interface LiveView extends BaseView {

    void onLiveLoaded(LiveEntity live);

    void onLiveLoadFailed();
}
