// Stand-in for cretin's scancode CaptureActivity: no camera; ZXing-decodes the image file named by -Dshop.scan.image.
package com.cretin.tools.scancode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.EnumMap;
import java.util.Map;

public class CaptureActivity extends Activity {

    public static void launch(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = decode(System.getProperty("shop.scan.image"));
        if (text == null) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putExtra("extra_string", text));
        finish();
    }

    private static String decode(String path) {
        if (path == null || path.isEmpty()) return null;
        Bitmap bitmap;
        try {
            // bytes, not decodeFile: its FileDescriptor close fails under Robolectric on newer JDKs
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
