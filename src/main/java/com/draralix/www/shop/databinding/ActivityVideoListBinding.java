package com.draralix.www.shop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import com.draralix.www.shop.R;

/**
 * Binding for R.layout.activity_video_list (views only).
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCorver;

  @NonNull
  public final ImageView ivDianpu;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDianpu;

  @NonNull
  public final TextView tvGuanzhuFlag;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhuanfa;

  @NonNull
  public final AliyunVodPlayerView videoView;

  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivClose,
      ImageView ivCorver,
      ImageView ivDianpu,
      ImageView ivLike,
      ImageView ivPlay,
      TextView tvDianpu,
      TextView tvGuanzhuFlag,
      TextView tvLike,
      TextView tvNickname,
      TextView tvPinglun,
      TextView tvTitle,
      TextView tvZhuanfa,
      AliyunVodPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCorver = ivCorver;
    this.ivDianpu = ivDianpu;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.tvDianpu = tvDianpu;
    this.tvGuanzhuFlag = tvGuanzhuFlag;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPinglun = tvPinglun;
    this.tvTitle = tvTitle;
    this.tvZhuanfa = tvZhuanfa;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityVideoListBinding)inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityVideoListBinding)inflateInternal(inflater, R.layout.activity_video_list, null, false, bindingComponent);
  }

  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityVideoListBinding)bind(bindingComponent, view, R.layout.activity_video_list);
  }
}
