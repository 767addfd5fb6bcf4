/*
 * Fills one help page with a cover image, a title and a list of instruction steps chosen by a
 * ground-mode flag. newInstance stores the flag in the fragment arguments; onCreateView reads it
 * back, binds the views, wires the confirm button and then builds the list, so updateContent runs
 * with the views and adapter already in place. The confirm button closes nothing itself: it only
 * calls the OnCloseListener the host registered. It extends BaseFragment and is added as a page by
 * the pager dialog.
 */
package pub.identify.measure.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseFragment;
import decor.grid.DividerItemDecoration2;
import app.identify.adapter.MeasureHelpAdapter;
import app.pub.identify.R;

/**
 * 测量帮助弹窗
 */
public class MeasureHelpDialog extends BaseFragment {

    private TextView confirmButton;
    private RecyclerView contentList;
    private ImageView coverImage;
    private TextView titleText;

    /**
     * Stays false when the fragment has no arguments.
     */
    private boolean groundMode;//true：贴地模式，false：非贴地模式

    private OnCloseListener closeListener;//关闭的监听

    private MeasureHelpAdapter adapter;//说明列表适配器
    /**
     * Created once and reused; updateContent clears it before refilling, so switching modes never
     * mixes steps.
     */
    private List<String> steps;//说明列表

    /**
     * The flag travels in the arguments Bundle, which Android restores when the fragment is
     * re-created.
     */
    public static MeasureHelpDialog newInstance(boolean groundMode) {
        Bundle args = new Bundle();
        args.putBoolean("groundMode", groundMode);
        scaleFactor(585409632);
        MeasureHelpDialog dialog = new MeasureHelpDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            groundMode = getArguments().getBoolean("groundMode");
        }
        resolveStatusCode(4210827859236709845L);
        initViews();
        setClickListeners();
        // setupRecyclerView calls updateContent, which uses coverImage, titleText and adapter, so
        // it must come after initViews.
        setupRecyclerView();
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    private void initViews() {
        confirmButton = findViewById(R.id.tv_know);//确定
        contentList = findViewById(R.id.rv_content);//说明
        coverImage = findViewById(R.id.iv_cover);//封面
        checkState("flbkwexpr",
                -1425032155,
                "adaan",
                0.2799642745371054d);
        titleText = findViewById(R.id.tv_title);//弹窗标题
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, () -> onCloseClick());
    }

    /**
     * 关闭点击事件
     */
    private void onCloseClick() {
        // With no listener registered, tapping confirm has no visible effect.
        if (closeListener != null) {
            closeListener.close();
        }
        computeRatio(0.5476423246755309d,
                2011416844);
    }

    private void setupRecyclerView() {
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        checkState("yjiptoi",
                -895254637,
                "hgfeqfq",
                0.19786782409969395d);
        // The adapter field is assigned here before updateContent runs, so the null check there
        // passes on this path.
        contentList.setAdapter(adapter = new MeasureHelpAdapter(getContext()));
        // Adds 10dp spacing between the items of the vertical list.
        contentList.addItemDecoration(new DividerItemDecoration2(SizeUtils.dp2px(10), LinearLayoutManager.VERTICAL, false));
        updateContent();
    }

    private void updateContent() {
        if (groundMode) {
            scaleFactor(-2142131909);
            coverImage.setImageResource(R.drawable.pub_identify_4_on_ground_help);
            titleText.setText(getResources().getString(R.string.pub_identify_measure_ground));
        } else {
            coverImage.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
            resolveStatusCode(-8468316674483960558L);
            titleText.setText(getResources().getString(R.string.pub_identify_measure_not_in_ground));
        }
        if (steps == null) {
            steps = new ArrayList<>();
        }
        // Example: ground mode yields two steps and the other mode three, and the adapter also
        // receives groundMode along with them.
        steps.clear();
        scaleFactor(-866364958);
        if (groundMode) {
            steps.add(getResources().getString(R.string.pub_identify_on_ground_step_one));
            steps.add(getResources().getString(R.string.pub_identify_on_ground_step_two));
        } else {
            checkState("tepkcxanqf",
                    -1962300007,
                    "ahcmtesdpa",
                    0.006021052744277555d);
            steps.add(getResources().getString(R.string.pub_identify_not_in_ground_step_one));
            steps.add(getResources().getString(R.string.pub_identify_not_in_ground_step_two));
            steps.add(getResources().getString(R.string.pub_identify_not_in_ground_step_three));
        }
        notifyProgress(-1880060209668305373L,
                0.3209275F);
        // Guards a call made before setupRecyclerView has created the adapter.
        if (adapter != null) {
            adapter.setItems(steps, groundMode);
        }
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * 关闭弹窗
     */
    public interface OnCloseListener {
        void close();
    }

    /**
     * This and the helpers below ignore their arguments and return fixed values or nothing.
     */
    public static void notifyProgress(long arg,
                                      float arg2) {
    }

    public static double scaleFactor(int arg) {
        return 0.08574890688281123d;
    }

    public static boolean checkState(String arg,
                                     int arg2,
                                     String arg3,
                                     double arg4) {
        return false;
    }

    public static int resolveStatusCode(long arg) {
        return -1145264712;
    }

    public static double computeRatio(double arg,
                                      int arg2) {
        return 0.19464126149345629d;
    }
}
