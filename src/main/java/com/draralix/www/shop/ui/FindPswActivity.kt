/*
 * Resets a password by phone verification. The code button checks the trimmed phone with
 * PwdCheckUtil.isMobileNO and requests an SMS code, starting the TimeUtils countdown on tvCode
 * only after that request succeeds. The submit button checks the untrimmed phone for exactly 11
 * characters, a non-blank code and PwdCheckUtil.isPwd. It then sends the MD5 of the password with
 * resetPass and finishes on success. A LoginStateChange of type 1 also closes the screen.
 */
package com.draralix.www.shop.ui

import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.draralix.www.shop.R
import com.draralix.www.shop.app.data.api.model.ResultModel
import com.draralix.www.shop.app.data.api.model.UserInfoModel
import com.draralix.www.shop.app.data.api.model.event.LoginStateChange
import com.draralix.www.shop.base.BaseActivity
import com.draralix.www.shop.databinding.ActivityFindPswBinding
import com.draralix.www.shop.di.HttpListener
import com.draralix.www.shop.utils.DubSha1Md5
import com.draralix.www.shop.utils.PwdCheckUtil
import com.draralix.www.shop.utils.TimeUtils
import org.greenrobot.eventbus.Subscribe

class FindPswActivity : BaseActivity<ActivityFindPswBinding>() {

    /**
     * Created in initView and cancelled in onDestroy; it is null before initView, so calls on it
     * use ?.
     */
    private var timeUtils: TimeUtils? = null


    override fun getContentViewId(): Int {
        return R.layout.activity_find_psw  }

    override fun initData() {

    }

    override fun initView(view: View?) {
        hidTitleView()
        showContentView()
        // Pushes the content down by the status bar height.
        mBinding.container.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        timeUtils = TimeUtils(mBinding.tvCode, "获取验证码", 60, 1)
        mBinding.ivClose.setOnClickListener { finish() }
        mBinding.tvCode.setOnClickListener { getVariCode() }
        mBinding.tvRegist.setOnClickListener {
            val phone = mBinding.edPhone.text.toString()
            val variCode = mBinding.edVaricode.text.toString()
            val pwd = mBinding.edPsw.text.toString()
            // Only blankness and length are checked here, so any 11 characters pass this test.
            // Errors are reported in order: phone, then code, then password.
            if (phone.isNotBlank() && phone.length == 11) {
                if (variCode.isBlank()) {
                    toastHelper.show("请输入验证码")
                    return@setOnClickListener
                }
                if (!PwdCheckUtil.isPwd(pwd)) {
                    toastHelper.show("密码长度8~32位，必须包括数字、字母、符号至少两种")
                    return@setOnClickListener
                }
                // Only the MD5 of the password is sent; the phone and code go as typed.
                doNetWorkNoErrView(
                    apiService.resetPass(phone, variCode, DubSha1Md5.MD5(pwd)),
                    object : HttpListener<ResultModel<UserInfoModel>>() {
                        override fun onData(t: ResultModel<UserInfoModel>?) {
                            toastHelper.show("重置成功，请登录")
                            finish()
                        }

                    })
            } else {
                toastHelper.show("请输入11位手机号")
            }
        }
    }


    /**
     * 获取验证码
     */
    private fun getVariCode() {
        val phone = mBinding.edPhone.text.toString().trim()
        if (!PwdCheckUtil.isMobileNO(phone)) {
            toastHelper.show("请输入正确手机号")
            return
        }
        doNetWork(apiService.getPhoneCode(phone), object : HttpListener<ResultModel<Any?>>() {
            override fun onData(t: ResultModel<Any?>?) {
                toastHelper.show("验证码发送成功")
                timeUtils?.start()
            }
        })
    }

    @Subscribe
    fun onEvent(event: LoginStateChange) {
        // Events of any other type are ignored.
        if (event.type == 1) {
            finish()
        }
    }


    override fun refreshPageData() {

    }


    override fun onDestroy() {
        super.onDestroy()
        timeUtils?.cancel()
    }
}
