/*
 * Callback pair through which AlibabaUtils reports how an upload ended; the failure call may carry
 * a null file info when the server request fails.
 */
package com.draralix.www.shop.utils;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.draralix.www.shop.model.response.VideoUploadModel;

public interface OnVideoUploadListener {
    void videoUploadFail(UploadFileInfo uploadFileInfo);

    void videoUploadSuccess(UploadFileInfo uploadFileInfo, VideoUploadModel videoUploadModel);
}
