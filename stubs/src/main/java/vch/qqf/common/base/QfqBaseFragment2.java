// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): base of page fragments with one layout.
package vch.qqf.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Inflates {@link #getContentLayoutId()} into {@link #contentView}, then calls {@link #onCreateView(Bundle)}. */
public abstract class QfqBaseFragment2 extends QfqBaseFragment {

    protected View contentView;
    private boolean destroyed;

    public abstract int getContentLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        return contentView;
    }

    /** Called once contentView exists. */
    public void onCreateView(Bundle savedInstanceState) {
    }

    /** A view of contentView, or null before it exists. */
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** True once the fragment is destroyed or no longer attached to an activity. */
    public boolean isFragmentDestory() {
        return destroyed || getActivity() == null || isDetached() || isRemoving();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    public void log(String msg) {
        Log.d(getClass().getSimpleName(), msg);
    }
}
