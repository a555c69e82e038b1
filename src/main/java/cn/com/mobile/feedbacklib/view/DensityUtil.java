package cn.com.mobile.feedbacklib.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class DensityUtil {

    /**
     * Transparent status bar with the layout drawn under it, black navigation bar.
     */
    public static void statusBarHide(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.BLACK);
    }
}
