/*
 * Carries the values of a video upload request: upload address, video id, request id and upload
 * authorization, each a String with a direct getter and setter.
 */
package com.draralix.www.shop.model.response;

public class VideoUploadModel {
    /**
     * Field names start with uppercase letters, so anything that maps data by field name must use
     * this capitalized spelling.
     */
    private String UploadAddress;
    private String VideoId;
    private String RequestId;
    private String UploadAuth;

    public String getUploadAddress() {
        return UploadAddress;
    }

    public void setUploadAddress(String UploadAddress) {
        this.UploadAddress = UploadAddress;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String VideoId) {
        this.VideoId = VideoId;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public String getUploadAuth() {
        return UploadAuth;
    }

    public void setUploadAuth(String UploadAuth) {
        this.UploadAuth = UploadAuth;
    }
}
