/*
 * Stand-in for the 3D engine's coordinate helper (the engine is outside this library): converts a
 * screen point to the GL plane.
 */
package com.cmcm.gl.engine.c3dengine.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class CoordinateUtils {
    /**
     * Screen coordinates (origin top left, y down) to GL ones (origin at the screen's centre, y up).
     */
    public static float[] conversionCoordinatesSG(float x, float y) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new float[] {x - metrics.widthPixels / 2f, metrics.heightPixels / 2f - y};
    }
}
