/*
 * Stand-in for the 3D engine's view-backed object (the engine is outside this library): its size,
 * position and scale.
 */
package com.cmcm.gl.engine.c3dengine.objects;

public class ViewObject3d extends Object3d {
    private final float width;
    private final float height;
    private final Number3d position = new Number3d();
    private final Number3d scale = new Number3d();

    public ViewObject3d(float width, float height) {
        this.width = width;
        this.height = height;
        scale.setAll(1, 1, 1);
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    public Number3d position() {
        return position;
    }

    public Number3d scale() {
        return scale;
    }
}
