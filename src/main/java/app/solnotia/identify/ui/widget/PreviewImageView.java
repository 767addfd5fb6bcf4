package app.solnotia.identify.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the photo being processed on the cartoon and face-age screens; the layouts
 * inflate it by name.
 */
public class PreviewImageView extends AppCompatImageView {

    public PreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
