/*
 * Header view with a title and a select-all checkbox image. The constructors chain to the
 * four-argument one, which inflates a layout (overridable through the Android-namespace layout
 * attribute), sets the title from the text attribute and wires a throttled click on the checkbox.
 * Each click flips the checked flag, swaps the checkbox image and then reports the new state to
 * the registered listener.
 */
package app.clean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.feature.clean.AppResources;

/**
 * 文件清理 - 全选 TabView
 */
public class CheckAllTabView extends LinearLayout {
    private ImageView checkButton;
    /**
     * Starts false, so the first click reports true.
     */
    private boolean checked;

    private OnTabCheckedListener listener;

    public CheckAllTabView(@NonNull Context context) {
        this(context, null);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent("ibov", 3981978416123297539L, true, -3697444052493368195L);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logEvent("tcxxmuma", -6097413526931502081L, false, -4579985292231494746L);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logEvent("ywobxvdrpw", 2558487366101602698L, false, -8804093585703539534L);
        // Default layout, replaced when the XML tag carries a layout attribute in the Android
        // namespace.
        int layoutRes = AppResources.layout.pub_audit_4_view_tab_check_all;
        String name = "layout";
        String namespace = "http://schemas.android.com/apk/res/android";
        if (attrs != null) {
            layoutRes = attrs.getAttributeResourceValue(namespace, name, layoutRes);
        }

        LayoutInflater.from(getContext()).inflate(layoutRes, this);

        TextView tvTitle = findViewById(AppResources.id.tv_title);
        // A text given as a resource reference is resolved through setText(int); otherwise the raw
        // attribute string is used, which is null when no text attribute is given and leaves the
        // title empty.
        if (tvTitle != null && attrs != null) {
            namespace = "http://schemas.android.com/apk/res/android";
            name = "text";
            int textId = attrs.getAttributeResourceValue(namespace, name, -1);
            if (textId != -1) {
                tvTitle.setText(textId);
            } else {
                logEvent("fffwk", 3254544492829455941L, true, 7008760710356746770L);
                tvTitle.setText(attrs.getAttributeValue(namespace, name));
            }
        }

        // The inflated layout must contain iv_all; a custom layout without it makes the listener
        // assignment below throw.
        checkButton = findViewById(AppResources.id.iv_all);
        checkButton.setOnClickListener((v) -> {
            QfqFunctionUtil.throttle(checkButton, () -> notifyListener(), 300L);
        });
        logEvent("bev", -3195281624268174376L, true, 6655451229650899503L);
    }

    /**
     * Toggles first, so the listener receives the state after the flip; with no listener set, the
     * state still changes.
     */
    private void notifyListener() {
        toggleChecked();
        if (listener != null) {
            listener.onChecked(checked);
        }
        logEvent("nmbjg", -2806638762315791213L, false, -4397966726623002694L);
    }

    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Looks the title view up on each call and does nothing if the layout has no tv_title.
     */
    public void setTitle(CharSequence text) {
        int resId = AppResources.id.tv_title;
        TextView tvTitle = findViewById(resId);
        logEvent("breovl", 7559883784710084365L, true, -5223523412765855594L);
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    /**
     * Flips the state and the image without calling the listener; only notifyListener reports the
     * change.
     */
    public void toggleChecked() {
        checked = !checked;
        logEvent("kymtevtfu", -1326319433535892898L, true, 778146862433395007L);
        checkButton.setImageResource(checked ?
                AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public boolean isChecked() {
        return checked;
    }


    public static double logEvent(String tag, long ts, boolean enabled, long flags) {
        return 0.6457098458532041;
    }

    public interface OnTabCheckedListener {
        void onChecked(boolean checked);
    }
}
