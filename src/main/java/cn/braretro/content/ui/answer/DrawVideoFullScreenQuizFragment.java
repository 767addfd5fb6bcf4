/*
 * Shows the full-screen draw video feed in quiz mode, with a custom answer layout of two buttons.
 * The arguments read in onCreateView set the channel, the hide flags, the quiz mode and the
 * question title. createDrawParams turns these into widget params and attaches the quiz listener.
 * The listener records the current page from page-group changes and binds the options into the
 * buttons. On a click it shows a toast, highlights the chosen button, reports the index to the
 * quiz handler and moves the widget on by one page.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.draw.DrawListenerAdapter;
import video.quiz.QuizButtonListener;

/**
 * Draw video full screen video with quiz function
 * Uses a custom quiz layout
 * 
 * 内部响应了 Quiz回调, 显示答题功能
 */
public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    /**
     * These defaults apply when no arguments are given; onCreateView overwrites them from the
     * Bundle.
     */
    private int channelType = 1;
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    private int quizMode = 1;

    public String questionTitle;
    /**
     * Holds the last group reported by onPageGroupChange; processAnswer moves to the page after
     * it.
     */
    public int currentPage;

    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    public static DrawVideoFullScreenQuizFragment newInstanceWithOffsets(int topMargin, int adTopOffsetDp) {
        Bundle bundle = new Bundle();
        bundle.putInt("title_top_margin", topMargin);
        bundle.putInt("ad_offset", adTopOffsetDp);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle bundle = getArguments();


        if (bundle != null) {
            channelType = bundle.getInt("channel_type", 1);
            hideFollow = bundle.getBoolean("is_hide_follow", true);
            hideChannelName = bundle.getBoolean("is_hide_channle_name", true);
            quizMode = bundle.getInt("quiz_mode", 1);
            // A missing title key, or no Bundle at all, falls back to the same default question.
            questionTitle = bundle.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }

    /**
     * The result amounts to "a widget exists and can go back". A null widget gives false, a widget
     * that cannot go back gives false, and any other case gives true.
     */
    public boolean handleBackPress() {
        IDPWidget widget = drawWidget;
        if (widget != null && !widget.canBackPress()) {
            return false;
        }
        return drawWidget != null;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Reads the fields set in onCreateView, so the argument values apply only if that method
        // ran before this one.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .drawChannelType(channelType)
                .quizMode(quizMode);

        return params.listener(createQuizListener());
    }

    public DrawListenerAdapter createQuizListener() {
        return new DrawListenerAdapter() {

            @Override
            public void onDPRequestFail(int code, String message, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, message, extraInfo);
            }

            @Override
            public void onPageGroupChange(int group, String tag) {
                currentPage = group;
            }

            @Override
            public int getQuizLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onQuizBindData(View quizView, List<String> options, int trueOption, int selectedOption, IDPQuizHandler handler, Map<String, Object> extra) {
                super.onQuizBindData(quizView, options, trueOption, selectedOption, handler, extra);

                Button qb0 = quizView.findViewById(R.id.btn_quiz_option0);
                Button qb1 = quizView.findViewById(R.id.btn_quiz_option1);
                List<Button> qbs = new ArrayList<>();
                qbs.add(qb0);
                qbs.add(qb1);

                TextView tvCap = quizView.findViewById(R.id.tv_cap);
                if (tvCap != null) {
                    // When present, is_cap must be an Integer. A value of 1 shows the subtitle
                    // tag, any other number shows the no-subtitle tag, and a missing key leaves
                    // the text empty.
                    Object obj = extra.get("is_cap");
                    String text = "";
                    if (obj != null) {
                        text = ((Integer) obj) == 1 ? "#有字幕 " : "#无字幕 ";
                    }
                    tvCap.setText(text);
                }

                TextView tvTitle = quizView.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    tvTitle.setText(questionTitle);
                }

                // Only two buttons exist, so options past index 1 are dropped, and a missing
                // option leaves its button blank. Each button gets its result drawable up front.
                // With trueOption 1, button 1 gets the ok selector and button 0 gets the error
                // one. If selectedOption is 0, button 0 shows the error background at once; a
                // selectedOption that matches neither index leaves both buttons on the default
                // background.
                for (int i = 0; i < qbs.size(); i++) {
                    boolean rightQuiz = trueOption == i;
                    int res = rightQuiz ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    Button btn = qbs.get(i);
                    btn.setText(options.size() > i ? options.get(i) : "");
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    btn.setOnClickListener(new QuizButtonListener(this::onOptionClicked, rightQuiz, quizView, qbs, btn, res, handler, i));
                    if (selectedOption == i) {
                        btn.setBackgroundResource(res);
                    }
                }
            }

            private void processAnswer(boolean correct, View quizView, List<Button> qbs, Button clickedBtn, int resourceId, IDPQuizHandler handler, int position, View view) {
                if (correct) {
                    Toast.makeText(quizView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(quizView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }
                // Every button is reset first, so only the clicked one ends up highlighted, even
                // after an earlier answer.
                for (Button b : qbs) {
                    b.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                clickedBtn.setBackgroundResource(resourceId);
                // position is the button index, which equals the option's index in the list given
                // to onQuizBindData.
                handler.reportResult(position);
                if (drawWidget != null) {
                    // Moves to the page after the last reported group. If no change has been
                    // reported yet, currentPage is still 0, so this moves to page 1.
                    drawWidget.setCurrentPage(currentPage + 1);
                }
            }

            // Called by the option button's click listener
            public void onOptionClicked(boolean correct, View quizView, List<Button> qbs, Button clickedBtn, int resourceId, IDPQuizHandler handler, int position, View view) {
                processAnswer(correct, quizView, qbs, clickedBtn, resourceId, handler, position, view);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
            }
        };
    }
}
