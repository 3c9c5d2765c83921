package com.lorvilia.mobikul;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorvilia.mobikul.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the app as a user's tap on its icon does (the launcher Intent the package
 * manager gives), with the shop's base URL pointed at a stand-in shop server started here, follows
 * the splash screen to the home screen, prints the home screen's visible text and writes a PNG of
 * it. Not part of the test suite (its name matches no test pattern); README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in shop server: " + server.baseUrl());
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the launcher intent, so whatever the manifest declares is
        // what starts.
        Activity splash = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        Activity[] home = new Activity[1];
        idleUntil(() -> org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        home[0] = followNext(splash);
        assertTrue("the splash led to " + home[0].getClass().getName(), home[0] instanceof HomeActivity);
        // the home screen's images and lists arrive through the main looper
        for (int i = 0; i < 100; i++) {
            // 100 rounds of 20 ms looper time plus a 5 ms real sleep give about 2 s simulated and
            // 0.5 s of wall time for background loads to post their results.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(5);
        }
        View root = home[0].getWindow().getDecorView();
        System.out.println("---- home screen text ----");
        System.out.print(visibleText(root));
        System.out.println("--------------------------");
        // The @Config qualifiers fix the screen size, so the decor has a nonzero size to draw
        // into.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory the run starts in.
        File png = new File("target/start/home.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen PNG: " + png.getAbsolutePath());
    }
}
