/*
 * main runs the single start method through JUnit so that Robolectric sets up the app's runtime,
 * then prints any failure traces and exits with 0 or 1.
 */
package com.drarorel.wdg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.drarorel.wdg.testing.Views;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app in its host (README "Start the app"): builds the launcher activity through
 * Robolectric, lets the main looper run, writes target/screen.png and prints the texts on screen.
 * Not a test: surefire's name patterns do not match it; run it through main().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Flushed before System.exit so the printed screen text is not lost.
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launcher entry, so the launcher follows the
        // manifest; the cast is unchecked, hence the suppression.
        Class<? extends Activity> start =
                (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();
        // For 2 seconds the main looper is drained every 50 ms, about 40 rounds, giving work on
        // other threads time to post results back before the screen is captured.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; under the w360dp-h640dp-xhdpi config,
        // at 2 pixels per dp, the configured screen is 720x1280.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // Creates the folder if it is missing, so the write works on a first run.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getName() + " (" + bitmap.getWidth() + "x"
                + bitmap.getHeight() + ", " + png.getAbsolutePath() + ")");
        for (String text : Views.texts(screen)) {
            // Views with empty text are not printed.
            if (!text.isEmpty()) {
                System.out.println("  " + text);
            }
        }
    }
}
