// Stand-in for Aliyun short-video SDK's CameraType: which camera records.
package com.aliyun.svideo.sdk.external.struct.recorder;

/**
 * Only BACK exists here; the real enum also has FRONT.
 */
public enum CameraType {BACK}
