package com.draralix.www.shop.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PicSelectUtils {

    /** Opens the gallery for up to max compressed images; the result comes back with CHOOSE_REQUEST. */
    public static void open(Activity activity, int max) {
        // The result goes to this activity's onActivityResult. The caller must check
        // CHOOSE_REQUEST there.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
