/*
 * Holds static touch and layout state for dragging a widget in one shared LayoutState. startTouch,
 * updateTouch and endTouch each store the finger position. Each one turns that position into a
 * left/top corner that centers the widget on the finger, with y flipped and shifted by offsetY.
 * updateTouch raises a refresh request once the finger has moved past SNAP_DISTANCE from where the
 * touch began, and endTouch withdraws that request. Page index, scroll offset, anchor, view size
 * and a separate pressed point are plain stored values.
 */
package com.welrovan.gl.core.theme;

public class LayoutController {
   private static LayoutState state = new LayoutState();
   private static LayoutState spareState = new LayoutState();
   /**
    * A move counts only when it strictly exceeds this distance on either axis, in the same units
    * as the touch coordinates; the field is public and mutable.
    */
   public static int SNAP_DISTANCE = 32;

   public static int getPageIndex() {
      return state.pageIndex;
   }

   /**
    * Returns the live array, so later setTouchPosition calls show through it, and writes by the
    * caller change the stored point.
    */
   public static float[] getTouchPosition() {
      return state.touchPoint.position;
   }

   public static void setPageIndex(int pageIndex) {
      state.pageIndex = pageIndex;
   }

   public static float getScrollOffset() {
      return state.scrollOffset;
   }

   public static void setAnchor(float x, float y) {
      state.anchorX = x;
      state.anchorY = y;
   }

   public static float getAnchorX() {
      return state.anchorX;
   }

   public static float getLeft() {
      return state.left;
   }

   public static float getViewWidth() {
      return state.viewWidth;
   }

   public static void startTouch(int x, int y) {
      state.touchActive = true;
      state.touchX = x;
      state.touchY = y;
      // Example: x 200 with widgetWidth 100 gives left 150; y 300, offsetY 50 and widgetHeight 80
      // give top -310. Both halvings are integer division, so widgetWidth 101 also subtracts 50.
      state.left = x - LayoutState.widgetWidth / 2;
      state.top = -(y + state.offsetY) + LayoutState.widgetHeight / 2;
      // The touch's start point is kept for the snap-distance check in updateTouch.
      state.lastX = x;
      state.lastY = y;
   }

   public static boolean isTouchActive() {
      return state.touchActive;
   }

   public static boolean isTouchPressed() {
      return state.touchPoint.pressed;
   }

   public static float getAnchorY() {
      return state.anchorY;
   }

   public static void updateTouch(float x, float y) {
      state.touchX = x;
      state.touchY = y;
      state.left = x - LayoutState.widgetWidth / 2;
      state.top = -(state.offsetY + y) + LayoutState.widgetHeight / 2;
      // Moving past the snap distance requests a refresh once per touch
      if(FlagHolder.LauncherFlags.isEnabled && !isRefreshNeeded() && (Math.abs(state.lastX - x) > SNAP_DISTANCE || Math.abs(state.lastY - y) > SNAP_DISTANCE)) {
         state.pendingUpdate = true;
         setRefreshNeeded(true);
      }

   }

   public static void setScrollOffset(float scrollOffset) {
      state.scrollOffset = scrollOffset;
   }

   public static void setMoving(boolean moving) {
      state.moving = moving;
   }

   public static void setRefreshNeeded(boolean refreshNeeded) {
      state.refreshNeeded = refreshNeeded;
   }

   public static boolean isMoving() {
      return state.moving;
   }

   public static void setOffsetY(float offsetY) {
      state.offsetY = offsetY;
   }

   public static float getTop() {
      return state.top;
   }

   public static float getViewHeight() {
      return state.viewHeight;
   }

   public static float getTouchY() {
      return state.touchY;
   }

   public static float getTouchX() {
      return state.touchX;
   }

   public static void endTouch(float x, float y) {
      state.touchActive = false;
      state.touchX = x;
      state.touchY = y;
      state.left = x - LayoutState.widgetWidth / 2;
      state.top = -(y + state.offsetY) + LayoutState.widgetHeight / 2;
      // Only a request raised by updateTouch, marked by pendingUpdate, is cleared here. If the
      // flag is off by the time the touch ends, pendingUpdate stays set.
      if(FlagHolder.LauncherFlags.isEnabled && state.pendingUpdate) {
         setRefreshNeeded(false);
         state.pendingUpdate = false;
      }

   }

   public static void clearTouchPressed() {
      state.touchPoint.pressed = false;
   }

   public static void setViewSize(float width, float height) {
      state.viewWidth = width;
      state.viewHeight = height;
   }

   public static boolean isRefreshNeeded() {
      return state.refreshNeeded;
   }

   /**
    * The pressed point is kept apart from touchX/touchY and stays pressed until clearTouchPressed
    * is called.
    */
   public static void setTouchPosition(float x, float y) {
      state.touchPoint.pressed = true;
      state.touchPoint.position[0] = x;
      state.touchPoint.position[1] = y;
   }

   public static class LayoutState {
      public boolean touchActive = false;
      public TouchPoint touchPoint = new TouchPoint();
      public float touchX;
      public float touchY;
      public float offsetY;
      public float anchorX;
      public float anchorY;
      public float scrollOffset;
      public float left;
      public float top;
      public float viewWidth;
      public float viewHeight;
      public boolean moving;
      public boolean refreshNeeded;
      private float lastX;
      private float lastY;
      public static final int MODE_IDLE = 0;
      public static final int MODE_DRAG = 1;
      public static final int MODE_SCROLL = 2;
      public static final int MODE_FLING = 3;
      /**
       * These sizes are shared by every LayoutState; until they are set they are zero, and left
       * then simply equals the touch x.
       */
      public static int widgetWidth;
      public static int widgetHeight;
      public int pageIndex = 0;
      public boolean pendingUpdate = false;
   }

   public static class TouchPoint {
      public boolean pressed = false;
      public float[] position = new float[2];
   }
}
