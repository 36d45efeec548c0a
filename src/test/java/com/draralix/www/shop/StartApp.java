/*
 * One JUnit test walks the app's start-up chain one screen at a time. Each pass builds the
 * activity named by the pending intent, drains the main looper, clicks the confirm button of a
 * showing dialog that has one, and then takes the next intent the screen started. When a screen
 * starts nothing, the loop ends and that last activity's window is drawn into a bitmap through
 * native graphics.
 */
package com.draralix.www.shop;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * The start command (see README): brings up the stand-in shop server, launches the manifest's launcher
 * activity in the Robolectric host as a person would (permissions granted, the agreement accepted), follows
 * the screens it opens, prints the one it reached and writes a picture of it to target/start-screen.png.
 */
@RunWith(ShopTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("Shop server: " + ShopServer.start().baseUrl());
        // Granted before any activity is built, so checks made during the first onCreate already
        // see these permissions as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The manifest's launcher entry is the first link of the chain.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        while (intent != null) {
            // setup() runs create, start, postCreate, resume and visible, so the screen is laid
            // out before its dialog and next intent are examined.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            // The latest dialog can belong to an earlier screen, so it is only clicked while it is
            // still showing and has a confirm button.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.button_confirm) != null) {
                dialog.findViewById(R.id.button_confirm).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // getNextStartedActivity consumes the intent; null ends the loop and leaves activity
            // on the last screen reached.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View decor = activity.getWindow().getDecorView();
        // Sized from the decor view's laid-out size; NATIVE graphics mode makes draw produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Reached " + activity.getClass().getSimpleName() + "; picture: " + out.getAbsolutePath());
    }
}
