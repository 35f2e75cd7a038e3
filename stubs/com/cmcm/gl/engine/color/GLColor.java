/*
 * Stand-in for the 3D engine's colour (the engine is outside this library): the channels of an
 * ARGB colour.
 */
package com.cmcm.gl.engine.color;

public class GLColor {
    public final int a;
    public final int r;
    public final int g;
    public final int b;

    public GLColor(int argb) {
        a = argb >>> 24;
        r = (argb >> 16) & 0xff;
        g = (argb >> 8) & 0xff;
        b = argb & 0xff;
    }
}
