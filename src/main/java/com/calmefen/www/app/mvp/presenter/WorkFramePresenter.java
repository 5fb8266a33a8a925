/*
 * Loads work frames for a category from a local WorkFrameStore off the main thread and shows them
 * in a WorkFrameView. When no frames come back, it substitutes two default frames. The presenter
 * keeps the activity as a Context from construction until detach, and loadWorkFrames uses it to
 * create the store, so it belongs between those two points. The Rx chain queries the store on the
 * io scheduler, turns any error into an empty list, and delivers the result on the main thread.
 */
package com.calmefen.www.app.mvp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.WorkFrameEntity;
import app.mvp.view.WorkFrameView;
import store.WorkFrameStore;
import io.reactivex.rxjava3.functions.Consumer;
import app.util.ArtLog;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * The class Work frame presenter.
 */
public class WorkFramePresenter extends BasePresenter<WorkFrameView> {

    /**
     * Set from the activity in the constructor and cleared in detach; loadWorkFrames passes it to
     * the WorkFrameStore it creates.
     */
    private Context context;

    /**
     * Instantiates a new Work frame presenter.
     *
     * @param activity the activity
     */
    public WorkFramePresenter(BaseMVPActivity activity) {
        context = activity;
    }

    @Override
    public void detach() {
        // Cleared before super.detach, so after detach the presenter no longer refers to the
        // activity.
        context = null;
        super.detach();
    }

    /**
     * Load work frames.
     *
     * @param category_id the category id
     */
    public void loadWorkFrames(final String category_id) {
        // The store is created on the calling thread. Only fetchFrames runs on Schedulers.io(),
        // inside map.
        WorkFrameStore workFrameStore = new WorkFrameStore(context);

        // Observable.just emits the store once, and subscribeOn(io) makes the map step, and so
        // fetchFrames, run on an io thread.
        disposables.add(Observable.just(workFrameStore)
                .subscribeOn(Schedulers.io())
                .map(workFrameStore1 -> queryFrames(category_id,workFrameStore1))
                .onErrorReturn(throwable -> new ArrayList<WorkFrameEntity>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WorkFrameEntity>>() {

                    @Override
                    public void accept(List<WorkFrameEntity> frames) throws Throwable {
                                // No frames came back: show an error and fall back to two default frames
                                if (frames.size() == 0) {
                                    // The toast uses the application instance, not context, so it
                                    // does not depend on the activity still being attached.
                                    Toast.makeText(ArtApplication.getInstance(), "网络异常，请重试~",Toast.LENGTH_LONG).show();
                                    WorkFrameEntity workFrame1 = new WorkFrameEntity();
                                    WorkFrameEntity workFrame2 = new WorkFrameEntity();
    
                                    // Category "1" gets defaults with ids "1" and "2"; any other
                                    // category, such as "4", gets ids "3" and "4".
                                    if(category_id.equals("1")){
                                        workFrame1.setId("1");
                                        workFrame2.setId("2");
                                    }else {
                                        workFrame1.setId("3");
                                        workFrame2.setId("4");
                                    }
                                    workFrame1.setWidth("20");
                                    workFrame2.setWidth("20");
    
    
                                    // After these adds, an empty result reaches the view as
                                    // exactly two frames, both of width "20".
                                    frames.add(workFrame1);
                                    frames.add(workFrame2);
                                }
                        // Logs the frame count, for example "2" after the fallback, through
                        // ArtLog.logError.
                        ArtLog.logError(frames.size()+"");
                                view.showWorkFrames(frames);
                    }
                }));
    }

    /**
     * Static, so the map lambda captures only category_id and no presenter. Declaring Throwable is
     * allowed because Rx's Function.apply may throw.
     */
    private static List<WorkFrameEntity> queryFrames(String category_id, WorkFrameStore workFrameStore) throws Throwable {
        return workFrameStore.fetchFrames(category_id);
    }
}
