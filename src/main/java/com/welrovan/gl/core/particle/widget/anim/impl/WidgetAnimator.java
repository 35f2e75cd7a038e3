/*
 * Holds the base type for animations that lay out a widget and then move it according to a
 * progress ratio.
 */
package com.welrovan.gl.core.particle.widget.anim.impl;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.cmcm.gl.engine.c3dengine.objects.ViewObject3d;

/**
 * Animations that move a widget.
 */
public class WidgetAnimator {
	/**
	 * layoutAtCenter lays the widget out before the animation; animate then moves it by the
	 * interpolated ratio.
	 */
	public abstract static class BaseAnimation {
		/**
		 * LinearInterpolator returns its input unchanged, so by default the ratio passes through
		 * as given; a subclass can replace it.
		 */
		protected Interpolator interpolator = new LinearInterpolator();

		public abstract void layoutAtCenter(ViewObject3d widget);

		public abstract void animate(ViewObject3d widget, float ratio);
	}
}
