package cn.finalteam.galleryfinal;

import android.app.Activity;

/**
 * Stand-in for GalleryFinal's FunctionConfig (not served by any registry). The system picker this
 * stand-in opens takes no settings; the config names the activity the picker is started from.
 */
public class FunctionConfig {
    private final Activity activity;

    public FunctionConfig(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
