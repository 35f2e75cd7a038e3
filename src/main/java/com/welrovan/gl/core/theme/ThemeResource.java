/*
 * Holds a theme entry's name and path, and maps @raw/ or @drawable/ paths to .png locations under
 * res/.
 */
package com.welrovan.gl.core.theme;

public class ThemeResource extends ThemeEntry {
   public String path;

   public ThemeResource(String name, String path) {
      this.name = name;
      this.path = path;
   }

   public String getRawPath() {
      // Example: @raw/foo becomes res/raw/foo.png, since only the leading character is dropped.
      return this.path != null && this.path.indexOf("@raw/") != -1 ? "res/" + this.path.substring(1) + ".png" : null;
   }

   public String getDrawablePath() {
      // Example: @drawable/icon becomes res/drawable-xhdpi/icon.png.
      return this.path != null && this.path.indexOf("@drawable/") != -1 ? "res/drawable-xhdpi/" + this.path.substring("@drawable/".length()) + ".png" : null;
   }
}
