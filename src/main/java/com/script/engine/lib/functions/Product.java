/*
 * Gives scripts the device's product, model and brand strings as text values.
 */
package com.script.engine.lib.functions;

import android.os.Build;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * The "Product" library: the device's build values.
 */
public class Product implements ScriptFunctionProvider {
    private static final String GET_PRODUCT = "getProduct";
    private static final String GET_MODEL = "getModel";
    private static final String GET_BRAND = "getBrand";

    @Override
    public ParameterObject callFunction(String functionName, ParameterObject... params) {
        if (GET_PRODUCT.equals(functionName)) {
            // The arguments are ignored; each call wraps the current android.os.Build field as
            // text.
            return new ParameterObject(Build.PRODUCT);
        }
        if (GET_MODEL.equals(functionName)) {
            return new ParameterObject(Build.MODEL);
        }
        if (GET_BRAND.equals(functionName)) {
            return new ParameterObject(Build.BRAND);
        }
        // An unknown name gives null.
        return null;
    }
}
