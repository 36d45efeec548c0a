/*
 * Lets the user pick their current location. The activity hosts a map view and shows the latest
 * location fix as its title. On the right title button it returns that fix's address parts and
 * coordinates to the caller as string extras. A cached fix is shown at once and a fresh one is
 * requested on each refresh, and the map view's lifecycle calls are forwarded from the activity's
 * own.
 */
package com.draralix.www.shop.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.draralix.www.shop.R
import com.draralix.www.shop.base.BaseActivity
import com.draralix.www.shop.databinding.ActivityPositionSelectBinding
import com.draralix.www.shop.interfaces.OnTitleAreaCliclkListener
import com.draralix.www.shop.utils.LocationService

/** Shows the map and the current fix; "确定" hands the address back to the caller. */
class PositionSelectActivity : BaseActivity<ActivityPositionSelectBinding>() {

    /**
     * Holds the last fix shown; it stays null until a first fix arrives, and confirm checks for
     * that.
     */
    private var fix: AMapLocation? = null

    override fun getContentViewId(): Int = R.layout.activity_position_select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view gets onCreate with the saved state before it is used.
        mBinding.map.onCreate(savedInstanceState)
    }

    override fun initView(view: View?) {
        setMainTitle("选择位置")
        setMainTitleRightContent("确定")
        showContentView()
        setOnTitleAreaCliclkListener(object : OnTitleAreaCliclkListener {
            override fun onTitleAreaClickListener(v: View) {
                if (v.id == R.id.tv_right) confirm()
            }
        })
    }

    override fun initData() {
        refreshPageData()
    }

    override fun refreshPageData() {
        LocationService.location?.let { show(it) }
        LocationService.getInstance().doLocationRightNow(AMapLocationListener {
            // Failed fixes, those with a non-zero error code, are ignored. The title update is
            // posted to the main thread, because the callback may arrive on another thread.
            if (it != null && it.errorCode == 0) runOnUiThread { show(it) }
        })
    }

    private fun show(location: AMapLocation) {
        fix = location
        setMainTitle(location.province + location.city + location.district + location.address)
    }

    private fun confirm() {
        val location = fix
        if (location == null) {
            toastHelper.show("正在定位，请稍后")
            return
        }
        // Coordinates are sent as strings under lan and lon, so the receiver has to parse them.
        setResult(Activity.RESULT_OK, Intent()
            .putExtra("province", location.province)
            .putExtra("city", location.city)
            .putExtra("district", location.district)
            .putExtra("address", location.address)
            .putExtra("lan", location.latitude.toString())
            .putExtra("lon", location.longitude.toString()))
        finish()
    }

    override fun onResume() {
        super.onResume()
        mBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.map.onPause()
    }

    override fun onDestroy() {
        // The map is torn down before the activity's own teardown.
        mBinding.map.onDestroy()
        super.onDestroy()
    }
}
