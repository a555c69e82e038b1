/*
 * Shows a full-width, centered dialog with a text field for a new name, which is returned through
 * OnClickListening when okTv is tapped. Tapping the view with id Rl closes the dialog without a
 * result. An optional title passed to the second constructor replaces the layout's title text. The
 * views are looked up in initView, after onCreate sets the layout.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.utils.UITools;

public class RenameDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private String title;
    public OnClickListening onClickListening;
    private EditText name;

    public RenameDialog(Activity activity) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        Window window = getWindow();
        // Decor padding is zeroed so the MATCH_PARENT width spans the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    public RenameDialog(Activity activity, String title) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        this.title = title;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rename_dialog_layout);
        initView();
    }

    private void initView() {
        findViewById(R.id.okTv).setOnClickListener(this);
        findViewById(R.id.Rl).setOnClickListener(this);
        // This is kept in a field because onClick later reads the entered text from it.
        name = findViewById(R.id.name);
        // A null or empty title leaves the layout's title view showing whatever it already shows.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.title)).setText(title);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.okTv) {
            String newName = name.getText().toString();
            // Only a zero-length entry is refused: a toast appears and the dialog stays open. A
            // name of only spaces, such as "  ", passes this check unchanged.
            if (TextUtils.isEmpty(newName)) {
                UITools.showToast("请输入");
                return;
            }
            if (onClickListening != null) {
                onClickListening.onClick(newName);
            }
            // After a non-empty entry the dialog closes even when no listener is set.
            dismiss();
        } else if (id == R.id.Rl) {
            dismiss();
        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onClick(String name);
    }
}
