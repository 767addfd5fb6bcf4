// Stand-in for the Pangle novel SDK (com.bytedance.novel), which no registry serves: attaching
// answers success to the config's init listener, and the novel page is an empty placeholder.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    /** An empty page where the novels would be. */
    public static final class PlaceholderFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    private NovelSDK() {
    }

    /** Reports success to the config's init listener on the main thread. */
    public void attach(PangolinDocker docker, Context context) {
        NovelConfig config = docker.getConfig();
        if (config.getInitListener() != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.getInitListener().onInitComplete(true));
        }
    }

    public void registerNovelImageLoader(INovelImageLoader loader) {
    }

    public Fragment getNovelFragment() {
        return new PlaceholderFragment();
    }
}
