/*
 * An account settings screen that shows the stored shop name and wires four actions. These are
 * clearing the app's internal cache, and also its external cache when storage is mounted; logging
 * out after a confirm dialog; opening password change; and opening the privacy-policy page through
 * RegistXieyiActivity.
 */
package com.draralix.www.shop.ui;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.draralix.www.shop.R;
import com.draralix.www.shop.app.KV;
import com.draralix.www.shop.app.data.api.model.UserManager;
import com.draralix.www.shop.base.BaseActivity;
import com.draralix.www.shop.base.ParentActivity;
import com.draralix.www.shop.databinding.ActivitySettingBinding;
import com.draralix.www.shop.utils.dialog.CommDialogUtils;

import java.io.File;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    protected void initView(View view) {
        showContentView();
        setMainTitle("账户");
        // KV is expected to hold a CharSequence under "shop_name"; a null value gives an empty
        // view.
        mBinding.tvShopName.setText(KV.get("shop_name"));
    }

    @Override
    protected void initEvent() {
        mBinding.tvClearSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The success toast is shown before clearing runs, and it ignores what deleteDir
                // returns.
                toastHelper.show("清除成功");
                clearAllCache();
            }
        });
        mBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommDialogUtils.showCommDialog(ParentActivity.mActivity, "提示", "确定退出登录？", "取消", "确认", new CommDialogUtils.CommDialog.OnPositiveClickListener() {
                    @Override
                    public void onPositiveClickListener(View v) {
                        // Order matters: clear the session, start login, then finish MainActivity
                        // and this screen, so pressing Back from login does not return to
                        // logged-in screens.
                        UserManager.logout();
                        startActivity(new Intent(SettingActivity.this,LoginActivity.class));
                        ActivityUtils.finishActivity(MainActivity.class);
                        finish();
                    }
                }).show();
            }
        });
        mBinding.tvModificationPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts through the shared ParentActivity.mActivity rather than this activity.
                ParentActivity.mActivity.startActivity(ModificationPsdActivity.class);
            }
        });
        mBinding.tvYszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode value 3 and the title are passed straight to RegistXieyiActivity's
                // starter.
                RegistXieyiActivity.Companion.start(SettingActivity.this, 3, "隐私政策", "http://portal.example/w/a/content?id=135");
            }
        });
    }

    /**
     * Both cache directories are removed along with their contents, not just emptied, because
     * deleteDir also deletes the directory passed to it.
     */
    public void clearAllCache() {
        deleteDir(getCacheDir());
        // External cache is touched only when the storage state is MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            deleteDir(getExternalCacheDir());
        }
    }

    /**
     * Deletes depth-first: each child is removed before its parent, and a plain file skips the
     * loop and is deleted directly. The first child that fails ends the walk with false, leaving
     * the remaining siblings and the directory itself in place. For example, a directory holding
     * sub/b.txt deletes b.txt, then sub, then the directory.
     */
    private static boolean deleteDir(File dir){
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for(int i = 0; i < children.length;i++){
                boolean success = deleteDir(new File(dir,children[i]));
                if (!success){
                    return false;
                }
            }
        }
        return dir.delete();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refreshPageData() {

    }
}
