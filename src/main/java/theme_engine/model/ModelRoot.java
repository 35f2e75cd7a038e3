package theme_engine.model;

import java.util.Collections;

/**
 * The wrapper root that a parse starts from; the document's root model is its first child.
 */
public class ModelRoot extends ModelNode {
    public ModelRoot() {
        super(null, Collections.<String, String>emptyMap());
    }
}
