// Stand-in for FlycoBanner (com.flyco.banner, not served by any registry): leaves the dot as it is.
package com.flyco.banner.anim.unselect;

import android.view.View;

import com.flyco.banner.anim.BaseAnimator;

public class NoAnimExist extends BaseAnimator {
    @Override
    public void setAnimation(View view) {
        view.setRotation(0);
        view.setScaleX(1);
        view.setScaleY(1);
    }
}
