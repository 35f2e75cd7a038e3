package theme_engine.model;

/**
 * The wrapper root that a parse starts from; the document's root model is its first child.
 */
public class ModelRoot extends ModelNode {
}
