/*
 * Robolectric tests of the shop application form reached from the login screen's register link,
 * plus the location service and an older register form. Helpers act as a user would: they work the
 * category picker dialog, build the position screen from its for-result intent, and feed the photo
 * picker a generated JPEG through a system property. Each screen's result is handed back with
 * receiveResult. fill walks the fields in validation order and, when given expected toasts,
 * submits before each step, advancing the step counter through them. The server's stored
 * applications are then read back to check the fields, the MD5 sign and the photo uploads.
 */
package com.draralix.www.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.draralix.www.shop.cache.AddressInfoModel;
import com.draralix.www.shop.event.NotifyAutoLocationChange;
import com.draralix.www.shop.ui.CreateMyShopActivity;
import com.draralix.www.shop.ui.LoginActivity;
import com.draralix.www.shop.ui.PositionSelectActivity;
import com.draralix.www.shop.ui.RegisterActivity;
import com.draralix.www.shop.ui.SplashActivity;
import com.draralix.www.shop.utils.LocationService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShopApplicationTest extends ShopTestBase {
    /**
     * Province, city, district, street, latitude and longitude, comma-separated; it is placed in
     * the shop.location property.
     */
    private static final String FIX = "广东省,深圳市,南山区,科技园1号,22.54,113.95";
    /**
     * Photo slots in the order fill picks them, which is also the order of the photo fields
     * checked on submit.
     */
    private static final int[] SLOTS = {R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04, R.id.iv_05, R.id.iv_06};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Compressed paths of picked photos in pick order; the submit test matches them to the uploads
     * by index.
     */
    private final List<String> picked = new ArrayList<>();

    @Before
    public void clearFix() {
        // Drops any fix left by an earlier test, so LocationService.location starts out null.
        LocationService.getInstance().setLocation(null);
    }

    @After
    public void clearSettings() {
        // System properties outlive a test in the same JVM, so each one set here is cleared.
        System.clearProperty("shop.location");
        System.clearProperty("shop.picture.image");
        System.clearProperty("shop.server.data");
    }

    private static JsonArray applications() {
        return server.data().getAsJsonArray("applications");
    }

    private static CreateMyShopActivity openForm() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        return follow(login, CreateMyShopActivity.class);
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static <V extends View> V find(View v, Class<V> cls, String text) {
        // Depth-first search returning the first view of the class, optionally with exactly this
        // text; when text is non-null the view is cast to TextView, so cls must then be a TextView
        // type.
        if (cls.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return cls.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), cls, text);
            if (found != null) return found;
        }
        return null;
    }

    private static void pickCategory(CreateMyShopActivity form, int row) {
        // Reset first so the wait below sees this click's dialog, not one left from an earlier
        // pick.
        ShadowDialog.reset();
        form.findViewById(R.id.tv_fenlei).performClick();
        waitUntil("picker", () -> ShadowDialog.getLatestDialog() != null);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView list = find(root, ListView.class, null);
        // The adapter builds a view for the row so performItemClick has one; the row index doubles
        // as position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        find(root, TextView.class, "确定").performClick();
        idle();
    }

    private static Intent locate(Activity form) {
        // Set before the click so the fix is in place when the position screen starts.
        System.setProperty("shop.location", FIX);
        form.findViewById(R.id.tv_address).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        // The address field must ask for its result with request code 10000.
        assertEquals(10000, started.requestCode);
        Intent asked = started.intent;
        PositionSelectActivity pos = Robolectric.buildActivity(PositionSelectActivity.class, asked).setup().get();
        idle();
        assertTrue(pos.findViewById(R.id.map) instanceof com.amap.api.maps.MapView);
        pos.findViewById(R.id.tv_right).performClick();
        assertTrue(pos.isFinishing());
        Intent data = shadowOf(pos).getResultIntent();
        // The position screen's confirmation is delivered to the form by hand and also returned so
        // callers can check the lan and lon extras.
        shadowOf(form).receiveResult(asked, shadowOf(pos).getResultCode(), data);
        return data;
    }

    private void pickPhoto(Activity form, int slot) throws Exception {
        File jpeg = tmp.newFile();
        // A solid red 64×48 bitmap written as JPEG to a temporary file.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream os = new FileOutputStream(jpeg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        }
        System.setProperty("shop.picture.image", jpeg.getPath());
        form.findViewById(slot).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // Photo slots must ask for their result with request code 188.
        assertEquals(188, asked.requestCode);
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, asked.intent).setup().get();
        Intent data = shadowOf(picker).getResultIntent();
        // Records the first entry's compress path from the picker's result, read right after
        // setup, before passing it to the form.
        picked.add(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), data);
        idle();
    }

    private static void commit(Activity form, String toast) {
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Index into the expected toasts; JUnit makes a new instance per test, so it starts at 0 each
     * time.
     */
    private int step;

    private void next(Activity form, String[] toasts) {
        // With null toasts nothing is submitted; otherwise each call submits and expects the next
        // toast, so fill needs 15 toasts, one per next call.
        if (toasts != null) commit(form, toasts[step++]);
    }

    /** Fills the form in its check order; given the toasts, submits before each step and expects the next. */
    private void fill(CreateMyShopActivity f, String account, String[] toasts) throws Exception {
        next(f, toasts);
        type(f, R.id.et_01, "果园小铺");
        next(f, toasts);
        type(f, R.id.et_02, "陈晨");
        next(f, toasts);
        type(f, R.id.et_03, "13900000077");
        next(f, toasts);
        type(f, R.id.et_04, account);
        next(f, toasts);
        // A letters-only password is typed first to trigger the password-rule toast, then replaced
        // with one that mixes letters and digits.
        type(f, R.id.et_05, "abcdefgh");
        next(f, toasts);
        type(f, R.id.et_05, "abc12345");
        next(f, toasts);
        pickCategory(f, 1);
        next(f, toasts);
        locate(f);
        next(f, toasts);
        // Picks enterprise after the address step, so the type toast is the ninth one expected,
        // right after the address toast.
        f.findViewById(R.id.tv_qiye).performClick();
        for (int slot : SLOTS) {
            next(f, toasts);
            pickPhoto(f, slot);
        }
    }

    private static Drawable.ConstantState mark(Activity a, int id) {
        // ConstantState of the start-side compound drawable, compared by identity with the states
        // loaded from the two icons to tell which mark is shown.
        return ((TextView) a.findViewById(id)).getCompoundDrawablesRelative()[0].getConstantState();
    }

    @Test
    public void choicesMarkOneTypeAndThePickerKeepsTheCategory() throws Exception {
        CreateMyShopActivity form = openForm();
        assertEquals("店铺加盟申请", text(form.getWindow().getDecorView(), R.id.tv_title));
        Drawable.ConstantState on = form.getResources().getDrawable(R.mipmap.icon_gouxuan).getConstantState();
        Drawable.ConstantState off = form.getResources().getDrawable(R.mipmap.icon_weixuan).getConstantState();
        form.findViewById(R.id.tv_geren).performClick();
        assertSame(on, mark(form, R.id.tv_geren));
        assertSame(off, mark(form, R.id.tv_qiye));
        // geren sets type "2", while qiye below sets "1".
        assertEquals("2", form.getType());
        form.findViewById(R.id.tv_qiye).performClick();
        assertSame(off, mark(form, R.id.tv_geren));
        assertSame(on, mark(form, R.id.tv_qiye));
        assertEquals("1", form.getType());

        pickCategory(form, 2);
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null);
        assertEquals(5, list.getCount());
        assertEquals("休闲娱乐", text(form.getWindow().getDecorView(), R.id.tv_fenlei));
        // Row 2 of the five categories shows 休闲娱乐 with sort id "3"; row 1, picked in fill, is
        // submitted as sortId "2".
        assertEquals("3", form.getSortId());

        // No categories come back: confirming the empty picker keeps the category.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/shop-seed.json")), "UTF-8"))
                .getAsJsonObject();
        seed.remove("sorts");
        File file = tmp.newFile();
        Files.write(file.toPath(), seed.toString().getBytes("UTF-8"));
        // A copy of the seed without sorts is written to a temp file, and the property is set
        // before the server reset so that the reset picks up this data.
        System.setProperty("shop.server.data", file.getPath());
        server.reset();
        ShadowDialog.reset();
        form.findViewById(R.id.tv_fenlei).performClick();
        waitUntil("empty picker", () -> ShadowDialog.getLatestDialog() != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();
        assertEquals("休闲娱乐", text(form.getWindow().getDecorView(), R.id.tv_fenlei));
        // Confirming the empty picker leaves the earlier category text and sort id untouched.
        assertEquals("3", form.getSortId());
    }

    @Test
    public void addressComesBackFromThePositionScreen() {
        CreateMyShopActivity form = openForm();
        Intent data = locate(form);
        assertEquals("22.54", data.getStringExtra("lan"));
        assertEquals("113.95", data.getStringExtra("lon"));
        // Latitude comes back in lan and longitude in lon as strings, and the shown address joins
        // province, city, district and street with no separator.
        assertEquals("广东省深圳市南山区科技园1号", text(form.getWindow().getDecorView(), R.id.tv_address));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoSlotShowsTheCompressedPick() throws Exception {
        CreateMyShopActivity form = openForm();
        pickPhoto(form, R.id.iv_03);
        File copy = new File(picked.get(0));
        assertTrue(copy.isFile());
        // The recorded path is a compressed copy, so it must be a file and not the source image's
        // path.
        assertNotEquals(System.getProperty("shop.picture.image"), copy.getPath());
        ImageView slot = form.findViewById(R.id.iv_03);
        waitUntil("photo shown", () -> slot.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) slot.getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // The centre pixel must still be red within JPEG tolerance: red above 200, green below 40.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.green(pixel) < 40);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void submitSendsTheSignedApplicationWithSixPhotos() throws Exception {
        CreateMyShopActivity form = openForm();
        // Filled without expected toasts, a single submit must succeed and finish the form.
        fill(form, "13900000077", null);
        form.findViewById(R.id.tv_commit).performClick();
        waitForToast("申请成功");
        assertTrue(form.isFinishing());

        assertEquals(1, applications().size());
        JsonObject app = applications().get(0).getAsJsonObject();
        // These thirteen fields are checked as stored and are also the only ones that enter the
        // sign text.
        String[][] fields = {{"shopName", "果园小铺"}, {"contactMan", "陈晨"}, {"tel", "13900000077"},
                {"username", "13900000077"}, {"initPassword", "abc12345"}, {"sortId", "2"}, {"lan", "22.54"},
                {"lon", "113.95"}, {"province", "广东省"}, {"city", "深圳市"}, {"district", "南山区"},
                {"address", "科技园1号"}, {"type", "1"}};
        List<String> parts = new ArrayList<>();
        for (String[] f : fields) {
            assertEquals(f[0], f[1], app.get(f[0]).getAsString());
            parts.add(f[0] + "=" + f[1] + "&");
        }
        Collections.sort(parts);
        String time = app.get("time").getAsString();
        String text = String.join("", parts);
        // Sign text: each key=value& entry is sorted, the entries are joined, the last & is
        // dropped and the server's time is appended; for example, it starts
        // address=科技园1号&city=深圳市& and ends type=1&username=13900000077 followed by the time.
        text = text.substring(0, text.length() - 1) + time;
        // MD5 of the UTF-8 text as lower-case hex, zero-padded to 32 digits because BigInteger
        // drops leading zeros.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
        assertEquals(md5, app.get("sign").getAsString());

        String[] photos = {"shopFacePhoto", "shopInPhoto", "logo", "certPhoto", "idCardFrontPhoto", "idCardBackPhoto"};
        for (int i = 0; i < photos.length; i++) {
            long sent = new URL(app.get(photos[i]).getAsString()).openConnection().getContentLengthLong();
            // Each photo URL's Content-Length must equal the size of the compressed file picked
            // for the matching slot.
            assertEquals(photos[i], new File(picked.get(i)).length(), sent);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void checksRunInOrderAndARefusalKeepsTheForm() throws Exception {
        CreateMyShopActivity form = openForm();
        // Every local check passes in order, and then account 13800000001 is refused by the
        // server.
        fill(form, "13800000001", new String[]{"请输入店铺名称", "请输入联系人姓名", "请输入联系方式", "请输入登录账号",
                "请输入登录密码", "密码长度8~32位，必须包括数字、字母、符号至少两种", "请选择店铺分类", "请选择店铺地址",
                "请选择个人还是企业", "请添加门脸照", "请添加店内照", "请添加LOGO", "请添加营业执照", "请添加身份证正面", "请添加身份证反面"});
        form.findViewById(R.id.tv_commit).performClick();
        waitForToast("该账号已注册");
        // A server refusal keeps the form open with its inputs and stores no application.
        assertFalse(form.isFinishing());
        assertEquals(0, applications().size());
        assertEquals("果园小铺", text(form.getWindow().getDecorView(), R.id.et_01));
        assertEquals("广东省深圳市南山区科技园1号", text(form.getWindow().getDecorView(), R.id.tv_address));
    }

    /**
     * Collects NotifyAutoLocationChange posts once registered on the default EventBus.
     */
    public static class FixListener {
        final List<NotifyAutoLocationChange> events = new ArrayList<>();

        @Subscribe
        public void on(NotifyAutoLocationChange e) {
            events.add(e);
        }
    }

    @Test
    public void locationServiceKeepsGoodFixesAndCachesTheFirst() {
        assertNotNull(LocationService.getInstance().mLocationClient);
        System.setProperty("shop.location", FIX);
        idle();
        // Setting the property and idling alone delivers no fix; the location stays null until
        // SplashActivity is launched.
        assertNull(LocationService.location);
        FixListener listener = new FixListener();
        EventBus.getDefault().register(listener);
        launch(SplashActivity.class);
        assertEquals("深圳市", LocationService.location.getCity());
        assertEquals(1, listener.events.size());
        // The posted event carries the same object that LocationService.location holds.
        assertSame(LocationService.location, listener.events.get(0).getLocation());

        System.setProperty("shop.location", "广东省,广州市,天河区,体育西路2号,23.13,113.32");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        System.clearProperty("shop.location");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        EventBus.getDefault().unregister(listener);
        // A new fix followed by ten seconds with none adds exactly one event, and getData follows
        // the newer city.
        assertEquals(2, listener.events.size());
        assertEquals("广州市", LocationService.getInstance().getData().getCity());
        AddressInfoModel cached = LocationService.getInstance().getCacheData();
        // The cached address keeps the first fix's city, district and latitude rather than the
        // newer one.
        assertEquals("深圳市", cached.getCityName());
        assertEquals("南山区", cached.getArea());
        assertEquals(22.54f, cached.getLat(), 0.0001f);
    }

    @Test
    public void olderRegisterFormChecksInOrder() {
        RegisterActivity reg = launch(RegisterActivity.class);
        commit(reg, "请输入店铺名称");
        type(reg, R.id.et_01, "果园小铺");
        commit(reg, "请输入联系人");
        type(reg, R.id.et_02, "陈晨");
        commit(reg, "请输入联系电话");
        type(reg, R.id.et_03, "13900000077");
        commit(reg, "请输入登录账号");
        type(reg, R.id.et_04, "shop01");
        // shop01 has 6 characters and is refused as too short, while shop001 with 7 passes, so the
        // account must be longer than 6.
        commit(reg, "店铺账号必须大于6位");
        type(reg, R.id.et_04, "shop001");
        commit(reg, "请输入登录密码");
        type(reg, R.id.et_05, "abc12345");
        commit(reg, "请选择店铺分类");
    }
}
