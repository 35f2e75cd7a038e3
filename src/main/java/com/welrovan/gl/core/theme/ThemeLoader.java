/*
 * Builds 3D objects by parsing a model stream from either an Android raw resource or the engine's
 * resource loader. The multi-object parser path returns the first child of the parsed result. The
 * single-object path returns the parsed object itself after applying a texture name.
 */
package com.welrovan.gl.core.theme;

import android.content.Context;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.cmcm.gl.engine.c3dengine.parser.MultiObjectParser;
import com.cmcm.gl.engine.c3dengine.parser.SingleObjectParser;
import com.welrovan.gl.core.EngineContext;

public class ThemeLoader {
   public static Object3d loadModel(Context context, int resId) {
      MultiObjectParser parser = new MultiObjectParser(null, 0);
      parser.parse(context.getResources().openRawResource(resId));
      // Only child 0 is returned; any further objects in the stream are not handed back.
      return parser.getParsedObject().getChildAt(0);
   }

   public static Object3d loadModelWithTexture(Context context, int resId, String textureName) {
      SingleObjectParser parser = new SingleObjectParser(null, 0);
      parser.parse(context.getResources().openRawResource(resId));
      // The texture name is set after parsing, just before the object is fetched.
      parser.setTextureName(textureName);
      return parser.getParsedObject();
   }

   public static Object3d loadModelFromAsset(EngineContext engineContext, String path) {
      MultiObjectParser parser = new MultiObjectParser(null, 0);
      parser.parse(engineContext.getResourceLoader().openStream(path));
      return parser.getParsedObject().getChildAt(0);
   }

   public static Object3d loadModelFromAssetWithTexture(EngineContext engineContext, String path, String textureName) {
      SingleObjectParser parser = new SingleObjectParser(null, 0);
      parser.parse(engineContext.getResourceLoader().openStream(path));
      parser.setTextureName(textureName);
      return parser.getParsedObject();
   }
}
