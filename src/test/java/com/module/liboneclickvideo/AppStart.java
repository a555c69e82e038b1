package com.module.liboneclickvideo;

import android.app.Activity;
import android.view.View;

import com.module.liboneclickvideo.activity.OpeningPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches the app from its launcher against the backend stand-in,
 * accepts the first-run consent, and prints the screen it reaches with a PNG under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppStart extends AppRun {
    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(OpeningPageActivity.class).setup().get();
        await(() -> dialog() != null && dialog().isShowing());
        System.out.println("consent dialog:\n" + texts(dialog().getWindow().getDecorView()));
        dialog().findViewById(R.id.okTv).performClick();
        await(() -> splash.isFinishing());
        Activity screen = AppRun.next(splash);
        await(() -> screen.getWindow().getDecorView().getWidth() > 0);
        View root = screen.getWindow().getDecorView();
        System.out.println("reached " + screen.getClass().getSimpleName() + ":\n" + texts(root));
        png(root, "target/start.png");
        System.out.println("screenshot: target/start.png");
    }
}
