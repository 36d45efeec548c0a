/*
 * Shows one video and its author. It reads the "vid" extra, loads the details through `apiService`
 * without a dialog, fills the author, like and follow views, and hands the returned path to the
 * Aliyun player view. `getData` runs again from `refreshPageData` and `onRestart`, and each
 * response calls `playVideo`, which sets up the player and source again. The Activity lifecycle
 * callbacks are forwarded to `videoView`, with auto-play turned off in `onStop` and back on in
 * `onResume`.
 */
package com.draralix.www.shop.ui

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.support.constraint.ConstraintLayout
import android.view.View
import com.aliyun.player.source.UrlSource
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.draralix.www.shop.R
import com.draralix.www.shop.app.data.api.model.ResultModel
import com.draralix.www.shop.base.BaseActivity
import com.draralix.www.shop.databinding.ActivityVideoListBinding
import com.draralix.www.shop.di.HttpListener
import com.draralix.www.shop.model.response.VideoDetailsModel

class VideoListActivity : BaseActivity<ActivityVideoListBinding>() {

    /**
     * Null when the intent has no "vid" extra; it is still passed to `getVideoDetails` as is.
     */
    private var vid: String? = ""
    /**
     * Holds the last fetched details and is replaced on every response.
     */
    private var mData: VideoDetailsModel? = null
    /**
     * Mirrors the server's `likeFlag`: true only when it equals 1.
     */
    private var likeFlag: Boolean = false

