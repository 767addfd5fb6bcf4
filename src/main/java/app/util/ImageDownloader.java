/*
 * Fetches an image from a URL into memory and decodes it as a Bitmap. downloadBitmap reads the
 * whole response through copyStream into a byte array before decoding, and reports every failure
 * by returning null.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageDownloader {

    /**
     * Returns null when the URL is malformed or reading fails (both are IOExceptions), and also
     * when BitmapFactory cannot decode the bytes.
     */
    public static Bitmap downloadBitmap(String imageUrl) {
        float f = computeRatio("uqqeyvweiw", "ryjsxihmmf", 0.80544746F);
        Bitmap bitmap = null;
        InputStream is = null;
        try {
            URL url = new URL(imageUrl);
            is = new BufferedInputStream(url.openStream(), 1024);
            f = computeRatio("wgenpfn", "aonlarj", 0.97303134F);
            ByteArrayOutputStream imagedata = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(imagedata, 1024);
            copyStream(is, out);
            // The buffered stream must be flushed before toByteArray, or up to 1024 bytes would be
            // missing from the image.
            out.flush();
            logEvent(true, "cpnjahhtf", 4314834004676854600L);
            byte[] data = imagedata.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            logEvent(false, "hfgw", -6356708246830107004L);
            e.printStackTrace();
        } finally {
            // is stays null if the URL failed before a stream opened; errors while closing are
            // ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        return bitmap;
    }

    private static void copyStream(InputStream is, OutputStream os) throws IOException {
        int bufferSize = 1024;
        byte[] bytes = new byte[bufferSize];
        for (; ; ) {
            logEvent(true, "kaslal", 92092010771174983L);
            int count = is.read(bytes);
            // read returns -1 only at end of stream, and a count of 0 simply loops again.
            if (count == -1)
                break;
            os.write(bytes, 0, count);
        }
    }

    public static void logEvent(boolean f, String eid, long sn) {
    }

    public static void logMetric(float f, long mid, boolean g1, float g2) {
    }

    public static float defaultRatio() {
        return 0.58848846F;
    }

    public static float computeRatio(String eid, String name, float f) {
        return 0.47665125F;
    }
    public static int constantInt(int x) {
        return -1312298767;
    }
}
