/*
 * Collects everything a parse registers for scripts. This covers the function libraries that
 * scripts call by name, the script functions declared per model and action, and the global
 * variables. Function and variable maps are LinkedHashMaps, so reading them back follows
 * registration order. The getters return the live maps, so what a caller reads reflects every
 * registration made so far.
 */
package theme_engine.script;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * What the theme's scripts run against: the function libraries by name, the script functions by
 * model and action, and the global variables.
 */
public class ScriptContext {
    /**
     * Created with the context and never replaced, so libraries added through getFunctionProvider
     * stay for the context's lifetime.
     */
    private final FunctionProviders functionProvider = new FunctionProviders();
    /**
     * Keyed by model name, then by action name.
     */
    private final Map<String, Map<String, ScriptFunction>> functions = new LinkedHashMap<>();
    private final Map<String, ParameterObject> globalVars = new LinkedHashMap<>();

    public FunctionProviders getFunctionProvider() {
        return functionProvider;
    }

    public void addFunction(String modelName, String actionName, String argsText, List<Command> commands) {
        // The inner map for a model is created on first use, so a model appears only once it has
        // at least one function.
        Map<String, ScriptFunction> actions = functions.get(modelName);
        if (actions == null) {
            actions = new LinkedHashMap<>();
            functions.put(modelName, actions);
        }
        // Registering the same action again for a model replaces the earlier function while
        // keeping its original position.
        actions.put(actionName, new ScriptFunction(argsText, commands));
    }

    public void addGlobalVar(String name, ParameterObject value) {
        // A repeated name replaces the earlier value.
        globalVars.put(name, value);
    }

    /**
     * Script functions by model name, then by action name.
     */
    public Map<String, Map<String, ScriptFunction>> getFunctions() {
        // Returns the live map, not a copy.
        return functions;
    }

    public Map<String, ParameterObject> getGlobalVars() {
        return globalVars;
    }

    /**
     * The registry of function libraries, by the name a script calls them with.
     */
    public static class FunctionProviders {
        /**
         * Unordered; one library per name.
         */
        private final Map<String, ScriptFunctionProvider> providers = new HashMap<>();

        public void addFunction(String name, ScriptFunctionProvider provider) {
            // Adding a library under a name that is already used replaces the earlier one.
            providers.put(name, provider);
        }

        public ScriptFunctionProvider getFunction(String name) {
            // An unregistered name gives null.
            return providers.get(name);
        }
    }

    /**
     * A script function: the text of its args attribute and its commands in order.
     */
    public static class ScriptFunction {
        /**
         * The args text is kept unparsed.
         */
        public final String argsText;
        public final List<Command> commands;

        public ScriptFunction(String argsText, List<Command> commands) {
            this.argsText = argsText;
            this.commands = commands;
        }
    }
}
