/*
 * Checks that ThemeXMLParser.parseFile reads theme.xml from a folder into a ModelNode tree and
 * fills the ScriptContext as it goes. Script Function elements become ScriptFunctions keyed first
 * by the enclosing model's name and then by the action, each with its own ordered command list.
 * GlobalVar elements become typed global variables. A listener, when given, hears the root and
 * each model open and close in document order, and a missing or malformed file gives null.
 */
package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.model.ModelNode;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.ScriptContext;

@RunWith(RobolectricTestRunner.class)
public class ThemeXMLParserTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new test instance for each test, so functions and global variables never
     * carry over from one test to the next.
     */
    private final ScriptContext context = new ScriptContext();

    /**
     * Writes the XML as theme.xml in a fresh subfolder, so each call gets its own file. parseFile
     * is given that folder's path, not the path of the file.
     */
    private ModelNode parse(String xml, ThemeXMLParser.ParserListener listener) throws IOException {
        File dir = folder.newFolder();
        Files.write(new File(dir, "theme.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return new ThemeXMLParser(context, ThemeExample.CONFIG).parseFile(dir.getPath(), listener);
    }

    @Test
    public void parseFileBuildsTreeAndRegistersScript() throws IOException {
        ModelNode root = parse("<Theme name=\"t\"><GlobalVar name=\"speed\" type=\"float\" value=\"1.5\"/>"
                + "<GlobalVar name=\"night\" type=\"boolean\" value=\"true\"/>"
                + "<Group name=\"g\"><Image name=\"i\" src=\"@drawable/i\"/>"
                + "<Script><Function action=\"onTouch\" args=\"x\"><Var name=\"v\"/></Function></Script>"
                + "</Group></Theme>", null);

        assertEquals("Theme", root.getTag());
        assertNull(root.getParent());
        ModelNode image = root.getChildren().get(0).getChildren().get(0);
        assertEquals("i", image.getName());
        assertEquals("@drawable/i", image.getAttributes().get("src"));
        // Keyed first by "g", the name of the Group holding the Script, and then by the Function's
        // action attribute. The Var element inside the Function becomes its first command.
        ScriptContext.ScriptFunction function = context.getFunctions().get("g").get("onTouch");
        assertEquals("x", function.argsText);
        assertEquals("Var", function.commands.get(0).getTag());
        // The value text is converted by the declared type: "1.5" goes into the float field and
        // "true" into the boolean field.
        assertEquals(1.5f, context.getGlobalVars().get("speed").mFValue, 0f);
        assertEquals(true, context.getGlobalVars().get("night").mBValue);
    }

    @Test
    public void closingDeepModelReturnsToItsParent() throws IOException {
        // Theme holds a and e; a holds b and d; b holds c. Closing b must return the parser to a
        // so that d lands in a, and closing a must return it to the root so that e lands beside a.
        ModelNode root = parse("<Theme><Group name=\"a\"><Group name=\"b\"><Image name=\"c\"/></Group>"
                + "<Image name=\"d\"/></Group><Image name=\"e\"/></Theme>", null);

        ModelNode a = root.getChildren().get(0);
        assertEquals(2, root.getChildren().size());
        assertEquals("e", root.getChildren().get(1).getName());
        assertEquals("d", a.getChildren().get(1).getName());
        assertSame(a, a.getChildren().get(1).getParent());
    }

    @Test
    public void commandsKeepOrderAndEachFunctionKeepsItsOwn() throws IOException {
        parse("<Theme name=\"t\"><Script>"
                + "<Function action=\"one\"><IF judge=\"x\"/><CallFunc/><ENDIF/></Function>"
                + "<Function action=\"two\"><Return value=\"1\"/></Function>"
                + "</Script></Theme>", null);

        // Function "one" holds IF, CallFunc and ENDIF in document order, indexed from 0. Function
        // "two" starts again at 0, so indexes count within one function, not across the file.
        List<Command> one = context.getFunctions().get("t").get("one").commands;
        assertEquals(3, one.size());
        assertEquals("IF", one.get(0).getTag());
        assertEquals("x", one.get(0).getAttributes().get("judge"));
        assertEquals(2, one.get(2).getIndex());
        assertEquals("ENDIF", one.get(2).getTag());
        List<Command> two = context.getFunctions().get("t").get("two").commands;
        assertEquals(1, two.size());
        assertEquals(0, two.get(0).getIndex());
    }

    @Test
    public void listenerHearsEventsInOrder() throws IOException {
        final List<String> events = new ArrayList<>();
        parse("<Theme name=\"t\"><Image name=\"i\"/></Theme>", new ThemeXMLParser.ParserListener() {
            public void onRootOpened() {
                events.add("root opened");
            }

            public void onRootClosed() {
                events.add("root closed");
            }

            public void onModelOpened(ModelNode e) {
                events.add("opened " + e.getName());
            }

            public void onModelClosed(ModelNode e) {
                events.add("closed " + e.getName());
            }
        });

        // The root events wrap all model events, and "t" is itself reported as a model, opened
        // before its child "i" and closed after it.
        assertEquals(Arrays.asList("root opened", "opened t", "opened i", "closed i", "closed t", "root closed"), events);
    }

    @Test
    public void missingOrMalformedFileGivesNull() throws IOException {
        // A folder with no theme.xml gives null instead of throwing.
        assertNull(new ThemeXMLParser(context, ThemeExample.CONFIG).parseFile(folder.getRoot().getPath() + "/none", null));
        // An Image left unclosed makes the XML malformed, which also gives null, while an empty
        // Theme element is still parsed into a root.
        assertNull(parse("<Theme name=\"t\"><Image></Theme>", null));
        assertNotNull(parse("<Theme/>", null));
    }
}
