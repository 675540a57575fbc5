// Stand-in for the MediaPipe Android framework (com.google.mediapipe.framework), which is not served: the graph engine is
// not rebuilt. Reads graph assets as MediaPipe does; there is no native asset manager to set up.
package com.google.mediapipe.framework;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AndroidAssetUtil {
  private AndroidAssetUtil() {
  }

  public static void initializeNativeAssetManager(Context context) {
  }

  /** The asset's bytes, or null if it cannot be read. */
  public static byte[] getAssetBytes(AssetManager assets, String assetName) {
    try (InputStream stream = assets.open(assetName)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = stream.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      return out.toByteArray();
    } catch (IOException e) {
      Log.e("AndroidAssetUtil", "Cannot read asset " + assetName, e);
      return null;
    }
  }
}
