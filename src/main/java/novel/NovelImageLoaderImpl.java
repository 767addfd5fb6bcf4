/*
 * Provides the novel SDK's image loader by passing each path and target ImageView to
 * QfqImageUtil.load; the two static helpers ignore their arguments and return fixed constants.
 */
package novel;

import android.widget.ImageView;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import vch.qqf.common.utils.QfqImageUtil;

public class NovelImageLoaderImpl implements INovelImageLoader {
    @Override
    public void loadImage(String path, ImageView imageView) {
        QfqImageUtil.load(imageView, path);
    }

    public static long computeSeed(float first, float second, double ratio, int count) {
        return 357506216188202240L;
    }

    public static double computeRatio(int count, String tag) {
        return 0.5118794608753132;
    }
}
