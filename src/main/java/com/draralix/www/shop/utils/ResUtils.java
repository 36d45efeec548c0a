/*
 * Static resource lookups for code with no Context of its own. Most getters go through
 * getResource, which prefers the top activity's Resources and falls back to the application's, so
 * results follow that activity's configuration when one is alive. getColor always uses the
 * application context, and the String.format overload reads no resources at all.
 */
package com.draralix.www.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Locale;

public class ResUtils {

    @NonNull
    private static Context getContext() {
        // The application held by the utility library, which must be initialised before any of
        // these methods run.
        return Utils.getApp();
    }

    /**
     * 获取 Resources
     *
     * @return Resources
     */
    public static Resources getResource() {
        // The top activity comes first because its Resources reflect its own configuration. With
        // no activity alive, the application's are used.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            return activity.getResources();
        } else {
            return getContext().getResources();
        }
    }

    /**
     * 获取 字符串
     */
    public static String getString(@StringRes int strResId) {
        return getResource().getString(strResId);
    }

    /**
     * 获取 字符串
     *
     * @param strResId   字符串id
     * @param formatArgs resource字段
     * @return 格式化字符串
     */
    public static String getString(@StringRes int strResId, Object... formatArgs) {
        // Fills the % placeholders of the resource string from formatArgs.
        return getResource().getString(strResId, formatArgs);
    }

    /**
     * 获取 格式化 字符串
     *
     * @param srcFormatStr 要格式化的字符串
     * @return 格式化字符串
     */
    public static String getString(String srcFormatStr, Object... formatArgs) {
        // Formats with the device's default locale, so decimals follow it: "%.2f" with 1.5 gives
        // "1.50" in English but "1,50" in German.
        return String.format(Locale.getDefault(), srcFormatStr, formatArgs);
    }

    /**
     * 获取 字符串数组
     */
    public static String[] getStringArr(@ArrayRes int strArrayResId) {
        return getResource().getStringArray(strArrayResId);
    }

    /**
     * 获取 整形数组
     */
    public static int[] getIntArr(@ArrayRes int integerArrayResId) {
        return getResource().getIntArray(integerArrayResId);
    }

    /**
     * 获取 尺寸
     */
    public static float getDimension(@DimenRes int dimenResId) {
        return getResource().getDimension(dimenResId);
    }

    /**
     * 获取 尺寸
     */
    public static int getDimensionPixelOffset(@DimenRes int dimenResId) {
        // The converted size is truncated to whole pixels, unlike getDimension, which keeps the
        // fraction; 10.7px becomes 10.
        return getResource().getDimensionPixelOffset(dimenResId);
    }

    /**
     * 获取 颜色
     */
    @ColorInt
    public static int getColor(@ColorRes int colorResId) {
        // Resolved through ContextCompat against the application context rather than the top
        // activity.
        return ContextCompat.getColor(getContext(), colorResId);
    }

    /**
     * 获取 Drawable
     */
    public static Drawable getDrawable(@DrawableRes int drawableResId) {
        // Takes the drawable from whichever Resources getResource chose, with no theme passed.
        return getResource().getDrawable(drawableResId);
    }

    /**
     * 获取对应的配置
     */
    public static Configuration getConfiguration() {
        // Reflects the top activity's configuration, such as its orientation, when one exists;
        // otherwise it reflects the application's.
        return getResource().getConfiguration();
    }
}
