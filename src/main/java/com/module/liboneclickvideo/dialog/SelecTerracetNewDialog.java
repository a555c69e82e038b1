/*
 * A bottom-anchored dialog whose rows come from SelectTerracetAdapter, built over the list and
 * type passed in. The adapter reports a tapped FunctionBean to a lambda here, which passes it on
 * to this dialog's listener and then closes. The listener is read at tap time, so it may be set
 * after show(). The close button dismisses without reporting anything.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.SelectTerracetAdapter;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.databinding.SelectTerraceNewDialogBinding;

import java.util.List;

/**
 * Bottom sheet listing the functions (platform/model) to pick from, the current one highlighted
 * by SelectTerracetAdapter (type 1 or 2: the video screen's, else the picture screen's). A pick is
 * reported to the listener and closes the sheet.
 */
public class SelecTerracetNewDialog extends Dialog {
    private final Activity activity;
    /**
     * This is passed to the adapter as given; this class neither copies nor changes it.
     */
    private final List<FunctionBean> list;
    private final int type;
    private OnClickListening onClickListening;

    public SelecTerracetNewDialog(Activity activity, List<FunctionBean> list, int type) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        this.list = list;
        this.type = type;
        // DialogWindows adds no side padding for BOTTOM, so the sheet spans the full screen width.
        DialogWindows.setUp(this, Gravity.BOTTOM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectTerraceNewDialogBinding binding = SelectTerraceNewDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SelectTerracetAdapter adapter = new SelectTerracetAdapter(activity, list, type);
        adapter.setOnClickListening(bean -> {
            if (onClickListening != null) {
                onClickListening.onClick(bean);
            }
            // The sheet closes after every pick, even when no listener is set.
            dismiss();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        binding.closeTv.setOnClickListener(v -> dismiss());
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onClick(FunctionBean functionBean);
    }
}
