/*
 * Covers launch and sign-in: the splash screen's consent dialog and where it routes, the login
 * form's checks in their order, what a successful sign-in stores and posts, the login screen's
 * links, and the dashboard's figures, tabs and double back press. Routing is checked through the
 * next activity intent each activity started. Stored state is checked through KV entries such as
 * IS_FIRST, token, shop_name, shop_id and secretKey.
 */
package com.draralix.www.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.draralix.www.shop.app.KV;
import com.draralix.www.shop.app.LocalStorageKeys;
import com.draralix.www.shop.app.data.api.model.event.LoginStateChange;
import com.draralix.www.shop.ui.CreateMyShopActivity;
import com.draralix.www.shop.ui.FindPswActivity;
import com.draralix.www.shop.ui.LoginActivity;
import com.draralix.www.shop.ui.MainActivity;
import com.draralix.www.shop.ui.RegistXieyiActivity;
import com.draralix.www.shop.ui.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LaunchAndSignInTest extends ShopTestBase {
    private void grantPermissions() {
        // Grants the location and storage runtime permissions on the shadow application before the
        // splash is built, for the two tests that call this.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void firstLaunchAsksForConsentThenOpensLogin() {
        grantPermissions();
        // The controller is kept so the lifecycle can be driven by hand further down.
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = c.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("服务协议和隐私政策", text(dialog.getWindow().getDecorView(), R.id.dialog_title));
        // Reading the agreement and coming back leaves the one dialog.
        TextView content = dialog.findViewById(R.id.dialog_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        assertEquals(RegistXieyiActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Going through pause, stop, restart, start and resume stands for leaving and returning.
        // Exactly one shown dialog afterwards means returning does not show a second one.
        c.pause().stop().restart().start().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        dialog.findViewById(R.id.button_confirm).performClick();
        idle();
        // With a default of true, false comes back only if confirming stored the flag.
        assertFalse(KV.get(LocalStorageKeys.IS_FIRST, true));
        follow(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchWithTokenSkipsDialogAndOpensMain() {
        grantPermissions();
        // A stored IS_FIRST of false and a token together lead straight to the main screen, with
        // no dialog at all.
        KV.put(LocalStorageKeys.IS_FIRST, false);
        KV.put("token", "seed-token-1");
        SplashActivity splash = launch(SplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineGoesOnWithoutConsent() {
        // No permissions are granted and KV is not seeded here.
        SplashActivity splash = launch(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_cancel).performClick();
        idle();
        // Declining stores nothing, so the default true is still read, yet the splash still goes
        // on to login.
        assertTrue(KV.get(LocalStorageKeys.IS_FIRST, true));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Collects the type of each LoginStateChange posted on the default EventBus while registered.
     * EventBus needs the subscriber method to be public.
     */
    public static class StateListener {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(LoginStateChange change) {
            types.add(change.getType());
        }
    }

    @Test
    public void signInChecksInputAndStoresTheShop() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tv_login).performClick();
        // With both fields empty, this toast comes before any check of the agreement box.
        assertEquals("账号或密码不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.et_account)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_psd)).setText("wrong-pass1");
        login.findViewById(R.id.tv_login).performClick();
        // Filled fields still stop at the agreement checkbox before any request is made.
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.cb_protocol).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // This attempt reaches the server. The error toast leaves the login screen open.
        waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());

        StateListener listener = new StateListener();
        // The listener is registered only for the good attempt, so the first recorded type belongs
        // to the successful sign-in.
        EventBus.getDefault().register(listener);
        ((TextView) login.findViewById(R.id.et_psd)).setText("abc12345");
        login.findViewById(R.id.tv_login).performClick();
        waitForToast("登录成功");
        EventBus.getDefault().unregister(listener);
        assertEquals(1, (int) listener.types.get(0));
        assertEquals("鲜果时光水果店", KV.get("shop_name"));
        assertEquals("1", KV.get("shop_id"));
        // The token and secret key are checked only for being non-empty.
        assertFalse(KV.get("token", "").isEmpty());
        assertFalse(KV.get("secretKey", "").isEmpty());
        follow(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginLinksOpenApplicationAndPasswordReset() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        assertEquals(CreateMyShopActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.tv_change_psd).performClick();
        assertEquals(FindPswActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dashboardShowsTheServersFiguresAndTabs() {
        MainActivity main = signIn();
        // Waits until the count label has been filled from the server. Each figure label reads the
        // number, a newline, then its caption.
        waitUntil("figures", () -> text(main.getWindow().getDecorView(), R.id.tv_order_num).contains("今日订单"));
        android.view.View root = main.getWindow().getDecorView();
        assertEquals("鲜果时光水果店", text(root, R.id.tv_shop_name));
        assertEquals("5\n今日订单", text(root, R.id.tv_order_num));
        assertEquals("277.30\n今日成绩额", text(root, R.id.tv_order_money));
        assertEquals("22\n待发货", text(root, R.id.tv_wait_deliver));
        assertEquals("23\n出售中", text(root, R.id.tv_on_offer));
        com.androidkun.xtablayout.XTabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("待售后", tabs.getTabAt(2).getText().toString());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a toast. The second press, sent with no time passing in
        // between, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
