/*
 * A shop registration form whose commit button checks input in a fixed order and stops at the
 * first failure, showing a matching toast. It first requires store name, contact, phone, account
 * and password in the text fields, and the account must be longer than 6 characters. Then it
 * requires each of the seven String selection fields to be non-empty.
 */
package com.draralix.www.shop.ui;

import android.text.TextUtils;
import android.view.View;

import com.draralix.www.shop.R;
import com.draralix.www.shop.base.BaseActivity;
import com.draralix.www.shop.databinding.ActivityRegisterBinding;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {



    /**
     * These selection values are checked only by the commit handler; TextUtils.isEmpty treats null
     * and "" alike, so any field still unset stops commit with its toast.
     */
    private String sortId;
    private String province;
    private String type;
    private String shopFacePhoto;
    private String shopInPhoto;
    private String logo;
    private String certPhoto;

    @Override
    protected void initView(View view) {
        showContentView();
        hidTitleView();

    }

    @Override
    protected void initEvent() {
        mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order of checks decides which message appears: if both name and contact are
                // empty, only the store-name toast shows.
                if (TextUtils.isEmpty(mBinding.et01.getText().toString())){
                    toastHelper.show("请输入店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.et02.getText().toString())){
                    toastHelper.show("请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.et03.getText().toString())){
                    toastHelper.show("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.et04.getText().toString())){
                    toastHelper.show("请输入登录账号");
                    return;
                }
                // A 6-character account such as "abcdef" is rejected and a 7-character one passes.
                // This runs after the emptiness check, so an empty account gets the enter-account
                // prompt instead.
                if (mBinding.et04.getText().toString().length()<=6){
                    toastHelper.show("店铺账号必须大于6位");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.et05.getText().toString())){
                    toastHelper.show("请输入登录密码");
                    return;
                }
                // Selection checks run only after every text field passes.
                if (TextUtils.isEmpty(sortId)){
                    toastHelper.show("请选择店铺分类");
                    return;
                }
                if (TextUtils.isEmpty(province)){
                    toastHelper.show("请选择店铺地址");
                    return;
                }
                if (TextUtils.isEmpty(type)){
                    toastHelper.show("请选择店铺是个人还是企业");
                    return;
                }
                if (TextUtils.isEmpty(shopFacePhoto)){
                    toastHelper.show("请选择门脸照");
                    return;
                }
                if (TextUtils.isEmpty(shopInPhoto)){
                    toastHelper.show("请选择店内照");
                    return;
                }
                if (TextUtils.isEmpty(logo)){
                    toastHelper.show("请选择LOGO");
                    return;
                }
                if (TextUtils.isEmpty(certPhoto)){
                    toastHelper.show("请选择营业执照");
                    return;
                }


            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refreshPageData() {

    }
}
