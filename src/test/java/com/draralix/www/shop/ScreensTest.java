/*
 * Robolectric tests of three screens: the guide screen's first-start flag and its hand-off to
 * MainActivity, RootActivityManager picking a fragment from the tag_fragment extra, and the
 * warning toast and reload driven by connectivity broadcasts. The network helper rewrites the
 * shadow connectivity state, broadcasts CONNECTIVITY_ACTION and idles so receivers run before
 * assertions.
 */
package com.draralix.www.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.draralix.www.shop.app.KV;
import com.draralix.www.shop.app.LocalStorageKeys;
import com.draralix.www.shop.app.data.api.HttpManager;
import com.draralix.www.shop.databinding.FragmentInfoBinding;
import com.draralix.www.shop.fragment.InfoFragment;
import com.draralix.www.shop.manager.RootActivityManager;
import com.draralix.www.shop.ui.GuideActivity;
import com.draralix.www.shop.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ScreensTest extends ShopTestBase {
    @Test
    public void guideMarksItselfSeenAndOpensMain() {
        KV.put(LocalStorageKeys.IS_FIRST_START_IN, true);
        GuideActivity guide = launch(GuideActivity.class);
        // With the flag seeded true, launching alone must already turn it false, before the button
        // is pressed.
        assertFalse(KV.get(LocalStorageKeys.IS_FIRST_START_IN, true));
        guide.findViewById(R.id.btn_go).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The guide finishes itself after starting MainActivity.
        assertTrue(guide.isFinishing());
    }

    private static Fragment hosted(String tag) {
        Intent intent = new Intent(app(), RootActivityManager.class).putExtra("tag_fragment", tag);
        // Each call builds a fresh RootActivityManager through full setup.
        RootActivityManager root = Robolectric.buildActivity(RootActivityManager.class, intent).setup().get();
        // Idling lets pending fragment transactions commit before the container is read; if no
        // fragment was added, the lookup returns null.
        idle();
        return root.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void rootManagerShowsTheFragmentItsTagNames() {
        Fragment info = hosted("InfoFragment");
        assertTrue(info instanceof InfoFragment);
        // The fragment wraps its layout in base_content, and the first child is the inflated view
        // that must carry a FragmentInfoBinding.
        View content = ((ViewGroup) info.getView().findViewById(R.id.base_content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(content) instanceof FragmentInfoBinding);
        // Tags are matched case-sensitively, so infoFragment hosts nothing.
        assertNull(hosted("infoFragment"));
    }

    private static void network(boolean connected) {
        ShadowConnectivityManager cm = shadowOf(app().getSystemService(ConnectivityManager.class));
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, connected, connected);
        // Disconnected means no active network info and no registered networks; connected means a
        // single wifi network with id 1 that is both active and registered, so both kinds of
        // connectivity query see the same state.
        cm.setActiveNetworkInfo(connected ? wifi : null);
        cm.clearAllNetworks();
        if (connected) cm.addNetwork(ShadowNetwork.newInstance(1), wifi);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    @Test
    public void lostNetworkWarnsAndRegainedNetworkReloadsTheOpenScreen() {
        MainActivity main = signIn();
        View root = main.getWindow().getDecorView();
        // Waits for the first 23 on offer so that a later 22 can only come from a reload.
        waitUntil("figures", () -> text(root, R.id.tv_on_offer).equals("23\n出售中"));
        network(false);
        assertEquals("网络似乎不畅...", text(ShadowToast.getLatestToast().getView(), R.id.tv_info));

        // The change is made while offline, so the figure moves only if regaining the network
        // reloads the open screen.
        HttpManager.getInstance().getDataApi().setGoodsSpuSale("admin", "101").blockingFirst();
        network(true);
        waitUntil("reloaded figures", () -> text(root, R.id.tv_on_offer).equals("22\n出售中"));

        // An older device with no mobile radio, wifi gone: the same warning.
        ShadowConnectivityManager cm = shadowOf(app().getSystemService(ConnectivityManager.class));
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, false));
        // Per-type lookups now give a disconnected wifi entry and no mobile entry.
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // Cleared so the assertion below can only see a toast raised by this broadcast.
        ShadowToast.reset();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 19 only around the broadcast and restored in finally, so later
        // tests see the real level even if the broadcast throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        try {
            app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals("网络似乎不畅...", text(ShadowToast.getLatestToast().getView(), R.id.tv_info));
    }
}
