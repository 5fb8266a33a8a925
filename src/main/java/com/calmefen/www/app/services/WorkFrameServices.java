/*
 * Syncs picture frames with the server from a background service. It counts the stored frames
 * whose files still exist, asks the server for frames changed since a saved time, downloads each
 * frame that needs a file, and inserts or updates its record. The whole stream runs on the io
 * scheduler. frameDao and frameDir are set in onStartCommand before the stream starts, and
 * needsDownload, downloadFrame and saveFrame all read them. lastUpdateTime is taken from the
 * server reply and written to preferences only when the stream completes; completion, an error, an
 * empty reply or unmounted storage each call stopSelf.
 */
package com.calmefen.www.app.services;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseServices;
import com.calmefen.www.app.mvp.entity.WorkFrameEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import com.calmefen.www.app.retrofit.RetryWithDelay;

import app.network.JsonResponseObserver;
import app.network.RetrofitClient;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import api.UcenterApi;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import store.WorkFrameStore;

import app.util.ArtLog;
import app.util.FileUtil;
import app.util.PreferenceUtils;
import app.util.StringUtils;

public class WorkFrameServices extends BaseServices {

    /**
     * Folder for downloaded frame files; it stays empty until onStartCommand sets it, so downloads
     * must not start before then.
     */
    String frameDir = "";

    private WorkFrameStore frameDao;
    /**
     * Stays "0" until a non-empty reply arrives; onComplete uses "0" to mean there is nothing to
     * save.
     */
    private String lastUpdateTime = "0";


