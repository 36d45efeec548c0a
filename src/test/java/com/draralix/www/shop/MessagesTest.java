/*
 * Tests the conversation list, the chat screen and MainService's background poll against the test
 * server. Before each test RxJava's computation scheduler is replaced by the TestScheduler clock,
 * so the 5-second polls fire only when the test moves the clock. pollUntil moves it in 5-second
 * steps, and failOnePoll takes a table out of the server's private store for one tick so that
 * tick's poll fails. customerSays posts a message as a customer over real HTTP and lastMessage
 * reads what the server stored. openList must run before openChat, because openChat follows from
 * the list activity that openList saves in a field.
 */
package com.draralix.www.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draralix.www.shop.model.response.im.Dialog;
import com.draralix.www.shop.model.response.im.fixtures.DialogsFixtures;
import com.draralix.www.shop.ui.MainActivity;
import com.draralix.www.shop.ui.MainService;
import com.draralix.www.shop.ui.MessageListActivity;
import com.draralix.www.shop.ui.message.IMMessageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import shopserver.ShopServer;


public class MessagesTest extends ShopTestBase {
    /** Drives the 5 s polls (chat and MainService) without waiting. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set by openList. Kept to read the service intent the dashboard started.
     */
    private MainActivity main;
    /**
     * Kept so a test can pause and resume the list, which makes it reload.
     */
    private ActivityController<MessageListActivity> listController;
    private MessageListActivity list;

    @Before
    public void swapClock() {
        // Runs before each test and before anything asks for the computation scheduler, so every
        // poll created in the test uses clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void resetClock() {
        // Removes all RxJava plugin handlers so later tests get real schedulers.
        RxJavaPlugins.reset();
    }

