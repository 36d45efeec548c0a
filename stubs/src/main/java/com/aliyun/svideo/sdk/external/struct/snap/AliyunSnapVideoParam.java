// Stand-in for Aliyun short-video SDK's AliyunSnapVideoParam: the recorder settings, built by its Builder.
package com.aliyun.svideo.sdk.external.struct.snap;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;

/**
 * Only stores the settings: the recorder here opens its screen without reading them, so none of
 * them shape a recording as they do in the real SDK.
 */
public class AliyunSnapVideoParam {
    int resolutionMode, ratioMode, recordMode, beautyLevel, maxDuration, minDuration, gop;
    int minVideoDuration, maxVideoDuration, minCropDuration, frameRate, sortMode;
    boolean beautyStatus, needClip;
    FlashType flashType;
    CameraType cameraType;
    VideoQuality videoQuality;
    VideoDisplayMode cropMode;

    public static class Builder {
        private final AliyunSnapVideoParam p = new AliyunSnapVideoParam();

        public Builder setResolutionMode(int v) { p.resolutionMode = v; return this; }

        public Builder setRatioMode(int v) { p.ratioMode = v; return this; }

        public Builder setRecordMode(int v) { p.recordMode = v; return this; }

        public Builder setBeautyLevel(int v) { p.beautyLevel = v; return this; }

        public Builder setBeautyStatus(boolean v) { p.beautyStatus = v; return this; }

        public Builder setFlashType(FlashType v) { p.flashType = v; return this; }

        public Builder setCameraType(CameraType v) { p.cameraType = v; return this; }

        public Builder setNeedClip(boolean v) { p.needClip = v; return this; }

        public Builder setMaxDuration(int v) { p.maxDuration = v; return this; }

        public Builder setMinDuration(int v) { p.minDuration = v; return this; }

        public Builder setVideoQuality(VideoQuality v) { p.videoQuality = v; return this; }

        public Builder setGop(int v) { p.gop = v; return this; }

        public Builder setMinVideoDuration(int v) { p.minVideoDuration = v; return this; }

        public Builder setMaxVideoDuration(int v) { p.maxVideoDuration = v; return this; }

        public Builder setMinCropDuration(int v) { p.minCropDuration = v; return this; }

        public Builder setFrameRate(int v) { p.frameRate = v; return this; }

        public Builder setCropMode(VideoDisplayMode v) { p.cropMode = v; return this; }

        public Builder setSortMode(int v) { p.sortMode = v; return this; }

        public AliyunSnapVideoParam build() { return p; }
    }
}
