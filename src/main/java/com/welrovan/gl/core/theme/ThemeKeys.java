/*
 * Holds string and integer constants naming theme settings, resource entries and assets, grouped
 * into nested interfaces by area. Interface fields are implicitly public static final. These
 * compile-time constants are copied into the classes that use them, so changing a value needs
 * every user rebuilt.
 */
package com.welrovan.gl.core.theme;

public class ThemeKeys {
   public static final String THEME_BASE_PACKAGE = "com.telbenex.launcher.theme.base";
   /**
    * Each of these top-level keys equals its own constant name.
    */
   public static final String IS_USING_ONLINE_WALLPAPER = "IS_USING_ONLINE_WALLPAPER";
   public static final String FROM_DIY_THEME = "FROM_DIY_THEME";
   public static final String EXIT_AFTER_APPLY_THEME = "EXIT_AFTER_APPLY_THEME";
   public static final String DONOT_SHOW_LAUNCHER = "DONOT_SHOW_LAUNCHER";
   public static final String PACKAGE_NAME = "PACKAGE_NAME";
   public static final String NO_ICON_GROUP = "NO_ICON_GROUP";

   /**
    * Asset names: three numbered water frames plus ship and lighthouse images, with the lighthouse
    * split into day and night variants.
    */
   public interface AlertClockAssetKeys {
      String ALERT_CLOCK_WIDGET_WATER_0 = "alert_clock_widget_water_0";
      String ALERT_CLOCK_WIDGET_WATER_1 = "alert_clock_widget_water_1";
      String ALERT_CLOCK_WIDGET_WATER_2 = "alert_clock_widget_water_2";
      String ALERT_CLOCK_WIDGET_SHIP = "alert_clock_widget_ship";
      String ALERT_CLOCK_WIDGET_LIGHTHOUSE_DAY = "alert_clock_widget_lighthouse_day";
      String ALERT_CLOCK_WIDGET_LIGHTHOUSE_NIGHT = "alert_clock_widget_lighthouse_night";
   }

   public interface DiyConfigKeys {
      /**
       * Unlike its neighbours, this value names a file, ending in .config.
       */
      String DIY_CONFIG_FILE = "diy.config";
      String IS_LOCAL_DIY = "isLocalDiy";
      /**
       * Differs from the top-level IS_USING_ONLINE_WALLPAPER in both case and word form, so the
       * two strings never match each other.
       */
      String IS_USING_ONLINE_WALLPAPER_FLAG = "isUsingOnLineWallpaper";
   }

   public interface BalloonKeys {
      String BALLOON_BACKGROUND = "balloon_background";
      /**
       * BACKGROUND here and in WeatherThemeKeys hold the same string, so a lookup by raw value
       * cannot tell them apart.
       */
      String BACKGROUND = "background";
      String BUTTON = "button";
   }

   public interface QuickSettingKeys {
      String WIFI = "wifi";
      String DATA = "data";
      String TORCH = "torch";
      String MORE = "more";
      String ALL = "all";
   }

   public interface ColorVariantKeys {
      /**
       * Each base name (add, default and current) has a plain form and an _inverse form; add also
       * has _white and _black forms.
       */
      String ADD = "add";
      String ADD_WHITE = "add_white";
      String ADD_BLACK = "add_black";
      String ADD_INVERSE = "add_inverse";
      String DEFAULT = "default";
      String DEFAULT_INVERSE = "default_inverse";
      String CURRENT = "current";
      String CURRENT_INVERSE = "current_inverse";
   }

   public interface MenuItemKeys {
      String ADD_WIDGET = "add_widget";
      String NEW_FOLDER = "new_folder";
      String SCORE = "score";
      String SET_WALLPAPER = "set_wallpaper";
      String DESKTOP_SETTING = "desktop_setting";
      String FEEDBACK = "feedback";
      String SYS_SETTING = "sys_setting";
   }

