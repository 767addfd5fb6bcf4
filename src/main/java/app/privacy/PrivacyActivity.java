/*
 * Shows the privacy consent screen and reports the choice to the launching activity as RESULT_OK
 * or RESULT_CANCELED under request code 70. checkAndShow starts it only while the stored
 * HAS_SHOW_PRIVACY flag is unset. startForDisagree opens it directly on the second, rejection
 * page. On the first page, rejecting leads to that rejection page when SplashManager's config
 * requires agreement, and otherwise counts as agreement. finishWithResult is the single exit, and
 * on agreement it stores the flag and notifies the initializer.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.login.SdkManager;
import app.core.AppResources;

import app.adcache.ActivityNavigator;
import app.adcache.HelpPageLauncher;
import app.adcache.StatusBarUtils;
import app.adcache.ToastHelper;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {
    /**
     * Preference key of the flag written on agreement; checkAndShow skips the page while it is set
     * and resetPrivacyFlag clears it.
     */
    private static final String hasShowPrivacyKey = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra read in onCreate; when true the page opens straight on the rejection layout, as
     * startForDisagree requests.
     */
    private static final String showDisagreeKey = "SHOW_DISAGREE";
    /**
     * Request code used by both launchers; callers match it in onActivityResult to read the code
     * set by finishWithResult.
     */
    public static final int privacyRequestCode = 70;
    private TextView positiveButton, negativeButton;
    private CheckBox privacyCheckBox, privacyCheckBox2;
    /**
     * Read once in onCreate from the channel config; it decides whether the agreement check boxes
     * show and whether agreeing needs a tick. It is separate from
     * SplashConfig.isMustAgreeProtocol, which the reject button consults.
     */
    private boolean mustAgreeProtocol;
    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);

        headerImage = findViewById(AppResources.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(AppResources.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(AppResources.id.tv_content);
        positiveButton = findViewById(AppResources.id.tv_positive);
        negativeButton = findViewById(AppResources.id.tv_negative);
        privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        privacyCheckBox.setChecked(false); //默认不选中
        mustAgreeProtocol = SdkManager.getInstance().getAppConfig().isChannelAllowed(); //强制同意隐私协议

        // Only one page gets built here: on the rejection path the first page's text, buttons and
        // check box get no content or listeners.
        if (getIntent() != null && getIntent().getBooleanExtra(showDisagreeKey, false)) {
            showDisagreePage();
        } else {
            // The body is one spannable: a bold 16sp heading, three numbered points separated by
            // 4dp gap lines, and a closing sentence whose two titles become links.
            SpannableStringBuilder spanString = new SpannableStringBuilder();
            spanString.append("本隐私政策将向您说明:\n");
            appendNewline(spanString);
            spanString.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
            appendNewline(spanString);
            spanString.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
            appendNewline(spanString);
            spanString.append("3、我们会采取安全防护措施来保护您的隐私。\n");
            appendNewline(spanString);
            spanString.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

            // The heading span covers the first line including its trailing newline, so the first
            // gap line starts exactly at end.
            int start = 0;
            int end = "本隐私政策将向您说明:\n".length();
            spanString.setSpan(new AbsoluteSizeSpan(16, true), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            PrivacyLinkSpan privacyPolicySpan = new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    HelpPageLauncher.openPrivacyProtocol(PrivacyActivity.this);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };

            // Offsets count back from the end of the closing sentence. Its last 23 characters
            // follow 《用户服务协议》, which has 8 characters and sits at length-31 to length-23. Next
            // comes 和 at length-32, then 《隐私政策》, 6 characters, at length-38 to length-32. Any edit
            // to that sentence must move these offsets, book-title marks included.
            spanString.setSpan(privacyPolicySpan, spanString.length() - 38, spanString.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            PrivacyLinkSpan span = new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    HelpPageLauncher.openProtocol(PrivacyActivity.this);
                }
            };
            spanString.setSpan(span, spanString.length() - 31, spanString.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Applies 15sp to the whole text, including the header already set to 16sp and the 4dp
            // gap lines, so those ranges carry two size spans. Its higher priority makes it apply
            // first, so the 16sp header and the 4dp gap lines keep their sizes.
            spanString.setSpan(new AbsoluteSizeSpan(15, true), 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE | (1 << Spanned.SPAN_PRIORITY_SHIFT));

            // LinkMovementMethod lets the ClickableSpans receive taps; without it the links render
            // but do nothing.
            contentView.setText(spanString);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());

            // Button labels are sized by spans: 18sp for agree, 15sp for reject.
            SpannableStringBuilder spanPositiveString = new SpannableStringBuilder("同意并继续");
            spanPositiveString.setSpan(new AbsoluteSizeSpan(18, true), 0, spanPositiveString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            positiveButton.setText(spanPositiveString);

            SpannableStringBuilder spanNegativeString = new SpannableStringBuilder("拒绝");
            spanNegativeString.setSpan(new AbsoluteSizeSpan(15, true), 0, spanNegativeString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            negativeButton.setText(spanNegativeString);

            //同意并继续
            positiveButton.setOnClickListener(view -> onPositiveClick(view));
            //拒绝
            negativeButton.setOnClickListener(view -> onNegativeClick(view));

            //判断是否需要勾选
            if (mustAgreeProtocol) {
                // The check box carries the linked agreement text and must be ticked before
                // onPositiveClick accepts.
                privacyCheckBox.setVisibility(View.VISIBLE);
                setupAgreementText(privacyCheckBox);
            } else {
                privacyCheckBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Swaps ll_content_1 for ll_content_2 and wires the second page's own title, text, check box
     * and buttons. It is reached from onCreate through the intent extra, or from the first page's
     * reject button after that page was already wired.
     */
    private void showDisagreePage() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder spannableModuleInfo = new SpannableStringBuilder();
        String moduleItemInfoStr = "需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～";
        spannableModuleInfo.append(moduleItemInfoStr);
        // indexOf returns the first match, so the privacy link covers 隐私政策 in the opening 需同意隐私政策,
        // not the later 本隐私政策. 服务条款 occurs once, and the later 服务条例 gets no link.
        spannableModuleInfo.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openPrivacyProtocol(PrivacyActivity.this);
            }
        }, moduleItemInfoStr.indexOf("隐私政策"), moduleItemInfoStr.indexOf("隐私政策") + "隐私政策".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableModuleInfo.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openProtocol(PrivacyActivity.this);
            }
        }, moduleItemInfoStr.indexOf("服务条款"), moduleItemInfoStr.indexOf("服务条款") + "服务条款".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The 15sp size covers the whole message, both links included.
        spannableModuleInfo.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableModuleInfo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView moduleItemInfo2 = findViewById(AppResources.id.tv_content_2);
        moduleItemInfo2.setText(spannableModuleInfo);
        moduleItemInfo2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder spanHeaderString = new SpannableStringBuilder("隐私政策及权限说明");
        spanHeaderString.setSpan(new AbsoluteSizeSpan(16, true), 0, spanHeaderString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanHeaderString.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, spanHeaderString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanHeaderString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanHeaderString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView titleView = findViewById(AppResources.id.tv_title);
        titleView.setText(spanHeaderString);

        TextView negativeButton2 = findViewById(AppResources.id.tv_exit_app);
        TextView positiveButton2 = findViewById(AppResources.id.tv_ok);
        // The confirm lambda below captures this local check box and passes it to onConfirmClick.
        CheckBox privacyCheckBox2 = findViewById(AppResources.id.cb_privacy2);
        privacyCheckBox2.setChecked(false); //默认不选中

        //判断是否需要勾选
        if (mustAgreeProtocol) {
            privacyCheckBox2.setVisibility(View.VISIBLE);
            setupAgreementText(privacyCheckBox2);
        } else {
            privacyCheckBox2.setVisibility(View.GONE);
        }

        SpannableStringBuilder offLineStr = new SpannableStringBuilder("拒绝，退出APP");
        offLineStr.setSpan(new AbsoluteSizeSpan(18, true), 0, offLineStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton2.setText(offLineStr);
        SpannableStringBuilder spanPositiveString = new SpannableStringBuilder("同意并继续");
        spanPositiveString.setSpan(new AbsoluteSizeSpan(18, true), 0, spanPositiveString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton2.setText(spanPositiveString);

        // Exit cancels without storing the flag, so the page appears again on the next
        // checkAndShow.
        negativeButton2.setOnClickListener(v -> onExitClick(v));
        positiveButton2.setOnClickListener(v -> onConfirmClick(privacyCheckBox2, v));

    }

    /**
     * Agree path of the first page: with mustAgreeProtocol unset it accepts at once; otherwise an
     * unticked check box only shows a toast and keeps the page open.
     */
    private void onPositiveClick(View view) {
        if (mustAgreeProtocol) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Rejecting goes through checkProtocolAndShow, so it can still end with RESULT_OK when
     * agreement is not required.
     */
    private void onNegativeClick(View view) {
        checkProtocolAndShow();
    }

    /**
     * Same rule as onPositiveClick, applied to the rejection page's check box passed in.
     */
    private void onConfirmClick(CheckBox privacyCheckBox2, View view) {
        if (mustAgreeProtocol) {
            if (privacyCheckBox2.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onExitClick(View view) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Every outcome ends here. Only RESULT_OK stores the flag and notifies the initializer, so a
     * cancel leaves hasShownPrivacy unchanged. overridePendingTransition runs after finish so the
     * closing animation is replaced by none.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            //设置true避免重复启动
            QfqPreferencesUtil.putBoolean(getApplicationContext(), hasShowPrivacyKey, true);
            //通知用户同意了隐私协议
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();

        //取消隐私页关闭时动画
        overridePendingTransition(0, 0);
    }

    private void appendNewline(SpannableStringBuilder builder) {
        // A newline carrying a 4dp size span; after a line's own newline it renders as a narrow
        // gap rather than a full empty line.
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Offsets are fixed: characters 6 to 11 of privacy_content link to the privacy policy, and 11
     * to the end link to the user agreement. The string must therefore have at least 11
     * characters, or setSpan throws, and its wording must keep those positions.
     */
    private void setupAgreementText(CheckBox checkBox) {
        String privacyAgreeStr = getResources().getString(AppResources.string.privacy_content);
        SpannableStringBuilder spanPrivacyString = new SpannableStringBuilder(privacyAgreeStr);

        PrivacyLinkSpan policySpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openPrivacyProtocol(PrivacyActivity.this);
            }
        };
        spanPrivacyString.setSpan(policySpan, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        PrivacyLinkSpan agreementSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpPageLauncher.openProtocol(PrivacyActivity.this);
            }
        };
        spanPrivacyString.setSpan(agreementSpan, 11, privacyAgreeStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        checkBox.setText(spanPrivacyString);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Consumes back key presses instead of passing them to the default handling, so the page is
     * left through its buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //---------------------------------------------------------------------------------------------
    // 供应用入口逻辑改变，或者功能模块调用判断隐私页面是否展示过
    public static boolean hasShownPrivacy(Context context) {
        // Returns the flag that finishWithResult sets on agreement; the value when never written
        // comes from QfqPreferencesUtil.
        return QfqPreferencesUtil.getBoolean(context, hasShowPrivacyKey);
    }

    /**
     * After clearing, the next checkAndShow launches the page again.
     */
    public static void resetPrivacyFlag(Context context) {
        QfqPreferencesUtil.putBoolean(context, hasShowPrivacyKey, false);
    }

    /**
     * 该页面的检测
     */
    public static boolean checkAndShow(Activity activity) {
        // Returns true only when consent is already stored. False means either no activity was
        // given or the page was just launched, and the caller should wait for the result under
        // privacyRequestCode.
        if (activity == null) {
            return false;
        }
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        } else {
            ActivityNavigator.startActivityForResult(activity, PrivacyActivity.class, privacyRequestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
    }

    /**
     * Opens the rejection layout directly through the SHOW_DISAGREE extra, with the same request
     * code and fade as checkAndShow, but without checking the stored flag.
     */
    public static void startForDisagree(Activity context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(showDisagreeKey, true);
        ActivityNavigator.startActivityForResult(context, PrivacyActivity.class, bundle, privacyRequestCode);
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    //---------------------------------------------------------------------------------------------
    private void checkProtocolAndShow() {
        // Reads SplashManager's config rather than the mustAgreeProtocol field, so the two
        // settings can differ: this one decides whether rejecting is possible, the field whether a
        // tick is required.
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            //无需强制同意协议
            finishWithResult(Activity.RESULT_OK);
        } else {
            showDisagreePage();
        }
    }

    //---------------------------------------------------------------------------------------------
    // Ui自定义区域
    public static abstract class PrivacyLinkSpan extends ClickableSpan {
        /**
         * The private constructor limits subclasses to the anonymous spans inside this activity.
         */
        private PrivacyLinkSpan() {
        }

        /**
         * Replaces ClickableSpan's default link styling without calling super: no underline and a
         * fixed blue colour.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            //覆盖ClickableSpan 默认下划线
            ds.setUnderlineText(false);
            ds.setColor(Color.rgb(0x63, 0xA9, 0xF8));
        }
    }
}
