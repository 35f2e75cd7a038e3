/*
 * Stand-in for the 3D engine's three-number type (the engine is outside this library).
 */
package com.cmcm.gl.engine.c3dengine.objects;

public class Number3d {
    public float x;
    public float y;
    public float z;

    public void reset() {
        setAll(0, 0, 0);
    }

    public void setAll(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