   public interface WeatherThemeKeys {
      /**
       * Day keys end in _upgrade, and night variants put _night before that suffix; JUFENG and
       * BACKGROUND lack the suffix.
       */
      String WU_UPGRADE = "wu_upgrade";
      String WU_NIGHT_UPGRADE = "wu_night_upgrade";
      String XUE_UPGRADE = "xue_upgrade";
      String YUJIAXUE_UPGRADE = "yujiaxue_upgrade";
      String YU_UPGRADE = "yu_upgrade";
      String JUFENG = "jufeng";
      String FENG_UPGRADE = "feng_upgrade";
      String DUOYUN_UPGRADE = "duoyun_upgrade";
      String QING_UPGRADE = "qing_upgrade";
      String YIN_UPGRADE = "yin_upgrade";
      String QING_NIGHT_UPGRADE = "qing_night_upgrade";
      String DUOYUN_NIGHT_UPGRADE = "duoyun_night_upgrade";
      String BACKGROUND = "background";
      String LEIYU_UPGRADE = "leiyu_upgrade";
   }

   public interface ThemeTextureKeys {
      /**
       * Keys prefixed model_ are mixed with _texture keys in this one group.
       */
      String EARTH_TEXTURE = "earth_texture";
      String LIGHT_BG_TEXTURE = "light_bg_texture";
      String INNER_TEXTURE = "inner_texture";
      String OUTER_BALL_TEXTURE = "outer_ball_texture";
      String MODEL_LIGHT_RAY = "model_light_ray";
      String LIGHT_RAY_TEXTURE = "light_ray_texture";
      String LIGHT_TAIL_TEXTURE = "light_tail_texture";
      String MODEL_WALL = "model_wall";
      String WALL_TEXTURE = "wall_texture";
      String DOCK_TEXTURE = "dock_texture";
      String MODEL_DOCK = "model_dock";
      String DOCK_BOTTOM_TEXTURE = "dock_bottom_texture";
   }

   public interface LauncherResourceKeys {
      /**
       * Mixes one upper-case key, which matches its constant name, with lower-case keys. SOUNDS_3D
       * and MODEL_3D hold values that start with a digit.
       */
      String CMLAUNCHER_THEME_VERSION = "CMLAUNCHER_THEME_VERSION";
      String TEXTURE_CHARTLET_NEW = "texture_chartlet_new";
      String ICONBG_LIST = "iconbg_list";
      String WIDGETSKIN = "widgetskin";
      String ICONBG = "iconbg";
      String ICONMASK = "iconmask";
      String ICONHIGHLIGHT = "iconhighlight";
      String FOLDER_SECONDTOP = "folder_secondtop";
      String FOLDER_MIDDLE = "folder_middle";
      String FOLDER_BG = "folder_bg";
      String FOLDER_PADDING = "folder_padding";
      String ICON_CROP_PADDING = "icon_crop_padding";
      String FOLDER = "folder";
      String SINGLE_BG = "single_bg";
      String FOLDER_OFFSETY = "folder_offsety";
      String SINGLE_WALLPAPER = "single_wallpaper";
      String LIVE_IMAGES = "live_images";
      String SOUNDS = "sounds";
      String SOUNDS_3D = "3DSounds";
      String WALLPAPER = "wallpaper";
      String SEARCH = "search";
      String SHORTCUTBAR = "shortcutbar";
      String PAGEINDICATOR = "pageindicator";
      String OVERLAY_COLOR_NEW = "overlay_color_new";
      String SCREEN_EFFECT = "screen_effect";
      String CLEAN_BG = "clean_bg";
      String CLEAN_SCALE = "clean_scale";
      String ALERT_WIDGET_WEATHER = "alert_widget_weather";
      String WEATHER = "weather";
      String MODEL_3D = "3d_model";
      String CHANGEWP_BG = "changewp_bg";
      String CHANGEWP_ARROW = "changewp_arrow";
      String CHANGEWP_COLOR = "changewp_color";
      String MENU = "menu";
   }

   public interface LoadModeKeys {
      /**
       * The values ascend in the same low, medium, high order as the names.
       */
      int MODE_LOW = 0;
      int MODE_MEDIUM = 1;
      int MODE_HIGH = 2;
   }

   public interface StateKeys {
      /**
       * Each value equals the digit in its name.
       */
      int STATE_1 = 1;
      int STATE_2 = 2;
      int STATE_3 = 3;
      int STATE_4 = 4;
      int STATE_5 = 5;
   }
}
