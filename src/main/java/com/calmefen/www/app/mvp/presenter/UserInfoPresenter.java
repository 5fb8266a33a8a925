/*
 * Fetches the signed-in user's profile from UcenterApi.getMyInfo and uses the result in three
 * ways: it is saved to preferences on a background thread, set on ArtApplication and shown by
 * MyInfoView. A failed request instead writes the error message to a log file under the app's
 * external files path.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.MyInfoEntity;

import api.UcenterApi;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.util.FileUtil;
import app.util.PreferenceUtils;
import app.mvp.view.MyInfoView;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class UserInfoPresenter extends BasePresenter<MyInfoView> {
    public UserInfoPresenter(BaseMVPFragment f){
    }

    public void loadUserInfo(String uid){
        disposables.add(RetrofitClient.create(UcenterApi.class).getMyInfo()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<MyInfoEntity>() {
                    @Override
                    public void onSuccess(MyInfoEntity detail) {
                        // The preference write runs on its own thread so that serialization and
                        // disk IO stay off the callback thread. setUser and showMyInfo do not wait
                        // for that write to finish.
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                PreferenceUtils.putObject(ArtApplication.getInstance(),"user",detail);
                            }
                        }.start();
                        ArtApplication.getInstance().setUser(detail);
                        view.showMyInfo(detail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        String filepath = FileUtil.getExternalFilesPath("/"+"2artlog");
                        File f = new File(filepath);
                        // mkdir creates only the last directory level, so the parent path must
                        // already exist for the folder to be made.
                        if (!f.exists()){
                            f.mkdir();
                        }
                        File errorFile = new File(filepath+"/"+"errorlog1"+".txt");
                        // FileOutputStream opened without append truncates the file, so each
                        // failure replaces the previous log. writeUTF puts a two-byte length
                        // before the text, and String.valueOf turns a null message into "null".
                        try (DataOutputStream errorLog = new DataOutputStream(new FileOutputStream(errorFile))) {
                            errorLog.writeUTF(String.valueOf(e.getMessage()));
                        }catch (FileNotFoundException e1){
                            e1.printStackTrace();
                        }catch (IOException e2){
                            e2.printStackTrace();
                        }
                    }
                }));
    }
}
