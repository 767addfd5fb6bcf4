// Stand-in for the Pangle novel SDK (com.bytedance.novel), which no registry serves: the init result.
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitComplete(boolean success);
}
