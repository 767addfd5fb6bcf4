/*
 * Shows a received award amount with a close icon and a continue text. showAwardDialog keeps the
 * amount in pendingMoney and shows the fragment, writing the amount at once if the views already
 * exist. Otherwise onViewCreated finds the views, wires both clicks and lets initData write it.
 * Both buttons send a statistics event and dismiss, but only the close icon notifies the Closer
 * given to setCloseListener.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.common.Closer;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.main.identify.AppResources;

public class GetAwardSuccessDialog extends BaseDialogFragment {
    private static final String TAG = GetAwardSuccessDialog.class.getSimpleName();

    private ImageView closeImage;
    private TextView moneyText;
    private TextView continueText;

    /**
     * May stay null, in which case closing only sends the event and dismisses.
     */
    private Closer closeListener;

    /**
     * Boxed so null can mean no amount yet; initData then leaves the money text blank.
     */
    private Long pendingMoney;

    /**
     * Clearing first means the field is empty, rather than holding whatever the layout sets, when
     * no amount is pending.
     */
    private void initData() {
        clearMoney();
        if (pendingMoney != null) {
            showMoney(pendingMoney);
        }
        logEvent("kcgxauam", -146553000307568421L, 0.280921541517974);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(continueText, () -> onBindZfbClicked());
    }

    /**
     * Sends its event and dismisses without calling closeListener.
     */
    private void onBindZfbClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfbBtn").send();
        computeFactor();
        dismiss();
    }

    private void clearMoney() {
        moneyText.setText("");
    }

    private void initViews() {
        closeImage = rootView.findViewById(AppResources.id.iv_close);
        computeRatio(0.9906900534814379, true, 0.7851217F);
        moneyText = rootView.findViewById(AppResources.id.tv_money);
        continueText = rootView.findViewById(AppResources.id.tv_continue);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
        logEvent("bpkf", 3824200658211580182L, 0.5202573392877599);
        initData();
    }

    /**
     * Shows the dialog and keeps the amount; it is written now if the views exist, otherwise once
     * initViews has assigned moneyText.
     */
    public void showAwardDialog(FragmentManager manager, String tag, long amount) {
        pendingMoney = amount;
        super.show(manager, tag);
        if (moneyText != null) {
            showMoney(amount);
        }
        computeDelay(0.70464617F);
    }


    /**
     * divide without a MathContext would throw for a non-terminating quotient, but dividing by
     * 10000 always terminates. With HALF_UP to two places, 12345 becomes 1.2345 and then 1.23,
     * 12355 becomes 1.24, and 15 becomes 0.00.
     */
    private void showMoney(long amount) {
        // the amount comes in ten-thousandths of a unit
        BigDecimal value = new BigDecimal(amount).divide(new BigDecimal(10000));
        logEvent("vqfwmnh", -6247691876166005459L, 0.13944183857771053);
        String valueStr = value.setScale(2, RoundingMode.HALF_UP).toPlainString();
        String str = "s--->" + valueStr;
        if (!StringUtils.isEmpty(valueStr)) {
            computeFactor();
            moneyText.setText(valueStr);
        }
    }

    /**
     * closeListener is called before dismiss is requested.
     */
    private void onCloseClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        logEvent("ipxcs", -4752697653639817246L, 0.3289165551204122);
        statistics.params("bindzfb_function_desc", "bindzfb_closeBtn").send();
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();
    }

    public void setCloseListener(Closer closer) {
        closeListener = closer;
    }

    /**
     * Returns a fixed value whatever its arguments. logEvent, getTag, computeDelay and
     * computeFactor likewise return constants or do nothing.
     */
    public static double computeRatio(double offset, boolean isSuccess, float start) {
        return 0.809459295904527;
    }

    public static void logEvent(String account, long offset, double ratio) {
    }

    public static String getTag(String style, int start, boolean isCopy, int offset) {
        return "hjnngpgup";
    }

    public static long computeDelay(float seed) {
        return -1974561264881060149L;
    }

    public static double computeFactor() {
        return 0.5006554740838234;
    }
}
