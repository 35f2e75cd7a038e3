/*
 * Defines the step where a theme file's stream would be changed before parsing.
 */
package theme_engine.script.io;

import java.io.InputStream;

/**
 * The step between a theme file and the parser. No change to the content is named for it, so the
 * stream is handed on as it is.
 */
public class ScriptStreamFilter {
    public static InputStream filterStream(InputStream source, String dir) {
        // The directory is ignored and the same stream is returned, so the caller still owns it
        // and has to close it.
        return source;
    }
}
