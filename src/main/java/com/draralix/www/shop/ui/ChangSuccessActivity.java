/*
 * Shows a one-screen success message whose title and text are picked from the launching intent's
 * "type" extra. Its single button only finishes the activity.
 */
package com.draralix.www.shop.ui;

import android.view.View;

import com.draralix.www.shop.R;
import com.draralix.www.shop.base.BaseActivity;
import com.draralix.www.shop.databinding.ActivityChangSuccesBinding;

public class ChangSuccessActivity extends BaseActivity <ActivityChangSuccesBinding>{


    @Override
    protected int getContentViewId() {
        return R.layout.activity_chang_succes;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        showContentView();
        // The extra is compared against six fixed strings. If it is missing or matches none of
        // them, no branch runs, so neither the title nor the content text is set here.
        String from = getIntent().getStringExtra("type");
        if ("changPhone".equals(from)){
            setMainTitle("更换手机号");
            mBinding.tvContent.setText("手机号更换成功!\n您可以使用新的手机号进行登录");
        }else if ("changPsd".equals(from)){
            setMainTitle("修改密码");
            mBinding.tvContent.setText("修改密码成功！\n请您使用新密码进行登录");
        }else if ("changPay".equals(from)){
            setMainTitle("修改支付密码");
            mBinding.tvContent.setText("支付密码修改成功！");
        }else if ("bind".equals(from)){
            setMainTitle("绑定");
            mBinding.tvContent.setText("绑定成功!");
        }else if ("pay".equals(from)){
            setMainTitle("支付成功");
            mBinding.tvContent.setText("支付成功!");
            // Only the payment case relabels the confirm button, to "完成" (done). Every other case
            // keeps the layout's own label.
            mBinding.tvSure.setText("完成");
        }else if ("settingPay".equals(from)){
            setMainTitle("设置支付密码");
            mBinding.tvContent.setText("支付密码设置成功！");
        }
        // Whatever the type, the button just calls finish(); nothing is passed back to the caller.
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void refreshPageData() {

    }
}
