/*
 * Checks that WidgetCenterAnimation first lays a 400 by 300 widget flat and enlarged, then
 * positions it in proportion to the animation ratio.
 */
package com.welrovan.gl.core.particle.widget.anim.impl;

import static org.junit.Assert.assertEquals;

import com.cmcm.gl.engine.c3dengine.objects.ViewObject3d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetCenterAnimationTest {
    @Test
    public void animateMovesWidgetTowardsScreenCentre() {
        ViewObject3d widget = new ViewObject3d(400, 300);
        widget.position().setAll(5, 5, 5);
        WidgetCenterAnimation animation = new WidgetCenterAnimation();

        animation.layoutAtCenter(widget);
        // layoutAtCenter resets the starting z of 5 to 0 and scales the widget by 1.3.
        assertEquals(0f, widget.position().z, 0f);
        assertEquals(1.3f, widget.scale().x, 0f);

        animation.animate(widget, 1);
        assertEquals(100f, widget.position().x, 1e-4f);
        assertEquals(40f, widget.position().y, 1e-4f);

        animation.animate(widget, 0.5f);
        // Half the ratio gives half of the 100 and 40 reached at ratio 1, so the position is
        // computed from the ratio each time rather than added to the previous one.
        assertEquals(50f, widget.position().x, 1e-4f);
        assertEquals(20f, widget.position().y, 1e-4f);
    }
}
