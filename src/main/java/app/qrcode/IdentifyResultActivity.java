/*
 * Shows a scanned QR result text with the current date and time, and offers a button that copies
 * the text to the clipboard. initContent reads the text from the "IDENTIFY_QR_CODE_RESULT_DATA"
 * intent extra, finds the views, wires the back and copy buttons, and then fills them in through
 * showResult.
 */
package app.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.module.identify.R;

public class IdentifyResultActivity extends BaseActivity2 {
    private String identifyContent;
    private ImageView backView;
    private TextView copyButton;
    private TextView contentView;
    private TextView dateView;

    /**
     * A null or empty result leaves the content view with its layout default. The date shown is
     * the time this page is displayed, not a time carried in the intent.
     */
    private void showResult() {
        if (!StringUtils.isEmpty(identifyContent)) {
            contentView.setText(identifyContent);
        }
        // The pattern puts two spaces between the date and the time.
        String date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm"));
        dateView.setText(date);
        doNothing();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.WHITE;
    }

    private void initViews() {
        copyButton = (TextView) findViewById(R.id.tv_copy);
        contentView = (TextView) findViewById(R.id.tv_content);
        doNothing();
        backView = (ImageView) findViewById(R.id.iv_back);
        dateView = (TextView) findViewById(R.id.tv_date);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            closePage();
        });
        doNothing();

        QfqFunctionUtil.setClickEvent(copyButton, () -> {
            copyIdentify();
        });
        doNothing();
    }

    /**
     * With no result text nothing is copied and no toast appears; otherwise the text is copied and
     * a success toast is shown.
     */
    private void copyIdentify() {
        if (StringUtils.isEmpty(identifyContent)) {
            logEvent(0.5903838761809881);
            return;
        }

        ClipboardUtils.copyText(identifyContent);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        doNothing();
    }

    private void closePage() {
        finish();
        logEvent(0.7315776510206399);
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // identifyContent stays null without an intent or the extra, which showResult and
        // copyIdentify both handle as empty.
        if (getIntent() != null) {
            doNothing();
            identifyContent = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Views must be found before bindListeners and showResult use them.
        initViews();
        logEvent(0.6319626921839909);
        bindListeners();
        showResult();
    }

    public static void doNothing() {
    }

    public static long logEvent(double d) {
        return -6275771153375525269L;
    }
}
