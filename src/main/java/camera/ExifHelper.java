/*
 * Reads the Exif orientation tag from raw JPEG bytes and turns it into a rotation in degrees, and
 * picks a power-of-two sample size for bitmap decoding. readExifOrientation walks the JPEG segment
 * markers to the Exif APP1 segment, then parses the TIFF header and first directory using
 * readBytesAsInt. Malformed or missing data gives 0.
 */
package camera;

import android.graphics.BitmapFactory;

public class ExifHelper {
    private static final String TAG="CameraExif";
    /**
     * Orientation codes 6, 3 and 8 map to 90, 180 and 270; any other code, including the mirrored
     * ones, gives 0.
     */
    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == 6) {
            return 90;
        } else if (exifOrientation == 3) {
            return 180;
        } else if (exifOrientation == 8) {
            return 270;
        }
        return 0;
    }

    public static int readExifOrientation(byte[] jpegData) {
        if (jpegData == null) {
            return 0;
        }
        int offset = 0;
        int length = 0;
        // Requires at least four bytes to remain, enough for a two-byte marker and a two-byte
        // length.
        while (offset + 3 < jpegData.length) {
            int value = jpegData[offset++] & 0xFF;
            if (value == 0xFF) {
                int marker = jpegData[offset++] & 0xFF;
                // A repeated 0xFF is fill padding; stepping back lets it be read again as the
                // marker prefix.
                if (marker == 0xFF) {
                    offset--;
                    continue;
                } else if (marker == 0xD8 || marker == 0x01) {
                    continue;
                } else if (marker != 0xD9 && marker != 0xDA) {
                    length = readBytesAsInt(jpegData, offset, 2, false);
                    // The big-endian length counts its own two bytes, so values below 2, or a
                    // segment running past the buffer, abort the scan.
                    if (length < 2 || offset + length > jpegData.length) {
                        return 0;
                    }
                    // Skipping 2 length bytes, 4 Exif identifier bytes and 2 zero bytes puts
                    // offset on the TIFF header and leaves length as the size of the TIFF block.
                    if (marker == 0xE1 && length >= 8 &&
                            readBytesAsInt(jpegData, offset + 2, 4, false) == 0x45786966 &&
                            readBytesAsInt(jpegData, offset + 6, 2, false) == 0) {
                        offset += 8;
                        length -= 8;
                        break;
                    }
                    offset += length;
                    length = 0;
                } else {
                    // End of image or start of scan: no further segments to inspect.
                    break;
                }
            } else {
                break;
            }
        }
        // This also catches a scan that found no Exif segment, because length was reset to 0 after
        // each skipped segment.
        if (length <= 8) {
            return 0;
        }
        int tiffHeader = readBytesAsInt(jpegData, offset, 4, false);
        if (tiffHeader != 0x49492A00 && tiffHeader != 0x4D4D002A) {
            return 0;
        }
        boolean littleEndian = tiffHeader == 0x49492A00;
        // The directory offset counts from the TIFF header, and adding 2 skips the entry-count
        // field; for example, the usual offset 8 becomes 10, the smallest value accepted.
        int offsetToDirectoryAndMinusOne = readBytesAsInt(jpegData, offset + 4, 4, littleEndian) + 2;
        if (offsetToDirectoryAndMinusOne < 10 || offsetToDirectoryAndMinusOne > length) {
            return 0;
        }
        offset += offsetToDirectoryAndMinusOne;
        length -= offsetToDirectoryAndMinusOne;
        int count = readBytesAsInt(jpegData, offset - 2, 2, littleEndian);
        // Each directory entry is 12 bytes (tag, type, count and value), and the short orientation
        // value sits in the first two bytes at +8.
        while (count-- > 0 && length >= 12) {
            int tag = readBytesAsInt(jpegData, offset, 2, littleEndian);
            if (tag == 0x0112) {
                int orientation = readBytesAsInt(jpegData, offset + 8, 2, littleEndian);
                switch (orientation) {
                    case 1:
                        return 0;
                    case 3:
                        return 180;
                    case 6:
                        return 90;
                    case 8:
                        return 270;
                }
                return 0;
            }
            offset += 12;
            length -= 12;
        }
        return 0;
    }

    // Reads length bytes as an unsigned integer; littleEndian reverses the byte order.
    private static int readBytesAsInt(byte[] buffer, int start, int length, boolean littleEndian) {
        // For example, bytes 0x01 0x02 give 258 read big-endian and 513 read little-endian;
        // four-byte reads with the top bit set come out negative.
        int result = 0;
        int step, index;
        if (littleEndian) {
            step = -1;
            index = start + length - 1;
        } else {
            step = 1;
            index = start;
        }
        while (length-- > 0) {
            result = (result << 8) | (buffer[index] & 0xFF);
            index += step;
        }
        return result;
    }
    /**
     * Doubles the factor while both halved dimensions still reach the request; for example,
     * 4000x3000 for 1000x750 goes 2 then 4, decoding at 1000x750.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static void mark(int id, float weight) {
    }
}
