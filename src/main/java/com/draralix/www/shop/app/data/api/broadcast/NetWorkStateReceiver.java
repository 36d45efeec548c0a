/*
 * Handles connectivity broadcasts. When a network seems available, it posts
 * NotifyNetStateChange(true) on the default EventBus; when none does, it shows a custom toast.
 * Below API 21 it checks the Wi-Fi and mobile NetworkInfo, and from API 21 on it only checks that
 * getAllNetworks returns something.
 */
package com.draralix.www.shop.app.data.api.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.draralix.www.shop.R;
import com.draralix.www.shop.app.data.api.model.event.NotifyNetStateChange;
import com.draralix.www.shop.utils.dialog.CommDialogUtils;

import org.greenrobot.eventbus.EventBus;

public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT < 21) {
            ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // The first three branches cover Wi-Fi only, mobile only, or both connected, and each
            // posts the same event. A null mobile NetworkInfo counts as not connected.
            if (wifiNetworkInfo.isConnected() && mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
                EventBus.getDefault().post(new NotifyNetStateChange(true));
            } else if (wifiNetworkInfo.isConnected() && (mobileNetworkInfo == null || !mobileNetworkInfo.isConnected())) {
                EventBus.getDefault().post(new NotifyNetStateChange(true));
            } else if (!wifiNetworkInfo.isConnected() && mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
                EventBus.getDefault().post(new NotifyNetStateChange(true));
            } else {
                // Reached only when neither Wi-Fi nor mobile is connected; no false event is
                // posted, so subscribers only ever hear true.
                showDialog(context);
            }
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Any entry in the array counts as available. For example, one listed network posts
            // true, while a null or empty array shows the toast.
            Network[] allNetworks = connectivityManager.getAllNetworks();
            if (allNetworks == null || allNetworks.length == 0) {
                showDialog(context);
            } else {
                EventBus.getDefault().post(new NotifyNetStateChange(true));
            }
        }
    }

    /**
     * Inflates view_toast_login through CommDialogUtils and, once the view loads, sets tv_info to
     * a fixed message saying the network seems poor.
     */
    private void showDialog(Context context) {
        CommDialogUtils.showCustomToast(context, R.layout.view_toast_login, new CommDialogUtils.ViewLoadListener() {
            @Override
            public void onViewLoad(View view) {
                ((TextView) view.findViewById(R.id.tv_info)).setText("网络似乎不畅...");
            }
        });
    }
}
