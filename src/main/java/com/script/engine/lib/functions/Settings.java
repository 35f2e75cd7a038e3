/*
 * Gives scripts a process-wide key/value store through set and get. Values are keyed by the text
 * of the first parameter, and one instance is shared through getInstance.
 */
package com.script.engine.lib.functions;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * The "Settings" library: named values kept by one shared instance, so that every parser and
 * theme sees them.
 */
public class Settings implements ScriptFunctionProvider {
    private static final String SET = "set";
    private static final String GET = "get";
    /**
     * Created once when the class loads and returned by getInstance to every caller.
     */
    private static final Settings INSTANCE = new Settings();

    /**
     * A single map shared by all callers of the shared instance.
     */
    private final Map<String, ParameterObject> values = new HashMap<>();

    public static Settings getInstance() {
        return INSTANCE;
    }

    @Override
    public ParameterObject callFunction(String functionName, ParameterObject... params) {
        if (SET.equals(functionName)) {
            // Setting the same name again replaces the earlier value; the stored object itself is
            // returned.
            values.put(params[0].mSValue, params[1]);
            return params[1];
        }
        if (GET.equals(functionName)) {
            // A name that was never set gives null, the same result as an unknown function name.
            return values.get(params[0].mSValue);
        }
        return null;
    }
}
