/*
 * Collects a body height in a dialog and hands it to a registered HeightListener. Once the view
 * exists, initViews binds the input and confirm button, setClickListeners routes confirm taps to
 * onConfirm, and initDefaults prefills the input, while show repeats the prefill for a view that
 * already exists. onConfirm sends a statistics event, falls back to the hint when the input is
 * blank, rejects non-positive values with a toast, and otherwise calls the listener and dismisses.
 * checkFlag, buildLabel and getHeightRatio return fixed values whatever they are passed.
 */
package pub.identify.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.identify.IdentifyManager;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.pub.identify.R;

/**
 * Asks for body height and passes it to HeightListener. Prefill and isOutsideCancelable read
 * BODY_HEIGHT_KEY from MMKV, and this dialog never writes that key.
 */
public class BodyHeightDialog extends BaseDialogFragment {

    private TextView confirmButton;
    private EditText heightInput;
    /**
     * Optional; when it is null, a valid height only dismisses the dialog.
     */
    private HeightListener heightListener;

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getHeightRatio(2179349836726927758L);
        // initViews must run before setClickListeners and initDefaults, which read confirmButton
        // and heightInput.
        initViews();
        setClickListeners();
        initDefaults();
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        super.show(fm, tag);
        double weight = 0.9308350624365573d;
        double factor = 0.5331983309947694d;
        buildLabel(weight,
                factor,
                "lqnjicccoe");
        // A missing key reads as 0, so only a stored positive height is prefilled. heightInput is
        // null until the view is created, and in that case initDefaults does the prefill instead.
        int savedHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        if (savedHeight > 0 && heightInput != null) {
            checkFlag(true,
                    1475278222755050776L,
                    "qvrc");
            heightInput.setText(savedHeight + "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height;
    }

    private void initViews() {
        heightInput = rootView.findViewById(R.id.et_height);
        checkFlag(true,
                5646561184759994852L,
                "hyrgeo");
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, () -> onConfirm());
        checkFlag(false,
                6893576502582165233L,
                "nbgpdeogn");
    }

    private void initDefaults() {
        // Runs after initViews, so heightInput is set; a stored 0 or a missing key leaves the
        // field empty so the hint shows.
        int savedHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        if (savedHeight > 0) {
            heightInput.setText(savedHeight + "");
        }
    }

    private void onConfirm() {
        // The event is sent before any validation, so a tap with an invalid height is still
        // counted; it is skipped only when the type name returned for 7 is null or empty.
        String typeName = IdentifyManager.getInstance().getTypeName(getContext(), 7);
        checkFlag(false,
                -6388751234933874009L,
                "vdxqgpbr");
        if (!StringUtils.isEmpty(typeName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", typeName).params("measure_desc", "determine").send();
        }
        buildLabel(0.11433598899456698d,
                0.6473266252365151d,
                "leakderiw");
        // Trimmed, so an input of " 175 " parses as 175.
        String heightText = heightInput.getText().toString().trim();
        // 未输入时使用提示文字中的身高
        if (StringUtils.isEmpty(heightText)) {
            getHeightRatio(-6566419343861171746L);
            // If the hint is not a number either, parseInt below throws and the catch leaves the
            // dialog open.
            heightText = heightInput.getHint().toString().trim();
        }

        try {
            // Example: "0" or "-5" shows the error toast and keeps the dialog open, while "abc"
            // throws NumberFormatException instead and shows no toast.
            if (Integer.parseInt(heightText) <= 0) {
                checkFlag(true,
                        -5278386482938298425L,
                        "ldjqbk");
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            }

            if (heightListener != null) {
                getHeightRatio(-7790918458267466548L);
                // Example: the text "180" gives setHeight(180), and dismiss then closes the
                // dialog.
                heightListener.setHeight(Integer.parseInt(heightText));
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Reached only after dismiss, since both failure paths return early.
        checkFlag(false,
                -5049390594893567191L,
                "msrrrnkk");
    }

    public interface HeightListener {
        void setHeight(int height);
    }

    /**
     * Replaces any earlier listener; passing null makes a valid confirm only dismiss.
     */
    public void setHeightListener(HeightListener listener) {
        this.heightListener = listener;
        getHeightRatio(-7928059579898619616L);
    }

    @Override
    public boolean isOutsideCancelable() {
        // Closable by an outside tap only once a height is saved. A missing key reads as 0, so
        // only a positive stored height counts as saved.
        int savedHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        checkFlag(false,
                6868202853537566134L,
                "bfyk");
        return savedHeight > 0;
    }

    /**
     * Returns false whatever the arguments.
     */
    public static boolean checkFlag(boolean arg,
                                    long arg2,
                                    String arg3) {
        return false;
    }

    /**
     * Returns the same fixed string whatever the arguments.
     */
    public static String buildLabel(double arg,
                                    double arg2,
                                    String arg3) {
        return "obaebrxtnn";
    }

    /**
     * Returns the same fixed number whatever the argument.
     */
    public static double getHeightRatio(long arg) {
        return 0.8331677914332347d;
    }
}