    override fun initData() {
        vid = intent?.getStringExtra("vid")
        // Pushes the close button below the status bar: top margin = status bar height + 10dp,
        // e.g. 72px + 30px at density 3 gives 102px.
        val layoutParams = mBinding.ivClose.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            0,
            BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(10f),
            0,
            0
        )
        mBinding.ivClose.layoutParams = layoutParams
        getData()
        mBinding.ivClose.setOnClickListener {
            finish()
        }
        // `ivPlay` is shown only after the player reports a pause, so tapping it resumes playback.
        mBinding.ivPlay.setOnClickListener {
            mBinding.videoView?.startPlay()
        }
    }

    private fun getData() {
        doNetWorkNoDialog(
            apiService.getVideoDetails(vid),
            object : HttpListener<ResultModel<VideoDetailsModel?>>() {
                // Every field read is null-safe, so a missing `data` leaves views blank instead of
                // throwing.
                override fun onData(t: ResultModel<VideoDetailsModel?>?) {
                    mData = t?.data
                    playVideo(t?.data)
                    mBinding.tvLike.text = t?.data?.likeTotal
                    // With null `data` this shows the text "null", because `toString()` on a null
                    // receiver returns "null". The next line yields a null text, which a TextView
                    // shows as empty.
                    mBinding.tvPinglun.text = t?.data?.totalComment.toString()
                    mBinding.tvZhuanfa.text = t?.data?.let { it.shareTotal.toString() }
                    // With no user, the shop's name and logo stand in as the author. Both branches
                    // hide the shop label and icon.
                    if (t?.data?.user == null) {
                        mBinding.tvNickname.text = t?.data?.shop?.shopName
                        Glide.with(this@VideoListActivity)
                            .load(t?.data?.shop?.logo)
                            .into(mBinding.ivAvatar)
                        mBinding.tvDianpu.visibility = View.GONE
                        mBinding.ivDianpu.visibility = View.GONE
                    } else {
                        mBinding.tvNickname.text = t?.data?.user?.name
                        Glide.with(this@VideoListActivity)
                            .load(t?.data?.user?.avatar)
                            .into(mBinding.ivAvatar)
                        mBinding.tvDianpu.visibility = View.GONE
                        mBinding.ivDianpu.visibility = View.GONE
                    }
                    mBinding.tvTitle.text = t?.data?.intro
                    // Only `followedFlag` 1 counts as followed and disables the button. Any other
                    // value, null included, enables it.
                    if (t?.data?.followedFlag == 1) {
                        mBinding.tvGuanzhuFlag.text = "已关注"
                        mBinding.tvGuanzhuFlag.isEnabled = false
                    } else {
                        mBinding.tvGuanzhuFlag.text = "关注"
                        mBinding.tvGuanzhuFlag.isEnabled = true
                    }
                    // The icon and `likeFlag` are reset from the server on every fetch.
                    if (t?.data?.likeFlag == 1) {
                        mBinding.ivLike.setImageResource(R.mipmap.video_like_red)
                        likeFlag = true
                    } else {
                        mBinding.ivLike.setImageResource(R.mipmap.video_like)
                        likeFlag = false
                    }
                }

            })
    }

    private fun playVideo(data: VideoDetailsModel?) {
        mBinding.videoView.keepScreenOn = true
        // The cache directory sits under external storage.
        val direct = Environment.getExternalStorageDirectory().absolutePath +
                "/draralix/spc_video_save_cache"

        mBinding.videoView.setPlayingCache(true, direct, 60 * 60, 300)  //设置边播边存
        mBinding.videoView.setTheme(AliyunVodPlayerView.Theme.Orange)  //主题
        mBinding.videoView.setCirclePlay(true) //循环播放
        mBinding.videoView.setAutoPlay(true)  //自动播放
        mBinding.videoView.setLockPortraitMode { }

        //播放状态监听
        mBinding.videoView
            .setPlayStateListener(object : AliyunVodPlayerView.PlayStateListener {
                override fun start() {
                    mBinding.ivPlay.visibility = View.GONE
                }

                override fun pause() {
                    mBinding.ivPlay.visibility = View.VISIBLE
                }

            })


        val source = UrlSource()
        // A null path gives the source a null uri.
        source.uri = data?.path
        if (mBinding.videoView != null) {
            // The `!!` throws if `playerConfig` is null. The config is read, changed and written
            // back before `setLocalSource`, so the new settings apply to this source.
            var mPlayerConfig = mBinding.videoView?.playerConfig!!
            mPlayerConfig.mMaxDelayTime = 5000
            mPlayerConfig.mEnableSEI = true
            mBinding.videoView.playerConfig = mPlayerConfig
            mBinding.videoView.setLocalSource(source)
        }

        mBinding.videoView.setTitleBarCanShow(false)
        mBinding.videoView.setControlBarCanShow(false)
        mBinding.videoView.hideFullScreen()

        // The cover image is hidden once the video is prepared and again on completion.
        mBinding.videoView.setOnPreparedListener {
            mBinding.ivCorver.visibility = View.GONE
        }
        mBinding.videoView.setOnCompletionListener {
            mBinding.ivCorver.visibility = View.GONE
        }
    }

    override fun refreshPageData() {
        getData()
    }

    override fun initView(view: View?) {
        hidTitleView()
        showContentView()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_video_list
    }

    override fun initStatusBarTextDark(): Boolean {
        return false
    }

    /**
     * Restores auto-play before resuming the player.
     */
    override fun onResume() {
        super.onResume()
        mBinding.videoView.setAutoPlay(true)
        mBinding.videoView.onResume()
    }

    /**
     * Turns auto-play off so the view does not restart playback while stopped.
     */
    override fun onStop() {
        super.onStop()
        mBinding.videoView.setAutoPlay(false)
        mBinding.videoView.onStop()
    }

    override fun onDestroy() {
        // The player is released before the Activity's own teardown.
        mBinding.videoView.onDestroy()
        super.onDestroy()
    }

    /**
     * Coming back to the screen refetches the details and reconfigures the player.
     */
    override fun onRestart() {
        super.onRestart()
        getData()
    }

    companion object {
        /**
         * Entry point; `vid` becomes the extra that `initData` reads.
         */
        fun start(context: Context, vid: String) {
            val intent = Intent(context, VideoListActivity::class.java)
            intent.putExtra("vid", vid)
            context.startActivity(intent)
        }
    }

}
