/*
 * Turns a flat string map into multipart body parts and adds token, time and sign parts for a
 * signed request.
 */
package com.draralix.www.shop.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.draralix.www.shop.app.KV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ParamsUtils {
    public static HashMap<String, RequestBody> formatParams(Map<String, String> params) {
        HashMap<String, RequestBody> bodyMap = new HashMap<>();
        // Time is in whole seconds. The same value is both signed and sent.
        String time = System.currentTimeMillis() / 1000 + "";
        String secretKey = KV.get("secretKey", "");
        String token = KV.get("token", "");
        List<String> array = new ArrayList<>();
        if (null != params) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String s = entry.getKey();
                String value = entry.getValue();
                // Newlines become spaces in key and value before signing and sending, so the
                // signed text matches the sent parts. Values must be non-null, since replaceAll is
                // called on each.
                s = s.replaceAll("\n", " ");
                value = value.replaceAll("\n", " ");
                array.add(s + "=" + value + "" + "&");
                bodyMap.put(s, RequestBody.create(null, value));
            }
            // Sorting the whole "key=value&" strings orders the pairs by key, so the sign does not
            // depend on map order; for {b=2, a=1} the signed text starts "a=1&b=2".
            Collections.sort(array);
        }
        StringBuilder paramsStr = new StringBuilder();
        StringBuilder params1 = new StringBuilder();
        for (String s : array) {
            params1.append(s);
        }
        if (!TextUtils.isEmpty(params1)) {
            // Drops the trailing '&'. With no params nothing is appended, and only secretKey plus
            // time is signed.
            paramsStr.append(params1.substring(0, params1.length() - 1));
        }
        paramsStr.append(secretKey +
                time);
        bodyMap.put("token", RequestBody.create(null, token));
        // The sign is the lower-case hex MD5 of the joined pairs followed directly by secretKey
        // and time. The token is sent but not signed, and a "token", "sign" or "time" key in
        // params is overwritten.
        bodyMap.put("sign", RequestBody.create(null, EncryptUtils.encryptMD5ToString(paramsStr.toString()).toLowerCase()));
        bodyMap.put("time", RequestBody.create(null, time));

        return bodyMap;
    }
}
