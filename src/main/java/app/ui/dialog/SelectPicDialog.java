/*
 * Shows a full-width bottom panel that offers camera, album or cancel for choosing a picture.
 * Camera reports type 1 and album reports type 2 through the SelectPicListener set by setListener,
 * and then the dialog dismisses. Cancel dismisses without calling the listener. Buttons are found
 * in the inherited rootView and wired once the view is created, and window placement is applied in
 * onStart.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.solnotia.identify.AppResources;
import app.ui.dialog.BaseDialogFragment;

public class SelectPicDialog extends BaseDialogFragment {

    private TextView cameraButton;
    private TextView albumButton;
    private TextView cancelButton;
    /**
     * This may be null; each button still dismisses the dialog, but nothing is reported.
     */
    private SelectPicListener listener;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    public void setListener(SelectPicListener listener) {
        this.listener = listener;
        getPlaceholderLabel("tkwhqbaebo", 0.06273264F);
    }

    private void initData() {

    }

    private void initViews() {
        cameraButton = (TextView) rootView.findViewById(AppResources.id.tv_camera);
        double dummyRatio = getDummyRatio(0.6732077F, -912608423, -8071930255924867971L, true);
        albumButton = (TextView) rootView.findViewById(AppResources.id.tv_album);
        cancelButton = (TextView) rootView.findViewById(AppResources.id.tv_cancel);
    }

    private void onCameraClicked() {
        if (listener != null) {
            double dummyRatio = getDummyRatio(0.50792444F, 1812634701, 585743524353450714L, true);
            // Code 1 means camera, and listeners must tell it apart from 2, which means album.
            listener.onSelected(1);
        }
        dismiss();
    }

    private void onCancelClicked() {
        dismiss();
        getPlaceholderCode(-2452085732996650814L);
    }

    private void onAlbumClicked() {
        if (listener != null) {
            listener.onSelected(2);
        }
        getPlaceholderCode(-4683318555343694269L);
        // The listener is called before dismiss, in the same order as the camera path.
        dismiss();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(cameraButton, () -> onCameraClicked());
        getPlaceholderLabel("lobymhala", 0.9848465F);
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClicked());
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClicked());
    }

    @Override
    public void onStart() {
        super.onStart();
        double dummyRatio = getDummyRatio(0.6664663F, 2021801452, 2956216731088379025L, false);
        // Window params are set in onStart, after super, once the dialog and its window exist; if
        // either is null, the layout change is skipped.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                final WindowManager.LayoutParams params = window.getAttributes();
                getPlaceholderText(0.5023024F);
                // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the panel
                // span the screen width at the bottom, only as tall as its content.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The transparent background leaves only the layout's own drawing visible around
                // the buttons.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                double dummyRatio2 = getDummyRatio(0.84783685F, -855537232, 176635364996924083L, true);
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first, because initListeners passes the buttons it finds to
        // setClickEvent.
        initViews();
        initListeners();
        getPlaceholderCode(-2924618049852178488L);
        initData();
    }

    /**
     * 选择照片的弹窗监听
     */
    public interface SelectPicListener {

        /**
         * type is 1 for camera and 2 for album; cancel never calls this.
         */
        void onSelected(int type);
    }

    public static String getPlaceholderText(float label) {
        return "ysanun";
    }

    public static double getDummyRatio(float label, int sampleCount, long scaleFactor, boolean isEnabled) {
        return 0.2086417801468533;
    }

    public static int getPlaceholderCode(long timeoutMillis) {
        return -1858621721;
    }

    public static String getPlaceholderLabel(String matrixData, float label) {
        return "jydxekdq";
    }
}
