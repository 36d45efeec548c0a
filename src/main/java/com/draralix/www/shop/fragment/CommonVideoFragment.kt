/*
 * Shows the current user's videos in a two-column grid, with pull-to-refresh and paged load-more.
 * A "发布" title button asks for storage and camera permissions and then opens the Aliyun recorder.
 * getData requests page currentPage, and onData writes into the shared list that the adapter
 * wraps: page 1 replaces it, later pages append. After each successful load, currentPage moves to
 * the next page. onActivityResult reads the recorded or cropped file path and passes it to
 * AddVideoActivity, and onResume reloads from page 1.
 */
package com.draralix.www.shop.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.widget.ImageView
import com.aliyun.apsaravideo.recorder.AliyunVideoRecorder
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType
import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cretin.tools.fanpermission.FanPermissionListener
import com.cretin.tools.fanpermission.FanPermissionUtils
import com.draralix.www.shop.R
import com.draralix.www.shop.app.data.api.APPConstant
import com.draralix.www.shop.app.data.api.model.ResultModel
import com.draralix.www.shop.app.data.api.model.UserManager
import com.draralix.www.shop.base.BaseFragment
import com.draralix.www.shop.databinding.LayoutRecyclerviewWithRefreshBinding
import com.draralix.www.shop.di.HttpListener
import com.draralix.www.shop.interfaces.OnTitleAreaCliclkListener
import com.draralix.www.shop.model.response.VideoListModel
import com.draralix.www.shop.ui.AddVideoActivity
import com.draralix.www.shop.ui.VideoListActivity
import com.draralix.www.shop.utils.ResUtils
import com.draralix.www.shop.utils.getRequestOptions

