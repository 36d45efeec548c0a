/*
 * Robolectric tests that drive the account screens end to end: settings cache clearing and logout,
 * changing and resetting passwords, the agreement and privacy pages, and the payment QR code. The
 * helpers here fill fields, click views and wait for the expected toast. Each test checks the
 * messages shown and which activity each step opens or finishes.
 */
package com.draralix.www.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.draralix.www.shop.app.KV;
import com.draralix.www.shop.app.LocalStorageKeys;
import com.draralix.www.shop.ui.ChangSuccessActivity;
import com.draralix.www.shop.ui.CommonCodeFukuanActivity;
import com.draralix.www.shop.ui.FindPswActivity;
import com.draralix.www.shop.ui.LoginActivity;
import com.draralix.www.shop.ui.MainActivity;
import com.draralix.www.shop.ui.ModificationPsdActivity;
import com.draralix.www.shop.ui.RegistXieyiActivity;
import com.draralix.www.shop.ui.SettingActivity;
import com.draralix.www.shop.ui.SplashActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends ShopTestBase {
    /**
     * Opens settings from the main screen's setting icon and returns the SettingActivity that
     * follow picks up.
     */
    private static SettingActivity settings(MainActivity main) {
        main.findViewById(R.id.iv_setting).performClick();
        return follow(main, SettingActivity.class);
    }

    /**
     * Sets the text directly, so no key events are sent.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void tap(Activity a, int id, String toast) {
        a.findViewById(id).performClick();
        // With a null toast, the click is not followed by any wait.
        if (toast != null) waitForToast(toast);
    }

    private static String title(Activity a) {
        return text(a.getWindow().getDecorView(), R.id.tv_title);
    }

    /**
     * Throws if the text has fewer clickable spans than index + 1.
     */
    private static void clickSpan(TextView tv, int index) {
        ((Spanned) tv.getText()).getSpans(0, tv.getText().length(), ClickableSpan.class)[index].onClick(tv);
    }

    private static String webUrl(RegistXieyiActivity a) {
        // Only urls passed to loadUrl are recorded here, not HTML loaded with loadDataWithBaseURL.
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void settingsClearCacheAndLogout() throws Exception {
        MainActivity main = signIn();
        SettingActivity settings = settings(main);
        assertEquals("账户", title(settings));
        assertEquals("鲜果时光水果店", text(settings.getWindow().getDecorView(), R.id.tv_shop_name));

        // Marking external storage as mounted gives the second file an external cache directory to
        // live in.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(settings.getCacheDir(), "img");
        dir.mkdirs();
        Files.write(new File(dir, "a.0").toPath(), new byte[]{1, 2});
        Files.write(new File(settings.getExternalCacheDir(), "b.tmp").toPath(), new byte[]{3});
        tap(settings, R.id.tv_clear_save, "清除成功");
        assertFalse(dir.exists());
        assertFalse(new File(settings.getExternalCacheDir(), "b.tmp").exists());

        tap(settings, R.id.tv_logout, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View d = dialog.getWindow().getDecorView();
        assertEquals("确定退出登录？", text(d, R.id.dialog_content));
        assertEquals("取消", text(d, R.id.button_cancel));
        // Cancelling must close the dialog and leave the stored shop id untouched.
        d.findViewById(R.id.button_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1", KV.get("shop_id"));

        tap(settings, R.id.tv_logout, null);
        d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("确认", text(d, R.id.button_confirm));
        d.findViewById(R.id.button_confirm).performClick();
        // The logout is given time to finish before all five stored keys must read null.
        idle();
        for (String key : new String[]{"token", "shop_id", "secretKey", "shop_name", "logo"}) assertNull(key, KV.get(key));
        follow(settings, LoginActivity.class);
        // Logging out finishes both settings and the main screen beneath it.
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());

        // With the first-run flag off and all four permissions granted, the splash screen moves
        // on. Because the session was cleared, it must land on login.
        KV.put(LocalStorageKeys.IS_FIRST, false);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashActivity splash = launch(SplashActivity.class);
        follow(splash, LoginActivity.class);
    }

    @Test
    public void changePasswordChecksInputAndTheOldPassword() {
        SettingActivity settings = settings(signIn());
        tap(settings, R.id.tv_modification_psd, null);
        ModificationPsdActivity m = follow(settings, ModificationPsdActivity.class);
        assertEquals("修改密码", title(m));
        // An empty old password, an empty new password, then an all-digit new password are each
        // rejected in turn. 12345678 has one kind of character where two are needed.
        tap(m, R.id.tv_change_psd, "旧密码不能为空");
        type(m, R.id.et_old_psd, "abc12345");
        tap(m, R.id.tv_change_psd, "新密码不能为空");
        type(m, R.id.et_new_psd, "12345678");
        tap(m, R.id.tv_change_psd, "密码长度8~32位，必须包括数字、字母、符号至少两种");

        EditText old = m.findViewById(R.id.et_old_psd);
        View eye = m.findViewById(R.id.iv_old_visible);
        // The eye toggles: the first click masks the old password and the second shows it again.
        assertEquals(View.VISIBLE, eye.getVisibility());
        eye.performClick();
        assertTrue(old.getTransformationMethod() instanceof PasswordTransformationMethod);
        eye.performClick();
        assertFalse(old.getTransformationMethod() instanceof PasswordTransformationMethod);

        type(m, R.id.et_old_psd, "wrong-pass1");
        type(m, R.id.et_new_psd, "new-pass99");
        // The server rejects a wrong old password, and the screen stays open.
        tap(m, R.id.tv_change_psd, "原密码错误");
        assertFalse(m.isFinishing());
        type(m, R.id.et_old_psd, "abc12345");
        m.findViewById(R.id.tv_change_psd).performClick();
        waitUntil("success", () -> m.isFinishing());
        ChangSuccessActivity ok = follow(m, ChangSuccessActivity.class);
        assertEquals("修改密码", title(ok));
        assertEquals("修改密码成功！\n请您使用新密码进行登录", text(ok.getWindow().getDecorView(), R.id.tv_content));
        tap(ok, R.id.tv_sure, null);
        assertTrue(ok.isFinishing());
        // Signing in with the new password shows the change reached the server.
        signIn("13800000001", "new-pass99");
    }

    @Test
    public void findPasswordWithTheSmsCode() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, R.id.tv_change_psd, null);
        FindPswActivity f = follow(login, FindPswActivity.class);
        type(f, R.id.ed_phone, "1380000");
        // Seven digits fail the local check before any request; an unregistered number fails on
        // the server.
        tap(f, R.id.tv_code, "请输入正确手机号");
        type(f, R.id.ed_phone, "13800000009");
        tap(f, R.id.tv_code, "该手机号未注册");
        type(f, R.id.ed_phone, "13800000001");
        tap(f, R.id.tv_code, "验证码发送成功");
        TextView code = f.findViewById(R.id.tv_code);
        assertFalse(code.isEnabled());
        // After 30 seconds, the code button still reads 30秒 and stays disabled. After 31 more
        // seconds, it is enabled again with its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(code.isEnabled());
        assertEquals("30秒", code.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(code.isEnabled());
        assertEquals("获取验证码", code.getText().toString());
        String sms = "";
        // The code is taken from the server log line; 26 is the length of that line's prefix for
        // this number.
        for (String line : server.log()) if (line.startsWith("sms code for 13800000001: ")) sms = line.substring(26);

        // Ten digits are caught by the length check before the code is looked at.
        type(f, R.id.ed_phone, "1380000000");
        tap(f, R.id.tv_regist, "请输入11位手机号");
        type(f, R.id.ed_phone, "13800000001");
        tap(f, R.id.tv_regist, "请输入验证码");
        // Picks a code that differs from the real one, so the later 验证码错误 check cannot pass by
        // chance.
        type(f, R.id.ed_varicode, "000000".equals(sms) ? "111111" : "000000");
        type(f, R.id.ed_psw, "short");
        tap(f, R.id.tv_regist, "密码长度8~32位，必须包括数字、字母、符号至少两种");
        type(f, R.id.ed_psw, "reset-pass1");
        tap(f, R.id.tv_regist, "验证码错误");
        type(f, R.id.ed_varicode, sms);
        tap(f, R.id.tv_regist, "重置成功，请登录");
        assertTrue(f.isFinishing());
        signIn("13800000001", "reset-pass1");
    }

    @Test
    public void agreementPagesFromSplashLoginAndSettings() {
        SplashActivity splash = launch(SplashActivity.class);
        // The first clickable span in the splash dialog opens the registration agreement.
        clickSpan(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content), 0);
        RegistXieyiActivity reg = follow(splash, RegistXieyiActivity.class);
        assertEquals("注册协议", title(reg));
        // The agreement arrives over the network, so the test waits for HTML to be loaded before
        // checking its heading.
        waitUntil("agreement", () -> shadowOf((WebView) reg.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) reg.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.startsWith("<h3>商家注册协议</h3>"));

        LoginActivity login = launch(LoginActivity.class);
        TextView tips = login.findViewById(R.id.tv_regis_tips);
        clickSpan(tips, 0);
        follow(login, RegistXieyiActivity.class);
        // The second span on the login page opens the privacy policy by url, which is the type 3
        // path of RegistXieyiActivity.
        clickSpan(tips, 1);
        RegistXieyiActivity privacy = follow(login, RegistXieyiActivity.class);
        assertEquals("隐私政策", title(privacy));
        assertEquals("http://shop.example/w/a/content?id=135", webUrl(privacy));

        SettingActivity settings = settings(signIn());
        tap(settings, R.id.tv_yszc, null);
        RegistXieyiActivity fromSettings = follow(settings, RegistXieyiActivity.class);
        assertEquals("隐私政策", title(fromSettings));
        // Settings loads the same policy page from a different host than the login page does.
        assertEquals("http://portal.example/w/a/content?id=135", webUrl(fromSettings));
    }

    /**
     * NATIVE graphics mode makes bitmaps hold real pixels, which the decoding below needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void paymentCodeShowsTheShopsQrImage() throws Exception {
        MainActivity main = signIn();
        tap(main, R.id.iv_erweima, null);
        CommonCodeFukuanActivity pay = follow(main, CommonCodeFukuanActivity.class);
        ImageView qr = pay.findViewById(R.id.iv_erweima);
        // The image arrives asynchronously, so the test waits until the view holds a bitmap
        // drawable.
        waitUntil("qr image", () -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // The pixels are read back and decoded with ZXing's reader, so the check covers the
        // encoded content rather than only the drawing.
        BinaryBitmap bin = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)));
        assertEquals("pay:shop:1", new QRCodeReader().decode(bin).getText());
        tap(pay, R.id.iv_back, null);
        assertTrue(pay.isFinishing());
    }
}
