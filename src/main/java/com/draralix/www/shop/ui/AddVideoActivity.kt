/*
 * Shows a preview of a local video and publishes it with a title and description. start puts the
 * path into the Intent. initView reads it back and closes the screen when it is empty, and
 * initData then hands that path to the player, so playback depends on initView having run first.
 * Tapping the title bar's right item checks the text fields and uploads the file through
 * AlibabaUtils. On success it sends the returned videoId to the backend with createVideo before
 * finishing, and the player view is released in onDestroy.
 */
package com.draralix.www.shop.ui

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import com.aliyun.player.source.UrlSource
import com.aliyun.vodplayerview.constants.PlayParameter
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.draralix.www.shop.R
import com.draralix.www.shop.app.data.api.model.ResultModel
import com.draralix.www.shop.app.data.api.model.UserManager
import com.draralix.www.shop.base.BaseActivity
import com.draralix.www.shop.databinding.ActivityAddVideoBinding
import com.draralix.www.shop.di.HttpListener
import com.draralix.www.shop.interfaces.OnTitleAreaCliclkListener
import com.draralix.www.shop.model.response.VideoUploadModel
import com.draralix.www.shop.utils.AlibabaUtils
import com.draralix.www.shop.utils.OnVideoUploadListener
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo

class AddVideoActivity : BaseActivity<ActivityAddVideoBinding>() {

    /**
     * 视频地址
     */
    private var videoPath: String = ""


    companion object {
        /**
         * The extra key "path" has to match the key read in initView.
         */
        fun start(context: Context, path: String) {
            val intent = Intent(context, AddVideoActivity::class.java)
            intent.putExtra("path", path)
            context.startActivity(intent)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_add_video
    }

    override fun initData() {
        showContentView()
        initAliyunPlayerView()
    }

    //初始化播放器
    private fun initAliyunPlayerView() {
        mBinding.videoView.setKeepScreenOn(true)
        //视频播放参数
        PlayParameter.PLAY_PARAM_URL = videoPath
        // 播放缓存（未开启）
        mBinding.videoView.setPlayingCache(
            false,
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/spc_video_save_cache",
            3600,
            300L
        )
        // 设置主题，目前有蓝色和绿色两类肤色。
        // 蓝色：AliyunVodPlayerView.Theme.Blue ， 绿色：AliyunVodPlayerView.Theme.Green
        mBinding.videoView.setTheme(AliyunVodPlayerView.Theme.Blue)
        // 是否开启循环播放
        mBinding.videoView.setCirclePlay(true)
        // 是否开启自动播放
        mBinding.videoView.setAutoPlay(true)
        // 第二步:设置内置的源。
        val urlSource = UrlSource()
        // 设置播放源
        urlSource.uri = PlayParameter.PLAY_PARAM_URL
        // A path starting with "artp" gets 100 and anything else, such as a local file path, gets
        // 5000; the value goes into the player config below.
        val maxDelayTime = if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) 100 else 5000
        if (mBinding.videoView != null) {
            val config = mBinding.videoView.getPlayerConfig()
            config.mMaxDelayTime = maxDelayTime
            config.mEnableSEI = true
            // The config is read, changed and written back before setLocalSource, so the source
            // starts with these settings.
            mBinding.videoView.setPlayerConfig(config)
            // 第三步:进行播放。
            mBinding.videoView.setLocalSource(urlSource)
        }
        mBinding.videoView.setTitleBarCanShow(false)
        mBinding.videoView.hideFullScreen()
    }


    override fun initView(view: View?) {
        setMainTitle("发布视频")
        setMainTitleRightContent("发布")
        // Must run before initAliyunPlayerView reads videoPath; an empty path closes the screen
        // and skips setting up the click listener.
        videoPath = intent.getStringExtra("path")
        if (videoPath.isEmpty()) {
            finish()
            return
        }
        setOnTitleAreaCliclkListener(object : OnTitleAreaCliclkListener {
            override fun onTitleAreaClickListener(v: View) {
                when (v.id) {
                    R.id.tv_right -> {
                        postData()
                    }
                }
            }
        })
    }


    /**
     * 提交视频和视频的描述
     */
    private fun postData() {
        val title = mBinding.edTitle.text.toString()
        val desc = mBinding.edDesc.text.toString()
        // Both fields must be non-empty; text of only spaces still passes, since isEmpty does not
        // trim.
        if (title.isEmpty() || desc.isEmpty()) {
            toastHelper.show("标题和描述不能为空")
            return
        }
        showDialog("发布中，请稍后...", false)
        // Two steps: the file goes to the Alibaba upload first, and only its
        // videoUploadModel.videoId is sent to the backend. The dialog stays up until the backend
        // call succeeds or the upload fails.
        AlibabaUtils.getInstance().uploadVideoFile(title, videoPath, desc, object : OnVideoUploadListener {
            // The role string is "admin" when UserManager.isManager is true, otherwise "user".
            override fun videoUploadSuccess(info: UploadFileInfo, videoUploadModel: VideoUploadModel) {
                //上传阿里云成功后回调上传本地，后台保存视频地址
                doNetWorkNoDialogNoErrView(
                    apiService.createVideo(
                        if (UserManager.isManager) "admin" else "user", title, videoUploadModel.videoId, desc
                    ), object : HttpListener<ResultModel<Any?>>(){
                        override fun onData(t: ResultModel<Any?>?) {
                            stopDialog()
                            toastHelper.show("发布成功")
                            finish()
                        }

                    })

            }

            override fun videoUploadFail(info: UploadFileInfo?) {
                toastHelper.show("视频上传失败")
                stopDialog()
            }

        })

    }

    override fun refreshPageData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player after the base teardown.
        mBinding.videoView.onDestroy()
    }
}
