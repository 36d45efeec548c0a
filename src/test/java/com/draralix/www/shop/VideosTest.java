/*
 * Drives the shop's video screens against the shop server: the two-column grid with paging,
 * refresh and its empty state, recording and publishing a clip, and the detail screen. Each test
 * signs in and reaches VideoAvtivity from the dashboard through openVideos, which waits until the
 * adapter holds an expected count. row scrolls a position into view so its holder exists.
 * seedVideos writes a changed copy of the seed to a temporary file and points the server at it
 * through a system property. seedBack clears that property and the recorder's after each test.
 */
package com.draralix.www.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.apsaravideo.recorder.RecorderActivity;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.draralix.www.shop.ui.AddVideoActivity;
import com.draralix.www.shop.ui.MainActivity;
import com.draralix.www.shop.ui.VideoAvtivity;
import com.draralix.www.shop.ui.VideoListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VideosTest extends ShopTestBase {
    /**
     * Holds the rewritten seed files and the recorded clips; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void seedBack() {
        System.clearProperty("shop.server.data");
        System.clearProperty("shop.recorder.output");
    }

    /** Opens the video screen from the dashboard and waits for the grid to fill. */
    private static ActivityController<VideoAvtivity> openVideos(int expected) {
        MainActivity main = signIn();
        // tv_video_mange is the dashboard entry that starts VideoAvtivity, as the assertion on the
        // next intent checks.
        main.findViewById(R.id.tv_video_mange).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoAvtivity.class.getName(), intent.getComponent().getClassName());
        // The controller is returned rather than the activity so callers can drive the lifecycle
        // later: record pauses and stops it, and recordAndPublish restarts it.
        ActivityController<VideoAvtivity> c = Robolectric.buildActivity(VideoAvtivity.class, intent).setup();
        // Counts adapter items, not visible rows; the default seed gives shop 1 three videos.
        waitUntil("videos", () -> grid(c.get()).getAdapter().getItemCount() == expected);
        return c;
    }

    private static View page(VideoAvtivity a) {
        // The screen's content is a fragment in fragment_container, so lookups go through the
        // fragment's view.
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    private static RecyclerView grid(VideoAvtivity a) {
        return page(a).findViewById(R.id.recyclerView);
    }

    private static View row(VideoAvtivity a, int position) {
        RecyclerView grid = grid(a);
        // RecyclerView only creates holders for rows it has laid out; scrolling and then idling
        // lays the row out, so findViewHolderForAdapterPosition does not return null.
        grid.scrollToPosition(position);
        idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Replaces shop 1's videos in the seed with {@code n} copies of v1. */
    private void seedVideos(int n) throws Exception {
        // The path is relative, so the test must run with the project root as working directory.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/data/shop-seed.json").toPath()), "UTF-8"))
                .getAsJsonObject();
        JsonArray videos = new JsonArray();
        for (JsonElement v : data.getAsJsonArray("videos")) {
            // Videos of other shops are kept as they are; only shopId 1's are replaced.
            if (!"1".equals(v.getAsJsonObject().get("shopId").getAsString())) videos.add(v);
        }
        for (int i = 0; i < n; i++) {
            // Each copy comes from the seed's first video; deepCopy keeps the edits off the
            // original element.
            JsonObject v = data.getAsJsonArray("videos").get(0).getAsJsonObject().deepCopy();
            v.addProperty("videoId", "c" + i);
            v.addProperty("name", "视频" + i);
            // Minutes count down from 59: i=0 gives 10:59 and i=22 gives 10:37. c0 is therefore
            // the newest, and listPages expects 视频22 at position 22, so the list runs newest
            // first.
            v.addProperty("createTime", String.format("2020-01-01 10:%02d:00", 59 - i));
            videos.add(v);
        }
        data.add("videos", videos);
        File file = tmp.newFile();
        Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        // The tests rely on the reset below to load this file at once rather than at the next
        // test's reset.
        System.setProperty("shop.server.data", file.getPath());
        server.reset();
    }

    @Test
    public void videoListShowsTheShopsVideos() {
        VideoAvtivity videos = openVideos(3).get();
        assertEquals("视频管理", text(page(videos), R.id.tv_title));
        assertEquals("发布", text(page(videos), R.id.tv_right));
        assertEquals(2, ((GridLayoutManager) grid(videos).getLayoutManager()).getSpanCount());
        View first = row(videos, 0);
        assertEquals("榴莲开箱", text(first, R.id.tv_title));
        assertEquals("88次播放", text(first, R.id.tv_play));
        assertEquals("12赞", text(first, R.id.tv_zan));
        assertEquals("新鲜车厘子到店", text(row(videos, 2), R.id.tv_title));
    }

    @Test
    public void listPagesRefreshesAndShowsEmpty() throws Exception {
        // With 23 videos and pages of 20, the first load shows 20 and the other 3 come with the
        // next page.
        seedVideos(23);
        VideoAvtivity videos = openVideos(20).get();
        // Bringing the last row of the first page into view is what triggers the next page.
        row(videos, 19);
        waitUntil("next page", () -> grid(videos).getAdapter().getItemCount() == 23);
        assertEquals("视频22", text(row(videos, 22), R.id.tv_title));
        // Back at the top, the list cannot scroll up, so the downward drag goes to the refresh
        // layout.
        grid(videos).scrollToPosition(0);
        idle();
        pullToRefresh(page(videos).findViewById(R.id.swipe_refresh));
        // A refresh reloads page one, replacing the 23 items with 20.
        waitUntil("first page again", () -> grid(videos).getAdapter().getItemCount() == 20);
        assertFalse(((SwipeRefreshLayout) page(videos).findViewById(R.id.swipe_refresh)).isRefreshing());

        // Shop 1 now has no videos, so the next refresh returns none.
        seedVideos(0);
        pullToRefresh(page(videos).findViewById(R.id.swipe_refresh));
        // The empty state is one adapter item holding tv_msg, hence the count of 1 below.
        waitUntil("empty view", () -> grid(videos).findViewById(R.id.tv_msg) != null);
        assertEquals(1, grid(videos).getAdapter().getItemCount());
    }

    /** Taps 发布, runs the recorder stand-in and hands its result back; returns the publish screen it opens. */
    private static AddVideoActivity record(ActivityController<VideoAvtivity> c, File output) {
        // Storage and camera are granted before the tap; the test then expects the recorder to
        // start directly.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The recorder is expected to report this file as its recording, and the publish screen
        // previews it, as recordAndPublish checks.
        System.setProperty("shop.recorder.output", output.getPath());
        VideoAvtivity videos = c.get();
        page(videos).findViewById(R.id.tv_right).performClick();
        ShadowActivity.IntentForResult started = shadowOf(videos).getNextStartedActivityForResult();
        assertEquals(RecorderActivity.class.getName(), started.intent.getComponent().getClassName());
        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class, started.intent).setup().get();
        // Robolectric does not carry the recorder's setResult back to the caller; this hands its
        // result code and intent to VideoAvtivity, matched by the intent it started.
        shadowOf(videos).receiveResult(started.intent, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        AddVideoActivity add = follow(videos, AddVideoActivity.class);
        // Moving the list to the background lets recordAndPublish restart it later and see the
        // reload.
        c.pause().stop();
        return add;
    }

    private static void publish(AddVideoActivity add, String title, String desc) {
        ((TextView) add.findViewById(R.id.ed_title)).setText(title);
        ((TextView) add.findViewById(R.id.ed_desc)).setText(desc);
        // tv_right is the submit action; its outcome shows as a toast, a progress dialog or the
        // screen finishing.
        add.findViewById(R.id.tv_right).performClick();
    }

    @Test
    public void recordAndPublishAddsTheVideo() throws Exception {
        File file = tmp.newFile("rec.mp4");
        // Any non-empty content will do; the refused-upload test shows that an empty file gets
        // 400.
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ActivityController<VideoAvtivity> c = openVideos(3);
        AddVideoActivity add = record(c, file);
        assertEquals("发布视频", text(add.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(file.getPath(), ((AliyunVodPlayerView) add.findViewById(R.id.video_view)).getLocalSource().getUri());

        publish(add, "芒果上新", "今天的芒果很甜");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checked straight after the tap, while the upload is still pending.
        assertEquals("发布中，请稍后...", shadowOf((ProgressDialog) dialog).getMessage().toString());
        waitForToast("发布成功");
        assertTrue(add.isFinishing());
        assertFalse(dialog.isShowing());
        // The server logs the upload under a vod-prefixed id with status 200.
        assertTrue(server.log().stream().anyMatch(l -> l.matches("vod upload vod\\w+: 200 uploaded")));
        assertTrue(server.data().getAsJsonObject("uploads").entrySet().stream()
                .anyMatch(e -> "rec.mp4".equals(e.getValue().getAsJsonObject().get("fileName").getAsString())));

        // Bringing the list back to the front makes it reload, and the new video, being the
        // newest, lands at position 0.
        c.restart().start().resume();
        waitUntil("new video", () -> grid(c.get()).getAdapter().getItemCount() == 4);
        assertEquals("芒果上新", text(row(c.get(), 0), R.id.tv_title));
    }

    @Test
    public void publishChecksInputAndReportsARefusedUpload() throws Exception {
        // An empty recording, so that a complete publish reaches the upload host and fails.
        AddVideoActivity add = record(openVideos(3), tmp.newFile("empty.mp4"));
        publish(add, "芒果上新", "");
        // An empty description, and below an empty title, give the same toast without a progress
        // dialog, so input is checked before any upload starts.
        assertEquals("标题和描述不能为空", ShadowToast.getTextOfLatestToast());
        publish(add, "", "今天的芒果很甜");
        assertEquals("标题和描述不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // An empty file: the upload host answers 400.
        publish(add, "芒果上新", "今天的芒果很甜");
        waitForToast("视频上传失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed upload keeps the publish screen open, so publishing can be tried again.
        assertFalse(add.isFinishing());
        assertTrue(server.log().stream().anyMatch(l -> l.endsWith(": 400 empty file")));

        // The server has forgotten the sign-in: the upload credentials are refused.
        server.reset();
        publish(add, "芒果上新", "今天的芒果很甜");
        Dialog publishing = ShadowDialog.getLatestDialog();
        // Clearing first means the toast read below comes from this attempt and not from the
        // earlier, identical failure.
        ShadowToast.reset();
        // Waits for the progress dialog to close, because the toast text alone could not tell this
        // failure from the last one.
        waitUntil("refusal", () -> !publishing.isShowing());
        assertEquals("视频上传失败", ShadowToast.getTextOfLatestToast());
    }

    private static VideoListActivity details(int position) {
        VideoAvtivity videos = openVideos(3).get();
        row(videos, position).performClick();
        VideoListActivity d = follow(videos, VideoListActivity.class);
        // tv_like stays empty until the detail request answers, so non-empty text marks loaded
        // data.
        waitUntil("details", () -> !text(d.getWindow().getDecorView(), R.id.tv_like).isEmpty());
        return d;
    }

    private static int likeIcon(VideoListActivity d) {
        // Compares the resource id the drawable was created from, because the drawables themselves
        // cannot be compared.
        return shadowOf(((ImageView) d.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void videoDetailsShowTheVideo() {
        // The second grid item: its author is already followed and the video already liked.
        VideoListActivity d = details(1);
        View root = d.getWindow().getDecorView();
        assertEquals("30", text(root, R.id.tv_like));
        assertEquals("15", text(root, R.id.tv_pinglun));
        assertEquals("7", text(root, R.id.tv_zhuanfa));
        assertEquals("王芳", text(root, R.id.tv_nickname));
        assertEquals("果切拼盘制作，欢迎来店选购", text(d.findViewById(R.id.ll_info), R.id.tv_title));
        assertEquals("已关注", text(root, R.id.tv_guanzhu_flag));
        assertFalse(d.findViewById(R.id.tv_guanzhu_flag).isEnabled());
        assertEquals(R.mipmap.video_like_red, likeIcon(d));
        // Remote videos play from the server's files path.
        assertEquals(server.baseUrl() + "files/video_v2.mp4",
                ((AliyunVodPlayerView) d.findViewById(R.id.video_view)).getLocalSource().getUri());
        d.findViewById(R.id.iv_close).performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void shopVideoDetailsShowTheShop() {
        // The third item is a shop's video: the nickname is the shop's name, and the follow button
        // is not yet used.
        VideoListActivity d = details(2);
        assertEquals("鲜果时光水果店", text(d.getWindow().getDecorView(), R.id.tv_nickname));
        assertEquals("关注", text(d.getWindow().getDecorView(), R.id.tv_guanzhu_flag));
        assertTrue(d.findViewById(R.id.tv_guanzhu_flag).isEnabled());
        assertEquals(R.mipmap.video_like, likeIcon(d));
    }
}
