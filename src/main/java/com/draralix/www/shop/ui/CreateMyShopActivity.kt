/*
 * Collects a shop-join application and submits it: merchant text fields, a personal-or-enterprise
 * choice, a category picked from a server list, a location returned by another screen, and six
 * photos. initView wires every tap. Photo taps record the pending slot in picType before opening
 * the picker, and onActivityResult reads picType to route the returned path to the matching field
 * and image view. The location screen is started with request code 10000, and its result extras
 * fill the address fields. Submit checks the inputs in a fixed order, stops at the first gap with
 * a toast, then sends a form-field map plus six multipart file parts, and closes the screen when
 * the call succeeds.
 */
package com.draralix.www.shop.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.support.annotation.RequiresApi
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.draralix.www.shop.R
import com.draralix.www.shop.app.data.api.model.ResultModel
import com.draralix.www.shop.base.BaseActivity
import com.draralix.www.shop.databinding.ActivityCreateMyShopBinding
import com.draralix.www.shop.di.HttpListener
import com.draralix.www.shop.model.response.HomeSortModel
import com.draralix.www.shop.utils.ParamsUtils
import com.draralix.www.shop.utils.PicSelectUtils
import com.draralix.www.shop.utils.PwdCheckUtil
import com.draralix.www.shop.utils.ResUtils
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CreateMyShopActivity : BaseActivity<ActivityCreateMyShopBinding>() {

    /**
     * Holds "2" after the tvGeren tap or "1" after the tvQiye tap, and stays empty until one of
     * them is tapped, which blocks submission.
     */
    var type = ""
    /**
     * Each photo field holds the local compressed-image path returned by the picker for one slot;
     * an empty string means that slot has no photo yet, and submit refuses to proceed while any of
     * the six is empty.
     */
    private var menlianPic = ""
    private var dianneiPic = ""
    private var logoPic = ""
    private var yinyePic = ""
    private var cardFrontPic = ""
    private var cardBackPic = ""

    /**
     * Set only inside showSelect's selection callback, so a category counts as chosen only after
     * the picker's confirm action.
     */
    var sortId = ""
    private var province = ""
    private var city=""
    private var district = ""
    private var address = ""
    /**
     * lan and lon are filled only from the location screen's result. Submit checks lan alone as
     * evidence that a location was picked, and sends lon as it stands.
     */
    private var lan = ""
    private var lon = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_create_my_shop
    }

    override fun initData() {

    }

    override fun refreshPageData() {

    }

    /**
     * setCompoundDrawablesRelativeWithIntrinsicBounds, used here and in reset, needs API 17, which
     * is why both methods carry this annotation.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun initView(view: View?) {
        setMainTitle("店铺加盟申请")
        showContentView()

        mBinding.tvGeren.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Both buttons are reset to the unchecked icon first, so only the tapped one shows
                // the check and the choice stays single.
                reset()
                mBinding.tvGeren.setCompoundDrawablesRelativeWithIntrinsicBounds(ResUtils.getDrawable(R.mipmap.icon_gouxuan),
                        null, null, null)
                type = "2"
            }
        })
        mBinding.tvQiye.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                reset()
                mBinding.tvQiye.setCompoundDrawablesRelativeWithIntrinsicBounds(ResUtils.getDrawable(R.mipmap.icon_gouxuan),
                        null, null, null)
                type = "1"
            }
        })

        // Each image slot stores its index in picType (0 to 5, matching iv01 to iv06) before
        // opening the picker. The result arrives later in onActivityResult, and picType is the
        // only link back to the slot.
        mBinding.iv01.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                picType = 0
                PicSelectUtils.open(this@CreateMyShopActivity, 1)
            }
        })

        mBinding.iv02.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                picType = 1
                PicSelectUtils.open(this@CreateMyShopActivity, 1)
            }
        })

        mBinding.iv03.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                picType = 2
                PicSelectUtils.open(this@CreateMyShopActivity, 1)
            }
        })


        mBinding.iv04.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                picType = 3
                PicSelectUtils.open(this@CreateMyShopActivity, 1)
            }
        })

        mBinding.iv05.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                picType = 4
                PicSelectUtils.open(this@CreateMyShopActivity, 1)
            }
        })

        mBinding.iv06.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                picType = 5
                PicSelectUtils.open(this@CreateMyShopActivity, 1)
            }
        })

        mBinding.tvFenlei.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                hintKeyBoard()
                // The category list is fetched again on every tap. A null response or null data
                // becomes an empty list, so the picker still opens, and the selection guard then
                // ignores any confirm.
                doNetWorkNoDialog(apiService.homeSortList, object : HttpListener<ResultModel<List<HomeSortModel>>>() {
                    override fun onData(t: ResultModel<List<HomeSortModel>>?) {
                        val data = t?.data ?: arrayListOf()
                        showSelect(data)
                    }
                })
            }
        })

        mBinding.tvAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent(this@CreateMyShopActivity, PositionSelectActivity::class.java)
                // This request code must match the 10000 check in onActivityResult, or the chosen
                // location is never read.
                startActivityForResult(intent, 10000)
            }
        })

        mBinding.tvCommit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The values are raw text with no trimming, so input made only of spaces passes
                // the emptiness checks below.
                val shopName = mBinding.et01.text.toString()
                val contactMan = mBinding.et02.text.toString()
                val tel = mBinding.et03.text.toString()
                val account = mBinding.et04.text.toString()
                val pwd = mBinding.et05.text.toString()

                if (TextUtils.isEmpty(shopName)) {
                    toastHelper.show("请输入店铺名称")
                    return
                }

                if (TextUtils.isEmpty(contactMan)) {
                    toastHelper.show("请输入联系人姓名")
                    return
                }

                if (TextUtils.isEmpty(tel)) {
                    toastHelper.show("请输入联系方式")
                    return
                }

                if (TextUtils.isEmpty(account)) {
                    toastHelper.show("请输入登录账号")
                    return
                }

                if (TextUtils.isEmpty(pwd)) {
                    toastHelper.show("请输入登录密码")
                    return
                }

                // The password format rule runs only after the emptiness check. The toast text
                // states the rule the check is expected to enforce.
                if (!PwdCheckUtil.isPwd(pwd)) {
                    toastHelper.show("密码长度8~32位，必须包括数字、字母、符号至少两种")
                    return
                }

                if (TextUtils.isEmpty(sortId)) {
                    toastHelper.show("请选择店铺分类")
                    return
                }

                // Only lan is tested, because lan and lon are always set together from the same
                // location result.
                if (TextUtils.isEmpty(lan)) {
                    toastHelper.show("请选择店铺地址")
                    return
                }

                // The checks run in a fixed order and each returns at the first failure, so the
                // user sees one message at a time. Text fields come first, then the category,
                // location, applicant kind, and finally the photos in slot order.
                if (TextUtils.isEmpty(type)) {
                    toastHelper.show("请选择个人还是企业")
                    return
                }

                if (TextUtils.isEmpty(menlianPic)) {
                    toastHelper.show("请添加门脸照")
                    return
                }

                if (TextUtils.isEmpty(dianneiPic)) {
                    toastHelper.show("请添加店内照")
                    return
                }

                if (TextUtils.isEmpty(logoPic)) {
                    toastHelper.show("请添加LOGO")
                    return
                }

                if (TextUtils.isEmpty(yinyePic)) {
                    toastHelper.show("请添加营业执照")
                    return
                }

                if (TextUtils.isEmpty(cardFrontPic)) {
                    toastHelper.show("请添加身份证正面")
                    return
                }

                if (TextUtils.isEmpty(cardBackPic)) {
                    toastHelper.show("请添加身份证反面")
                    return
                }



                // The keys are the server's form-field names; the account is sent as username and
                // the password as initPassword. The map goes through ParamsUtils.formatParams
                // before the call.
                val map = mutableMapOf<String, String>()
                map["sortId"] = sortId
                map["shopName"] = shopName
                map["contactMan"] = contactMan
                map["tel"] = tel
                map["username"] = account
                map["initPassword"] = pwd
                map["lon"] = lon
                map["lan"] = lan
                map["province"] = province
                map["city"] = city
                map["district"] = district
                map["address"] = address
                map["type"] = type


                // Every photo becomes one part with the same multipart/form-data media type, its
                // own form name, and the file name taken from the stored path. The checks above
                // guarantee that all six paths are non-empty here.
                var list = mutableListOf<MultipartBody.Part>()

                var file = File(menlianPic)
                var body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                list.add(MultipartBody.Part.createFormData("shopFacePhoto", file.name, body));


                var file1 = File(dianneiPic)
                var body1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1)
                list.add(MultipartBody.Part.createFormData("shopInPhoto", file1.name, body1));


                var file2 = File(logoPic)
                var body2 = RequestBody.create(MediaType.parse("multipart/form-data"), file2)
                list.add(MultipartBody.Part.createFormData("logo", file2.name, body2));


                var file3 = File(yinyePic)
                var body3 = RequestBody.create(MediaType.parse("multipart/form-data"), file3)
                list.add(MultipartBody.Part.createFormData("certPhoto", file3.name, body3));


                var file4 = File(cardFrontPic)
                var body4 = RequestBody.create(MediaType.parse("multipart/form-data"), file4)
                list.add(MultipartBody.Part.createFormData("idCardFrontPhoto", file4.name, body4));


                var file5 = File(cardBackPic)
                var body5 = RequestBody.create(MediaType.parse("multipart/form-data"), file5)
                list.add(MultipartBody.Part.createFormData("idCardBackPhoto", file5.name, body5));


                // Only the success path is handled here: it shows a toast and closes the screen.
                // Any other outcome is left to HttpListener's defaults, and the screen stays open
                // with its inputs intact.
                doNetWork(apiService.applyMyShop(ParamsUtils.formatParams(map), list), object : HttpListener<ResultModel<*>>() {
                    override fun onData(t: ResultModel<*>?) {
                        toastHelper.show("申请成功")
                        finish()
                    }
                })

            }
        })


    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun reset() {
        mBinding.tvGeren.setCompoundDrawablesRelativeWithIntrinsicBounds(ResUtils.getDrawable(R.mipmap.icon_weixuan), null, null, null)
        mBinding.tvQiye.setCompoundDrawablesRelativeWithIntrinsicBounds(ResUtils.getDrawable(R.mipmap.icon_weixuan), null, null, null)
    }

    /**
     * Shared between the photo click handlers and onActivityResult, and set before every picker
     * launch. Its default of 0 matters only if a picker result arrives without a preceding tap.
     */
    private var picType = 0;
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Photo results are recognised by the picker's own request code and need RESULT_OK, so a
        // cancelled pick leaves the slot unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Only the first selected item's compressed path is used. For example, tapping iv04
            // sets picType to 3, so the returned path is stored in yinyePic and loaded into iv04.
            val path = selectList[0].compressPath
            if (picType == 0) {
                menlianPic = path;
                Glide.with(this).load(path).into(mBinding.iv01)
            } else if (picType == 1) {
                dianneiPic = path
                Glide.with(this).load(path).into(mBinding.iv02)
            } else if (picType == 2) {
                logoPic = path
                Glide.with(this).load(path).into(mBinding.iv03)
            } else if (picType == 3) {
                yinyePic = path
                Glide.with(this).load(path).into(mBinding.iv04)
            } else if (picType == 4) {
                cardFrontPic = path
                Glide.with(this).load(path).into(mBinding.iv05)
            } else if (picType == 5) {
                cardBackPic = path
                Glide.with(this).load(path).into(mBinding.iv06)
            }
        }

        // Unlike the photo branch, the location branch does not check resultCode; any result
        // carrying data is read, and a missing extra becomes an empty string.
        if (requestCode == 10000 && data != null) {
            province = data.getStringExtra("province") ?: ""
            city = data.getStringExtra("city") ?: ""
            district = data.getStringExtra("district") ?: ""
            address = data.getStringExtra("address") ?: ""
            lan = data.getStringExtra("lan") ?: ""
            lon = data.getStringExtra("lon") ?: ""

            // The parts are joined without separators, so the label reads as one continuous
            // string.
            mBinding.tvAddress.setText(province + city + district + address)
        }

    }


    /**
     * A new picker is built on every call from the list just fetched, and the selection callback
     * indexes that same list.
     */
    fun showSelect(data: List<HomeSortModel>) {
        val pvOptions = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                // options1 indexes straight into the list the picker was built from, so sortId and
                // the label always come from the same entry; an empty list leaves both unchanged.
                if (options1 >= data.size) return
                sortId = data[options1].sortId
                mBinding.tvFenlei.setText(data[options1].sortName)
            }
        })
                .setTitleText("店铺分类")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.parseColor("#f7f8f9"))
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setOutSideCancelable(false)
                .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                    override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {

                    }
                })
                .build()
        // The picker shows the given list as a single column, and setSelectOptions(0) above places
        // the wheel on the first entry when it opens.
        pvOptions.setPicker(data)
        pvOptions.show()
    }


}
