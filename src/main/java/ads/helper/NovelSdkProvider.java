package ads.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.metrics4.InitCallback;

/** Starts the novel SDK and supplies its page (NovelManager). */
public interface NovelSdkProvider {

    Fragment getFragment();

    void init(Context context, InitCallback initCallback);
}
