/*
 * Stores the XML model as a tree of nodes. create builds a node from the parser's current start
 * tag and links it under its parent, so the tree grows in document order as the parse proceeds.
 * readAttributes copies the start tag's attributes in order, and Command reuses it. The getters
 * return the live attribute map and child list, not copies.
 */
package theme_engine.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTokens;

/**
 * A node of the model tree: its tag, its name attribute, all its attributes, its parent and its
 * children.
 */
public class ModelNode {
    private final String tag;
    private final Map<String, String> attributes;
    private ModelNode parent;
    private final List<ModelNode> children = new ArrayList<>();

    public ModelNode() {
        // Used by subclasses such as the theme's model classes: the tag is null and the attribute
        // map starts empty.
        this(null, new LinkedHashMap<String, String>());
    }

    public ModelNode(String tag, Map<String, String> attributes) {
        this.tag = tag;
        this.attributes = attributes;
    }

    /**
     * Makes a node from the parser's current start tag and appends it to the parent's children.
     */
    public static ModelNode create(XmlPullParser parser, ModelNode parent) {
        // Must be called while the parser is on a start tag; otherwise no attributes are read.
        ModelNode node = new ModelNode(parser.getName(), readAttributes(parser));
        // Both links are set here. The parent must be non-null, or the next line throws
        // NullPointerException.
        node.setParent(parent);
        parent.children.add(node);
        return node;
    }

    /**
     * The current start tag's attributes, in document order.
     */
    public static Map<String, String> readAttributes(XmlPullParser parser) {
        // A LinkedHashMap keeps attributes in document order. If the parser is not on a start tag,
        // getAttributeCount returns -1 and the map comes back empty.
        Map<String, String> attributes = new LinkedHashMap<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        return attributes;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        // Null when the tag has no name attribute.
        return attributes.get(ThemeTokens.NAME_ATTR);
    }

    public Map<String, String> getAttributes() {
        // Returns the stored map itself, so changes by callers show up in the node.
        return attributes;
    }

    public ModelNode getParent() {
        return parent;
    }

    public void setParent(ModelNode parent) {
        this.parent = parent;
    }

    public List<ModelNode> getChildren() {
        // Returns the live list, which create appends to.
        return children;
    }
}
