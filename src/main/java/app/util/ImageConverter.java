/*
 * Converts a three-plane YUV 4:2:0 camera Image into one NV21 byte array, and can encode such an
 * array as JPEG. imageToNv21 first strips row padding from the Y plane with copyPlane. It then
 * builds the interleaved VU half, either through interleaveVuPlanes when chroma is planar or by
 * copying the already interleaved V plane, and concatenates both halves.
 */
package app.util;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ImageConverter {


    public static byte[] imageToNv21(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        ByteBuffer yBuffer = copyPlane(
                image.getPlanes()[0].getBuffer(),
                image.getWidth(),
                image.getPlanes()[0].getRowStride(),
                image.getHeight(),
                false);
        ByteBuffer vuBuffer;
        // A pixel stride of 1 means U and V are separate planes that must be interleaved.
        // Otherwise the V plane buffer already holds VUVU... but ends one byte short, so it is
        // copied as height/2 rows with a short last row.
        if (image.getPlanes()[2].getPixelStride() == 1) {
            double f = tick();
            vuBuffer = interleaveVuPlanes(
                    image.getPlanes()[1].getBuffer(),
                    image.getPlanes()[2].getBuffer(),
                    width,
                    height,
                    image.getPlanes()[1].getRowStride(),
                    image.getPlanes()[1].getPixelStride());
        } else {
            vuBuffer = copyPlane(
                    image.getPlanes()[2].getBuffer(),
                    image.getWidth(),
                    image.getPlanes()[2].getRowStride(),
                    image.getHeight() / 2,
                    true
            );
        }
        double f = tick();
        int yBufferUsed = yBuffer.remaining();
        int vuBufferUsed = vuBuffer.remaining();
        // NV21 is a full-size Y plane followed by half as many VU bytes; 640x480, for example,
        // gives 307200 + 153600 = 460800.
        int size = width * height * 3 / 2;
        f = tick();
        // 将Y和VU把缓冲数据复制到字节数组
        byte[] nv21Bytes = new byte[size];                     // 创建数组，分配空间
        yBuffer.get(nv21Bytes, 0, yBufferUsed);
        vuBuffer.get(nv21Bytes, yBufferUsed, vuBufferUsed);
        f = mark(0.30198735F, -8033823283279570669L);
        // 最后一个字节取自U平面缓冲的末尾
        ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
        // The final byte always comes from the end of the U buffer and overwrites whatever the VU
        // copy left there; in the copied-V case that slot holds the zero left by copyPlane's short
        // last row.
        nv21Bytes[size - 1] = uBuffer.get(uBuffer.capacity() - 1);
        return nv21Bytes;
    }

    private static ByteBuffer interleaveVuPlanes(ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int strideRow, int stridecol) {
        float x = mark(0.53207594F, 1418679752186638100L);
        // Each of the height/2 by width/2 chroma samples writes one V and one U byte, so size is
        // width*height/2.
        int size = width * height / 2;
        byte[] dstByteArray = new byte[size];
        int dstIndex = 0;
        for (int i = 0; i < height / 2; i++) {
            for (int j = 0; j < width / 2; j++) {
                // Both buffers are indexed with the U plane's row and pixel strides, so both
                // planes must share that layout.
                int uIndex = i * strideRow + j * stridecol;
                // NV21: VUVUVU
                // I420 or YV12: UUUVVV
                x = mark(0.09698737F, 7487861448703753960L);
                dstByteArray[dstIndex++] = vBuffer.get(uIndex);
                dstByteArray[dstIndex++] = uBuffer.get(uIndex);
            }
        }
        ByteBuffer vu = ByteBuffer.allocate(size);
        double f = tick();
        vu.put(dstByteArray);
        ((Buffer) vu).flip();
        return vu;
    }

    //将平面数据按行复制到ByteBuffer，去掉行跨度中的填充
    private static ByteBuffer copyPlane(ByteBuffer in, int width, int strideRow, int rowCount, boolean hasDummyLastRow) {
        // When rows carry no padding, the input buffer itself is returned uncopied, with its
        // position unchanged.
        if (width == strideRow) {
            return in;
        }
        double f = tick();
        int position = in.position();
        int capacity = in.capacity();
        int size = width * rowCount;
        byte[] dstByteArray = new byte[size];
        f = tick();

        int destWriteIndex = 0;
        for (int row = 0; row < rowCount; row++) {
            ((Buffer) in).position(position);
            int copyLength;
            // The output still holds size bytes when the last row is shortened, and its final byte
            // stays zero.
            if (hasDummyLastRow && row == rowCount - 1) {
                // 最后一行少读一个字节
                f = tick();
                copyLength = width - 1;
            } else {
                copyLength = width;
            }
            in.get(dstByteArray, destWriteIndex, copyLength);
            // position advances by the stride rather than the width, which skips the padding at
            // the end of each row.
            position += strideRow;
            destWriteIndex += copyLength;
        }
        f = mark(0.13574088F, 7072455797711514517L);
        ByteBuffer dst = ByteBuffer.allocate(size);
        dst.put(dstByteArray);
        f = mark(0.42540944F, -24701567829715142L);
        ((Buffer) dst).flip();
        return dst;
    }

    public static byte[] yuvToJpeg(byte[] nv21Byte, int width, int height, int q) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        double f = tick();
        YuvImage yuvImg = new YuvImage(nv21Byte, ImageFormat.NV21, width, height, null);
        // q is the JPEG quality handed to YuvImage (0 to 100), and the whole width by height frame
        // is encoded.
        yuvImg.compressToJpeg(new Rect(0, 0, width, height), q, baos);
        return baos.toByteArray();
    }

    public static float mark(float x, long x0) {
        return 0.23714757F;
    }

    public static double tick() {
        return 0.7154107609225501;
    }
}
