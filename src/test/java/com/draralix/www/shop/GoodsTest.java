/*
 * Exercises the goods list screen against the test server: opening it from the dashboard,
 * rendering rows, paging, pull-to-refresh, toggling a product's sale status, and the filter panel.
 * Every test begins with open(), which waits until the first page of 20 rows is in the adapter.
 * Rows are reached by scrolling and laying out the RecyclerView, and the filter panel is found
 * among the window's content children. Writes are confirmed by reading the server's stored goods.
 * settle() drains the main looper in timed steps so the panel has finished opening or closing
 * before assertions.
 */
package com.draralix.www.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draralix.www.shop.ui.GoodsListActivity;
import com.draralix.www.shop.ui.MainActivity;
import com.draralix.www.shop.view.GoodsFilterView;
import com.google.gson.JsonElement;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GoodsTest extends ShopTestBase {
    /**
     * Signs in and taps the dashboard entry. The wait on exactly 20 items means each test starts
     * with the first page loaded, not merely with the screen shown.
     */
    private GoodsListActivity open() {
        MainActivity main = signIn();
        main.findViewById(R.id.tv_goods_mange).performClick();
        GoodsListActivity a = follow(main, GoodsListActivity.class);
        waitUntil("goods", () -> count(a) == 20);
        return a;
    }

    private static RecyclerView list(GoodsListActivity a) {
        return a.findViewById(R.id.recyclerView);
    }

    private static int count(GoodsListActivity a) {
        // Counts adapter items, not visible rows. An empty-state row also counts, as the empty
        // case in filterEdgeCases shows.
        return list(a).getAdapter().getItemCount();
    }

    /** Scrolls the list to the row and lays it out; returns the row's view. */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        // Without the idle after the scroll, the .itemView access would throw a
        // NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void settle() {
        // Twenty 50 ms steps move the paused main looper one second forward in total, running
        // delayed tasks along the way.
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Returns the first GoodsFilterView that is a direct child of the window's content frame, or
     * null. The tests treat null as the panel being closed.
     */
    private static GoodsFilterView filter(GoodsListActivity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof GoodsFilterView) return (GoodsFilterView) content.getChildAt(i);
        }
        return null;
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String goods(String spuId, String field) {
        // Matches on the stored spuId and returns the field as a string, or null when no record
        // matches. A matching record without that field throws.
        for (JsonElement g : server.data().getAsJsonArray("goods")) {
            if (spuId.equals(g.getAsJsonObject().get("spuId").getAsString())) return g.getAsJsonObject().get(field).getAsString();
        }
        return null;
    }

    @Test
    public void listShowsRowsLoadsMoreAtTheEndAndReloadsOnPull() throws Exception {
        GoodsListActivity a = open();
        assertEquals("商品列表", text(a.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(a.findViewById(R.id.base_content).isShown());
        RecyclerView rv = list(a);
        View first = row(rv, 0);
        assertEquals("红富士苹果", text(first, R.id.tv_good_title));
        assertEquals("库存：20", text(first, R.id.tv_stock));
        assertEquals("¥12.80", text(first, R.id.tv_price));
        assertEquals("下架", text(first, R.id.tv_status));
        // Rows 0 and 5 are in opposite states, so together they check both status texts and both
        // colours.
        assertEquals(Color.parseColor("#cccccc"), ((TextView) first.findViewById(R.id.tv_status)).getCurrentTextColor());
        TextView off = row(rv, 5).findViewById(R.id.tv_status);
        assertEquals("上架", off.getText().toString());
        assertEquals(Color.parseColor("#64b1a5"), off.getCurrentTextColor());

        // Bringing row 19, the last of the first page, on screen starts a load-more. The next page
        // adds 8 rows, so the count goes from 20 to 28.
        row(rv, 19);
        waitUntil("page 2", () -> count(a) == 28);
        assertEquals("红枣", text(row(rv, 27), R.id.tv_good_title));

        row(rv, 0);
        SwipeRefreshLayout refresh = a.findViewById(R.id.swipe_refresh);
        pullToRefresh(refresh);
        // The reload replaces the 28 rows with the first page again. The spinner must also have
        // stopped before the wait ends.
        waitUntil("reload", () -> count(a) == 20 && !refresh.isRefreshing());
    }

    @Test
    public void statusButtonTogglesSaleAndReloads() {
        GoodsListActivity a = open();
        // Row 0 is spu 101. Its stored status 1 is shown with the 下架 label; one tap stores 0 and
        // the reloaded row shows 上架. The second tap reverses both.
        row(list(a), 0).findViewById(R.id.tv_status).performClick();
        waitUntil("reload", () -> "上架".equals(text(row(list(a), 0), R.id.tv_status)));
        assertEquals("0", goods("101", "status"));
        row(list(a), 0).findViewById(R.id.tv_status).performClick();
        waitUntil("reload", () -> "下架".equals(text(row(list(a), 0), R.id.tv_status)));
        assertEquals("1", goods("101", "status"));
    }

    @Test
    public void filterPassesKeywordSwappedPricesAndCategory() {
        GoodsListActivity a = open();
        TextView right = a.findViewById(R.id.tv_right);
        assertEquals("筛选", right.getText().toString());
        assertEquals(Color.parseColor("#64b1a5"), right.getCurrentTextColor());
        right.performClick();
        settle();
        GoodsFilterView f = filter(a);
        RecyclerView chips = f.findViewById(R.id.recyclerView);
        // The four category chips come from the server when the panel opens.
        assertEquals(4, chips.getAdapter().getItemCount());
        type(f, R.id.ed_key, "果");
        // The low bound is typed above the high one. After a layout pass and settling, the panel
        // holds them swapped as 20 and 40.
        type(f, R.id.ed_price_low, "40");
        type(f, R.id.ed_price_high, "20");
        a.getWindow().getDecorView().requestLayout();
        settle();
        assertEquals("20", text(f, R.id.ed_price_low));
        assertEquals("40", text(f, R.id.ed_price_high));
        TextView chip = chips.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_goods_name);
        assertEquals("果切拼盘", chip.getText().toString());
        chip.performClick();
        idle();
        // White text marks position 2 as the chosen category.
        assertEquals(Color.WHITE, ((TextView) chips.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_goods_name)).getCurrentTextColor());
        f.findViewById(R.id.tv_ok).performClick();
        // Keyword, the 20 to 40 range and the chosen category together leave two goods.
        waitUntil("filtered", () -> count(a) == 2);
        assertEquals("缤纷果切", text(row(list(a), 0), R.id.tv_good_title));
        assertEquals("热带水果拼盘", text(row(list(a), 1), R.id.tv_good_title));
        settle();
        // Confirming closes the panel without any further tap.
        assertNull(filter(a));

        // The earlier reference f is used again, so this part relies on the same panel instance
        // being shown on the second open.
        right.performClick();
        settle();
        f.findViewById(R.id.tv_reset).performClick();
        assertEquals("", text(f, R.id.ed_key));
        f.findViewById(R.id.tv_ok).performClick();
        // After reset clears the fields, confirming sends no criteria and the full first page of
        // 20 comes back.
        waitUntil("all", () -> count(a) == 20);
    }

    @Test
    public void filterEdgeCases() {
        // tapped before the categories arrive: a toast and a second request, no doubled chips
        MainActivity main = signIn();
        main.findViewById(R.id.tv_goods_mange).performClick();
        GoodsListActivity a;
        synchronized (server) { // the server answers only after the tap
            // The activity is built and set up from the intent the dashboard tap started, inside
            // the lock. Its first requests are therefore still unanswered when the filter is
            // tapped.
            a = Robolectric.buildActivity(GoodsListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            a.findViewById(R.id.tv_right).performClick();
        }
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
        waitUntil("goods", () -> count(a) == 20);
        settle();
        a.findViewById(R.id.tv_right).performClick();
        settle();
        GoodsFilterView f = filter(a);
        // Four chips rather than eight show that the retried category request did not append a
        // second copy.
        assertEquals(4, ((RecyclerView) f.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // a tap on the panel keeps it, on the backdrop closes it
        f.findViewById(R.id.content_view).performClick();
        settle();
        // A click on the inner content view is absorbed, so the same panel stays attached.
        assertSame(f, filter(a));
        // A click on the panel's root view, the backdrop, closes it.
        f.performClick();
        settle();
        assertNull(filter(a));

        // no goods: the empty view
        a.findViewById(R.id.tv_right).performClick();
        settle();
        // The reopened panel is again the same instance f, so typing into f reaches it.
        type(f, R.id.ed_key, "榴莲蛋糕");
        f.findViewById(R.id.tv_ok).performClick();
        waitUntil("empty", () -> list(a).findViewById(R.id.tv_msg) != null);
        // A search with no goods leaves one adapter item, the row holding tv_msg, rather than
        // zero.
        assertEquals(1, count(a));
        assertTrue(list(a).findViewById(R.id.tv_msg).isShown());
    }
}
