/*
 * Holds the four binary arithmetic functions for scripts. Each function reads the float values of
 * the first two parameters and answers a new float.
 */
package com.script.engine.lib.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * The "Calculate" library: the four arithmetic operations on two numbers.
 */
public class LWCalculate implements ScriptFunctionProvider {
    private static final String ADD = "add";
    private static final String SUBTRACT = "subtract";
    private static final String MULTIPLY = "multiply";
    private static final String DIVIDE = "divide";

    @Override
    public ParameterObject callFunction(String functionName, ParameterObject... params) {
        if (ADD.equals(functionName)) {
            // Only params[0] and params[1] are read; extra arguments are ignored, and fewer than
            // two throw ArrayIndexOutOfBoundsException.
            return new ParameterObject(params[0].mFValue + params[1].mFValue);
        }
        if (SUBTRACT.equals(functionName)) {
            return new ParameterObject(params[0].mFValue - params[1].mFValue);
        }
        if (MULTIPLY.equals(functionName)) {
            return new ParameterObject(params[0].mFValue * params[1].mFValue);
        }
        if (DIVIDE.equals(functionName)) {
            // This is float division: dividing by zero gives Infinity or NaN rather than an
            // exception, so 1/0 gives Infinity.
            return new ParameterObject(params[0].mFValue / params[1].mFValue);
        }
        // Any other name gives null, as ScriptFunctionProvider requires.
        return null;
    }
}
