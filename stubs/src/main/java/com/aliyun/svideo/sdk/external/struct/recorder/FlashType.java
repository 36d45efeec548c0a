// Stand-in for Aliyun short-video SDK's FlashType: the flash mode.
package com.aliyun.svideo.sdk.external.struct.recorder;

/**
 * Only ON exists here; the real enum also has OFF and AUTO.
 */
public enum FlashType {ON}
