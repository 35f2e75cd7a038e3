/*
 * Resets a widget to the origin at 1.3 scale and stores half its overflow past the screen. It then
 * moves the widget toward that offset as the interpolated ratio rises.
 */
package com.welrovan.gl.core.particle.widget.anim.impl;

import com.cmcm.gl.engine.c3dengine.objects.ViewObject3d;
import com.welrovan.gl.core.util.ScreenInfo;

public class WidgetCenterAnimation extends WidgetAnimator.BaseAnimation {
	private float centerX;
	private float centerY;

	@Override
	public void layoutAtCenter(ViewObject3d widget) {
		widget.position().reset();
		widget.scale().setAll(1.3f, 1.3f, 1);
		// Distance between the enlarged widget and the screen, split evenly on both sides
		centerX = (widget.width() * 1.3f - ScreenInfo.getScreenWidth()) / 2;
		centerY = (widget.height() * 1.3f - ScreenInfo.getScreenHeight()) / 2;
	}

	@Override
	public void animate(ViewObject3d widget, float ratio) {
		ratio = interpolator.getInterpolation(ratio);
		// Example: width 1000 on a 1080 screen gives centerX (1300 - 1080) / 2 = 110, so an
		// interpolated 0.5 puts x at 55. Before layoutAtCenter runs, both offsets are zero and the
		// widget stays put.
		widget.position().x = centerX * ratio;
		widget.position().y = -(centerY * ratio);
	}

}
