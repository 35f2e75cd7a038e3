/*
 * Answers scripts' date and time questions by passing each function name through to the matching
 * ThemeCommonUtils getter. Arguments are ignored. Each name is served by its own separate call, so
 * a script that asks for getMinute and then getSecond gets two readings taken at different
 * moments, not one snapshot. Any other name gives null.
 */
package com.script.engine.lib.functions;

import theme_engine.ThemeCommonUtils;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * The "TimeDate" library: the current date and time fields, as ThemeCommonUtils gives them.
 */
public class TimeDate implements ScriptFunctionProvider {
    private static final String GET_YEAR = "getYear";
    private static final String GET_MONTH = "getMonth";
    private static final String GET_DAY_OF_MONTH = "getDayOfMonth";
    private static final String GET_HOUR = "getHour";
    private static final String GET_MINUTE = "getMinute";
    private static final String GET_SECOND = "getSecond";

    @Override
    public ParameterObject callFunction(String functionName, ParameterObject... params) {
        if (GET_YEAR.equals(functionName)) {
            // Each branch wraps the getter's value in a new ParameterObject, so scripts see it
            // through that object's fields.
            return new ParameterObject(ThemeCommonUtils.getYear());
        }
        if (GET_MONTH.equals(functionName)) {
            return new ParameterObject(ThemeCommonUtils.getMonth());
        }
        if (GET_DAY_OF_MONTH.equals(functionName)) {
            return new ParameterObject(ThemeCommonUtils.getDayOfMonth());
        }
        if (GET_HOUR.equals(functionName)) {
            return new ParameterObject(ThemeCommonUtils.getHour());
        }
        if (GET_MINUTE.equals(functionName)) {
            return new ParameterObject(ThemeCommonUtils.getMinute());
        }
        if (GET_SECOND.equals(functionName)) {
            return new ParameterObject(ThemeCommonUtils.getSecond());
        }
        // An unrecognised name such as getWeekday falls through to null.
        return null;
    }
}
