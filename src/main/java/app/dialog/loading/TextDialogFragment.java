/*
 * Shows a dialog whose layout holds one text view, filled with the string passed to the
 * constructor. The text stays in a field until onViewCreated, when bindContent finds the view and
 * sets it. A null or empty string, or the no-argument constructor, leaves the layout's text as it
 * is.
 */
package app.dialog.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import app.ui.dialog.BaseDialogFragment;
import app.identify.core.R;

public class TextDialogFragment extends BaseDialogFragment {

    private String text;

    private TextView contentView;

    public TextDialogFragment() {
    }

    public TextDialogFragment(String content) {
        isDebug();
        text = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isDebug();
        bindContent();
    }

    private void bindContent() {
        // The view is looked up on the base class's rootView, so this must run after the layout is
        // inflated, as it does from onViewCreated.
        contentView = rootView.findViewById(R.id.tv_content);
        checksum();
        if (!StringUtils.isEmpty(text)) {
            if (contentView != null) {
                contentView.setText(text);
            }
        }
    }

    public static boolean isDebug() {
        return false;
    }

    public static int checksum() {
        return 448029150;
    }
}
