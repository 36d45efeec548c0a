// Stand-in for cretin's fanpermission FanPermissionUtils: checks/requests permissions, success when all are granted.
package com.cretin.tools.fanpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class FanPermissionUtils {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private FanPermissionListener listener;
    private boolean forceAllGranted;
    private String forceDeniedTips;

    private FanPermissionUtils(Context context) {
        this.context = context;
    }

    public static FanPermissionUtils with(Context context) {
        return new FanPermissionUtils(context);
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public FanPermissionUtils addPermissions(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public FanPermissionUtils setPermissionsCheckListener(FanPermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public Config createConfig() {
        return new Config();
    }

    public void startCheckPermission() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty() || !(context instanceof FragmentActivity)) {
            report();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.utils = this;
        fragment.setRetainInstance(true);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, "fan_permission").commitNowAllowingStateLoss();
        fragment.requestPermissions(missing.toArray(new String[0]), 1);
    }

    private void report() {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>(), forceDenied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) granted.add(p);
            else if (context instanceof Activity && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p)) forceDenied.add(p);
            else denied.add(p);
        }
        if (denied.isEmpty() && forceDenied.isEmpty()) {
            if (listener != null) listener.permissionRequestSuccess();
            return;
        }
        if (listener != null) {
            listener.permissionRequestFail(granted.toArray(new String[0]), denied.toArray(new String[0]), forceDenied.toArray(new String[0]));
        }
        // Never-ask-again permissions can only be granted in the system settings: say so.
        if (forceAllGranted && forceDeniedTips != null && !forceDenied.isEmpty() && context instanceof Activity
                && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context).setMessage(forceDeniedTips).setPositiveButton("确定", null).show();
        }
    }

    public class Config {
        public Config setForceAllPermissionsGranted(boolean force) {
            forceAllGranted = force;
            return this;
        }

        public Config setForceDeniedPermissionTips(String tips) {
            forceDeniedTips = tips;
            return this;
        }

        public FanPermissionUtils buildConfig() {
            return FanPermissionUtils.this;
        }
    }

    /** Headless fragment that receives the permission result. */
    public static class RequestFragment extends Fragment {
        FanPermissionUtils utils;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (utils != null) utils.report();
            utils = null;
        }
    }
}
