/*
 * Holds the fourteen views of activity_video_list as final fields, set once by a subclass. Besides
 * the image and text views, it includes an AliyunVodPlayerView that screens use to play video
 * directly.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

/**
 * Binding for R.layout.activity_video_list (views only).
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
  /**
   * The six ImageView fields come first, sorted by name, rather than in layout order.
   */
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

  /**
   * The player is a third-party view type; it is the last parameter because its type sorts after
   * ImageView and TextView.
   */
  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * Parameters are grouped by type and sorted by name within each group; a subclass must pass each
   * found view in exactly this position.
   */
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
    // Each field is assigned once here; a null passed in stays null since the fields are final.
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
}
