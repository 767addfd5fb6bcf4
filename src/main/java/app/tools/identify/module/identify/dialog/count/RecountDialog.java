/*
 * Shows a recount prompt with a close icon, a recount button and a tip text whose last four
 * characters act as a link. Each of the three actions is passed to the optional RecountListener.
 * Close and recount also dismiss the dialog, while the link only notifies and leaves the dialog
 * open. onViewCreated must find the views before binding clicks and building the linked text.
 */
package app.tools.identify.module.identify.dialog.count;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.tools.identify.AppResources;

public class RecountDialog extends BaseDialogFragment {
    private TextView contentText;
    private ImageView closeIcon;
    private TextView recountText;

    private RecountListener callback;

    /**
     * 绑定事件
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());

        QfqFunctionUtil.setClickEvent(recountText, () -> onRecountClick());
    }

    /**
     * 点击关闭按钮
     */
    private void onCloseClick() {
        if (callback != null) {
            callback.close();
        }

        dismiss();
    }

    /**
     * 点击重新数数
     */
    private void onRecountClick() {
        if (callback != null) {
            callback.onRecount();
        }

        dismiss();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        contentText = (TextView) rootView.findViewById(AppResources.id.tv_content);
        recountText = (TextView) rootView.findViewById(AppResources.id.tv_recount);
        closeIcon = (ImageView) rootView.findViewById(AppResources.id.iv_close);
        // A transparent highlight keeps a tapped link from flashing a background colour.
        contentText.setHighlightColor(Color.TRANSPARENT);
    }

    private void setupCountText() {
        String tipText = getResources().getString(AppResources.string.pub_identify_count_error_tip);
        if (!StringUtils.isEmpty(tipText)) {
            int length = tipText.length();
            // The last four characters become the link; for example, a 20-character tip links
            // indices 16 to 19, and a tip shorter than four characters is linked in full.
            int clickBeginIndex = Math.max(0, length - 4);

            SpannableString span = new SpannableString(tipText);
            span.setSpan(new LinkSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (callback != null) {
                        callback.onLinkClick();
                    }
                }

                @Override
                public void updateDrawState(@NonNull @NonNull2 TextPaint ds) {
                    super.updateDrawState(ds);
                }
            }, clickBeginIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod, the TextView would not pass taps on to the
            // ClickableSpan.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(span);
        }
    }

    /**
     * Subclasses supply onClick; this base only sets the look. It does not call the ClickableSpan
     * default, so the default link colour and underline are replaced by this colour and no
     * underline.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private Context context;

        public LinkSpan(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // With a null context, the paint keeps whatever colour it already has.
            if (context != null) {
                ds.setColor(context.getColor(AppResources.color.pub_identify_ff3f7aff));
            }
            ds.setUnderlineText(false);
        }
    }

    /**
     * onLinkClick comes from the tip link, close from the close icon, and onRecount from the
     * recount button.
     */
    public interface RecountListener {
        void onLinkClick();

        void close();

        void onRecount();
    }

    public void setCallback(RecountListener callback) {
        this.callback = callback;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        bindClicks();
        setupCountText();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_recount;
    }
}
