/*
 * Shows one image file, named by the "filePath" extra, in a zoomable PhotoView, with a back button
 * that closes the screen. initContent validates the path before it binds views, wires the listener
 * and decodes the file, in that order.
 */
package app.identify.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.main.identify.R;

public class PhotoViewActivity extends BaseActivity2 {

    private ImageView backButton;
    private String filePath;
    private PhotoView photoView;

    @Override
    public int getThemeStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    /**
     * 准备内容
     *
     * @param savedInstanceState
     */
    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
        }
        // A missing or empty path closes the screen before any view is bound. As a result,
        // loadImage only ever runs with a non-empty filePath.
        if (StringUtils.isEmpty(filePath)) {
            finish();
            return;
        }

        // Views must be bound before loadImage, which writes into photoView.
        bindViews();
        bindClickListeners();
        loadImage();
    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        photoView = findViewById(R.id.photo_view);
        backButton = findViewById(R.id.iv_back);
    }

    /**
     * 绑定点击监听器
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
    }

    /**
     * 返回按钮
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 加载
     */
    private void loadImage() {
        try {
            // The file is decoded fully into memory. If decoding yields null, the PhotoView is
            // left empty and the screen stays open, and any exception is only printed.
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            if (bitmap != null) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return true;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

}
