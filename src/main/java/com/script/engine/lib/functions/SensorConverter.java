package com.script.engine.lib.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * The "SensorConverter" library: maps a sensor reading from its range onto another.
 */
public class SensorConverter implements ScriptFunctionProvider {
    private static final String CONVERT = "convert";

    /**
     * Maps value linearly from [fromMin, fromMax] onto [toMin, toMax] and holds it within that range.
     */
    public static float convert(float value, float fromMin, float fromMax, float toMin, float toMax) {
        float mapped = toMin + (value - fromMin) * (toMax - toMin) / (fromMax - fromMin);
        return Math.max(Math.min(toMin, toMax), Math.min(Math.max(toMin, toMax), mapped));
    }

    @Override
    public ParameterObject callFunction(String functionName, ParameterObject... params) {
        if (CONVERT.equals(functionName)) {
            return new ParameterObject(convert(params[0].mFValue, params[1].mFValue, params[2].mFValue,
                    params[3].mFValue, params[4].mFValue));
        }
        return null;
    }
}
