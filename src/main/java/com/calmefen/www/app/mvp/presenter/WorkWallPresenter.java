/*
 * Serves a WorkWallBgView with two requests. The first fetches the wall background list from
 * UcenterApi and shows it together with the user info in the reply. The second is a filtered,
 * paged search of background modules from ToolsApi. The first request sets its schedulers
 * directly, while the second goes through IoMainTransformer. In the search, null entries are
 * dropped, then flag "0" sends the modules to showBgModulesWithUser and any other flag sends them
 * to showMoreBgModules. Both subscriptions are held in the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.BgMoudleEntity;
import com.calmefen.www.app.mvp.entity.UserInfo;
import com.calmefen.www.app.mvp.entity.WorkSearchCondition;
import com.calmefen.www.app.mvp.entity.WorkWallBgEntity;
import app.mvp.view.WorkWallBgView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.ToolsApi;
import api.UcenterApi;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class WorkWallPresenter extends BasePresenter<WorkWallBgView>{

    /**
     * The activity argument is not kept; the view is reached through the inherited field.
     */
    public  WorkWallPresenter(BaseMVPActivity activity){
        super();
    }

    /**
     * Work runs on the RxJava io scheduler and the callbacks run on the Android main thread, set
     * here with subscribeOn and observeOn. The list reaches the view only from onUserInfo, because
     * onSuccess is empty.
     */
    public void loadWorkWall(){
        disposables.add(RetrofitClient.create(UcenterApi.class).listWallBackgrounds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<List<WorkWallBgEntity>>() {
                    @Override
                    public void onSuccess(List<WorkWallBgEntity> workEntities) {}

                    @Override
                    public void onUserInfo(List<WorkWallBgEntity> workEntities, UserInfo userInfo) {
                        // The backgrounds and the user info reach the view together in one call.
                        view.showWorkWallBgs(workEntities,userInfo);
                    }
                })
        );
    }

    /**
     * workSearchCondition must not be null, since every filter value comes from its getters. flag
     * must not be null either, because onLastIndex calls flag.equals. lastIndex is only sent as
     * the request cursor.
     */
    public void searchBgModules(final WorkSearchCondition workSearchCondition, final String flag, final String lastIndex){
        // The first getBgs argument is always null. The next seventeen come from the condition's
        // getters in this fixed order, followed by flag and lastIndex, so any change to the
        // parameter order of ToolsApi.getBgs has to be matched here.
        disposables.add(RetrofitClient.create(ToolsApi.class).getBgs(
                null,
                workSearchCondition.getStyle(),
                workSearchCondition.getFurnish(),
                workSearchCondition.getPrice(),
                workSearchCondition.getPriceMin(),
                workSearchCondition.getPriceMax(),
                workSearchCondition.getSize_w(),
                workSearchCondition.getSizeWMin(),
                workSearchCondition.getSizeWMax(),
                workSearchCondition.getSize_h(),
                workSearchCondition.getSizeHMin(),
                workSearchCondition.getSizeHMax(),
                workSearchCondition.getColor(),
                workSearchCondition.getShape(),
                workSearchCondition.getScene(),
                workSearchCondition.getWidth(),
                workSearchCondition.getHeight(),
                workSearchCondition.getIsTransparent(),
                flag,
                lastIndex
        )
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<BgMoudleEntity>>() {
                    @Override
                    protected void onFinished() {
                        // This method never shows loading; it is only dismissed on finish.
                        view.dismissLoading();
                    }

                    // The page reaches the view once, with its cursor, from onLastIndex, which
                    // runs after this for the same reply, signed in or not.
                    @Override
                    public void onSuccess(List<BgMoudleEntity> bgMoudles) {}

                    // Runs after onLastIndex when the reply carries the user's info.
                    @Override
                    public void onUserInfo(List<BgMoudleEntity> bgMoudles, UserInfo userInfo) {
                        // Base handling runs before the user info is shown.
                        super.onUserInfo(bgMoudles, userInfo);
                        view.showWorkWallUser(userInfo);
                    }

                    // This parameter hides the method's lastIndex, so inside this callback it
                    // holds the reply's new cursor, and that is the value passed to the view.
                    @Override
                    public void onLastIndex(List<BgMoudleEntity> bgMoudles, String lastIndex) {
                        // Null entries are dropped: [a, null, b] shows two modules.
                        List<BgMoudleEntity> searchedBgs = new ArrayList<BgMoudleEntity>();

                        // The list itself must not be null; only its elements are checked.
                        for(BgMoudleEntity bg : bgMoudles){
                            if(bg != null){
                                searchedBgs.add(bg);
                            }
                        }

                        // The choice depends on flag, not on the cursor: flag "0" with cursor "30"
                        // still goes to showBgModulesWithUser.
                        if(flag.equals("0")) {
                            // The user argument is always null from this path; user info reaches
                            // the view only through showWorkWallUser.
                            view.showBgModulesWithUser(searchedBgs, lastIndex, null);
                        }else{
                            view.showMoreBgModules(searchedBgs, lastIndex, null);
                        }
                    }
                })
        );
    }

}
