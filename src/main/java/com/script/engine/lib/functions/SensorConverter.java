/*
 * Provides the script function convert, which rescales a number from one range to another and
 * clamps it to the target range.
 */
package com.script.engine.lib.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * The "SensorConverter" library: maps a sensor reading from its range onto another.
 */
public class SensorConverter implements ScriptFunctionProvider {
    private static final String CONVERT = "convert";

    @Override
    public ParameterObject callFunction(String functionName, ParameterObject... params) {
        if (CONVERT.equals(functionName)) {
            // convert(value, fromMin, fromMax, toMin, toMax): value mapped linearly from the first
            // range onto the second, and held within the second.
            float fromMin = params[1].mFValue;
            float toMin = params[3].mFValue;
            float toMax = params[4].mFValue;
            // Linear map: with value 5 and a source range of 0 to 10 onto 0 to 100, the result is
            // 0 + 5 × 100 / 10 = 50; a value of 15 gives 150.
            float mapped = toMin + (params[0].mFValue - fromMin) * (toMax - toMin) / (params[2].mFValue - fromMin);
            // Clamping uses the lower and upper ends of the target range in either order, so 150
            // becomes 100, and a reversed target of 100 to 0 also works: value 2 maps to 80. If
            // fromMin equals fromMax, the quotient is infinite or NaN; an infinite value is
            // clamped to a bound.
            return new ParameterObject(Math.max(Math.min(toMin, toMax), Math.min(Math.max(toMin, toMax), mapped)));
        }
        return null;
    }
}
