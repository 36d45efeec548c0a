/*
 * Lets the user change the password. Two fields each have an eye icon that appears once the field
 * has text and switches between masked and plain display. The submit button checks that both
 * fields are non-empty and that the new password passes PwdCheckUtil.isPwd, then sends MD5 digests
 * through changePassword. On success it opens ChangSuccessActivity with type "changPsd" and closes
 * this screen.
 */
package com.draralix.www.shop.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.draralix.www.shop.R;
import com.draralix.www.shop.app.data.api.model.ResultModel;
import com.draralix.www.shop.base.BaseActivity;
import com.draralix.www.shop.databinding.ActivityModificationPsdBinding;
import com.draralix.www.shop.di.HttpListener;
import com.draralix.www.shop.utils.DubSha1Md5;
import com.draralix.www.shop.utils.PwdCheckUtil;

public class ModificationPsdActivity extends BaseActivity<ActivityModificationPsdBinding> {
    private boolean isVisibleOld;
    private boolean isVisibleNew;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modification_psd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        showContentView();
        setMainTitle("修改密码");

    }


    @Override
    protected void refreshPageData() {

    }

    @Override
    protected void initEvent() {
        mBinding.etOldPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The eye icon appears only while the field has text, so emptying the field hides
                // it again.
                if (s.length() > 0) {
                    mBinding.ivOldVisible.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivOldVisible.setVisibility(View.GONE);
                }
            }
        });
        mBinding.ivOldVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips isVisibleOld, which starts false, and applies the matching
                // transformation method to the old-password field.
                if (isVisibleOld) {
                    isVisibleOld = false;
                    mBinding.etOldPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isVisibleOld = true;
                    mBinding.etOldPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        mBinding.etNewPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBinding.ivNewVisible.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivNewVisible.setVisibility(View.GONE);
                }
            }
        });
        mBinding.ivNewVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flag-and-swap toggle for the new-password field, driven by isVisibleNew.
                if (isVisibleNew) {
                    isVisibleNew = false;
                    mBinding.etNewPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isVisibleNew = true;
                    mBinding.etNewPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        mBinding.tvChangePsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: empty old password, empty new
                // password, then the rule whose message states 8 to 32 characters with at least
                // two of digits, letters and symbols.
                if (mBinding.etOldPsd.getText().length() == 0) {
                    toastHelper.show("旧密码不能为空");
                    return;
                }
                if (mBinding.etNewPsd.getText().length() == 0) {
                    toastHelper.show("新密码不能为空");
                    return;
                }
                if (!PwdCheckUtil.isPwd(mBinding.etNewPsd.getText().toString())){
                    toastHelper.show("密码长度8~32位，必须包括数字、字母、符号至少两种");
                    return;
                }
                // Passwords are sent only as DubSha1Md5.MD5 digests; the new password's digest
                // fills both of the last two arguments.
                doNetWorkNoErrView(apiService.changePassword("admin", DubSha1Md5.MD5(mBinding.etOldPsd.getText().toString())
                        , DubSha1Md5.MD5(mBinding.etNewPsd.getText().toString())
                        , DubSha1Md5.MD5(mBinding.etNewPsd.getText().toString())), new HttpListener<ResultModel>() {
                    @Override
                    public void onData(ResultModel data) {
                        toChangSuccess();
                    }
                });
            }
        });

    }

    /**
     * Finishes after starting the success screen, so pressing back does not return to this form.
     */
    private void toChangSuccess(){
        Bundle bundle = new Bundle();
        bundle.putString("type","changPsd");
        startActivity(ChangSuccessActivity.class,bundle);
        finish();
    }
}
