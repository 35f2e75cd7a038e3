/*
 * Defines the single entry point through which scripts call a library's functions. Arguments and
 * result travel as ParameterObject values.
 */
package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * A library of script functions, called by function name; an unknown name gives null.
 */
public interface ScriptFunctionProvider {
    ParameterObject callFunction(String functionName, ParameterObject... params);
}
