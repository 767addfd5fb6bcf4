/*
 * Displays a text given at creation: newInstance puts it in the arguments under "content",
 * onCreateView reads it back and shows it in a TextView, and getContent returns the stored value.
 */
package app.identify.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.ui.fragment.BaseFragment;
import app.main.identify.R;

public class WordResultFragment extends BaseFragment {
    private TextView tvContent;
    private String content;

    public static WordResultFragment newInstance(String content) {
        Bundle args = new Bundle();
        WordResultFragment fragment = new WordResultFragment();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read in onCreateView rather than onCreate, so content stays null until the view is
            // created.
            content = getArguments().getString("content");
        }

        initViews();
        showContent(content);
    }

    private void initViews() {
        tvContent = findViewById(R.id.tv_content);
    }

    private void showContent(String content) {
        // Null or empty text leaves the TextView as the layout defines it.
        if (!StringUtils.isEmpty(content)) {
            if (tvContent != null) {
                tvContent.setText(content);
            }
        }
    }

    /**
     * Returns null before onCreateView runs or when no text was given.
     */
    public String getContent() {
        return content;
    }
}
