// Stand-in for Aliyun's camera recorder: no camera here; RecorderActivity hands back a ready video file.
package com.aliyun.apsaravideo.recorder;

import android.app.Activity;
import android.content.Intent;

import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam;

public class AliyunVideoRecorder {
    public static void startRecordForResult(Activity activity, int requestCode, AliyunSnapVideoParam param) {
        // Here param is ignored; the real recorder uses its settings.
        activity.startActivityForResult(new Intent(activity, RecorderActivity.class), requestCode);
    }
}
