package cn.com.mobile.feedbacklib.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen of the library: context is this activity, set before initView runs from onCreate.
 */
public abstract class ActivityBase extends AppCompatActivity {

    protected Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initView();
    }

    public abstract void initView();
}
