/*
 * Displays the fields read from an ID card or bank card, chosen by the integer extra
 * certificateType (100 ID card, 101 bank card; any other value, including the -1 default when it
 * is absent, closes the page). The recognition object is taken from SimpleCache and removed at
 * once, so it can be read only a single time. Each row pairs a localized label with a value, and
 * the getter is chosen by comparing that label with fixed Chinese literals. Copy joins every row's
 * data into one clipboard text. Continue checks the daily limit and either restarts scanning or
 * shows a limit dialog.
 */
package certificate.result;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.annotation.Nullable2;

import app.util.SimpleCache;

import app.identify.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.core.data.bean.CertificateResult;
import app.core.feature.model.result.BankCardResult;
import app.core.feature.model.result.IdCardResult;
import decor.grid.DividerItemDecoration2;
import com.app.scan.widget.scan.dialog.ReachedLimitDialog;
import app.identify.adapter.CertificateResultAdapter;
import app.pub.identify.AppResources;
import com.obmeren.identify.ui.page.certificate.result.CertificateScanActivity;

/**
 * 证件扫描结果页面
 * 描述：展示证件识别结果信息，支持复制识别信息和继续识别功能
 * 功能：显示证件识别结果、支持复制识别信息、支持继续识别和返回
 */
public class CertificateResultActivity extends BaseActivity2 {
    
    // UI控件
    private ImageView ivBack;
    private RecyclerView rvContent;
    private TextView tvCopy;
    private TextView tvContinue;
    /**
     * Created in bindViews; loadCertificateData depends on it being set first, so bindViews must
     * run earlier.
     */
    private CertificateResultAdapter resultAdapter;
    /**
     * Lazily created and reused across Continue taps.
     */
    private ReachedLimitDialog reachedLimitDialog;
    
    // 数据
    private int certificateType;
    /**
     * Remains null when the cache lacks an object of the expected class, which the copy action
     * checks for.
     */
    private List<CertificateResult> resultItems;
    private IdCardResult idCardInfo;
    private BankCardResult bankCardInfo;
    private String[] idCardLabels;
    private String[] bankCardLabels;
    

