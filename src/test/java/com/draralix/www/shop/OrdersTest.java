/*
 * Robolectric tests that drive MainActivity's order tabs, order details, QR pickup scanning and
 * unread-message service against a test server. Helpers reach a tab's RecyclerView through the
 * ViewPager's FragmentPagerAdapter and read its BaseQuickAdapter data. Before reading a row they
 * scroll it into view and idle the main looper so a holder is bound, and they find rows by order
 * id rather than fixed positions. A scan is simulated in four steps: write a QR PNG, click the
 * scan icon, build CaptureActivity from the started intent, and hand its result back to
 * MainActivity. One test swaps the computation scheduler, so Rx plugins are reset after every
 * test.
 */
package com.draralix.www.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cretin.tools.scancode.CaptureActivity;
import com.draralix.www.shop.app.data.api.HttpManager;
import com.draralix.www.shop.model.response.OrderModel;
import com.draralix.www.shop.ui.MainActivity;
import com.draralix.www.shop.ui.MainService;
import com.draralix.www.shop.ui.OrderDetailsActivity;
import com.draralix.www.shop.utils.ZXingUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

public class OrdersTest extends ShopTestBase {
    @After
    public void resetRx() {
        // serviceKeepsTheUnreadBadgeInStep installs a TestScheduler as the computation scheduler,
        // and without this reset later tests would run on a clock nobody advances.
        RxJavaPlugins.reset();
    }

