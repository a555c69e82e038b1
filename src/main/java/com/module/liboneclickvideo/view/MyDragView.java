/*
 * Turns a touch on this layout into a drag once the finger moves farther than the system touch
 * slop. The layout then follows the finger's raw screen movement, clamped inside its parent. Until
 * then, events pass to the children as usual.
 */
package com.module.liboneclickvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * A floating ad holder that the user can drag about inside its parent; a touch that does not move
 * stays a click on its children.
 */
public class MyDragView extends RelativeLayout {
    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;

    public MyDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are used because the view itself moves, which would shift
            // local coordinates under the finger.
            downX = ev.getRawX();
            downY = ev.getRawY();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Once true, the rest of the gesture is taken from the children and goes to
            // onTouchEvent. With a slop of 16px, for example, a 10px wobble stays a click.
            dragging = Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            View parent = (View) getParent();
            float x = getX() + ev.getRawX() - downX;
            float y = getY() + ev.getRawY() - downY;
            // Clamped to 0 through parent size minus own size, so the view stays inside the
            // parent's bounds.
            setX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
            setY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
            // The reference point moves on each step, so the next move applies only the new delta.
            downX = ev.getRawX();
            downY = ev.getRawY();
        }
        return true;
    }
}
