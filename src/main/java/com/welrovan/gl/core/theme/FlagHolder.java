/*
 * Global static switches; LayoutController reads LauncherFlags.isEnabled to gate its refresh
 * requests.
 */
package com.welrovan.gl.core.theme;

public class FlagHolder {
   public static class LauncherFlags {
      public static boolean isEnabled;
   }

   public static class ThemeFlags {
      public static boolean isLoaded;
   }
}
