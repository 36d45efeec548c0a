/*
 * Loads the current user's shop info and draws its payment code as a QR image on this screen. The
 * shared title bar is hidden. The screen's own back button and title are pushed down by half the
 * status-bar height, and the back button closes the activity.
 */
package com.draralix.www.shop.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.draralix.www.shop.R;
import com.draralix.www.shop.app.data.api.model.ResultModel;
import com.draralix.www.shop.app.data.api.model.UserManager;
import com.draralix.www.shop.base.BaseActivity;
import com.draralix.www.shop.databinding.ActivityCommonCodeFukuanBinding;
import com.draralix.www.shop.di.HttpListener;
import com.draralix.www.shop.model.response.ShopModel;
import com.draralix.www.shop.utils.ZXingUtils;

public class CommonCodeFukuanActivity extends BaseActivity <ActivityCommonCodeFukuanBinding>{


    @Override
    protected int getContentViewId() {
        return R.layout.activity_common_code_fukuan;
    }


    @Override
    protected void initData() {
        // The request is keyed by UserManager.getUserId(). Only onData is overridden, so errors
        // and failures fall back to HttpListener's default handling.
        doNetWork(apiService.getShopInfo(UserManager.getUserId()), new HttpListener<ResultModel<ShopModel>>() {
            @Override
            public void onData(ResultModel<ShopModel> shopModelResultModel) {
                // Encodes the payment-code string into a 400 by 400 pixel Bitmap. Glide then loads
                // that in-memory bitmap into the image view.
                Bitmap qrImage = ZXingUtils.createQRImage(shopModelResultModel.getData().getPaymentCode(), 400, 400);
                Glide.with(CommonCodeFukuanActivity.this).load(qrImage).into(mBinding.ivErweima);
            }
        });
    }

    @Override
    protected void initView(View view) {
        showContentView();
        hidTitleView();
        // Adds 15dp on every side, plus half the status-bar height on top. For example, with 15dp
        // = 45px and a 72px status bar, the top padding is 45 + 72/2 = 81px.
        mBinding.ivBack.setPadding(ConvertUtils.dp2px(15), ConvertUtils.dp2px(15)+BarUtils.getStatusBarHeight()/2, ConvertUtils.dp2px(15), ConvertUtils.dp2px(15));
        // Gives the title the same half-status-bar top offset as the back button, with no other
        // padding.
        mBinding.tvTitle.setPadding(0,BarUtils.getStatusBarHeight()/2 ,0, 0);
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void refreshPageData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
