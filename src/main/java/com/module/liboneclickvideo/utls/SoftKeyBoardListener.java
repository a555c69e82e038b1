/*
 * Detects the soft keyboard by comparing the visible window frame of an activity's decor view on
 * each global layout pass. It reports show or hide, with the size of the height change, to one
 * callback. setListener sets that callback right after the layout listener is registered, so a
 * layout pass before then finds no callback. hideKeyboard is separate and asks the input method
 * service to close the keyboard for this window.
 */
package com.module.liboneclickvideo.utls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Watches the activity's visible height: a shrink of more than 200px is the soft keyboard showing
 * (height = the shrink), growing back by that much is it hiding.
 */
public class SoftKeyBoardListener {
    private final View rootView;
    /**
     * Baseline height of the last accepted frame; 0 means no frame has been measured yet.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout pass only records the baseline and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Example: with a baseline of 1800 and a frame of 1000, the shrink of 800 is over
                // 200, so show(800) is reported and 1000 becomes the baseline. A change of 200px
                // or less reports nothing and leaves the baseline as it was.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        // The new instance is reachable only through the layout listener it registered with the
        // view tree.
        new SoftKeyBoardListener(activity).onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Falls back to the decor view's token when nothing has focus, so the request still
            // targets this window.
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
