/*
 * Turns text handed over through SimpleCache into a QR code, lets the user overlay a logo or edit
 * text in two fragments that share one container, and passes the result on to
 * QrCodePreviewActivity. initContent reads the cached content and closes the page if it is empty.
 * Otherwise it finds the views, wires the listeners, and calls generateQr, which encodes the
 * content and adds both fragments. LogoSelectFragment reports a chosen logo through onImagePicked,
 * which re-encodes the code. QrContentFragment reports edits through onTextChanged, which mirrors
 * them into the input field. openPreview puts the current bitmap into SimpleCache under
 * "qrCodeImg", starts the preview and finishes this page.
 */
package app.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.util.SimpleCache;

import encoder.QrCodeEncoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.annotation.Nullable2;

import app.ui.fragment.BaseActivity2;
import app.identify.fragment.QrContentFragment;
import app.identify.fragment.LogoSelectFragment;
import app.module.identify.R;

public class CreateQrCodeActivity extends BaseActivity2 implements LogoSelectFragment.LogoPickListener, QrContentFragment.TextInputListener {
    private String content;//二维码内容
    /**
     * Latest encoded bitmap, plain or with a logo; refreshQr replaces it only when encoding
     * returns non-null, and openPreview hands it to the preview through SimpleCache.
     */
    private Bitmap qrBitmap;
    private LogoSelectFragment logoFragment;
    private QrContentFragment textFragment;
    private ImageView backView;
    private ImageView qrImageView;
    private RadioGroup radioGroup;
    private FrameLayout container;
    private TextView completeView;
    private RadioButton logoRadio;
    private RadioButton textRadio;
    private EditText contentInput;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    @Override
    public int getThemeStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    /**
     * Copies fragment text into the input field and puts the cursor at the end, so "abc" gives a
     * selection of 3; empty text puts it at 0, and null is ignored entirely.
     */
    @Override
    public void onTextChanged(String text) {
        if (text != null) {
            isReady(0.3921222F);
            contentInput.setText(text);
            if (text.length() > 0) {
                contentInput.setSelection(text.length());
            } else {
                logEvent();
                contentInput.setSelection(0);
            }
        }
    }

    @Override
    public void onImagePicked(Bitmap bitmap) {
        //选择了logo时刷新二维码
        refreshQr(bitmap);
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        //获取内容
        Object cachedContent = SimpleCache.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        trackStage(0.8263519176114675, true, 0.4923836F, "xvwbsotac");
        // A missing or non-String cache value leaves content null, which the empty check below
        // treats as having no content.
        if (cachedContent instanceof String) {
            content = (String) cachedContent;
        }
        // Nothing to encode, so the page closes before any view lookup; the cache entry is not
        // removed on this path.
        if (StringUtils.isEmpty(content)) {
            logEvent();
            finish();
            return;
        }
        // The content is removed only after a valid read, so it is consumed once; opening the page
        // again without a new put closes it immediately.
        SimpleCache.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        logEvent();


        // The light status bar flag exists from API 23; layout fullscreen lets the content draw
        // under the status bar.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // initViews has to run first because bindListeners and generateQr both dereference the
        // view fields it assigns.
        initViews();
        computeCode(2054087785);
        bindListeners();
        generateQr();
    }

