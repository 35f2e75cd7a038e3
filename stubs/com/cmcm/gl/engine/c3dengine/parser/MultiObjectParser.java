/*
 * Stand-in for the 3D engine's model parser (the engine is outside this library). It reads
 * Wavefront OBJ text: each "o NAME" line starts an object, each "v" line adds a vertex to the
 * current one, and the result is a container with one child per object.
 */
package com.cmcm.gl.engine.c3dengine.parser;

import android.content.res.Resources;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.cmcm.gl.engine.c3dengine.objects.Object3dContainer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.stream.Collectors;

public class MultiObjectParser {
    private final Object3dContainer parsed = new Object3dContainer();

    public MultiObjectParser(Resources resources, int resId) {
    }

    public void parse(InputStream input) {
        Object3d current = null;
        for (String line : readLines(input)) {
            if (line.startsWith("o ")) {
                current = new Object3d();
                current.setName(line.substring(2).trim());
                parsed.addChild(current);
            } else if (line.startsWith("v ") && current != null) {
                current.addVertex();
            }
        }
    }

    public Object3dContainer getParsedObject() {
        return parsed;
    }

    static Iterable<String> readLines(InputStream input) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(input))) {
            return reader.lines().map(String::trim).collect(Collectors.toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
