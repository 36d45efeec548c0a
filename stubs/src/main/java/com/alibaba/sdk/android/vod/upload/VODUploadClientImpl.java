// Stand-in for Aliyun VOD upload's client: start() reports onUploadStarted for each queued file (where the
// auth and address get set), then POSTs the file's bytes to its UploadAddress with the header
// "Authorization: <UploadAuth>" on a background thread; 2xx -> onUploadSucceed, else onUploadFailed.
// Callbacks run on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VODUploadClientImpl implements VODUploadClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> queue = new ArrayList<>();
    private final Map<UploadFileInfo, String[]> auths = new ConcurrentHashMap<>();
    private VODUploadCallback callback = new VODUploadCallback();
    private int partSize = 1024 * 1024;

    /**
     * The context is ignored here, since nothing in this upload path needs it.
     */
    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void addFile(String filePath, VodInfo vodInfo) {
        // The VodInfo is ignored, so the title and description are never sent, unlike the real
        // client.
        queue.add(new UploadFileInfo(filePath));
    }

    @Override
    public void setPartSize(long partSize) {
        // Sets only the read buffer size, so the file still goes out as one POST rather than in
        // parts as in the real client.
        this.partSize = (int) partSize;
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        auths.put(info, new String[]{uploadAuth, uploadAddress});
    }

    /** Uploads not sent yet use the new auth. */
    @Override
    public void resumeWithAuth(String uploadAuth) {
        for (String[] a : auths.values()) a[0] = uploadAuth;
    }

    @Override
    public void start() {
        main.post(() -> {
            List<UploadFileInfo> files;
            synchronized (this) {
                files = new ArrayList<>(queue);
                queue.clear();
            }
            for (UploadFileInfo f : files) callback.onUploadStarted(f);
            new Thread(() -> {
                for (UploadFileInfo f : files) upload(f);
            }, "vod-upload").start();
        });
    }

    private void upload(UploadFileInfo info) {
        String[] a = auths.remove(info);
        if (a == null || a[0] == null || a[1] == null) {
            main.post(() -> callback.onUploadFailed(info, "NoAuth", "upload auth or address not set"));
            return;
        }
        try (InputStream in = new FileInputStream(info.getFilePath())) {
            long total = new File(info.getFilePath()).length(), sent = 0;
            // The address is opened as a plain URL, whereas the real client decodes it into an OSS
            // endpoint, bucket and object.
            HttpURLConnection c = (HttpURLConnection) new URL(a[1]).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", a[0]);
            c.setRequestProperty("Content-Type", "application/octet-stream");
            c.setFixedLengthStreamingMode(total);
            byte[] buf = new byte[Math.max(1, partSize)];
            try (OutputStream out = c.getOutputStream()) {
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    final long done = sent += n;
                    main.post(() -> callback.onUploadProgress(info, done, total));
                }
            }
            int code = c.getResponseCode();
            String message = c.getResponseMessage();
            c.disconnect();
            if (code / 100 == 2) main.post(() -> callback.onUploadSucceed(info));
            else main.post(() -> callback.onUploadFailed(info, String.valueOf(code), message));
        } catch (Exception e) {
            main.post(() -> callback.onUploadFailed(info, e.getClass().getSimpleName(), e.getMessage()));
        }
    }
}
