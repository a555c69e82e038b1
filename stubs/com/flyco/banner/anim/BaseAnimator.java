// Stand-in for FlycoBanner (com.flyco.banner, not served by any registry): base of the indicator animations.
package com.flyco.banner.anim;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimator {
    protected AnimatorSet animatorSet = new AnimatorSet();

    /** Fills animatorSet with the animators to play on view. */
    public abstract void setAnimation(View view);

    public void playOn(View view) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(400).start();
    }
}
