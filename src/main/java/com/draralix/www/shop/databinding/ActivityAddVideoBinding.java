package com.draralix.www.shop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import com.draralix.www.shop.R;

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

  protected ActivityAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDesc,
      EditText edTitle,
      AliyunVodPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDesc = edDesc;
    this.edTitle = edTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAddVideoBinding)inflateInternal(inflater, R.layout.activity_add_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityAddVideoBinding)inflateInternal(inflater, R.layout.activity_add_video, null, false, bindingComponent);
  }

  public static ActivityAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAddVideoBinding)bind(bindingComponent, view, R.layout.activity_add_video);
  }
}
