/*
 * Stand-in for the 3D engine's object (the engine and its renderer are outside this library): it
 * keeps what the model parsers fill in, and draws nothing.
 */
package com.cmcm.gl.engine.c3dengine.objects;

public class Object3d {
    private String name;
    private int vertexCount;
    private String textureName;

    public void dispatchDraw() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVertexCount() {
        return vertexCount;
    }

    public void addVertex() {
        vertexCount++;
    }

    public String getTextureName() {
        return textureName;
    }

    public void setTextureName(String textureName) {
        this.textureName = textureName;
    }
}
