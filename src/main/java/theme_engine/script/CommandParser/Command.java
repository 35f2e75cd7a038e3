/*
 * Holds a single parsed script command as its tag, its attributes and its position in the
 * enclosing function. create reads all three from the XML parser's current start tag.
 */
package theme_engine.script.CommandParser;

import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ModelNode;

/**
 * One script command: its tag, its attributes and its index within its function.
 */
public class Command {
    private final String tag;
    private final Map<String, String> attributes;
    private final int index;

    public Command(String tag, Map<String, String> attributes, int index) {
        this.tag = tag;
        this.attributes = attributes;
        this.index = index;
    }

    public static Command create(XmlPullParser parser, int index) {
        // The parser must be on the command's start tag; attributes are copied in document order
        // through ModelNode.readAttributes.
        return new Command(parser.getName(), ModelNode.readAttributes(parser), index);
    }

    public String getTag() {
        return tag;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    /**
     * The position as passed in by the caller.
     */
    public int getIndex() {
        return index;
    }
}
