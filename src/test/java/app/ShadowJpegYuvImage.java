/*
 * compressToJpeg reads the real image's NV21 bytes and strides and converts the requested
 * rectangle into an RGB BufferedImage pixel by pixel. It writes that image through the first JPEG
 * ImageWriter that ImageIO offers. It returns false for any other YUV format and for an
 * IOException while writing.
 */
package app;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Robolectric's YuvImage with the device's JPEG encoder, which it leaves out (nothing is written): an NV21 image is
 * turned into RGB (BT.601, as JPEG's YCbCr) and written by the JDK's JPEG writer at the quality asked for. Listed in
 * robolectric.properties, so every run has it.
 */
@Implements(YuvImage.class)
public class ShadowJpegYuvImage {
  /**
   * The YuvImage this shadow stands for; its format, data, height and strides are read from it.
   */
  @RealObject private YuvImage image;

  @Implementation
  protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
    if (image.getYuvFormat() != ImageFormat.NV21) {
      return false;
    }
    byte[] yuv = image.getYuvData();
    int[] strides = image.getStrides();
    // NV21 stores a full luma plane and then interleaved V/U bytes at half resolution, so chroma
    // starts after strides[0] * height bytes; for example, stride 16 and height 16 put it at byte
    // 256.
    int chromaStart = strides[0] * image.getHeight();
    BufferedImage rgb = new BufferedImage(rect.width(), rect.height(), BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < rect.height(); y++) {
      for (int x = 0; x < rect.width(); x++) {
        int row = rect.top + y;
        int col = rect.left + x;
        int luma = yuv[row * strides[0] + col] & 0xff;
        // Each V/U pair covers a 2x2 block: pixel column 5 on row 3 reads chroma row 1 and pair 2,
        // at chromaStart + strides[1] + 4, with V first and U after it.
        int vu = chromaStart + (row / 2) * strides[1] + (col / 2) * 2;
        int v = (yuv[vu] & 0xff) - 128;
        int u = (yuv[vu + 1] & 0xff) - 128;
        // Full-range BT.601 with chroma centred on 128; clamp rounds each channel and keeps it in
        // 0..255, so luma 250 with v 100 gives 390.2 for red, which is stored as 255.
        int r = clamp(luma + 1.402 * v);
        int g = clamp(luma - 0.344136 * u - 0.714136 * v);
        int b = clamp(luma + 1.772 * u);
        rgb.setRGB(x, y, (r << 16) | (g << 8) | b);
      }
    }
    ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
    ImageWriteParam param = writer.getDefaultWriteParam();
    param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
    // Quality 0..100 maps onto ImageIO's 0.0..1.0 scale, so 90 becomes 0.9.
    param.setCompressionQuality(quality / 100f);
    try (ImageOutputStream output = ImageIO.createImageOutputStream(stream)) {
      writer.setOutput(output);
      writer.write(null, new IIOImage(rgb, null, null), param);
      return true;
    } catch (IOException e) {
      return false;
    } finally {
      // Try-with-resources closes the output stream first, and then the writer is disposed on
      // every path.
      writer.dispose();
    }
  }

  private static int clamp(double value) {
    return (int) Math.max(0, Math.min(255, Math.round(value)));
  }
}
