package ir.dalmelin.rafsanjani;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens against the stand-in content server, started once on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    protected static ContentServer server;

    @BeforeClass
    public static void startServer() {
        // Static, so within one JVM the server starts once and later test classes reuse it.
        if (server == null) {
            // Must be set before start so the server reads it.
            System.setProperty("contentserver.today", "1396/05/14");
            // Port 0 lets the server take any free port.
            server = ContentServer.start(0);
        }
        // Set again for each class so a base URL changed by an earlier test does not carry over.
        System.setProperty("rafsanjani.baseUrl", server.getBaseUrl());
    }

    /**
     * Each test starts like a fresh app: ButterKnife's click debouncing is a static flag that a
     * posted runnable sets back, and a test that ends before the looper runs it disables clicks.
     */
    @Before
    public void enableClicks() throws Exception {
        // The field is private and static, hence setAccessible and the null instance.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Builds and sets up the activity that intent names, as the system starts it.
     */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // setup() runs create, start and resume on the activity named by the intent's component.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Runs the main looper until condition holds, letting network answers arrive in between.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten seconds of wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs queued main-thread work, such as delivered network answers, before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            // Gives background threads time to finish requests between rounds.
            Thread.sleep(20);
        }
    }

    /**
     * The texts of the text views under view that are on screen, in layout order.
     */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides everything under it, so its subtree is skipped.
        if (!view.isShown())
            return texts;
        // Empty texts, and views with no visible part on screen, are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect()))
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
