// Stand-in for PictureSelector's gallery screen: no gallery here; it picks the image file named by the
// system property shop.picture.image (cancelled when unset or missing) and, with compress on, returns a
// JPEG copy (quality 60) in the cache dir as compressPath.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = System.getProperty("shop.picture.image");
        if (path == null || !new File(path).isFile() || getIntent().getIntExtra("max", 9) < 1) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        // compressPath starts as the original path, so it is set even without compression.
        // PictureSelector sets it only after compressing.
        media.setCompressPath(path);
        if (getIntent().getBooleanExtra("compress", false)) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            File out = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            boolean compressed = false;
            try (FileOutputStream os = new FileOutputStream(out)) {
                if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os)) {
                    media.setCompressPath(out.getPath());
                    compressed = true;
                }
            } catch (IOException ignored) {
            }
            if (!compressed) out.delete();
        }
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, list));
        finish();
    }
}
