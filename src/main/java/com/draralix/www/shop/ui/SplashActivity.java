/*
 * Runs the launch screen. It restarts location updates, and on resume it either shows a one-time
 * service agreement dialog or goes straight to the runtime permission check, then routes to the
 * login or main screen. The stored first-launch flag decides which path onResume takes. Agreeing
 * clears that flag and calls checkPermissions, which asks the system only for the permissions
 * findDeniedPermissions reports. The decline button, an all-granted check and the permission
 * result callback all end in toMain, which finishes this activity.
 */
package com.draralix.www.shop.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.draralix.www.shop.R;
import com.draralix.www.shop.app.KV;
import com.draralix.www.shop.app.LocalStorageKeys;
import com.draralix.www.shop.base.ParentActivity;
import com.draralix.www.shop.utils.LocationService;
import com.draralix.www.shop.utils.dialog.CommDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends ParentActivity {

    /**
     * 请求CODE
     */
    private static final int PERMISSON_REQUESTCODE = 0;

    /**
     * 是否需要在 onResume 中检测权限，权限被拒绝后设置为false
     */
    private boolean isNeedCheck = true;

    /**
     * 需要进行检测的权限数组
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE

    };

    @Override
    public void showErrorView() {

    }

    @Override
    public void showContentView() {

    }

    @Override
    protected void initView(View view) {

        // The layout is set here, then the shared location client is stopped and started, so
        // location is requested on every launch before any permission prompt. This needs
        // LocationService.init to have run, since startLocation uses its client without a null
        // check.
        setContentView(R.layout.activity_splash);
        LocationService.getInstance().reStartLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isNeedCheck is cleared after a denied request, and once the agreement dialog shows (its
        // buttons go on from there); onResume runs again when the system permission dialog or an
        // agreement link closes, and without this flag it would re-prompt in a loop.
        if (isNeedCheck) {
            // IS_FIRST defaults to true, so a fresh install or cleared storage shows the agreement
            // dialog. It is written false only when the user taps agree, so declining shows the
            // dialog again on the next launch.
            if (KV.get(LocalStorageKeys.IS_FIRST, true)) {
                isNeedCheck = false;
                CommDialogUtils.showCommDialog(SplashActivity.this, R.layout.common_dialog, (final View view, CommDialogUtils.CommDialog dialog) -> {
                    // Back and outside taps cannot dismiss the dialog, so the two buttons are its
                    // only exits.
                    dialog.setCancelable(false);
                    final TextView titleTv = view.findViewById(R.id.dialog_title);
                    TextView contentTv = view.findViewById(R.id.dialog_content);
                    final TextView cancelTv = view.findViewById(R.id.button_cancel);
                    final TextView confirmTv = view.findViewById(R.id.button_confirm);
                    titleTv.setText("服务协议和隐私政策");
                    cancelTv.setText("暂不使用");
                    confirmTv.setText("同意");

                    cancelTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog.dismiss();
                            // Declining skips the permission request entirely and still routes
                            // onward, so the app opens without the location or storage grants.
                            toMain();
                        }
                    });
                    confirmTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The flag is written before the permission request, so the agreement
                            // is not asked again whatever the user does in the system dialog.
                            KV.put(LocalStorageKeys.IS_FIRST, false);
                            checkPermissions(needPermissions);

                        }
                    });

                    // Builds the body as one spannable: plain text, two blue clickable titles and
                    // closing text. Each setForegroundColor and setClickSpan applies to the
                    // segment appended just before it.
                    contentTv.setText(new SpanUtils()
                            .append("请您务必阅读“用户协议”和“隐私政策”各条款，您可以在“设置”中查看条款详细信息。您可阅读")
                            .append("《用户协议》")
                            .setForegroundColor(getResources().getColor(R.color.theme_blue_color))
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    // Opens the user agreement screen with the companion's default
                                    // arguments. Coming back resumes this activity, and the
                                    // cleared isNeedCheck keeps it from rebuilding the dialog.
                                    RegistXieyiActivity.Companion.start(SplashActivity.this);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // The colour is set again here and the underline removed,
                                    // because a ClickableSpan otherwise draws with the paint's
                                    // link colour and an underline.
                                    ds.setColor(getResources().getColor(R.color.theme_blue_color));
                                    ds.setUnderlineText(false);      //去除超链接的下划线

                                }
                            }).append("和")
                            .append("《隐私政策》")
                            .setForegroundColor(getResources().getColor(R.color.theme_blue_color))
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // Opens the same agreement screen, this time with explicit
                                    // arguments: a title and a page address for the privacy
                                    // policy.
                                    RegistXieyiActivity.Companion.start(SplashActivity.this,3,"隐私政策","http://shop.example/w/a/content?id=135");
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    ds.setColor(getResources().getColor(R.color.theme_blue_color));
                                    ds.setUnderlineText(false);      //去除超链接的下划线
                                }
                            }).append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。")
                            .create());
                    // Without LinkMovementMethod the clickable spans receive no taps. The
                    // transparent highlight hides the default press colour on a tapped span.
                    contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                    contentTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
                    contentTv.setGravity(Gravity.LEFT);

                }).show();
            } else {
                // Returning users go straight to the permission check, which routes at once if
                // nothing is left to ask.
                checkPermissions(needPermissions);
            }
        }
    }

    /**
     * @param permissions 需要检测的所有权限
     */
    final void checkPermissions(String... permissions) {
        List<String> needRequestPermissionList = findDeniedPermissions(permissions);
        // An empty list means there is nothing to request, so routing happens immediately and no
        // system dialog appears.
        if (needRequestPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]),
                    PERMISSON_REQUESTCODE);
        } else {
            toMain();
        }
    }

    /**
     * 系统请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSON_REQUESTCODE) {
            // Any single refusal in the batch clears isNeedCheck. Routing below happens whether or
            // not everything was granted, and it finishes this screen.
            if (!verifyPermissions(grantResults)) {
                isNeedCheck = false;
            }
            toMain();
        }
    }

    /**
     * Returns true only when every result is PERMISSION_GRANTED. An empty array also yields true.
     */
    private boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Routes on the stored token alone: an empty or missing token opens login, anything else opens
     * the main screen. finish removes the splash, so Back does not return here.
     */
    final void toMain() {
        if (TextUtils.isEmpty(KV.get("token", ""))) {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        }
        finish();
    }


    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is requested again if it is not granted, or if the system reports that
            // a rationale should be shown for it.
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, perm)) {
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
