/*
 * The base node for particle effects driven by scripts. It holds the engine context and the view
 * an emitter works on. Every operation here is a no-op or a pass-through, so a subclass has to
 * override invokeFunction, draw and release to do anything.
 */
package com.selbevex.u2cau1d4e.u2cau1d4e.particle;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.scene.engine.core.EngineContext;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * A script-driven node around a particle view. The base has no keys, functions or drawing of its
 * own; subclasses add them.
 */
public class ParticleNode {
    protected final EngineContext engineContext;
    /**
     * Not final, and protected, so subclasses and classes in this package can reach and replace
     * the view.
     */
    protected Object3d glView;

    public ParticleNode(EngineContext engineContext, Object3d glView) {
        this.engineContext = engineContext;
        this.glView = glView;
    }

    /**
     * Gives the node back: null for a null node, and the node as it was for a null map.
     */
    public static ParticleNode applyParams(Map<String, String> paramMap, ParticleNode node) {
        // The map is ignored and the node is returned unchanged.
        return node;
    }

    public ParameterObject invokeFunction(String funcName, ParameterObject... parameters) {
        // The base answers null to every function name and argument list.
        return null;
    }

    /**
     * draw and release do nothing in the base.
     */
    public void draw() {
    }

    public void release() {
    }
}
