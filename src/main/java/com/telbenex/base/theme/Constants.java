/*
 * Build-wide constants: a version string and a debug switch, set to off.
 */
package com.telbenex.base.theme;

public class Constants {
    public static final String VERSION = "0024025";
    public static final boolean DEBUG = false;
}