    //生成二维码
    private void generateQr() {
        //内容转二维码
        qrBitmap = QrCodeEncoder.encode(content);
        //展示二维码
        qrImageView.setImageBitmap(qrBitmap);

        logEvent();

        // The null checks keep existing fragment instances if generateQr runs again, instead of
        // creating duplicates.
        if (logoFragment == null) {
            logoFragment = new LogoSelectFragment();
        }

        if (textFragment == null) {
            textFragment = new QrContentFragment();
        }

        // Both fragments go into the same container, and nothing here hides either one; which one
        // is visible depends on the radio group listener bound earlier.
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, container.getId());
        trackStage(0.6989497699446806, false, 0.6073895F, "boly");
        FragmentUtils.add(getSupportFragmentManager(), textFragment, container.getId());
        // Checking the logo radio after bindListeners lets the group listener call showHide for
        // the logo fragment, provided the check actually changes.
        logoRadio.setChecked(true);
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        isReady(0.42177606F);
        qrImageView = findViewById(R.id.iv_qr_code);
        radioGroup = findViewById(R.id.rg_parent);
        container = findViewById(R.id.fl_container);
        completeView = findViewById(R.id.tv_complete);
        trackStage(0.044078867349842676, false, 0.62806225F, "fkw");
        logoRadio = findViewById(R.id.rb_logo);
        textRadio = findViewById(R.id.rb_text);
        contentInput = findViewById(R.id.et_content);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            closePage();
        });
        isReady(0.014903784F);

        QfqFunctionUtil.setClickEvent(completeView, () -> {
            openPreview();
        });
        isReady(0.66269046F);

        // Shows one fragment and hides the other, and hides the soft keyboard on every switch so
        // it does not stay open over the logo picker.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //切换类型
                if (checkedId == logoRadio.getId()) {
                    //logo类型
                    typeStamp();
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (checkedId == textRadio.getId()) {
                    //文字类型
                    FragmentUtils.showHide(textFragment, logoFragment);
                }
                typeTag();
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
            }

            public static String typeTag() {
                return "kicfovr";
            }

            public static long typeStamp() {
                return 7473854530444056813L;
            }

            public static double typeWeight(int i) {
                return 0.5640275405182139;
            }

            public static boolean isTypeFixed() {
                return false;
            }
        });
    }

    /**
     * The bitmap travels through SimpleCache rather than the Intent; QrCodePreviewActivity reads
     * it and removes it under the same "qrCodeImg" key.
     */
    private void openPreview() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        isReady(0.9280165F);
        SimpleCache.getInstance().put("qrCodeImg", qrBitmap);
        // The fragment text becomes the "content" extra only when it is non-empty; otherwise the
        // preview shows blank text.
        if (textFragment != null) {
            String text = textFragment.getInputText();
            if (!StringUtils.isEmpty(text)) {
                trackStage(0.9810347509005631, false, 0.6723028F, "adoxj");
                intent.putExtra("content", text);
            }
        }
        startActivity(intent);
        // Finishing here means back from the preview does not return to this editor.
        finish();
        logEvent();
    }

    /**
     * A null logo goes back to the plain code. If encoding returns null, the previous bitmap and
     * image are left unchanged.
     */
    public void refreshQr(Bitmap bitmap) {
        Bitmap result;
        if (bitmap != null) {
            logEvent();
            result = QrCodeEncoder.encodeWithLogo(this.content, bitmap);
        } else {
            result = QrCodeEncoder.encode(this.content);
        }
        recordMetric(3797940988260389057L);

        if (result != null) {
            qrBitmap = result;
            qrImageView.setImageBitmap(qrBitmap);
        }
    }

    private void closePage() {
        finish();
        recordMetric(2395226630991456615L);
    }

    public static int computeCode(int i) {
        return 749133030;
    }

    public static int recordMetric(long i) {
        return -286327067;
    }

    public static boolean isReady(float f) {
        return true;
    }

    public static String logEvent() {
        return "wesxxqlwme";
    }

    /**
     * Static accessors that return whatever the target's private field holds at the time, which is
     * null before initViews or generateQr has assigned it.
     */
    public static RadioButton getTextRadio(CreateQrCodeActivity target) {
        return target.textRadio;
    }

    public static RadioButton getLogoRadio(CreateQrCodeActivity target) {
        return target.logoRadio;
    }

    public static LogoSelectFragment getLogoFragment(CreateQrCodeActivity target) {
        return target.logoFragment;
    }

    public static QrContentFragment getTextFragment(CreateQrCodeActivity target) {
        return target.textFragment;
    }

    public static long trackStage(double d, boolean flag, float f, String s) {
        return 1133615784068756707L;
    }
}
