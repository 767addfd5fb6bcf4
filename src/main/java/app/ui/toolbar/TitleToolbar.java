/*
 * Builds a title bar by inflating a layout into this LinearLayout, using android:layout or a
 * default layout. It then copies android:text, textColor, textSize and textStyle from the XML
 * attributes onto the title TextView. The other methods look up a Toolbar by id in the inflated
 * layout to attach a menu and a navigation button. When the layout has no Toolbar, they fall back
 * to a separate back view.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.R;

public class TitleToolbar extends LinearLayout {
    public TitleToolbar(Context context) {
        this(context, null);
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TitleToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // android:layout is read only as a resource reference; if it is absent or not a reference,
        // the default layout is used.
        int layoutRes = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout",
                R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        TextView titleTv = getTitleTv();
        if (titleTv != null && attrs != null) {
            int textValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (textValue != -1) {
                // A resource reference takes priority; otherwise the literal string is used, which
                // is null when the attribute is absent.
                titleTv.setText(textValue);
            } else {
                titleTv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            int textColorValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            // Literal colours come back as ints, and opaque white is -1, so reading again with
            // default 0 tells a real -1 apart from an absent attribute.
            if (textColorValue != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                titleTv.setTextColor(textColorValue);
            } else {
                // Otherwise the colour may be a resource reference, which is resolved through the
                // context.
                int textColorResValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (textColorResValue != -1) {
                    titleTv.setTextColor(context.getColor(textColorResValue));
                }
            }
            int textSizeValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            // A plain integer size goes to setTextSize(float), which treats it as sp.
            if (textSizeValue != -1) {
                titleTv.setTextSize(textSizeValue);
            } else {
                int textSizeResValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if (textSizeResValue != -1) {
                    // Dimension resources resolve to pixels, hence COMPLEX_UNIT_PX.
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSizeResValue));
                } else {
                    // As a last step, the styled-attribute lookup parses the size; the TypedArray
                    // is recycled once it has been read.
                    TypedArray sizeArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    if (sizeArray.hasValue(0)) {
                        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeArray.getDimension(0, 0f));
                    }
                    sizeArray.recycle();
                }
            }
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textStyle != -1) {
                // With a null typeface, the style flags select the matching default face.
                titleTv.setTypeface(null, textStyle);
            }
        }
    }

    /**
     * Returns null when the inflated layout has no view with this id.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener,@MenuRes int menuRes) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            // A zero menuRes skips menu inflation, so only the listener is set.
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
        }
    }

    public void clearNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                // INVISIBLE keeps the back view's space in the layout.
                backView.setVisibility(INVISIBLE);
            }
        }
    }

    public void setNavigationIcon(@DrawableRes int resId, OnClickListener clickListener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
            toolbar.setNavigationOnClickListener(clickListener);
        } else {
            // Layouts without a Toolbar use the plain back view; the icon resource is not used
            // there, and only visibility and the click listener are set.
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(VISIBLE);
                backView.setOnClickListener(clickListener);
            }
        }
    }
}
