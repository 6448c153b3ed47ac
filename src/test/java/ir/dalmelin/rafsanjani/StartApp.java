/*
 * Runs the app once under Robolectric as a user would open it, then reports the texts and the
 * picture of the first screen after the splash.
 */
package ir.dalmelin.rafsanjani;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import contentserver.ContentServer;

import ir.dalmelin.rafsanjani.constants.UrlConstants;
import ir.dalmelin.rafsanjani.ui.activities.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.net.URI;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the program (see README): the stand-in content server, then the app
 * from its launcher activity; prints the screen's texts and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server listens on the port of the app's base URL, so the app's requests reach it
        // without changing any property.
        ContentServer server = ContentServer.start(URI.create(UrlConstants.getBaseUrl()).getPort());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen only starts the next activity, and that intent is then launched as the
        // system would launch it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity activity = ScreenTestBase.launch(next);
        // Five seconds for the screen's content and images to arrive.
        for (int i = 0; i < 100; i++) {
            // Idling delivers the answers and image loads that arrived during each sleep to the
            // main thread.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println(activity.getClass().getSimpleName() + " shows:");
        for (String text : ScreenTestBase.shownTexts(screen))
            System.out.println("  " + text);
        // At w360dp-h640dp and xhdpi, which is twice the baseline density, the decor view is about
        // 720 by 1280 pixels, the size of this bitmap; native graphics mode makes draw paint real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        server.stop();
    }
}
