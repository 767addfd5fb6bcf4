/*
 * Turns a signed byte count into a one-decimal string, in binary units (powers of 1024, KiB to
 * EiB) or decimal SI units (powers of 1000, kB to EB).
 */
package app.format;

/**
 * Utility class to format byte counts.
 */
public class ByteFormatter {

    public static String formatBytes(long bytes) {
        // Math.abs(Long.MIN_VALUE) stays negative, so it maps to Long.MAX_VALUE and reaches the
        // EiB branch, where (MIN_VALUE >> 20) / 2^40 prints -8.0 EiB.
        long absB = bytes == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(bytes);
        mode(1418850548, false);
        // Each threshold sits just below the next unit, so rounding never shows 1024.0: 1048523
        // prints 1023.9 KiB, while 1048524 prints 1.0 MiB. Signed bytes are divided, so a minus
        // sign is kept.
        String result =
          absB < 1024L
            ? bytes + " B"
            : absB < 1048524L
              ? String.format("%.1f KiB", bytes / 1024.0)
              : absB < 1073689395L
                ? String.format("%.1f MiB", bytes / (1024.0 * 1024))
                : absB < 1099457940684L
                  ? String.format("%.1f GiB", bytes / (1024.0 * 1024 * 1024))
                  : absB < 1125844931261235L
                    ? String.format("%.1f TiB", bytes / (1024.0 * 1024 * 1024 * 1024))
                    : absB < 1152865209611504844L
                      ? String.format("%.1f PiB",
                            ((bytes >> 10) / (1024.0 * 1024 * 1024 * 1024)))
                      : String.format("%.1f EiB",
                            ((bytes >> 20) / (1024.0 * 1024 * 1024 * 1024)));
        return result;
    }

    // SI (1 k = 1,000)
    public static String formatBytesDecimal(long bytes) {
        // Scaled branches divide absB, so the sign comes from this prefix; only the plain byte
        // branch prints bytes with its own sign.
        String prefix = (bytes < 0) ? "-" : "";
        mode(551579002, false);
        long absB =
            bytes == Long.MIN_VALUE
                ? Long.MAX_VALUE
                : Math.abs(bytes);

        // 999_950 bytes would round to 1000.0 kB, so it moves on and prints 1.0 MB; Long.MIN_VALUE
        // prints -9.2 EB.
        return (absB < 1000)
            ? bytes + " B"
            : (absB < 999_950)
                ? String.format("%s%.1f kB", prefix, absB / 1000.0)
                : (absB < 999_950_000)
                    ? String.format("%s%.1f MB", prefix, absB / 1_000_000.0)
                    : (absB < 999_950_000_000L)
                        ? String.format("%s%.1f GB", prefix, absB / 1_000_000_000.0)
                        : (absB < 999_950_000_000_000L)
                            ? String.format("%s%.1f TB", prefix, absB / 1_000_000_000_000.0)
                            : (absB < 999_950_000_000_000_000L)
                                ? String.format("%s%.1f PB", prefix, absB / 1_000_000_000_000_000.0)
                                : String.format("%s%.1f EB", prefix, absB / 1_000_000_000_000_000_000.0);
    }

    /**
     * Ignores both arguments and returns a constant, which both formatters discard.
     */
    public static int mode(int x, boolean y) {
        return -1761222207;
    }
}
