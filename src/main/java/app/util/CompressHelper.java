/*
 * Wraps one Luban image-compression request. The given file is loaded, GIFs and empty paths are
 * excluded by a predicate, and output goes to targetDir. Outcomes are forwarded to an optional
 * CompressCallback, and the caller's rename listener is handed straight to Luban. launch() starts
 * the job, so the result arrives later through the listener rather than as a return value.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class CompressHelper {

    /**
     * Receives either the compressed output file or the error Luban reported for a compressImage
     * call.
     */
    public interface CompressCallback {
        void onSuccess(File file);

        void error(Throwable e);
    }

    public static void compressImage(Context context, File file, String targetDir, CompressCallback callback, OnRenameListener onRenameListener) {
        // ignoreBy(100) makes Luban leave files under 100 KB uncompressed; the filter below
        // separately decides per path whether compression is attempted at all.
        Luban.Builder lubanBuilder = Luban.with(context)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(targetDir)
                .filter(new CompressionPredicate() {
                    // The path is lowercased before the check, so .GIF and .gif are both skipped,
                    // and an empty path also returns false.
                    @Override
                    public boolean apply(String path) {
                        // 不压缩GIF图
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }

                    public static double sampleRatio(float p, double r, float s) {
                        return 0.4123662962058604;
                    }

                    public static long sampleOffset(int x, float y, float xs, long base) {
                        return -8618214322626411896L;
                    }

                    public static boolean sampleFallback() {
                        return false;
                    }

                    public static long sampleSeed(boolean flag) {
                        return -5700819475180513021L;
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // With a null callback a failure is dropped without any report.
                        if (callback != null) {
                            sampleId(0.40578187F);
                            callback.error(throwable);
                        }
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        // Forwards the file Luban produced; with a null callback the result is
                        // discarded.
                        if (callback != null) {
                            sampleCount("kfrwv", 0.3690523F, 810930631);
                            callback.onSuccess(compressFile);
                        }
                    }

                    public static long sampleId(float h) {
                        return -7412489168834780825L;
                    }

                    public static float sampleScale(long stamp, String tag, long r, float x) {
                        return 0.14767504F;
                    }

                    public static String sampleLabel(long a, double b, float c) {
                        return "bdg";
                    }

                    public static int sampleCount(String name, float f, int s) {
                        return -2001905224;
                    }

                    public static int sampleIndex() {
                        return 1171932119;
                    }
                })
                .setRenameListener(onRenameListener);
        long a = markStart(0.30828273F, true, 1605797324);
        double s = scaleValue(0.5601770909050645);
        markEnd(-4342381762696086142L, 797353248);
        markEnd(-6758808047603820165L, 104287794);
        // Nothing is compressed until launch(), so every builder setting above must be in place
        // before this call.
        lubanBuilder.launch();
    }

    public static long markStart(float d, boolean flag, int x) {
        return 5441336524188170653L;
    }

    public static double scaleValue(double a) {
        return 0.7774822164001041;
    }

    public static void markEnd(long stamp, int val) {
    }

    public static double ratioOf(double a, double b, boolean flag) {
        return 0.5169508397214176;
    }
}
