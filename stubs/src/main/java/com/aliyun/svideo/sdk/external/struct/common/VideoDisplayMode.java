// Stand-in for Aliyun short-video SDK's VideoDisplayMode: how a cropped video fills the view.
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoDisplayMode {FILL}
