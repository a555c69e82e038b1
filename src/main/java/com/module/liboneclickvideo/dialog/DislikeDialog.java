/*
 * Builds a centred dialog whose rows are made in code from the DislikeInfo's filter words, not
 * from the layout. The window is set up in the constructor through DialogWindows and the rows in
 * onCreate. The click listener is read when a row is tapped, not when rows are built, so
 * setOnDislikeItemClick works whether it is called before or after show().
 */
package com.module.liboneclickvideo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.module.liboneclickvideo.R;

/**
 * The ad's own dislike reasons as a list: picking one reports it and closes the dialog.
 */
public class DislikeDialog extends Dialog {
    private final DislikeInfo dislikeInfo;
    private OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context, R.style.dialog_bottom_full);
        this.dislikeInfo = dislikeInfo;
        DialogWindows.setUp(this, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dislike_dialog_layout);
        LinearLayout wordsLl = findViewById(R.id.wordsLl);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Makes one TextView per filter word, in the order getFilterWords returns them; an empty
        // list leaves the dialog with no rows to pick.
        for (FilterWord word : dislikeInfo.getFilterWords()) {
            TextView item = new TextView(getContext());
            item.setText(word.getName());
            item.setTextColor(0xFF333333);
            item.setTextSize(15);
            // The 10dp above and below is converted to pixels with the screen density: at density
            // 3 this is 30px.
            item.setPadding(0, (int) (10 * density), 0, (int) (10 * density));
            item.setOnClickListener(v -> {
                if (onDislikeItemClick != null) {
                    onDislikeItemClick.onItemClick(word);
                }
                // The dialog is dismissed whether or not a listener is set, so every tap on a row
                // closes it.
                dismiss();
            });
            wordsLl.addView(item);
        }
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
