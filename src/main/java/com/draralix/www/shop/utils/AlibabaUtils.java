/*
 * Wraps a single VOD upload client for video uploads. init must be called once with the
 * Application before uploadVideoFile, because it creates the client and registers the callback the
 * upload path relies on. An upload queues the file, fetches credentials from the server, stores
 * them in videoUploadModel and starts the client. The callback then hands those credentials to
 * each started file, resumes with them on expiry, and reports the result to the most recently
 * registered listener. Listener and credentials are shared fields, so a later upload replaces them
 * for any upload still running.
 */
package com.draralix.www.shop.utils;

import android.app.Application;
import android.util.Log;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.draralix.www.shop.app.data.api.HttpManager;
import com.draralix.www.shop.di.RetryWithDelay;
import com.draralix.www.shop.model.response.VideoUploadModel;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 阿里云工具类
 */
public class AlibabaUtils {
    private VODUploadClient vodUploadClient;
    private VODUploadCallback vodUploadCallback;
    private static AlibabaUtils instance;
    private OnVideoUploadListener onVideoUploadListener;
    private VideoUploadModel videoUploadModel;

    private AlibabaUtils() {
    }

    public static AlibabaUtils getInstance() {
        if (instance == null) {
            instance = new AlibabaUtils();
        }
        return instance;
    }

    /**
     * One callback is registered for the client's lifetime. Its succeed and fail handlers post to
     * the main thread before calling the listener, so listeners may touch views.
     */
    public void init(Application application) {
        vodUploadClient = new VODUploadClientImpl(application);
        vodUploadCallback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                // Success is reported only when credentials were stored, so a listener never
                // receives a null model here.
                Observable.just(info)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result) -> {
                            if (onVideoUploadListener != null && videoUploadModel != null) {
                                onVideoUploadListener.videoUploadSuccess(info, videoUploadModel);
                            }

                        }, (throwable) -> Log.e("", ""));
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                Observable.just(info)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result) -> {
                            // A failure needs no credentials, so only the listener is checked.
                            if (onVideoUploadListener != null) {
                                onVideoUploadListener.videoUploadFail(info);
                            }
                        }, (throwable) -> Log.e("", ""));
            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
            }

            @Override
            public void onUploadTokenExpired() {
                // Resumes with the same auth already held in videoUploadModel. No new credentials
                // are fetched here.
                if (videoUploadModel != null) {
                    vodUploadClient.resumeWithAuth(videoUploadModel.getUploadAuth());
                }
            }

            @Override
            public void onUploadRetry(String s, String s1) {
            }

            @Override
            public void onUploadRetryResume() {
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                if (videoUploadModel != null) {
                    // Each file gets its auth and address only as it starts. This is why start is
                    // deferred until getVideoParams has filled videoUploadModel.
                    vodUploadClient.setUploadAuthAndAddress(uploadFileInfo, videoUploadModel.getUploadAuth(),
                            videoUploadModel.getUploadAddress());
                }
            }
        };
        vodUploadClient.init(vodUploadCallback);
    }

    public void uploadVideoFile(String title, String filePath, String desc,
                                OnVideoUploadListener onVideoUploadListener) {
        this.onVideoUploadListener = onVideoUploadListener;
        // The name is the part after the last separator: "/a/b.mp4" gives "b.mp4".
        String fileName = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(title);
        vodInfo.setDesc(desc);
        vodUploadClient.addFile(filePath, vodInfo);
        // Parts are 1 MiB, that is 1048576 bytes.
        vodUploadClient.setPartSize(1024 * 1024);
        // The file is queued before the credentials arrive, but upload starts only after a
        // successful response. The request is retried up to 3 times with a 200 delay; a refused or
        // failed request is reported to the listener on the main thread, and the file stays queued.
        HttpManager.getInstance().getDataApi().getVideoParams(title, fileName)
                .retryWhen(new RetryWithDelay(3, 200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model) -> {
                    // An unsuccessful response and a transport error are both reported as a
                    // failure with a null file info, so listeners must accept null.
                    if (model.isSuccess()) {
                        videoUploadModel = model.getData();
                        vodUploadClient.start();
                    } else {
                        onVideoUploadListener.videoUploadFail(null);
                    }
                }, (throwable) -> onVideoUploadListener.videoUploadFail(null));
    }


}
