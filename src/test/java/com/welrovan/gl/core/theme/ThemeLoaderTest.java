/*
 * Checks ThemeLoader's four model-loading paths against one small OBJ text, read either as a file
 * under the EngineContext root folder or as a raw resource. Plain loads are expected to give only
 * the first "o" object with its own vertices. Texture loads are expected to give one object
 * holding every vertex, with the texture name set. setUp writes the file into the temporary folder
 * and wraps the Robolectric application in a context whose Resources serve the text for MODEL_ID
 * only.
 */
package com.welrovan.gl.core.theme;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.welrovan.gl.core.EngineContext;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeLoaderTest {
    /**
     * Two objects: "first" with three vertex lines and "second" with two. A first-object load
     * therefore counts 3 and a whole-file load counts 5; the "f" line adds no vertex.
     */
    private static final String OBJ = "o first\nv 0 0 0\nv 1 0 0\nv 0 1 0\nf 1 2 3\no second\nv 0 0 1\nv 1 1 1\n";
    /**
     * The only resource id that the overridden openRawResource answers; any other id throws
     * NotFoundException.
     */
    private static final int MODEL_ID = 42;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private EngineContext engineContext;
    private Context context;

    @Before
    public void setUp() throws IOException {
        Files.write(new File(folder.getRoot(), "model.obj").toPath(), OBJ.getBytes(StandardCharsets.UTF_8));
        // The root is the folder holding model.obj, and the asset tests pass only the bare file
        // name, which is expected to resolve against it.
        engineContext = new EngineContext(folder.getRoot().getPath());
        Application app = RuntimeEnvironment.getApplication();
        // Built on the application's own assets, metrics and configuration, so openRawResource is
        // the only thing that differs from the application's Resources.
        final Resources resources = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(),
                app.getResources().getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                if (id != MODEL_ID) {
                    throw new NotFoundException();
                }
                return new ByteArrayInputStream(OBJ.getBytes(StandardCharsets.UTF_8));
            }
        };
        // The wrapper hands out the overriding Resources; every other call goes on to the
        // application.
        context = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    @Test
    public void loadModelFromAssetGivesFirstObject() {
        Object3d model = ThemeLoader.loadModelFromAsset(engineContext, "model.obj");
        assertEquals("first", model.getName());
        assertEquals(3, model.getVertexCount());
    }

    @Test
    public void loadModelFromAssetWithTextureGivesOneTexturedObject() {
        Object3d model = ThemeLoader.loadModelFromAssetWithTexture(engineContext, "model.obj", "wood");
        assertEquals(5, model.getVertexCount());
        assertEquals("wood", model.getTextureName());
    }

    @Test
    public void loadModelGivesFirstObjectOfRawResource() {
        Object3d model = ThemeLoader.loadModel(context, MODEL_ID);
        assertEquals("first", model.getName());
        assertEquals(3, model.getVertexCount());
    }

    @Test
    public void loadModelWithTextureGivesOneTexturedObjectOfRawResource() {
        Object3d model = ThemeLoader.loadModelWithTexture(context, MODEL_ID, "stone");
        assertEquals(5, model.getVertexCount());
        assertEquals("stone", model.getTextureName());
    }
}
