// Stand-in for blankj utilcode's ActivityUtils: top activity and finishing by class.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        Utils.getApp();
        for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity a = Utils.ACTIVITIES.get(i);
            if (!a.isFinishing()) return a;
        }
        return null;
    }

    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity a : new ArrayList<>(Utils.ACTIVITIES)) {
            if (a.getClass() == clz) a.finish();
        }
    }
}
