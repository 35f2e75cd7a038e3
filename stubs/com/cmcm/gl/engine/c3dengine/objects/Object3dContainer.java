/*
 * Stand-in for the 3D engine's group of objects (the engine is outside this library).
 */
package com.cmcm.gl.engine.c3dengine.objects;

import java.util.ArrayList;
import java.util.List;

public class Object3dContainer extends Object3d {
    private final List<Object3d> children = new ArrayList<>();

    public void addChild(Object3d child) {
        children.add(child);
    }

    public Object3d getChildAt(int index) {
        return children.get(index);
    }
}
