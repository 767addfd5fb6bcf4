/*
 * Shows a detection loading indicator as a dialog fragment with no title and the app's transparent
 * style. It has no buttons or callbacks, so the host must dismiss it.
 */
package app.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.solnotia.identify.AppResources;
import app.ui.dialog.BaseDialogFragment;

public class LoadingDialog extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double placeholderDouble = getPlaceholderId(0.7220855166235547, "xdjasnbquw");
        // setStyle runs in onCreate because DialogFragment applies the style when it builds the
        // dialog later.
        setStyle(STYLE_NO_TITLE, AppResources.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    public static int getPlaceholderId(double id, String type) {
        return -536531383;
    }
}
