// Stand-in for Umeng Share's image watermark (com.umeng.social.tool.UMImageMark), which no registry serves.
package com.umeng.social.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;

/** A bitmap drawn onto a shared image at a gravity, inside the given margins. */
public class UMImageMark {
    private Bitmap markBitmap;
    private int gravity = Gravity.BOTTOM | Gravity.RIGHT;
    private int left, top, right, bottom;

    public void setMarkBitmap(Bitmap markBitmap) {
        this.markBitmap = markBitmap;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setMargins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** A copy of source with the mark drawn on it. */
    public Bitmap apply(Bitmap source) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        if (markBitmap != null) {
            Rect container = new Rect(left, top, result.getWidth() - right, result.getHeight() - bottom);
            Rect out = new Rect();
            Gravity.apply(gravity, markBitmap.getWidth(), markBitmap.getHeight(), container, out);
            new Canvas(result).drawBitmap(markBitmap, null, out, null);
        }
        return result;
    }
}
