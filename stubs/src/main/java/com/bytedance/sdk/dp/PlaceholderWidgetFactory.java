// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: every
// widget is an empty placeholder fragment, every element an empty view.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

final class PlaceholderWidgetFactory implements IDPWidgetFactory {

    /** An empty page where the content would be. */
    public static final class PlaceholderFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    private static final class Widget implements IDPWidget {
        private final Fragment fragment = new PlaceholderFragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public boolean canBackPress() {
            return true;
        }

        @Override
        public void setCurrentPage(int page) {
        }

        @Override
        public void destroy() {
        }
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new Widget();
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new Widget();
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new Widget();
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new Widget();
    }

    /**
     * Answers on the main thread with an element whose view is an empty frame, made in the
     * activity the params were given.
     */
    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (params.getActivity() == null) {
            main.post(() -> callback.onError(-1, "no activity"));
            return;
        }
        View view = new FrameLayout(params.getActivity());
        main.post(() -> callback.onSuccess(new IDPElement() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public void destroy() {
            }
        }));
    }
}
