/*
 * A plain holder for the name of a theme entry.
 */
package com.welrovan.gl.core.theme;

/**
 * A named entry of a theme.
 */
public class ThemeEntry {
   /**
    * Public and mutable, with no default; it stays null until it is set.
    */
   public String name;
}
