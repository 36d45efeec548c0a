/*
 * Handles sign-in. It builds an agreement sentence with two clickable links, checks that account
 * and password are filled and the agreement box is ticked, then sends the trimmed account and the
 * MD5 of the password to the login API. A response with data is stored in KV, passed to
 * UserManager.async and announced with a LoginStateChange(1) event; the app then opens
 * MainActivity and finishes this screen. Two other buttons open the shop-creation and
 * password-recovery screens without closing this one.
 */
package com.draralix.www.shop.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.draralix.www.shop.R;
import com.draralix.www.shop.app.KV;
import com.draralix.www.shop.app.data.api.model.ResultModel;
import com.draralix.www.shop.app.data.api.model.UserInfoModel;
import com.draralix.www.shop.app.data.api.model.UserManager;
import com.draralix.www.shop.app.data.api.model.event.LoginStateChange;
import com.draralix.www.shop.base.BaseActivity;
import com.draralix.www.shop.databinding.ActivityLoginBinding;
import com.draralix.www.shop.di.HttpListener;
import com.draralix.www.shop.utils.DubSha1Md5;
import com.draralix.www.shop.utils.ResUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity <ActivityLoginBinding>{
    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        showContentView();
        hidTitleView();
    }

    @Override
    protected void refreshPageData() {

    }

    @Override
    protected void initEvent() {
        // In the SpanUtils chain, each setForegroundColor and setClickSpan applies to the piece
        // appended just before it, so only the two bracketed titles are coloured and clickable.
        mBinding.tvRegisTips.setText(new SpanUtils().append("注册/登录即代表同意")
                .append("《用户服务协议》").setForegroundColor(ResUtils.getColor(R.color.common_color))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The service-agreement link starts RegistXieyiActivity with no extras.
                        startActivity(RegistXieyiActivity.class);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ResUtils.getColor(R.color.common_color));    //设置文字颜色
                        ds.setUnderlineText(false);      //去掉下划线
                    }
                })
                .append("和")
                .append("《隐私政策》").setForegroundColor(ResUtils.getColor(R.color.common_color))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The privacy link uses the companion start with type 3, a title and a
                        // page address instead.
                        RegistXieyiActivity.Companion.start(LoginActivity.this,
                                3,"隐私政策",
                                "http://shop.example/w/a/content?id=135");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ResUtils.getColor(R.color.common_color));    //设置文字颜色
                        ds.setUnderlineText(false);      //去掉下划线
                    }
                })
                .create());
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan
        // onClick handlers.
        mBinding.tvRegisTips.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Emptiness is checked on the raw text, so whitespace passes. Only the account is
                // trimmed before sending; the password is hashed exactly as typed.
                if (TextUtils.isEmpty(mBinding.etAccount.getText().toString())||
                        TextUtils.isEmpty(mBinding.etPsd.getText().toString())){
                    toastHelper.show("账号或密码不能为空");
                    return;
                }
                // The agreement box must be ticked before any request is sent.
                if (!mBinding.cbProtocol.isChecked()){
                    toastHelper.show("请先勾选协议");
                   return;
                }


                    doNetWorkNoErrView(apiService.login(mBinding.etAccount.getText().toString().trim(),
                            DubSha1Md5.MD5(mBinding.etPsd.getText().toString())), new HttpListener<ResultModel<UserInfoModel>>() {
                        @Override
                        public void onData(ResultModel<UserInfoModel> resultModel) {
                            // When data is null nothing is stored and the screen stays open.
                            if (resultModel.getData()!=null){
                                KV.put("token",resultModel.getData().getToken());
                                KV.put("shop_name",resultModel.getData().getUsername());
                                KV.put("secretKey",resultModel.getData().getSecretKey());
                                KV.put("shop_id",resultModel.getData().getShopId());
                                KV.put("logo",resultModel.getData().getLogo());
                                // Passes the new secretKey and token to UserManager, with null as
                                // the third argument.
                                UserManager.async(resultModel.getData().getSecretKey(), resultModel.getData().getToken(), null);
                                // Subscribers receive state code 1 before MainActivity starts.
                                EventBus.getDefault().post(new LoginStateChange(1));
                                toastHelper.show("登录成功");
                                Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                                startActivity(intent);
                                // Finishing removes the login screen, so Back from MainActivity
                                // does not return here.
                                finish();
                            }

                        }


                });



            }
        });
        mBinding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration opens shop creation without finishing, so Back returns to this
                // login screen.
                Intent intent = new Intent(LoginActivity.this,CreateMyShopActivity.class);
                startActivity(intent);
            }
        });
        mBinding.tvChangePsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this,FindPswActivity.class);
                startActivity(intent);
            }
        });
    }
}
