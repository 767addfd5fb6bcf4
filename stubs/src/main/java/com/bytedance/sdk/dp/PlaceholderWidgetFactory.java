// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: every
// widget is a placeholder page naming the widget (the drama home's page carries the SDK's
// ttdp_hot_drama_layout id, which the app waits for), every element an empty view.
package com.bytedance.sdk.dp;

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

final class PlaceholderWidgetFactory implements IDPWidgetFactory {

    /** A page showing the name of the widget (argument "label") where the content would be. */
    public static final class PlaceholderFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout page = new FrameLayout(inflater.getContext());
            String id = requireArguments().getString("id");
            if (id != null) {
                page.setId(getResources().getIdentifier(id, "id", requireContext().getPackageName()));
            }
            TextView label = new TextView(inflater.getContext());
            label.setText(requireArguments().getString("label"));
            page.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return page;
        }
    }

    private static final class Widget implements IDPWidget {
        private final Fragment fragment = new PlaceholderFragment();

        Widget(String label, String id) {
            Bundle args = new Bundle();
            args.putString("label", label);
            args.putString("id", id);
            fragment.setArguments(args);
        }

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
        return new Widget(params.contentType == 0 ? "Draw feed" : "Draw feed, content type " + params.contentType, null);
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new Widget("Drama home", "ttdp_hot_drama_layout");
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new Widget("News tabs", null);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new Widget("News, one tab", null);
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
