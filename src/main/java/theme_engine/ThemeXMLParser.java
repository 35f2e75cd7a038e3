/*
 * Builds a tree of ModelNode objects and registers script functions from a theme XML file.
 * parseFile opens the file and passes a filtered stream to parseStream, which pulls events one by
 * one. Tags in the config's model key set become nodes through a reflective static create method
 * and are pushed or popped on ParseState. Other tags become commands, global variables or function
 * boundaries. A synthetic ModelRoot holds the document, and its first child is returned as the
 * tree root. An optional listener is told as the root and each model open and close.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.ModelNode;
import theme_engine.model.ModelRoot;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptContext;
import theme_engine.script.io.ScriptStreamFilter;

public class ThemeXMLParser extends BaseThemeParser {
    /**
     * Debug logging in this class runs only when this flag is true.
     */
    private static boolean DEBUG_ENABLED = false;
    private static String LOG_TAG = "ThemeXMLParser";

    private ModelConfig themeConfig;

    public ThemeXMLParser(ScriptContext scriptContext, ModelConfig themeCfg) {
        super(scriptContext);
        this.themeConfig = themeCfg;
    }

    /**
     * Mutable cursor for one parse: only the current node and its parent are stored, and deeper
     * ancestors are recovered through getParent. The Script and Function tags fill in modelName,
     * actionName and argsText.
     */
    private class ParseState{
        ModelNode currentModel = null;
        ModelNode parentModel = null;
        String modelName = null;
        String actionName = null;
        String argsText = null;

        public ParseState(ModelNode root) {
            this.currentModel = root;
        }
    }

    /**
     * Called after the end of the document, when balanced pops have left the synthetic ModelRoot
     * current. The root element is taken as its first child and detached from it.
     */
    private ModelNode extractRootModel(ParseState state, ParserListener lis) {
        ModelNode root = state.currentModel.getChildren().get(0);
        root.setParent(null);
        if (null != lis) {
            lis.onRootClosed();
        }
        return root;
    }

    private void registerFunction(XmlPullParser parser, ParseState state, List<Command> commands) {
        if (ThemeTokens.FUNCTION.equals(parser.getName())) {
            // A copy is registered because the next Function start tag clears the shared list;
            // without the copy, functions registered earlier would lose their commands.
            List<Command> cmds = new ArrayList<>();
            cmds.addAll(commands);
            if (DEBUG_ENABLED) {
                Log.d(LOG_TAG, "engine register (name:" + state.modelName + " ,action:" + state.actionName + " ,command count:" + cmds.size() + ")");
            }
            this.scriptContext.addFunction(state.modelName, state.actionName, state.argsText, cmds);
        }
    }

    private String resolveCommandClass(String tag) {
        return commandClassNames.get(tag);
    }

    private ModelNode parseStream(InputStream source, ParserListener lis) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(source, "UTF-8");
        int evtType = parser.getEventType();
        // Starts with no current node; the START_DOCUMENT event pushes the ModelRoot before any
        // tag is read.
        ParseState st = new ParseState(null);
        // Shared across the whole document and reset at each Function start tag, so it holds only
        // the commands of the function being read.
        List<Command> commands = new ArrayList<Command>();

        while (evtType != XmlPullParser.END_DOCUMENT) {
            switch (evtType) {
                case XmlPullParser.START_DOCUMENT:
                    pushModel(st, lis);
                    break;
                case XmlPullParser.START_TAG:
                    // Model key membership decides the path at both start and end tags, so a tag
                    // name must be either a model or a command-side tag, never both.
                    if (this.themeConfig.getModelKeySet().contains(parser.getName())) {
                        parseModelElement(parser, st, lis);
                    } else {
                        parseCommand(parser, st, commands);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (this.themeConfig.getModelKeySet().contains(parser.getName())) {
                        popModel(lis, st);
                    } else {
                        registerFunction(parser, st, commands);
                    }
                    break;
            }
            evtType = parser.next();
        }
        return extractRootModel(st, lis);
    }

    /**
     * Installs a new ModelRoot as the current node and keeps the previous one, null at document
     * start, as parent.
     */
    private ModelNode pushModel(ParseState st, ParserListener lis) {
        ModelRoot root = new ModelRoot();
        st.parentModel = st.currentModel;
        st.currentModel = root;
        if (null != lis) {
            lis.onRootOpened();
        }
        return root;
    }

    private void parseCommand(XmlPullParser parser, ParseState st, List<Command> commands) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (commandTags.contains(parser.getName())) {
            // Command classes are found by tag and built through their static create method
            Method m = Class.forName("theme_engine.script.CommandParser."
                    + resolveCommandClass(parser.getName())).getMethod("create", XmlPullParser.class, int.class);
            // The current count is passed as the command's index, so the first command inside a
            // function gets 0, the next 1, and so on.
            Command cmd = (Command) m.invoke(null, parser, commands.size());
            commands.add(cmd);
        } else if (ThemeTokens.SCRIPT.equals(parser.getName())) {
            // Functions declared after this tag are filed under the name of the model the Script
            // tag sits in.
            st.modelName = st.currentModel.getName();
            if (DEBUG_ENABLED) {
                Log.d(LOG_TAG, "set model name:" + st.modelName);
            }
        } else if (ThemeTokens.GLOBAL_VAR_TYPE.equals(parser.getName())) {
            String name = parser.getAttributeValue(null, ThemeTokens.NAME_ATTR);
            ParameterObject po = new ParameterObject(parser.getAttributeValue(null, ThemeTokens.TYPE_ATTR)
                    , parser.getAttributeValue(null, ThemeTokens.VALUE_ATTR));
            if (DEBUG_ENABLED) {
                Log.d(LOG_TAG, "engine add global (name:" + name + " ,type:" + parser.getAttributeValue(null, ThemeTokens.TYPE_ATTR)
                        + " ,value:" + parser.getAttributeValue(null, ThemeTokens.VALUE_ATTR) + ")");
            }
            this.scriptContext.addGlobalVar(name, po);
        } else if (ThemeTokens.FUNCTION.equals(parser.getName())) {
            commands.clear();
            st.actionName = parser.getAttributeValue(null, ThemeTokens.ACTION_ATTR);
            st.argsText = parser.getAttributeValue(null, ThemeTokens.ARGS_ATTR);
        }
    }

    private void parseModelElement(XmlPullParser parser, ParseState st, ParserListener lis) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Model classes are named by the configured prefix plus the tag name
        Method m = Class.forName(this.themeConfig.getEntityFullClassnamePrefix() + parser.getName())
                .getMethod("create", XmlPullParser.class, ModelNode.class);
        // The new node is created with the current node as its parent and then becomes current for
        // its own children.
        ModelNode e = (ModelNode) m.invoke(null, parser, st.currentModel);
        if (null != lis) {
            lis.onModelOpened(e);
        }
        st.parentModel = st.currentModel;
        st.currentModel = e;
    }

    private void popModel(ParserListener listener, ParseState st) {
        ModelNode e = st.currentModel;
        if (null != listener) {
            listener.onModelClosed(e);
        }
        // Moving up one level restores the parent and then fetches the grandparent through
        // getParent, since ParseState keeps only two levels.
        st.currentModel = st.parentModel;
        st.parentModel = st.currentModel.getParent();
    }

    public interface ParserListener {
        void onRootOpened();
        void onRootClosed();
        void onModelOpened(ModelNode model);
        void onModelClosed(ModelNode model);
    }

    /**
     * Returns null when the file at dir plus the configured suffix does not exist, or when any
     * exception occurs during filtering or parsing; the stack trace is printed and the stream is
     * still closed.
     */
    public ModelNode parseFile(String dir, ParserListener lis) {
        ModelNode result = null;
        InputStream source = null;

        String path = dir + this.themeConfig.getPathSuffix();
        File f = new File(path);
        if (! f.exists()) {
            return null;
        }

        try {
            source = new FileInputStream(f);
            // The file stream is replaced by the filtered one, which gets the directory too, so
            // the finally block closes the filtered stream.
            source = ScriptStreamFilter.filterStream(source, dir);
            result = parseStream(source, lis);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (source != null) {
                try {
                    source.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return result;
    }
}
