package com.draralix.www.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.draralix.www.shop.ui.LoginActivity;
import com.draralix.www.shop.ui.MainActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Runs the app under Robolectric against the stand-in shop server (fresh seed data for each test). */
@RunWith(ShopTestRunner.class)
public abstract class ShopTestBase {
    /**
     * One server for the whole run; resetServer puts its seed data back before every test.
     */
    protected static final ShopServer server = ShopServer.start();

    @Before
    public void resetServer() {
        // Runs before each test, so uploads or sign-ins one test leaves behind never reach the
        // next.
        server.reset();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        // Runs only tasks already queued on the main looper. Replies posted later from network
        // threads need waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // 15-second deadline. The condition is checked before the deadline, so one that holds on
        // the last pass still succeeds.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The latest toast is included because the app usually reports its failures that way.
            assertTrue("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")",
                    System.currentTimeMillis() < end);
            try {
                // The short sleep gives network threads time to post their replies before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        // Only the latest toast is compared, so a later toast hides an earlier match.
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <A extends Activity> A launch(Class<A> cls) {
        A activity = Robolectric.buildActivity(cls).setup().get();
        idle();
        return activity;
    }

    /** Follows the activity that {@code from} started, as the system would. */
    protected static <A extends Activity> A follow(Activity from, Class<A> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Each call consumes one started intent. If nothing was started, the intent is null and
        // this throws.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Drags the refresh layout down and lets go, as a finger would; Robolectric draws no frames, so the
     * spinner's end animation never calls the refresh listener: that call is made here.
     */
    protected static void pullToRefresh(SwipeRefreshLayout view) throws Exception {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
        // Moves in 40 px steps down to 1200, far past the distance that arms a refresh.
        for (int y = 40; y <= 1200; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 50, 1200, 0));
        assertTrue("refreshing", view.isRefreshing());
        // The listener is read through the support library's private field name. Renaming that
        // field breaks every pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Signs in through the login screen and returns the MainActivity it opens. */
    protected static MainActivity signIn(String account, String password) {
        LoginActivity login = launch(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_account)).setText(account);
        ((TextView) login.findViewById(R.id.et_psd)).setText(password);
        login.findViewById(R.id.cb_protocol).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // The login reply arrives on another thread; the success toast shows it was handled.
        waitForToast("登录成功");
        return follow(login, MainActivity.class);
    }

    protected static MainActivity signIn() {
        return signIn("13800000001", "abc12345");
    }
}