    /**
     * Does a blocking HTTP GET on the calling io thread and copies the body in 10 KB chunks into
     * frameDir. It returns the file path only on HTTP 200 and null on any other status or an
     * IOException. The finally block shuts the connection manager down on every path.
     */
    private String downloadFrame(WorkFrameEntity frame) {
        ArtLog.logDebug("开始下载  " + frame.getId());
        HttpGet getRequest = new HttpGet(frame.getUrl());
        HttpClient client = new DefaultHttpClient();
        try {
            HttpResponse response = client.execute(getRequest);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                InputStream in = response.getEntity().getContent();

                byte[] fileTemp = new byte[1024 * 10];
                int len = 0;

                // The name depends only on the id, so downloading the same frame again overwrites
                // its file; id 42 gives "<frameDir>/art_frame_42".
                File file = new File(frameDir + "/" + "art_frame_" + frame.getId());

                OutputStream out = null;
                try {
                    out = new FileOutputStream(file);

                    while ((len = in.read(fileTemp)) > 0) {
                        out.write(fileTemp, 0, len);
                    }
                } finally {
                    // The nested finally closes the output file even when closing the input
                    // throws.
                    try {
                        in.close();
                    } finally {
                        if (out != null) {
                            out.close();
                        }
                    }
                }
                ArtLog.logDebug("下载完成  " + frame.getId());
                return file.getPath();
            } else {
                ArtLog.logDebug("请求cnd获取相框失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
            ArtLog.logDebug("IOException 异常");
        } finally {
            client.getConnectionManager().shutdown();
        }

        return null;
    }

    /**
     * A null or empty path counts as missing, so no File is built for it.
     */
    private boolean fileExists(String frameLocalPath) {
        if (TextUtils.isEmpty(frameLocalPath)) {
            return false;
        }
        File localFile = new File(frameLocalPath);
        return localFile.exists();

    }

    /**
     * A null frame counts as having no file, so the count filter drops it.
     */
    private boolean hasLocalFile(final WorkFrameEntity frame) throws Throwable {
        if (frame != null) {
            return fileExists(frame.getLocalFilePath());
        }
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both must be ready before the stream is built, because getAll is read right here and the
        // later steps use the store and the folder.
        frameDao = new WorkFrameStore(this);
        frameDir = FileUtil.getExternalFilesPath("/2ArtFrame");
        // Java evaluates frameDao.getAll() on the calling thread; subscribeOn moves only the
        // iteration and what follows onto io.
        disposables.add(Observable.fromIterable(frameDao.getAll()).subscribeOn(Schedulers.io())
                .filter(frame -> hasLocalFile(frame)).toList()
                .map(list -> {
                    ArtLog.logDebug("本地已有相框   ---》 " + list.size());
                    String lastTime = "0";
                    // The saved time is sent only when more than five frames have files. With six
                    // it is read from "frame_last_time"; with five or fewer "0" is sent and the
                    // full list is requested.
                    if (list.size() > 5) {
                        lastTime = PreferenceUtils.getString(ArtApplication.getInstance(), "frame_last_time", "0");
                    }
                    return lastTime;
                })
                .flatMapObservable(new Function<String, ObservableSource<BaseRetrofitResponse<List<WorkFrameEntity>>>>() {
                    @Override
                    public ObservableSource<BaseRetrofitResponse<List<WorkFrameEntity>>> apply(String lastTime) throws Throwable {
                        ArtLog.logDebug("要传的时间是  " + lastTime);
                        // retryWhen hands each failure of this request to RetryWithDelay before an
                        // error reaches the observer.
                        return RetrofitClient
                                .create(UcenterApi.class)
                                .listWorkFrames(lastTime)
                                .retryWhen(new RetryWithDelay());
                    }
                })
                .flatMap(new Function<BaseRetrofitResponse<List<WorkFrameEntity>>, ObservableSource<WorkFrameEntity>>() {
                    @Override
                    public ObservableSource<WorkFrameEntity> apply(BaseRetrofitResponse<List<WorkFrameEntity>> list) throws Throwable {
                        if (list.getData().size() > 0) {
                            // The last entry of the reply supplies the time that onComplete saves.
                            lastUpdateTime = list.getData().get(list.getData().size() - 1).getUpdateTime();
                        }

                        // Without mounted external storage nothing can be written.
                        // Observable.never() then keeps the stream open with no items, so
                        // onComplete does not run and the time is not saved.
                        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                            File frameFolder = new File(frameDir);
                            if (!frameFolder.exists()) {
                                // mkdir creates only the last folder level and needs its parent to
                                // exist.
                                frameFolder.mkdir();
                            }


                            // An empty reply stops the service. Returning never() here also means
                            // onComplete is not reached.
                            if (list.getData().size() == 0) {
                                stopSelf();
                                return Observable.never();
                            }


                            // Frames are emitted one by one so each one is checked and downloaded
                            // on its own.
                            return Observable.fromIterable(list.getData()).subscribeOn(Schedulers.io());
                        } else {
                            stopSelf();
                            return Observable.never();
                        }


                    }
                })
                .filter(frame -> needsDownload(frame))
                .flatMap(new Function<WorkFrameEntity, ObservableSource<String>>() {

                    // Saves the record even when the download returns null; in that case the
                    // server entity keeps whatever local path it arrived with. The returned update
                    // time is ignored by the observer.
                    private String downloadAndStore(WorkFrameEntity it) throws Throwable {
                        String localFilePath = downloadFrame(it);
                        if (StringUtils.isNotEmpty(localFilePath)) {
                            it.setLocalFilePath(localFilePath);
                        }
                        saveFrame(it);
                        return it.getUpdateTime();
                    }

                    @Override
                    public ObservableSource<String> apply(WorkFrameEntity it) throws Throwable {
                        // Each frame gets its own io-scheduled source, so flatMap can run several
                        // downloads at once.
                        return Observable.just(it)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .map(entity -> downloadAndStore(entity));
                    }
                }).subscribeWith(new JsonResponseObserver<String>() {
            @Override
            public void onNext(String updateTime) {
                // Each item is a stored frame's update time, not a reply to parse.
            }

            @Override
            public void onData(String t) {

            }

            // The time is saved only if a non-empty reply set it, so the next run asks only for
            // newer frames.
            @Override
            public void onComplete() {
                super.onComplete();
                if (!lastUpdateTime.equals("0")) {
                    PreferenceUtils.putString(ArtApplication.getInstance(), "frame_last_time", lastUpdateTime);
                }
                stopSelf();
            }

            // Any failure, including one left after the retries, stops the service without saving
            // a time.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                ArtLog.logDebug("访问作品相框失败");
                stopSelf();
            }
        }));
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returns false once onDestroy has cleared the store. A status of "-1" is never downloaded: a
     * new frame with it is skipped, and a stored frame with it has its record deleted. A stored
     * frame needs a download when its saved path is empty or its file is gone.
     */
    private boolean needsDownload(final WorkFrameEntity it) throws Throwable {
        WorkFrameStore dao = frameDao;
        if (dao == null) {
            return false;
        }
        WorkFrameEntity existFrame = dao.findById(it.getId());
        if (existFrame == null) {
            return !it.getStatus().equals("-1");
        } else {
            if (it.getStatus().equals("-1")) {
                dao.delete(it);
                return false;
            }

            String path = existFrame.getLocalFilePath();
            if (TextUtils.isEmpty(path)) {
                return true;
            }

            File file = new File(path);
            return !file.exists();
        }
    }

    /**
     * Rebuilds the store if onDestroy cleared it while downloads were in flight. It then updates
     * the record when the id is found and inserts it otherwise, and returns the argument
     * unchanged.
     */
    private WorkFrameEntity saveFrame(WorkFrameEntity it) {
        if (frameDao == null) {
            frameDao = new WorkFrameStore(this);
        }

        WorkFrameEntity frame = frameDao.findById(it.getId());
        if (frame != null) {
            //如果存在,更新
            frameDao.update(it);
        } else {
            //如果不存在,插入
            frameDao.insert(it);
        }
        return it;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the store cleared, needsDownload answers false for any frames still passing through
        // the stream.
        frameDao = null;
    }
}
