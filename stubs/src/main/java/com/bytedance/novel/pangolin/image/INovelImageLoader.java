// Stand-in for the Pangle novel SDK (com.bytedance.novel), which no registry serves: the app's image
// loader for novel covers.
package com.bytedance.novel.pangolin.image;

import android.widget.ImageView;

public interface INovelImageLoader {
    void loadImage(String path, ImageView imageView);
}
