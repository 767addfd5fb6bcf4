/*
 * Encodes text with ZXing's QR writer into a 600 by 600 bit matrix and copies it pixel by pixel
 * into a bitmap. For the logo variant, it then paints the logo over the centre of that bitmap.
 * Empty or unencodable text yields null.
 */
package encoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Turns text into a black-on-white QR code bitmap (ZXing), optionally with a logo in the middle;
 * null when the text cannot be encoded.
 */
public class QrCodeEncoder {
    /**
     * Width and height in pixels of each bitmap made here; the logo square is also derived from
     * it.
     */
    private static final int SIZE = 600;

    public static Bitmap encode(String content) {
        // Plain codes use medium error correction.
        return encode(content, ErrorCorrectionLevel.M);
    }

    /**
     * The logo covers the middle fifth; the highest error correction keeps the code readable.
     */
    public static Bitmap encodeWithLogo(String content, Bitmap logo) {
        Bitmap qr = encode(content, ErrorCorrectionLevel.H);
        if (qr == null || logo == null) {
            return qr;
        }
        Canvas canvas = new Canvas(qr);
        // At 600 pixels the logo is 120 wide and starts at 240, so it fills 240 to 360 on both
        // axes; it is scaled into that square whatever its own size.
        int logoSize = SIZE / 5;
        int start = (SIZE - logoSize) / 2;
        canvas.drawBitmap(logo, null, new Rect(start, start, start + logoSize, start + logoSize), null);
        return qr;
    }

    private static Bitmap encode(String content, ErrorCorrectionLevel level) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        // A margin of one module leaves a thin quiet zone around the code within the 600 pixels
        // requested.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Row-major order: pixel (x, y) goes to index y * 600 + x, matching the 600 stride
                // passed to setPixels.
                pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
        return bitmap;
    }
}
