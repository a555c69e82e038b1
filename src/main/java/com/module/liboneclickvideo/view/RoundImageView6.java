/*
 * Clips drawing to a rounded rectangle the size of the view, then lets the normal image drawing
 * run inside that clip.
 */
package com.module.liboneclickvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose corners are rounded with a 6dp radius.
 */
public class RoundImageView6 extends AppCompatImageView {
    private final Path path = new Path();
    private final float radius;

    public RoundImageView6(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6dp in pixels; on a screen with density 3 the radius is 18px.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so the clip follows size changes.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