class CommonVideoFragment : BaseFragment<LayoutRecyclerviewWithRefreshBinding>() {
    /**
     * Built over the same list instance as the field below, so changes to that list only show
     * after notifyDataSetChanged.
     */
    private var adapter: RecyclerViewAdapter? = null
    /**
     * Shared backing data for the adapter and the item-click lookup; cleared only when page 1
     * arrives.
     */
    private var list = mutableListOf<VideoListModel.ListBean>()
    /**
     * Maps a width/height ratio to the mode later passed to setRatioMode; insertion order is kept,
     * from smallest to largest ratio.
     */
    private val rates = LinkedHashMap<Float, Int>()
    /**
     * Request code given to startRecordForResult and matched in onActivityResult.
     */
    val REQUEST_RECORD = 2001
    /**
     * Accepted alongside REQUEST_RECORD in onActivityResult.
     */
    private val REQUEST_CROP = 2002
    /**
     * Next page number to request, starting at 1; it only advances after a successful response.
     */
    private var currentPage = 1
    override fun initView(v: View?, savedInstanceState: Bundle?) {
        showContentView()
        setMainTitle("视频管理")
        //比例（由小到大）
        rates[9 / 16F] = 2
        rates[3 / 4F] = 0
        rates[1F] = 1
        // Screen width over height, e.g. 1080x1920 gives 0.5625.
        var rate =
            ScreenUtils.getScreenWidth() * 1F / ScreenUtils.getScreenHeight()
        var key = 0
        // Starts far above any possible difference, so the first entry always sets key.
        var tempRate = 10F
        // Keeps the closest ratio, and a tie goes to the later one because of <=. For 0.5625: 9/16
        // gives difference 0, which the later entries cannot beat, so key = 2. For 0.7: 3/4 gives
        // 0.05, which beats 9/16 (0.1375) and 1 (0.3), so key = 0.
        for (entry in rates.entries) {
            if (Math.abs(rate - entry.key) <= tempRate) {
                tempRate = Math.abs(rate - entry.key)
                key = entry.value
            }
        }
        setMainTitleRightContent("发布")
        setOnTitleAreaCliclkListener(object : OnTitleAreaCliclkListener {
            override fun onTitleAreaClickListener(view: View) {
                // Only the right title text reacts; clicks on other parts of the title area are
                // ignored.
                if (view.id == R.id.tv_right) {
                    // Because of setForceAllPermissionsGranted(true) below, both permissions must
                    // be granted before the recorder opens.
                    FanPermissionUtils.with(mActivity)
                        .addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .addPermissions(Manifest.permission.CAMERA)
                        .setPermissionsCheckListener(object : FanPermissionListener {
                            override fun permissionRequestSuccess() {
                                //跳转到录制页面的参数设置器
                                val param = AliyunSnapVideoParam.Builder()
                                    //设置分辨率
                                    .setResolutionMode(3)
                                    //录制的视频比例参数
                                    .setRatioMode(key)
                                    //录制的模式参数
                                    .setRecordMode(2)
                                    //磨皮参数， -1：关闭 0-100：依次为关闭->磨皮效果最强
                                    .setBeautyLevel(80)
                                    //是否采用美肤效果 true:是   false：否
                                    .setBeautyStatus(true)
                                    //闪光灯类型： OFF:关闭闪光灯 AUTO:自动 ON:一直亮
                                    .setFlashType(FlashType.ON)
                                    //摄像头类型： FRONT:前置 BCAK:后置
                                    .setCameraType(
                                        CameraType.BACK
                                    )
                                    //设置是否显示裁剪界面
                                    .setNeedClip(true)
                                    //设置最大录制时长（ms）
                                    .setMaxDuration(60 * 1000)
                                    //设置最小录制时长（ms）
                                    .setMinDuration(2 * 1000)
                                    //设置录制视频质量参数
                                    .setVideoQuality(VideoQuality.SSD)
                                    //设置录制的gop值
                                    .setGop(5)
                                    //设置拼接时最小录制文件的时长（ms）
                                    .setMinVideoDuration(2 * 1000)
                                    //设置拼接时最大录制文件的时长（ms）
                                    .setMaxVideoDuration(29 * 1000)
                                    //设置拼接时最短的视频时长（ms）
                                    .setMinCropDuration(3 * 1000)
                                    //设置录制时的编码帧率
                                    .setFrameRate(25)
                                    //设置视频裁剪的视频显示模式（等比例填充，等比例全屏）
                                    .setCropMode(VideoDisplayMode.FILL)
                                    //设置当前需要显示的按钮
                                    .setSortMode(0)
                                    .build()

                                // The key chosen in initView is captured here; REQUEST_RECORD lets
                                // onActivityResult recognise the result.
                                AliyunVideoRecorder.startRecordForResult(
                                    mActivity, REQUEST_RECORD, param
                                )

                            }

                            // A denial does nothing here, so no recorder is launched.
                            override fun permissionRequestFail(
                                grantedPermissions: Array<String>?,
                                deniedPermissions: Array<String>?,
                                forceDeniedPermissions: Array<String>?
                            ) {
                            }

                        })
                        .createConfig()
                        //要求所有权限都必须授予
                        .setForceAllPermissionsGranted(true)
                        .setForceDeniedPermissionTips("请前往设置->应用->【" + FanPermissionUtils.getAppName(mActivity) + "】->权限中打开相关权限，否则功能无法正常运行！")
                        .buildConfig()
                        .startCheckPermission()
                }
            }

        })
        mBinding.run {
            // Adds 10dp on the left and right of the grid only.
            recyclerView.setPadding(
                ConvertUtils.dp2px(10f),
                0,
                ConvertUtils.dp2px(10f),
                0
            )
            swipeRefresh.setColorSchemeColors(ResUtils.getColor(R.color.orange))
            swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // Resetting to page 1 makes onData clear the list before it adds the fresh
                    // results.
                    currentPage = 1
                    getData()
                }

            })
        }
    }

    override fun initData() {
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from the recorder or AddVideoActivity: reload
        // from page 1 so a newly published video shows.
        currentPage = 1
        getData()
    }

    private fun getData() {
        // Fixed "admin" role, the logged-in user id, the current page, and the shared page size.
        doNetWorkNoDialog(apiService.getUserVideoList(
                "admin",
                UserManager.getUserId(),
                currentPage,
                APPConstant.PAGE_SIZE
            ),
            object : HttpListener<ResultModel<VideoListModel?>?>() {
                // Only the refresh spinner is stopped; currentPage stays as it was, so the next
                // request asks for the same page again.
                override fun onFail(t: ResultModel<VideoListModel?>?) {
                    super.onFail(t)
                    mBinding.swipeRefresh.isRefreshing = false
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    mBinding.swipeRefresh.isRefreshing = false
                }

                override fun onData(t: ResultModel<VideoListModel?>?) {
                    // Page 1 replaces old rows, which keeps refresh and resume from creating
                    // duplicates.
                    if (currentPage == 1) {
                        list.clear()
                    }
                    // Needs both data and list to be non-null; if either is null, a
                    // NullPointerException is thrown before the spinner is stopped.
                    list.addAll(t?.data?.list!!)
                    adapter?.notifyDataSetChanged()
                    // A page shorter than PAGE_SIZE ends load-more. A full page allows another
                    // request, so if the last page holds exactly PAGE_SIZE items, one more request
                    // that returns nothing is needed to end it.
                    if ((t?.data?.list?.size ?: 0) < APPConstant.PAGE_SIZE) {
                        adapter?.loadMoreEnd()
                    } else {
                        adapter?.loadMoreComplete()
                    }
                    mBinding.swipeRefresh.isRefreshing = false
                    // After a success, currentPage points at the page the next load-more will
                    // fetch.
                    currentPage++
                }
            })
    }

    /**
     * Asks for currentPage as it is now; after a success that is the following page, not page 1.
     */
    override fun refreshPageData() {
        getData()
    }

    private fun initAdapter() {
        adapter = RecyclerViewAdapter(list)
        mBinding.run {
            // Two columns; the item layout decides how tall each cell is.
            recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
            recyclerView.adapter = adapter
            adapter?.setEnableLoadMore(true)
            adapter?.bindToRecyclerView(recyclerView)
            adapter?.setEmptyView(R.layout.empty_view)
            // Load-more calls getData with whatever currentPage holds at that moment.
            adapter?.setOnLoadMoreListener({ getData() }, recyclerView)
            adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                    // position indexes the shared list, which is the adapter's own data.
                    VideoListActivity.start(mActivity,list[position].videoId)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK ends here, so the check on the next line is always true.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CROP || requestCode == REQUEST_RECORD) {
                if (data != null) {
                    val resultType =
                        data.getIntExtra("result_type", 0)
                    // A result_type of 4001 reads "crop_path", 4002 reads "output_path", and any
                    // other value or a missing intent opens nothing.
                    if (resultType == 4001) {
                        val path = data.getStringExtra("crop_path")
                        AddVideoActivity.start(mActivity,path)
                    } else //录制完成 返回值
                        if (resultType == 4002) {
                            val path = data.getStringExtra("output_path")
                            AddVideoActivity.start(mActivity,path)
                        }
                }
            }
        }
    }

    /**
     * Fills item_recyclerview_common_video from one ListBean: cover image, title, play count, and
     * like count.
     */
    inner class RecyclerViewAdapter(data: List<VideoListModel.ListBean>?) :
        BaseQuickAdapter<VideoListModel.ListBean, BaseViewHolder>(
                R.layout.item_recyclerview_common_video,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: VideoListModel.ListBean) {
            // Loads the cover as a bitmap with the shared request options into iv_pic.
            Glide.with(mContext).asBitmap().load(item.cover)
                .apply(getRequestOptions())
                .into(helper.getView<ImageView>(R.id.iv_pic))
            // Counts go straight into the text, e.g. viewTotal 12 becomes "12次播放" and likeTotal 3
            // becomes "3赞".
            helper.setText(R.id.tv_title, item.name) .setText(R.id.tv_play,"${item.viewTotal}次播放").setText(R.id.tv_zan,"${item.likeTotal}赞")
        }

    }

    override fun getContentViewId(): Int {
        // Must be the layout behind LayoutRecyclerviewWithRefreshBinding, since mBinding is used
        // as recyclerView and swipeRefresh.
        return R.layout.layout_recyclerview_with_refresh
    }

    companion object {
        /**
         * Returns a fresh fragment with an empty arguments Bundle; nothing else is set up.
         */
        fun newInstance(): CommonVideoFragment {
            return CommonVideoFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
