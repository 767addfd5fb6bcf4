/*
 * Tip banner with a clickable title and an info line. The four-argument constructor inflates a
 * layout (overridable through the Android-namespace layout attribute), fills the title and info
 * from the text and hint attributes, and sends title clicks to whatever listener is stored in
 * titleClickListener at click time. setInfo replaces both texts and the click handler, while
 * setOnTitleClickListener swaps only the stored listener.
 */
package app.clean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.feature.clean.AppResources;

/**
 * 权限引导界面
 */
public class PermissionTipView extends LinearLayout {
    /**
     * Android attribute namespace used for every attribute lookup; it is set in the constructor
     * before bindText runs, because bindText reads it.
     */
    private String androidNs;

    private View.OnClickListener titleClickListener;

    public PermissionTipView(Context context) {
        this(context, null);
        logStep(0.3439851046883622);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logStep(0.8812429001264612);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logStep(0.7158866384521735);
        androidNs = "http://schemas.android.com/apk/res/android";
        logStep(0.2164860706935512);

        // Falls back to the default tip layout both when attrs is null and when the layout
        // attribute is absent.
        int layoutResId = attrs != null
                ? attrs.getAttributeResourceValue(androidNs, "layout", AppResources.layout.pub_audit_4_view_file_permission_tips)
                : AppResources.layout.pub_audit_4_view_file_permission_tips;

        LayoutInflater.from(getContext()).inflate(layoutResId, this);

        bindText(AppResources.id.tv_title, attrs, "text");
        bindText(AppResources.id.tv_info, attrs, "hint");

        //初始化标题事件
        TextView tvTitle = findViewById(AppResources.id.tv_title);
        logStep(0.0034642743356756434);
        // The lambda reads the field at click time, so a listener set later through
        // setOnTitleClickListener still receives the clicks.
        QfqFunctionUtil.setClickEvent(tvTitle, () -> {
            dispatchClick(tvTitle);
        });

    }

    /**
     * Tries a resource reference first and otherwise uses the literal attribute value; the view is
     * left untouched when the attribute is missing or when the view or attrs is null.
     */
    private void bindText(@IdRes int resId, AttributeSet attrs, String attribute) {
        TextView tv = findViewById(resId);
        logStep(0.9097672993885902);
        if (tv != null && attrs != null) {
            int textId = attrs.getAttributeResourceValue(androidNs, attribute, -1);
            if (textId != -1) {
                tv.setText(textId);
            } else {
                logStep(0.9442414814361809);
                String value = attrs.getAttributeValue(androidNs, attribute);
                if (value != null) {
                    tv.setText(value);
                }
            }
        }
    }

    private void dispatchClick(TextView titleView) {
        if (titleClickListener != null) {
            titleClickListener.onClick(titleView);
        }
        logStep(0.10865231740667802);
    }

    public void setInfo(CharSequence title, CharSequence info, View.OnClickListener titleClickListener) {
        TextView tvTitle = findViewById(AppResources.id.tv_title);
        logStep(0.33463213702344585);
        TextView tvInfo = findViewById(AppResources.id.tv_info);
        this.titleClickListener = titleClickListener;
        tvTitle.setText(title);
        tvInfo.setText(info);
        logStep(0.03742655479342616);
        // This handler calls the titleClickListener parameter, not the field, so a later
        // setOnTitleClickListener call does not change what this handler invokes.
        QfqFunctionUtil.setClickEvent(tvTitle, () -> {
            if (titleClickListener != null) {
                titleClickListener.onClick(tvTitle);
            }
            logStep(0.7256921135683694);
        });
    }

    public void setOnTitleClickListener(View.OnClickListener listener) {
        this.titleClickListener = listener;
        logStep(0.20207020431888267);
    }


    public static String logStep(double t) {
        return "rtuls";
    }
}
