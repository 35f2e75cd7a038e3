/*
 * Ties one theme directory to the loader the engine uses to read its files. The context creates a
 * single ResourceLoader for its directory and hands that same loader to every caller.
 */
package com.welrovan.gl.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * The engine's view of one theme: its resources are read from the theme directory.
 */
public class EngineContext {
    private final ResourceLoader resourceLoader;

    public EngineContext(String themeDir) {
        // The loader is created once, so every getResourceLoader call returns the same instance
        // for this directory.
        this.resourceLoader = new ResourceLoader(themeDir);
    }

    public ResourceLoader getResourceLoader() {
        return resourceLoader;
    }

    /**
     * Opens files by their path inside the theme directory.
     */
    public static class ResourceLoader {
        private final String themeDir;

        public ResourceLoader(String themeDir) {
            this.themeDir = themeDir;
        }

        public InputStream openStream(String path) {
            try {
                // new File(parent, child) resolves the path under the theme directory. The caller
                // owns the returned stream and has to close it.
                return new FileInputStream(new File(themeDir, path));
            } catch (FileNotFoundException e) {
                // Wrapping the exception lets callers open files without a checked-exception
                // clause; a missing file still fails at this point.
                throw new UncheckedIOException(e);
            }
        }
    }
}
