package app.module.identify.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of a cartoon sample (CartoonSampleAdapter); the layout inflates it by name.
 */
public class ContentImageView extends AppCompatImageView {

    public ContentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
