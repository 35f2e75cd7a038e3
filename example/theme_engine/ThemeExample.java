/*
 * Runs the theme parser once over a directory and prints what it produced. The nested Theme, Group
 * and Image classes and CONFIG tell the parser which tags become model classes and which file to
 * read. printTheme builds a fresh ScriptContext, parses, then walks the resulting tree and prints
 * the functions and global variables found on that context. The context must be the same object
 * given to ThemeXMLParser, because everything printed after parseFile is read back from it.
 */
package theme_engine;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.model.ModelNode;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptContext;

/**
 * The library's example: does the launcher's part and parses a theme directory, printing the model
 * tree and what was registered on the script context. Run it with
 * mvn test -Dtest=ThemeExample -Dtheme.dir=example/theme
 * Its model classes and configuration serve the parser's tests too.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeExample {
    public static class Theme extends ModelNode {
    }

    public static class Group extends ModelNode {
    }

    public static class Image extends ModelNode {
    }

    static final ModelConfig CONFIG = new ModelConfig() {
        @Override
        public String getEntityFullClassnamePrefix() {
            // The prefix joined with a key from getModelKeySet forms a nested class's binary name:
            // for key Group it gives theme_engine.ThemeExample$Group, where $ is the nested-class
            // separator.
            return "theme_engine.ThemeExample$";
        }

        @Override
        public String getPathSuffix() {
            return "/theme.xml";
        }

        @Override
        public Set<String> getModelKeySet() {
            // A new set is built on each call, so a caller that changes the returned set has no
            // effect on later calls.
            return new HashSet<>(Arrays.asList("Theme", "Group", "Image"));
        }
    };

    @Test
    public void printTheme() {
        // -Dtheme.dir overrides the directory; without it, example/theme is used.
        String dir = System.getProperty("theme.dir", "example/theme");
        ScriptContext context = new ScriptContext();
        // A null result means no theme could be read from the directory plus the path suffix; it
        // is reported below and the method stops.
        ModelNode root = new ThemeXMLParser(context, CONFIG).parseFile(dir, null);
        if (root == null) {
            System.out.println("No theme could be read from " + dir + CONFIG.getPathSuffix());
            return;
        }
        System.out.println("Model tree of " + dir + ":");
        // The tree is printed depth-first, with each level indented two more spaces than its
        // parent.
        print(root, "  ");
        System.out.println("Functions:");
        // Both maps are LinkedHashMaps in ScriptContext, so models and actions print in the order
        // they were registered.
        for (Map.Entry<String, Map<String, ScriptContext.ScriptFunction>> model : context.getFunctions().entrySet()) {
            for (Map.Entry<String, ScriptContext.ScriptFunction> action : model.getValue().entrySet()) {
                System.out.println("  " + model.getKey() + "." + action.getKey() + "(" + action.getValue().argsText + ")");
                for (Command command : action.getValue().commands) {
                    System.out.println("    " + command.getIndex() + " " + command.getTag() + " " + command.getAttributes());
                }
            }
        }
        System.out.println("Global variables:");
        for (Map.Entry<String, ParameterObject> var : context.getGlobalVars().entrySet()) {
            // Only the raw text is printed, even for int, float and boolean variables whose parsed
            // value is also kept.
            System.out.println("  " + var.getKey() + " = " + var.getValue().mSValue);
        }
    }

    /**
     * Prints the node, then recurses into its children in list order.
     */
    private static void print(ModelNode node, String indent) {
        System.out.println(indent + node.getTag() + " " + node.getName() + " " + node.getAttributes());
        for (ModelNode child : node.getChildren()) {
            print(child, indent + "  ");
        }
    }
}
