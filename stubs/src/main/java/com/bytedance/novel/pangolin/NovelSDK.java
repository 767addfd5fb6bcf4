// Stand-in for the Pangle novel SDK (com.bytedance.novel), which no registry serves: attaching
// answers the config's init listener (success when it names an app id), and the novel page is a
// placeholder showing "Novels".
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    /** A page showing "Novels" where the novels would be. */
    public static final class PlaceholderFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout page = new FrameLayout(inflater.getContext());
            TextView label = new TextView(inflater.getContext());
            label.setText("Novels");
            page.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return page;
        }
    }

    private NovelSDK() {
    }

    /** Reports to the config's init listener on the main thread: success when the config names an app id. */
    public void attach(PangolinDocker docker, Context context) {
        NovelConfig config = docker.getConfig();
        boolean ok = config.getAppId() != null && !config.getAppId().isEmpty();
        if (config.getInitListener() != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.getInitListener().onInitComplete(ok));
        }
    }

    public void registerNovelImageLoader(INovelImageLoader loader) {
    }

    public Fragment getNovelFragment() {
        return new PlaceholderFragment();
    }
}
