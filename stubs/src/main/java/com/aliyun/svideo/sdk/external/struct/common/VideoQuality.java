// Stand-in for Aliyun short-video SDK's VideoQuality: recording quality.
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoQuality {SSD}
