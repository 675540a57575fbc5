// Stand-in for WebRTC's YuvHelper, whose conversions are native (libyuv): the I420 to NV12 conversion that the app calls,
// done plane by plane in Java.
package org.webrtc;

import java.nio.ByteBuffer;

public class YuvHelper {
  /** Copies the Y plane and interleaves U and V (U first) into dst, which holds width*height + 2*chromaSize bytes. */
  public static void I420ToNV12(ByteBuffer srcY, int srcStrideY, ByteBuffer srcU, int srcStrideU, ByteBuffer srcV,
      int srcStrideV, ByteBuffer dst, int width, int height) {
    int chromaWidth = (width + 1) / 2;
    int chromaHeight = (height + 1) / 2;
    for (int row = 0; row < height; row++) {
      for (int col = 0; col < width; col++) {
        dst.put(row * width + col, srcY.get(row * srcStrideY + col));
      }
    }
    int uvStart = width * height;
    for (int row = 0; row < chromaHeight; row++) {
      for (int col = 0; col < chromaWidth; col++) {
        int at = uvStart + row * chromaWidth * 2 + col * 2;
        dst.put(at, srcU.get(row * srcStrideU + col));
        dst.put(at + 1, srcV.get(row * srcStrideV + col));
      }
    }
  }
}
