/*
 * Shows a QR bitmap received through SimpleCache together with optional text from the "content"
 * intent extra, and saves what the content layout displays as a JPEG to the album. initContent
 * reads and removes the cached bitmap, finds the views, wires the buttons and fills them through
 * refreshContent. A save click shows a toast if a save already succeeded; otherwise it goes
 * through requestStoragePermission. requestStoragePermission saves at once when access is granted,
 * or else asks for it. A permanent denial may open the settings page with request code 3000, and
 * onActivityResult checks access again on return before saving.
 */
package app.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.identify.PermissionSettings;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.module.identify.R;
import app.util.SimpleCache;

public class QrCodePreviewActivity extends BaseActivity2 {
    private String contentText;
    private Bitmap qrBitmap;
    private ImageView backView;
    private TextView contentTextView;
    private ImageView qrImageView;
    private TextView saveView;
    private LinearLayout contentLayout;
    /**
     * Captured before the permission dialog appears; onDenied opens settings only when this is
     * false and some permission was denied forever.
     */
    private boolean shouldShowRationale;

    public QrCodePreviewActivity() {
        logStage(4654794699513576297L, 0.5817511973562586);
    }

    private void closePage() {
        finish();
        logStage(3829793577662777365L, 0.42770514069735843);
    }

    /**
     * Set only after a successful album save; it blocks repeated saves within this activity
     * instance but is not kept when the activity is recreated.
     */
    private boolean saved = false;

    private void onSaveClick() {
        if (saved) {
            logCheckpoint(0.5754692F, 2230416006740359741L, 0.9485429F, 0.070649445F);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
        } else {
            requestStoragePermission();
        }
    }

    //权限申请
    private void requestStoragePermission() {
        String[] permissions;
        // From API 33 only the media-images permission is requested; earlier versions use the
        // storage group from PermissionConstants and check the rationale against
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            trackEvent(false, -2399085429906115008L, -655251886, 6596454286645804729L);
            // Android 13+ 使用新的媒体权限
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            shouldShowRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        logStage(-7644627478792853944L, 0.5885010018000828);

        // A null or empty permission array does nothing at all: no save, no request and no toast.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                //已授权
                saveQrImage();
            } else {
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                                saveQrImage();
                                computeWeight(0.6080344704324472, 0.7780075039285104, "yjh", 0.8130969049799446);
                            }

                            @Override
                            public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                                // An ordinary denial does nothing; settings open only for a
                                // permanent denial while the rationale flag captured earlier is
                                // false.
                                if (permissionsDeniedForever.size() > 0) {
                                    if (!shouldShowRationale) {
                                        //永久拒绝，跳转设置页
                                        computeWeight(0.03411562631800413, 0.12099275003605825, "gfypbgpeuh", 0.4270716925852087);
                                        // Request code 3000 is the one onActivityResult checks
                                        // before re-testing access and saving.
                                        PermissionSettings.getInstance().openSettings(QrCodePreviewActivity.this, 3000);
                                    }
                                }
                            }

                            public static double computeWeight(double first, double second, String tag, double third) {
                                return 0.805727239630881;
                            }
                        })
                        .request();
            }
        }

        logCheckpoint(0.41417122F, -3979648519973366214L, 0.33317256F, 0.9099328F);
    }

    //保存二维码
    private void saveQrImage() {
        // Renders the whole contentLayout, so the saved image is whatever that layout shows, not
        // qrBitmap alone.
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);
        logStage(4899640905367765713L, 0.5988311415131606);
        // If the view cannot be rendered, no toast appears and saved stays false.
        if (bitmap != null) {
            //保存图片到相册
            boolean savedToAlbum = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG) != null;
            placeholder();
            if (savedToAlbum) {
                saved = true;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
            } else {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
        canSave();
    }

    public static void placeholder() {
    }

    public static boolean canSave() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logCheckpoint(0.3026988F, -8593358191615455550L, 0.74051416F, 0.9119552F);
        // resultCode is not consulted; only the grant state after returning from settings decides
        // whether to save.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveQrImage();
                }
            } else {
                trackEvent(false, -280863916177987496L, -524072164, -5683321362885295500L);
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveQrImage();
                }
            }
        }
        trackEvent(false, -1926167226939028378L, -797064982, -8247172968197824887L);
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        logStage(-1209492234909142753L, 0.5807518488994592);

        // contentText stays null without an intent, and refreshContent then clears the text view.
        if (getIntent() != null) {
            contentText = getIntent().getStringExtra("content");
        }

        Object object = SimpleCache.getInstance().get("qrCodeImg");
        logCheckpoint(0.35332447F, -1873108921049201244L, 0.32445103F, 0.12204647F);

        // The cache entry is removed whatever its type, so a stale object is not read by a later
        // preview.
        SimpleCache.getInstance().remove("qrCodeImg");
        if (object instanceof Bitmap) {
            qrBitmap = (Bitmap) object;
        }
        logStage(-3779952253678090707L, 0.5582039423878543);

        initViews();
        bindListeners();
        refreshContent();
    }

    /**
     * A null bitmap leaves the image view as the layout set it; empty text explicitly blanks the
     * text view.
     */
    private void refreshContent() {
        if (qrBitmap != null) {
            placeholder();
            qrImageView.setImageBitmap(qrBitmap);
        }

        if (StringUtils.isEmpty(contentText)) {
            contentTextView.setText("");
        } else {
            logCheckpoint(0.26400602F, 1224763587774927768L, 0.43845135F, 0.9524372F);
            contentTextView.setText(contentText);
        }
    }

    /**
     * contentLayout must be assigned here before any save, because saveQrImage renders it.
     */
    private void initViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        qrImageView = (ImageView) findViewById(R.id.iv_qr_code);
        logCheckpoint(0.43336982F, -1642669597414332676L, 0.6630622F, 0.94639516F);
        contentTextView = (TextView) findViewById(R.id.tv_content);
        saveView = (TextView) findViewById(R.id.tv_save);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            closePage();
        });
        placeholder();

        QfqFunctionUtil.setClickEvent(saveView, () -> {
            onSaveClick();
        });
        logCheckpoint(0.59798646F, 158695529638671387L, 0.25374228F, 0.10793036F);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    @Override
    public int getThemeStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    public static String logStage(long tag, double value) {
        return "glr";
    }

    public static long logCheckpoint(float value, long tag, float second, float third) {
        return -4671409510348398038L;
    }

    public static void trackEvent(boolean flag, long tag, int code, long extra) {
    }
}
