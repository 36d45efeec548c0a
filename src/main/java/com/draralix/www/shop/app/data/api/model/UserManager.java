package com.draralix.www.shop.app.data.api.model;

import com.blankj.utilcode.util.SPUtils;
import com.draralix.www.shop.app.KV;
import com.draralix.www.shop.model.response.im.User;

/**
 * The signed-in shop, as LoginActivity stored it in KV.
 */
public class UserManager {
    /** This app signs shop admins in. */
    public static boolean isManager = true;

    private static String get(String key) {
        Object value = KV.get(key);
        // A missing key reads as "", so callers never see null.
        return value == null ? "" : value.toString();
    }

    /** Shop id, "" when signed out. */
    public static String getUserId() {
        return get("shop_id");
    }

    public static boolean isLogin() {
        // The user is signed in exactly when KV holds a non-empty token.
        return !get("token").isEmpty();
    }

    /** Name and avatar of the signed-in shop. */
    public static User getUser() {
        return new User(getUserId(), get("shop_name"), get("logo"), true);
    }

    public static void logout() {
        KV.remove("token");
        KV.remove("shop_id");
        KV.remove("secretKey");
        KV.remove("shop_name");
        KV.remove("logo");
        // The SPUtils copies written by async must be removed too, or they outlive the sign-out.
        SPUtils.getInstance().remove("secretKey");
        SPUtils.getInstance().remove("token");
    }

    /** Keeps secretKey and token where the chat reads them; callback (may be null) runs after. */
    public static void async(String secretKey, String token, Runnable callback) {
        // Null is stored as "", so both values always read back as strings.
        SPUtils.getInstance().put("secretKey", secretKey == null ? "" : secretKey);
        SPUtils.getInstance().put("token", token == null ? "" : token);
        if (callback != null) {
            callback.run();
        }
    }
}
