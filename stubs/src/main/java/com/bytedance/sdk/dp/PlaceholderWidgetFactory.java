// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: every
// widget is a placeholder page naming the widget (the drama home's page carries the SDK's
// ttdp_hot_drama_layout id, which the app waits for), every element an empty view. A draw feed in quiz
// mode shows the listener's quiz view on its page, one question of a small fixed list a video.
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class PlaceholderWidgetFactory implements IDPWidgetFactory {

    /** The quiz feed's questions (the song's name): two options each, and the index of the right one. */
    private static final String[][] QUIZ_OPTIONS = {
            {"茉莉花", "月亮代表我的心"},
            {"甜蜜蜜", "童年"},
            {"让我们荡起双桨", "送别"},
    };
    private static final int[] QUIZ_ANSWERS = {0, 1, 1};

    /** A page showing the name of the widget (argument "label") where the content would be. */
    public static final class PlaceholderFragment extends Fragment {
        /** Set for a draw feed in quiz mode. */
        QuizFeed quiz;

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
            if (quiz != null) {
                quiz.attach(page);
            }
            return page;
        }
    }

    /**
     * The quiz of a draw feed in quiz mode. Each video (position) shows the listener's quiz view, bound
     * with its question's options, the right one and the option answered on it (-1 for none); the handler
     * records the answer. Turning to a position reports the page change with its group id, as the feed does.
     * After the last question the list starts again.
     */
    private static final class QuizFeed {
        private final IDPDrawListener listener;
        private final Map<Integer, Integer> answered = new HashMap<>();
        private FrameLayout page;
        private View quizView;
        private int position;

        QuizFeed(IDPDrawListener listener) {
            this.listener = listener;
        }

        void attach(FrameLayout page) {
            this.page = page;
            quizView = null;
            turnTo(position);
        }

        void turnTo(int to) {
            position = to;
            View view = page == null ? null : listener.onCreateQuizView(page);
            if (view == null) {
                return;
            }
            if (quizView != null) {
                page.removeView(quizView);
            }
            quizView = view;
            page.addView(view);
            int question = to % QUIZ_ANSWERS.length;
            Map<String, Object> extra = new HashMap<>();
            extra.put("group_id", (long) to);
            extra.put("title", "Draw feed video " + (to + 1));
            extra.put("is_cap", question % 2);
            listener.onQuizBindData(view, Arrays.asList(QUIZ_OPTIONS[question]), QUIZ_ANSWERS[question],
                    answered.getOrDefault(to, -1), option -> answered.put(to, option), extra);
            listener.onDPPageChange(to, extra);
        }
    }

    private static final class Widget implements IDPWidget {
        private final PlaceholderFragment fragment = new PlaceholderFragment();

        Widget(String label, String id) {
            this(label, id, null);
        }

        Widget(String label, String id, QuizFeed quiz) {
            Bundle args = new Bundle();
            args.putString("label", label);
            args.putString("id", id);
            fragment.setArguments(args);
            fragment.quiz = quiz;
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
            if (fragment.quiz != null && page >= 0) {
                fragment.quiz.turnTo(page);
            }
        }

        @Override
        public void destroy() {
        }
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        QuizFeed quiz = params.quizMode != 0 && params.listener != null ? new QuizFeed(params.listener) : null;
        return new Widget(params.contentType == 0 ? "Draw feed" : "Draw feed, content type " + params.contentType, null,
                quiz);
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
