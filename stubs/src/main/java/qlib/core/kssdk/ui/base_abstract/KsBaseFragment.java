// Stand-in for the app maker's Kuaishou content module qlib.core.kssdk (not published anywhere): base of its content pages.
package qlib.core.kssdk.ui.base_abstract;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A page for one Kuaishou content id (argument "contentId"); the stand-in shows the page's kind and
 * the id, e.g. "Kuaishou feed 90001".
 */
public abstract class KsBaseFragment extends Fragment {
    protected static final String ARG_CONTENT_ID = "contentId";

    protected static <T extends KsBaseFragment> T withContentId(T fragment, long contentId) {
        Bundle args = new Bundle();
        args.putLong(ARG_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    /** The page's kind as shown: content, feed, tube. */
    protected abstract String kind();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout page = new FrameLayout(inflater.getContext());
        TextView label = new TextView(inflater.getContext());
        label.setText("Kuaishou " + kind() + " " + requireArguments().getLong(ARG_CONTENT_ID));
        page.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return page;
    }
}
