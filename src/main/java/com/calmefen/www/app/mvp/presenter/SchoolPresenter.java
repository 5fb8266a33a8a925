/*
 * Drives a SchoolView with four SchoolApi requests: category columns, a column detail that reuses
 * the same categories call, the school index, and a paged video list. Every method calls
 * showLoading before subscribing, and every observer dismisses loading from onFinished.
 * loadColumns and loadSchoolIndex also show loading again from onStart. Each subscription is held
 * in the inherited disposables. For the list, the cursor the caller sends decides which view
 * methods receive the page.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.SchoolColumnEntity;
import com.calmefen.www.app.mvp.entity.SchoolIndexEntity;
import com.calmefen.www.app.mvp.entity.FrameSetAltEntity;
import app.mvp.view.SchoolView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.SchoolApi;

import java.util.List;

public class SchoolPresenter extends BasePresenter<SchoolView>{

    /**
     * The activity argument is not kept; the presenter talks to its screen through the inherited
     * view field.
     */
    public  SchoolPresenter(BaseMVPActivity activity){
        super();
     }


    public void loadColumns() {
        // Loading is shown here, before the request is built, and again from onStart below.
        view.showLoading();

        disposables.add(RetrofitClient.create(SchoolApi.class).getSchoolCategories()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<SchoolColumnEntity>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFinished() {
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(SchoolColumnEntity schoolColumnEntity) {
                    }
                })
        );
    }

    /**
     * Calls the same getSchoolCategories endpoint as loadColumns; here the result reaches the view
     * through showSchoolColumn.
     */
    public void loadColumnDetail(){
        view.showLoading();

        disposables.add(RetrofitClient.create(SchoolApi.class).getSchoolCategories()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<SchoolColumnEntity>() {
                    @Override
                    protected void onFinished() {
                        // Loading is dismissed before the base finish handling runs, which is the
                        // reverse of the order in loadSchoolList.
                        view.dismissLoading();
                        super.onFinished();
                    }

                    @Override
                    public void onSuccess(SchoolColumnEntity schoolColumnEntity) {

                        // Loading is dismissed before the columns are shown, and onFinished
                        // dismisses it again.
                        view.dismissLoading();
                        view.showSchoolColumn(schoolColumnEntity);
                    }
                })
        );
    }

    /**
     * Only the success path reaches showSchoolIndex. The other overridden hooks only show or dismiss
     * loading.
     */
    public void loadSchoolIndex(){
        // Shown as soon as the method is called; onStart below shows it again.
        view.showLoading();
        disposables.add(RetrofitClient.create(SchoolApi.class).getSchoolIndex()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<SchoolIndexEntity>() {

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFinished() {
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(SchoolIndexEntity schoolIndexEntity) {

                        view.showSchoolIndex(schoolIndexEntity);
                    }
                })
        );
    }

    /**
     * The test below is written "0".equals(lastIndex), so a null cursor does not throw and is
     * handled like any later page. lastIndex is also sent unchanged to listSchoolVideos.
     */
    public void loadSchoolList(String categoryId, final String lastIndex){

        view.showLoading();
        disposables.add(RetrofitClient.create(SchoolApi.class)
                .listSchoolVideos(
                        categoryId,lastIndex
                )
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<FrameSetAltEntity>>() {
                    @Override
                    protected void onFinished() {
                        // Base finish handling runs first, then loading is dismissed.
                        super.onFinished();
                        view.dismissLoading();
                    }

                    // Lists reach the view only through onLastIndex, which runs after this for
                    // the same reply.
                    @Override
                    public void onSuccess(List<FrameSetAltEntity> schoolList) {
                        view.hideLoading();
                        view.dismissLoading();
                    }

                    @Override
                    public void onLastIndex(List<FrameSetAltEntity> groups, String newIndex) {
                        // Loading is dismissed before the page reaches the view.
                        view.dismissLoading();
                        // The first page builds the list (showGroupResult) and replaces it
                        // (showMoreGroups); a later page is appended (showGroups).
                        if("0".equals(lastIndex)){
                            view.showGroupResult(groups,newIndex);
                            view.showMoreGroups(groups,newIndex);
                        }else{
                            // Any cursor other than "0", including null, ends up here with the
                            // reply's newIndex.
                            view.showGroups(groups,newIndex);
                        }
                    }


                })
        );
    }

}
