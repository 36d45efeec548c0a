/*
 * Turns text into a QR code bitmap with ZXing's QRCodeWriter. It then copies the resulting module
 * matrix into an ARGB bitmap pixel by pixel.
 */
package com.draralix.www.shop.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class ZXingUtils {

    /** QR code of text as a w x h black-on-white bitmap; null when it cannot be encoded. */
    public static Bitmap createQRImage(String text, int w, int h) {
        if (text == null || text.isEmpty() || w <= 0 || h <= 0) return null;
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // The UTF-8 hint lets text outside Latin-1 be encoded.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Asking for w by h makes the matrix the same size as the bitmap, so each bitmap pixel
            // maps to one matrix cell.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are stored row by row: with w = 200, point (3, 2) lands at index 403.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            // Encoding failures are printed and return null, the same as bad input.
            return null;
        }
    }
}
