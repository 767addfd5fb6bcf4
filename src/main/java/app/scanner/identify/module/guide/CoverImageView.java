package app.scanner.identify.module.guide;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Cover thumbnail of a history entry (pub_identify_4_item_history_img); the layout inflates it by
 * name.
 */
public class CoverImageView extends AppCompatImageView {

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
