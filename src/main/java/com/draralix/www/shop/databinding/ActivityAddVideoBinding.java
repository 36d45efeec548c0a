/*
 * Exposes the add-video layout's three views, two text fields and a video player view, as fields
 * set once by the constructor.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

/**
 * Binding for R.layout.activity_add_video (views only).
 */
public abstract class ActivityAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDesc;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * Subclasses pass in the views they found by id; _localFieldCount is the number of observed
   * fields, zero in the subclass shown.
   */
  protected ActivityAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDesc,
      EditText edTitle,
      AliyunVodPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDesc = edDesc;
    this.edTitle = edTitle;
    this.videoView = videoView;
  }
}