    /** Lets the main looper run layout frames and posted animations. */
    private static void frames() {
        // Advances the main looper's clock by 500 ms, running every task due in that window, so
        // layout passes and posted animations finish before views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static RecyclerView list(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Goes through getItem(tab) and that fragment's view, so the fragment for the tab must
        // already have a view or this throws; tab indexes 0 to 3 are the ones used in loaded().
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    private static List<OrderModel> rows(MainActivity main, int tab) {
        // Unchecked cast, valid only while every tab list uses a BaseQuickAdapter of OrderModel;
        // getData() is the adapter's live data list, so size checks see rows as pages arrive.
        return ((BaseQuickAdapter<OrderModel, ?>) list(main, tab).getAdapter()).getData();
    }

    private static View row(MainActivity main, int tab, int position) {
        RecyclerView rv = list(main, tab);
        rv.scrollToPosition(position);
        frames();
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // the scroll and frames() before it are what keep this from throwing.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int position(MainActivity main, int tab, String orderId) {
        List<OrderModel> rows = rows(main, tab);
        // Looking rows up by order id keeps the tests independent of the server's sort order; an
        // absent id fails with the id in the message.
        for (int i = 0; i < rows.size(); i++) if (orderId.equals(rows.get(i).getOrderId())) return i;
        throw new AssertionError("no order " + orderId);
    }

    private static void pull(MainActivity main, int tab) throws Exception {
        list(main, tab).scrollToPosition(0);
        frames();
        // Pull-to-refresh only starts from the top, so the list is scrolled to 0 and settled
        // first; its direct parent must be the SwipeRefreshLayout or the cast fails.
        pullToRefresh((SwipeRefreshLayout) list(main, tab).getParent());
    }

    private static void select(MainActivity main, int tab) {
        ((XTabLayout) main.findViewById(R.id.tabLayout)).getTabAt(tab).select();
    }

    private static boolean loaded(MainActivity main) {
        // Readiness check shared by several tests: 20 rows on tabs 0 and 3, 5 on tabs 1 and 2, the
        // first page each tab gets for this shop; a tab still loading has fewer.
        return rows(main, 0).size() == 20 && rows(main, 1).size() == 5 && rows(main, 2).size() == 5 && rows(main, 3).size() == 20;
    }

    @Test
    public void tabsListPageAndRefreshTheServersOrders() throws Exception {
        MainActivity main = signIn();
        waitUntil("four tabs", () -> loaded(main));
        // Tabs 0, 1 and 2 are expected to hold only flags "2", "1" and "4" respectively.
        for (OrderModel o : rows(main, 0)) assertEquals("2", o.getFlag());
        for (OrderModel o : rows(main, 1)) assertEquals("1", o.getFlag());
        for (OrderModel o : rows(main, 2)) assertEquals("4", o.getFlag());
        List<OrderModel> all = rows(main, 3);
        // Tab 3 holds every order, newest first: each createTime must compare greater than or
        // equal to the next one as a string.
        for (int i = 1; i < all.size(); i++) assertTrue(all.get(i - 1).getCreateTime().compareTo(all.get(i).getCreateTime()) >= 0);

        select(main, 2);
        // Order 1032 on the refund tab has one goods line, so the summary reads 共1件商品 and its
        // nested goods list has one item.
        OrderModel refund = rows(main, 2).get(position(main, 2, "1032"));
        View first = row(main, 2, position(main, 2, "1032"));
        assertEquals("售后中（退款中）", text(first, R.id.tv_title));
        assertEquals(refund.getCreateTime(), text(first, R.id.tv_tips));
        assertEquals("共1件商品 合计：￥" + refund.getTotalAmount(), text(first, R.id.tv_info));
        assertEquals(1, ((RecyclerView) first.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        select(main, 3);
        // Scrolling to the last loaded row fetches the next page: 20 rows, then 40, then 43, so
        // paging is by 20 over 43 orders.
        row(main, 3, 19);
        waitUntil("page 2", () -> rows(main, 3).size() == 40);
        row(main, 3, 39);
        waitUntil("page 3", () -> rows(main, 3).size() == 43);
        // At 43 rows the last page was short, so reaching row 42 must not fetch again; the extra
        // frames() give a stray request time to land before the size check.
        row(main, 3, 42);
        frames();
        assertEquals(43, rows(main, 3).size());

        // Taking goods 101 off sale straight through the API changes the on-offer figure only on
        // the server, so the 22 seen after the pull proves the refresh reloaded it.
        HttpManager.getInstance().getDataApi().setGoodsSpuSale("admin", "101").blockingFirst();
        pull(main, 3);
        // After the refresh the list is back to its first 20 rows rather than 43, showing that the
        // refresh replaces the data instead of appending to it.
        waitUntil("refresh", () -> rows(main, 3).size() == 20 && text(main.getWindow().getDecorView(), R.id.tv_on_offer).equals("22\n出售中"));
    }

    @Test
    public void shopWithoutRefundsShowsTheEmptyView() {
        MainActivity main = signIn("13800000002", "cafe8888");
        waitUntil("tabs", () -> rows(main, 0).size() == 1 && rows(main, 3).size() == 4);
        frames();
        // This shop has no refund orders, yet the adapter reports one item, its empty view, whose
        // tv_msg shows the utils_empty string.
        assertEquals(0, rows(main, 2).size());
        RecyclerView rv = list(main, 2);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(app().getString(R.string.utils_empty), text(rv.getChildAt(0), R.id.tv_msg));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void orderDetailsShowTheOrderAndRefundLogistics() {
        MainActivity main = signIn();
        waitUntil("tabs", () -> loaded(main));
        select(main, 2);
        OrderModel order = rows(main, 2).get(position(main, 2, "1033"));
        row(main, 2, position(main, 2, "1033")).performClick();
        // The row click starts OrderDetailsActivity for order 1033, taken from main's next started
        // activity.
        OrderDetailsActivity details = follow(main, OrderDetailsActivity.class);
        // Order 1033 has an express number, so the logistics line becomes visible; the fields
        // below are read only after that.
        waitUntil("logistics", () -> details.findViewById(R.id.tv_logistics).getVisibility() == View.VISIBLE);
        frames();
        View root = details.getWindow().getDecorView();
        assertEquals("退款审核中", text(root, R.id.tv_status));
        assertEquals("物流信息：顺丰速运\n单号：SF1000001033", text(root, R.id.tv_logistics));
        assertEquals("李明 13911110001", text(root, R.id.tv_address_name));
        assertEquals("杭州市西湖区文一路18号2幢301", text(root, R.id.tv_address));
        assertEquals("¥ 5.00", text(root, R.id.tv_expressFee));
        // Amounts read as "¥ " plus two decimals, and the discount keeps its minus sign.
        assertEquals("¥ -4.00", text(root, R.id.tv_totalDiscount));
        assertEquals("¥ " + order.getTotalAmount(), text(root, R.id.tv_totalAmount));
        View goods = ((RecyclerView) details.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("默认规格", text(goods, R.id.tv_spec));
        assertEquals("x3", text(goods, R.id.tv_num));

        // a goods row opens its order too; a refund without express number shows no logistics
        View row = row(main, 2, position(main, 2, "1032"));
        ((RecyclerView) row.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // follow is called on main again, so it takes the activity started by the nested goods
        // row's click.
        OrderDetailsActivity other = follow(main, OrderDetailsActivity.class);
        waitUntil("status", () -> text(other.getWindow().getDecorView(), R.id.tv_status).equals("退款中"));
        frames();
        // GONE, not INVISIBLE, is what a refund without an express number must show.
        assertEquals(View.GONE, other.findViewById(R.id.tv_logistics).getVisibility());
    }

    /** Scans a QR code of text from MainActivity's scan icon and hands the scanner's answer back. */
    private static void scan(MainActivity main, String text) throws Exception {
        // Temporary PNG, deleted when the JVM exits.
        File png = File.createTempFile("code", ".png");
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // 300×300 QR image of the given text; the quality argument of 100 is ignored for PNG,
            // which is lossless.
            ZXingUtils.createQRImage(text, 300, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image path is set before the click so that it is already in place when
        // CaptureActivity is built from the intent below.
        System.setProperty("shop.scan.image", png.getPath());
        main.findViewById(R.id.iv_saoyisao).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The scan icon must start its screen for a result with request code 0.
        assertEquals(0, started.requestCode);
        Intent intent = started.intent;
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        // The capture screen has gone through full setup; its result code and intent are delivered
        // to main as if the user returned from it.
        shadowOf(main).receiveResult(intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    private static String flagOf(String orderId) {
        // Reads an order's flag straight from the API, blocking for the first emission, so the UI
        // plays no part in the check.
        return HttpManager.getInstance().getDataApi().getOrder("admin", orderId).blockingFirst().getData().getFlag();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedPickupCodeCompletesTheOrder() throws Exception {
        MainActivity main = signIn();
        scan(main, "order:PK1001");
        waitForToast("取货成功");
        // After scanning PK1001, order 1028 is expected to have flag "5".
        assertEquals("5", flagOf("1028"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void usedUnknownAndForeignCodesAreRefused() throws Exception {
        MainActivity main = signIn();
        scan(main, "order:PK1002");
        waitForToast("取货成功");
        scan(main, "order:PK1002");
        // A second scan of the same code must be answered with the used-code toast.
        waitForToast("该取货码已使用");
        scan(main, "order:PK9999");
        waitForToast("取货码无效");
        scan(main, "https://example.com/PK1003");
        // A text without the order: prefix is refused without waiting for a server answer, so the
        // latest toast is read directly.
        assertEquals("取货码错误，请重新扫一扫", ShadowToast.getTextOfLatestToast());
        // Order 1030 must still have flag "3" after these scans.
        assertEquals("3", flagOf("1030"));
    }

    @Test
    public void serviceKeepsTheUnreadBadgeInStep() {
        MainActivity main = signIn();
        // Signing in must start MainService.
        assertEquals(MainService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        TestScheduler clock = new TestScheduler();
        // The scheduler is replaced before the service is created, so timers it sets up on the
        // computation scheduler run only when this clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ServiceController<MainService> service = Robolectric.buildService(MainService.class).create();
        View badge = main.findViewById(R.id.tv_msg);
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        // After 5 virtual seconds the badge shows 3 unread.
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", text(main.getWindow().getDecorView(), R.id.tv_msg));
        for (String session : new String[]{"s1", "s2"}) {
            // The test relies on fetching the message lists for sessions s1 and s2 to clear the 3
            // unread; after another 5 virtual seconds the badge must be GONE.
            HttpManager.getInstance().getDataApi().getAllMsgList(1, 20, session, "", "admin").blockingFirst();
        }
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertEquals(View.GONE, badge.getVisibility());
        service.destroy();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        // Destroying MainActivity must stop MainService, which is read from the application
        // shadow's record of stopped services.
        assertEquals(MainService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }
}
