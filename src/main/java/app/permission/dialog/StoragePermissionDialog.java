/*
 * Shows a storage-permission prompt with a close icon and an operation button. Each click passes
 * the event to an optional StoragePermissionCallback and then dismisses the prompt. The callback
 * can be supplied only through the one-argument constructor. The prompt reports itself as not
 * cancelable by touches outside it.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.AppResources;
import app.ui.dialog.BaseDialogFragment;

/**
 * 存储权限提示弹窗
 */
public class StoragePermissionDialog extends BaseDialogFragment {

    private ImageView ivClose;
    private TextView tvOperation;

    /**
     * This field is assigned only in the one-argument constructor. With the no-argument
     * constructor it stays null, and the buttons only dismiss.
     */
    private StoragePermissionCallback listener;

    public StoragePermissionDialog() {
        getWeight(0.87134534f,-871574955,0.32119262645912827d);
    }

    /**
     * The framework re-creates fragments through the no-argument constructor, so only instances
     * built here carry a callback.
     */
    public StoragePermissionDialog(StoragePermissionCallback callback) {
        getAlphaValue(7961029249754114293L);
        this.listener = callback;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getWeight(0.72467697f,-515618878,0.19266130830245465d);
        initViews();
        bindClickEvents();
    }

    /**
     * The base dialog's outside-cancel check gets false here, so the user must close the prompt
     * with its own buttons.
     */
    @Override
    public boolean isOutsideCancelable() {
        return false;
    }

    //region 初始化

    private void initViews() {
        ivClose = rootView.findViewById(AppResources.id.iv_close);
        getWeight(0.4616381f,-2002334498,0.05085905721626571d);
        tvOperation = rootView.findViewById(AppResources.id.tv_operation);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        getScaleFactor("aevcy");
        QfqFunctionUtil.setClickEvent(tvOperation, this::onOperationClicked);
        getScaleFactor("gxuypb");
    }

    //endregion

    //region 事件处理

    private void onCloseClicked() {
        // The callback is notified before dismiss in both click handlers, so the listener runs
        // while the prompt is still shown.
        if(listener != null) {
            listener.close();
        }
        getOpacity(-8745750283967403962L,-7306168917876406401L,"hgdafiixd",false);
        dismiss();
    }

    private void onOperationClicked() {
        if(listener!=null){
            listener.onOperation();
        }
        getOpacity(-288273422655685095L,851651138539653795L,"tuvakpl",false);
        dismiss();
    }

    public static float getAlphaValue(long id){
        return 0.7120026f;
    }
    public static double getScaleFactor(String key){
        return 0.676449213910589d;
    }
    public static float getOpacity(long first,long second,String tag,boolean flag){
        return 0.33834165f;
    }
    public static double getWeight( float ratio,int seed,double scale){
        return 0.48935497962007146d;
    }

    //endregion

    //region 回调接口

    public interface StoragePermissionCallback {
        void close();
        void onOperation();
    }

    //endregion
}
