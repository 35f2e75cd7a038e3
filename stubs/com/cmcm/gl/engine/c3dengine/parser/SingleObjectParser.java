/*
 * Stand-in for the 3D engine's single-object parser (the engine is outside this library). It reads
 * Wavefront OBJ text into one object holding every vertex, named by the first "o" line.
 */
package com.cmcm.gl.engine.c3dengine.parser;

import android.content.res.Resources;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;

import java.io.InputStream;

public class SingleObjectParser {
    private final Object3d parsed = new Object3d();

    public SingleObjectParser(Resources resources, int resId) {
    }

    public void parse(InputStream input) {
        for (String line : MultiObjectParser.readLines(input)) {
            if (line.startsWith("o ") && parsed.getName() == null) {
                parsed.setName(line.substring(2).trim());
            } else if (line.startsWith("v ")) {
                parsed.addVertex();
            }
        }
    }

    public void setTextureName(String textureName) {
        parsed.setTextureName(textureName);
    }

    public Object3d getParsedObject() {
        return parsed;
    }
}
