package ads.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.metrics4.InitCallback;

/** The novel content module (implemented by novel.NovelManager): its start and its page. */
public interface NovelSdkProvider {
    Fragment getFragment();

    void init(Context context, InitCallback callback);
}
