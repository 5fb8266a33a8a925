/*
 * Loads a page of group chats and routes it to the view, choosing between the append and replace
 * display methods by the index argument.
 */
package com.calmefen.www.app.mvp.presenter;

import api.GroupApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.CchatEntity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.CchatView;

import java.util.List;

public class ChatPresenter extends BasePresenter<CchatView> {

    public ChatPresenter(BaseMVPFragment fragment) {

    }

    public void loadChats(String page, String index) {
        // index is sent first and page second, the reverse of this method's parameter order.
        disposables.add(RetrofitClient.create(GroupApi.class)
                .getGroupList(index, page)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<CchatEntity>>() {
                    @Override
                    protected void onFinished() {
                        view.stopRefresh();
                    }

                    @Override
                    public void onSuccess(List<CchatEntity> data) {
                        // Only hides loading; the list itself reaches the view through
                        // onLastIndex.
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<CchatEntity> data, String lastIndex) {
                        // index must be non-null; loadChats("1", "0") calls showMoreChats, and any
                        // other index calls showChats.
                        if (index.equals("0")) {
                            view.showMoreChats(data, lastIndex);
                        } else {
                            view.showChats(data, lastIndex);
                        }
                    }
                }));
    }
}