    /** Signs in, taps the dashboard's message entry and waits for the conversations. */
    private RecyclerView openList() {
        main = signIn();
        main.findViewById(R.id.rl_msg).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), intent.getComponent().getClassName());
        listController = Robolectric.buildActivity(MessageListActivity.class, intent).setup();
        list = listController.get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The server's data holds four conversations for the shop.
        waitUntil("conversations", () -> rv.getAdapter().getItemCount() == 4);
        return rv;
    }

    /** Taps the row of the list at pos and returns the chat it opens with its history loaded. */
    private IMMessageActivity openChat(RecyclerView rv, int pos, int messages) {
        row(rv, pos).performClick();
        // Follows from the list field, so openList has to have run first.
        IMMessageActivity chat = follow(list, IMMessageActivity.class);
        waitUntil("history", () -> chatList(chat).getAdapter().getItemCount() == messages);
        return chat;
    }

    private static RecyclerView chatList(Activity chat) {
        return chat.findViewById(R.id.messagesList);
    }

    private static View row(RecyclerView rv, int pos) {
        // Measures and lays out the list at a fixed 1080 by 6000 px instead of scrolling, which
        // gives these short lists a view holder for every row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String rowText(RecyclerView rv, int pos, int id) {
        return text(row(rv, pos), id);
    }

    private static boolean outgoing(RecyclerView rv, int pos) {
        // View type 1 is what these tests take as a shop-sent message. The send test pairs it with
        // the stored poster being "shop".
        return rv.getAdapter().getItemViewType(pos) == 1;
    }

    /** A customer sends the shop a message through the server, as the customer app would. */
    private static void customerSays(String userToken, String content) throws Exception {
        // Posts synchronously with a fresh OkHttpClient, as role user to shop 1 under the
        // customer's token. The reply body must contain a zero code, and try-with-resources closes
        // the response.
        Request request = new Request.Builder().url(server.baseUrl() + "api/cs_msg/create").header("token", userToken)
                .post(new FormBody.Builder().add("authRole", "user").add("shopId", "1").add("content", content).build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":0"));
        }
    }

    /** The newest stored message of a conversation. */
    private static JsonObject lastMessage(String sessionId) throws Exception {
        JsonArray all = server.data().getAsJsonArray("messages");
        JsonObject last = null;
        // Keeps overwriting last, so "newest" means last in the stored array order. Returns null
        // when the session has no messages.
        for (int i = 0; i < all.size(); i++) {
            JsonObject m = all.get(i).getAsJsonObject();
            if (sessionId.equals(m.get("csSessionId").getAsString())) last = m;
        }
        return last;
    }

    /** Lets the polls' 5 s pass until the condition holds (the chat subscribes its poll on an io thread). */
    private void pollUntil(String what, java.util.function.BooleanSupplier condition) {
        // Each check of the condition first moves the clock by 5 s and drains the main looper, so
        // each attempt is one more poll tick.
        waitUntil(what, () -> {
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            idle();
            return condition.getAsBoolean();
        });
    }

    /** Lets one 5 s poll pass while the server lacks a table, so that poll gets an HTTP 500. */
    private void failOnePoll(String table) throws Exception {
        // Reads ShopServer's private db object by reflection.
        Field db = ShopServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonElement rows;
        // The table is removed and put back while holding the server's monitor, the same lock
        // filterEdgeCases holds to delay the server's answers.
        synchronized (server) {
            rows = ((JsonObject) db.get(server)).remove(table);
        }
        // One tick fires the pending polls while the table is missing, before the rows are
        // restored under the same key.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        synchronized (server) {
            ((JsonObject) db.get(server)).add(table, rows);
        }
    }

    @Test
    public void listShowsConversationsAndFollowsTheServicesNews() throws Exception {
        RecyclerView rv = openList();
        View root = list.getWindow().getDecorView();
        assertEquals("消息", text(root, R.id.tv_title));
        // The header sums unread counts across all conversations.
        assertEquals("3条未读", text(root, R.id.tv_right));
        assertEquals("李明", rowText(rv, 0, R.id.tv_title));
        assertEquals("能早点送吗？", rowText(rv, 0, R.id.tv_msg));
        assertTrue(rowText(rv, 0, R.id.tv_time).endsWith("20:11:00"));
        assertEquals("2", rowText(rv, 0, R.id.tv_unread));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_unread).getVisibility());
        assertEquals("赵强", rowText(rv, 2, R.id.tv_title));
        assertEquals(View.INVISIBLE, row(rv, 2).findViewById(R.id.tv_unread).getVisibility());
        assertEquals("系统消息", rowText(rv, 3, R.id.tv_title));
        ImageView systemAvatar = row(rv, 3).findViewById(R.id.iv_avatar);
        // The system row's avatar is the local icon_xt resource rather than a loaded picture.
        assertEquals(R.mipmap.icon_xt, shadowOf(systemAvatar.getDrawable()).getCreatedFromResId());

        // MainActivity started MainService; its poll posts NotifyNewsEvent, which refreshes the open list.
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(MainService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records a started service, so the test creates MainService itself from
        // that intent.
        Robolectric.buildService(MainService.class, service).create();
        // A failed sessions poll comes first. The news after it shows the service kept polling
        // past the error.
        failOnePoll("sessions");
        customerSays("user-token-u3", "还有榴莲吗？");
        // The new message from u3 raises the total from 3 to 4 and moves that conversation, which
        // had no unread, to the top with 1.
        pollUntil("news", () -> "4条未读".equals(text(root, R.id.tv_right)));
        assertEquals("赵强", rowText(rv, 0, R.id.tv_title));
        assertEquals("还有榴莲吗？", rowText(rv, 0, R.id.tv_msg));
        assertEquals("1", rowText(rv, 0, R.id.tv_unread));
    }

    @Test
    public void signedOutListAsksToSignIn() {
        MessageListActivity signedOut = launch(MessageListActivity.class);
        RecyclerView rv = signedOut.findViewById(R.id.recyclerView);
        // Without a session the list holds one row asking the user to sign in, and the header
        // shows zero.
        assertEquals("请先登录", rowText(rv, 0, R.id.tv_msg));
        assertEquals("0条未读", text(signedOut.getWindow().getDecorView(), R.id.tv_right));
    }

    @Test
    public void chatShowsHistoryMarksItReadAndPollsForNewMessages() throws Exception {
        RecyclerView rv = openList();
        IMMessageActivity chat = openChat(rv, 0, 4);
        RecyclerView messages = chatList(chat);
        assertEquals("李明", text(chat.getWindow().getDecorView(), R.id.tv_title));
        // Position 0 holds the newest message, which matches the list row's last message.
        assertEquals("能早点送吗？", rowText(messages, 0, R.id.messageText));
        assertEquals("有的，今天刚到的新货", rowText(messages, 2, R.id.messageText));
        assertTrue(outgoing(messages, 2));
        assertTrue(!outgoing(messages, 0) && !outgoing(messages, 3));

        // Opening the chat marked its two unread messages read, so the reloaded list goes from 3
        // to 1 unread.
        listController.pause().resume();
        waitUntil("read", () -> "1条未读".equals(text(list.getWindow().getDecorView(), R.id.tv_right)));
        assertEquals(View.INVISIBLE, row(rv, 0).findViewById(R.id.tv_unread).getVisibility());

        customerSays("user-token-u1", "到哪了？");
        // The new customer message reaches the open chat only through a poll tick.
        pollUntil("poll", () -> messages.getAdapter().getItemCount() == 5);
        assertEquals("到哪了？", rowText(messages, 0, R.id.messageText));
        assertTrue(!outgoing(messages, 0));

        // A failed messages poll must not stop the chat's polling.
        failOnePoll("messages");
        customerSays("user-token-u1", "好的");
        pollUntil("poll after a failed one", () -> messages.getAdapter().getItemCount() == 6);
        // A load-more while fewer than the total show reloads the history, without copies.
        customerSays("user-token-u1", "谢谢");
        // Asking for more while fewer than the total are shown reloads the whole history. 7 is the
        // 6 shown plus the new one, with no duplicates.
        chat.onLoadMore(1, 0);
        waitUntil("reloaded history", () -> messages.getAdapter().getItemCount() == 7);
        assertEquals("谢谢", rowText(messages, 0, R.id.messageText));
    }

    @Test
    public void sendTextStoresItAndShowsItFirst() throws Exception {
        // Row 1 is session s2 with three stored messages.
        IMMessageActivity chat = openChat(openList(), 1, 3);
        RecyclerView messages = chatList(chat);
        TextView input = chat.findViewById(R.id.messageInput);
        input.setText("可以的，帮您开好");
        chat.findViewById(R.id.messageSendButton).performClick();
        waitUntil("sent", () -> messages.getAdapter().getItemCount() == 4);
        assertEquals("可以的，帮您开好", rowText(messages, 0, R.id.messageText));
        assertTrue(outgoing(messages, 0));
        // Sending clears the input once the message is shown.
        assertEquals("", input.getText().toString());
        JsonObject stored = lastMessage("s2");
        assertEquals("可以的，帮您开好", stored.get("content").getAsString());
        assertEquals("shop", stored.get("poster").getAsString());
        assertEquals("text", stored.get("contentType").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sendImageUploadsTheSignedPictureAndOpensItsPreview() throws Exception {
        // Native graphics mode is set on this test, so the 40 by 30 bitmap is really filled and
        // compressed into a JPEG file in the cache.
        File jpeg = new File(app().getCacheDir(), "pick.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFF8800);
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker opened below is given this file through the system property. It is cleared in
        // finally so it cannot leak into other tests.
        System.setProperty("shop.picture.image", jpeg.getPath());
        try {
            RecyclerView rv = openList();
            IMMessageActivity chat = openChat(rv, 2, 2);
            RecyclerView messages = chatList(chat);
            chat.findViewById(R.id.attachmentButton).performClick();
            Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
            PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
            // Robolectric does not pass results between activities, so the picker's result code
            // and intent are handed to the chat by hand.
            shadowOf(chat).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            waitUntil("image sent", () -> messages.getAdapter().getItemCount() == 3);
            assertTrue(outgoing(messages, 0));
            // Right after sending, the preview points at the local cache file.
            assertTrue(previewOf(chat).startsWith("file://" + app().getCacheDir()));

            JsonObject stored = lastMessage("s3");
            assertEquals("image", stored.get("contentType").getAsString());
            // The stored content is a URL under the server's files path, not the local path.
            assertTrue(stored.get("content").getAsString().startsWith(server.baseUrl() + "files/"));
            // Opened again, the history shows the stored picture.
            IMMessageActivity again = openChat(rv, 2, 3);
            // Reopening loads the stored message, so the preview now shows the server URL.
            assertEquals(stored.get("content").getAsString(), previewOf(again));
            // An image message hides its text view.
            assertEquals(View.GONE, row(chatList(again), 0).findViewById(R.id.messageText).getVisibility());
        } finally {
            System.clearProperty("shop.picture.image");
        }
    }

    /** Taps the picture of the newest message; returns the path the preview shows. */
    private static String previewOf(Activity chat) {
        // Checks that the newest message shows a picture, taps it, and reads the first item's path
        // from the preview intent.
        ImageView picture = row(chatList(chat), 0).findViewById(R.id.image);
        assertEquals(View.VISIBLE, picture.getVisibility());
        picture.performClick();
        Intent preview = shadowOf(chat).getNextStartedActivity();
        assertEquals(PicturePreviewActivity.class.getName(), preview.getComponent().getClassName());
        return PictureSelector.obtainMultipleResult(preview).get(0).getPath();
    }

    @Test
    public void chatWithGoodsSendsTheGoodsCardFirst() throws Exception {
        openList();
        // Passing a goods id makes the chat send a goods card: two stored messages plus the card
        // gives three.
        IMMessageActivity.Companion.startChat(list, "u3", "s3", "赵强", "101");
        IMMessageActivity chat = follow(list, IMMessageActivity.class);
        RecyclerView messages = chatList(chat);
        waitUntil("goods card", () -> messages.getAdapter().getItemCount() == 3);
        assertEquals("goods", lastMessage("s3").get("contentType").getAsString());
        // The card's text is the goods title, a newline, then the price of spu 101.
        assertEquals("红富士苹果\n¥12.80", rowText(messages, 0, R.id.messageText));
        assertTrue(outgoing(messages, 0));
        ImageView cover = row(messages, 0).findViewById(R.id.image);
        assertEquals(View.VISIBLE, cover.getVisibility());
        cover.performClick();
        // Unlike an image message, tapping the card's cover starts no activity.
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void dialogsFixturesGiveTwentyWithTheFirstThreeUnread() {
        List<Dialog> dialogs = DialogsFixtures.getDialogs();
        assertEquals(20, dialogs.size());
        assertEquals(3, dialogs.get(0).getUnreadCount());
        assertEquals(2, dialogs.get(1).getUnreadCount());
        assertEquals(1, dialogs.get(2).getUnreadCount());
        // The first three dialogs have 3, 2 and 1 unread messages; all of the other seventeen have
        // none.
        for (Dialog d : dialogs.subList(3, 20)) assertEquals(0, d.getUnreadCount());
        for (Dialog d : dialogs) {
            assertTrue(d.getUsers().size() >= 1 && d.getLastMessage().getText().length() > 0);
            // The two sides must agree both ways: a dialog with exactly one user is named after
            // that user, and a dialog with more users is not.
            assertEquals(d.getUsers().size() == 1, d.getDialogName().equals(d.getUsers().get(0).getName()));
        }
    }
}
