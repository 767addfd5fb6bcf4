package video.quiz;

import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

/**
 * Click listener that fixes the quiz state when it is created and hands it, together with the
 * clicked view, to the quiz listener's onOptionClicked on every click.
 */
public final class QuizButtonListener implements View.OnClickListener{

    /**
     * The quiz listener's answer handler (DrawVideoFullScreenQuizFragment's anonymous listener).
     */
    public interface AnswerHandler {
        void onOptionClicked(boolean correct, View quizView, List<Button> qbs, Button clickedBtn, int resourceId, IDPQuizHandler handler, int position, View view);
    }

    public final AnswerHandler fragment;

    public final boolean checked;

    public final View answerView;

    public final List answerList;

    public final Button submitButton;

    public final int index;

    public final IDPQuizHandler handler;

    public final int count;

    public QuizButtonListener(AnswerHandler fragment, boolean checked, View answerView, List answerList, Button submitButton, int i, IDPQuizHandler handler, int totalQuizSize) {
        this.fragment = fragment;
        this.checked = checked;
        this.answerView = answerView;
        this.answerList = answerList;
        this.submitButton = submitButton;
        this.index = i;
        this.handler = handler;
        this.count = totalQuizSize;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in the same order the constructor received them, with the clicked view
        // last.
        fragment.onOptionClicked(this.checked, this.answerView, this.answerList, this.submitButton, this.index, this.handler, this.count, view);
    }


}