    /**
     * 初始化内容
     * 描述：在Activity创建时调用，用于初始化UI组件和设置监听器
     */
    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Without an intent there is no type to branch on, so the page is closed.
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificateType", -1);
            bindViews();
            bindClickListeners();
            loadCertificateData();
        } else {
            finish();
        }
    }

    /**
     * 获取主题状态栏颜色
     * 描述：返回Activity主题的状态栏颜色
     * 返回：int 状态栏颜色值
     */
    @Override
    public int getThemeStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffeeeff3);
    }

    /**
     * 获取布局资源ID
     * 描述：返回Activity对应的布局文件ID
     * 返回：int 布局文件ID
     */
    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_certificate_scan_result;
    }

    /**
     * 绑定视图控件
     * 描述：查找并绑定所有需要操作的UI控件
     */
    private void bindViews() {
        ivBack = findViewById(AppResources.id.iv_back);
        rvContent = findViewById(AppResources.id.rv_content);
        tvCopy = findViewById(AppResources.id.tv_copy);
        tvContinue = findViewById(AppResources.id.tv_continue);
        
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        
        int padding = SizeUtils.dp2px(10);
        // Rows are separated by 1-unit dividers inset by 10dp of padding.
        DividerItemDecoration2 dividerItemDecoration = new DividerItemDecoration2(padding, 1, false);
        rvContent.addItemDecoration(dividerItemDecoration);

        resultAdapter = new CertificateResultAdapter();
        rvContent.setAdapter(resultAdapter);
    }

    /**
     * 绑定点击监听器
     * 描述：为各个点击控件设置响应事件
     */
    private void bindClickListeners() {

        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());

        QfqFunctionUtil.setClickEvent(tvCopy, () -> copyAllItems());

        QfqFunctionUtil.setClickEvent(tvContinue, () -> onContinueClick());

    }
    
    /**
     * 加载证件识别数据
     * 描述：按证件类型（100 身份证，101 银行卡）从缓存取出识别结果并生成列表项，其他类型直接关闭页面
     */
    private void loadCertificateData() {
        // Label order here sets the row order on screen.
        if (certificateType == 100) {
            idCardLabels = new String[]{
                    getResources().getString(AppResources.string.pub_identify_name),
                    getResources().getString(AppResources.string.pub_identify_sex),
                    getResources().getString(AppResources.string.pub_identify_national),
                    getResources().getString(AppResources.string.pub_identify_birth),
                    getResources().getString(AppResources.string.pub_identify_address),
                    getResources().getString(AppResources.string.pub_identify_id_card_number)
            };
            
            // Removing right after reading means a recreated activity finds nothing in the cache
            // and shows an empty list.
            Object object = SimpleCache.getInstance().get("IDENTIFY_ID_CARD_DATA");
            SimpleCache.getInstance().remove("IDENTIFY_ID_CARD_DATA");
            
            // instanceof is false for null, so a missing entry leaves resultItems null.
            if (object instanceof IdCardResult) {
                idCardInfo = (IdCardResult) object;
                resultItems = new ArrayList<>();
                for (String s : idCardLabels) {
                    CertificateResult item = new CertificateResult();
                    item.setDesc(s);
                    String value = null;
                    // A value is found only when the resource string equals the literal exactly;
                    // under another locale no case matches and the row's content stays null.
                    switch (s) {
                        case "姓名":
                            value = idCardInfo.getName();
                            break;
                        case "性别":
                            value = idCardInfo.getGender();
                            break;
                        case "民族":
                            value = idCardInfo.getEthnic();
                            break;
                        case "出生":
                            value = idCardInfo.getBirthday();
                            break;
                        case "住址":
                            value = idCardInfo.getAddress();
                            break;
                        case "公民身份证号码":
                            value = idCardInfo.getIdNumber();
                            break;
                    }
                    // Content may be null when the getter returns null or no case matched.
                    item.setContent(value);
                    resultItems.add(item);
                }
            }
        } else if (certificateType == 101) {
            bankCardLabels = new String[]{
                    getResources().getString(AppResources.string.pub_identify_bank_card_number),
                    getResources().getString(AppResources.string.pub_identify_expiry_date),
                    getResources().getString(AppResources.string.pub_identify_bank_name),
                    getResources().getString(AppResources.string.pub_identify_bank_card_type),
                    getResources().getString(AppResources.string.pub_identify_holder_name)
            };
            
            Object object = SimpleCache.getInstance().get("IDENTIFY_BANK_CARD_DATA");
            SimpleCache.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
            
            // Same rules as the ID card branch: a missing or mistyped cache entry leaves
            // resultItems null.
            if (object instanceof BankCardResult) {
                bankCardInfo = (BankCardResult) object;
                resultItems = new ArrayList<>();
                for (String s : bankCardLabels) {
                    CertificateResult item = new CertificateResult();
                    item.setDesc(s);
                    String value = null;
                    switch (s) {
                        case "银行卡卡号":
                            value = bankCardInfo.getBankCardNumber();
                            break;
                        case "有效期":
                            value = bankCardInfo.getValidDate();
                            break;
                        case "银行名称":
                            value = bankCardInfo.getBankName();
                            break;
                        case "银行卡类型":
                            // Maps the card type to display text: Credit becomes 信用卡, Debit
                            // becomes 借记卡, and any other value, null included, becomes 未知.
                            BankCardResult.BankCardType bankCardType = bankCardInfo.getBankCardType();
                            if (bankCardType == BankCardResult.BankCardType.Credit) {
                                value = "信用卡";
                            } else if (bankCardType == BankCardResult.BankCardType.Debit) {
                                value = "借记卡";
                            } else {
                                value = "未知";
                            }
                            break;
                        case "持卡人":
                            value = bankCardInfo.getHolderHame();
                            break;
                    }
                    item.setContent(value);
                    resultItems.add(item);
                }
            }
        } else {
            // Returning skips setItems, which would otherwise run against an activity that is
            // closing.
            finish();
            return;
        }
        // Receives null when the cache held no result of the expected class.
        resultAdapter.setItems(resultItems);
    }


    /**
     * 复制所有项目到剪贴板
     * 描述：将当前识别结果中的所有数据复制到剪贴板
     */
    private void copyAllItems() {
        // With no loaded result the tap does nothing and no toast appears.
        if (resultItems != null) {
            StringBuilder sb = new StringBuilder();
            for (CertificateResult item : resultItems) {
                // One line per row, each ending in a newline, so six ID card rows give six lines.
                sb.append(item.getData() + "\n");
            }
            ClipboardUtils.copyText(sb);
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
        }
    }


    /**
     * 继续识别按钮点击事件
     * 描述：未达到次数限制时跳转到证件扫描页面，否则显示达到限制的对话框
     */
    private void onContinueClick() {
        // The check uses the same type code this page was opened with.
        if (IdentifyManager.getInstance().isWithinDailyLimit(certificateType)) {
            Intent intent = new Intent(this, CertificateScanActivity.class);
            // The scan page is given the type under the key certificate_type, which is different
            // from the certificateType key read here.
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            // Finishing keeps this result page from remaining behind the new scan page.
            finish();
        } else {
            if (reachedLimitDialog == null) {
                reachedLimitDialog = new ReachedLimitDialog();
            }
            // The same guards as other dialogs: no show on a destroyed manager and no second show
            // while the dialog is already added.
            if (!getSupportFragmentManager().isDestroyed()) {
                if (!reachedLimitDialog.isAdded()) {
                    reachedLimitDialog.show(getSupportFragmentManager(), "reachedLimit");
                }
            }
        }
    }

    /**
     * 返回按钮点击事件
     * 描述：关闭当前页面
     */
    private void onBackClick() {
        finish();
    }

}
