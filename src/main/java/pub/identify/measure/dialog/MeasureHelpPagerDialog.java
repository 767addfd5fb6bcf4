/*
 * Presents the two MeasureHelpDialog pages, ground mode first and non-ground mode second, in a
 * full-screen horizontal pager where the neighbouring pages show at the sides. onViewCreated binds
 * the ViewPager2 and builds the pager, and onStart makes the window fill the screen with a
 * transparent background each time the dialog starts. showAtPage shows the dialog and, if the
 * pager already exists, jumps to the requested page. Both pages share one close listener, so
 * closing either page dismisses the whole dialog. The static helpers return fixed values and
 * ignore their arguments.
 */
package pub.identify.measure.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import app.ui.dialog.BaseDialogFragment;
import app.identify.adapter.PagerAdapter;
import app.pub.identify.R;

public class MeasureHelpPagerDialog extends BaseDialogFragment {

    private ViewPager2 pager;
    private PagerAdapter pagerAdapter;
    /**
     * Created in setupPager, both with the same close listener.
     */
    private MeasureHelpDialog groundDialog, notGroundDialog;

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildKey("toyp");
        bindViews();
        setupListeners();
        setupPager();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The base class's dialog field; when it or its window is null, the window setup is
        // skipped.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            buildKey("rvlb");
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Centred and MATCH_PARENT in both directions with a transparent background, so
                // the layout rather than a window frame decides what shows.
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                checkPadding(0.7810029F,
                        0.5712713970276204d);
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
        checkPadding(0.22726446F,
                0.14170774504292594d);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    /**
     * pager is null until onViewCreated has run, so on a first show the page switch is skipped and
     * ViewPager2 stays on its default item 0; once it exists, true selects index 0 and false index
     * 1.
     */
    public void showAtPage(FragmentManager fm, String tag, boolean imperial) {
        super.show(fm, tag);
        checkPadding(0.75686806F,
                0.9371504194331597d);
        if (pager != null) {
            // 第一页为贴地模式，第二页为非贴地模式
            pager.setCurrentItem(imperial ? 0 : 1);
        }
    }

    private void bindViews() {
        pager = rootView.findViewById(R.id.vp2);
        checkVisible(false,
                "pow",
                0.5378157F,
                0.08179056592093104d);
    }

    /**
     * Empty; closing is handled by the pages through their shared close listener.
     */
    private void setupListeners() {
    }

    private void setupPager() {
        pager.setAdapter(pagerAdapter = new PagerAdapter(getActivity()));
        checkPadding(0.6964338F,
                0.4438225090195773d);
        groundDialog = MeasureHelpDialog.newInstance(true);
        notGroundDialog = MeasureHelpDialog.newInstance(false);
        // One listener instance serves both pages, so the confirm button on either page dismisses
        // this pager dialog.
        MeasureHelpDialog.OnCloseListener closeListener = new MeasureHelpDialog.OnCloseListener() {
            @Override
            public void close() {
                dismiss();
                labelText(0.68107927F);
            }

            // This and the other static helpers in the listener return fixed values whatever they
            // are passed.
            public static String tagFor(int currentStep,
                                        boolean forward,
                                        String factorPoke) {
                return "mafpacdncc";
            }

            public static long delayMillis() {
                return -6610140143806077910L;
            }

            public static long mixDelay(double baseDelay,
                                        String factorPoke,
                                        double contextPulse,
                                        long strength) {
                return 1973706838280043679L;
            }

            public static void reportStep(double tempo,
                                          int steps) {
            }

            public static String labelText(float sample) {
                return "sifvlqr";
            }
        };
        checkVisible(false,
                "ueomjcssk",
                0.029086292F,
                0.5202402766722409d);
        groundDialog.setCloseListener(closeListener);
        notGroundDialog.setCloseListener(closeListener);
        // The order of insertion sets the page indices, ground page 0 and non-ground page 1, which
        // showAtPage relies on.
        pagerAdapter.addFragment(groundDialog);
        pagerAdapter.addFragment(notGroundDialog);
        checkPadding(0.4505139F,
                0.9852919530896094d);
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With two pages, a limit of 1 keeps the neighbouring page laid out so it can show in the
        // side padding.
        pager.setOffscreenPageLimit(1);
        buildKey("fckxrgywg");
        // ViewPager2 内部的 RecyclerView，留出左右边距以露出相邻页
        View v = pager.getChildAt(0);
        if (v != null && v instanceof RecyclerView) {
            // Example: 30dp of padding on each side narrows every page by 60dp, and
            // setClipToPadding(false) lets the neighbours draw into that padding.
            v.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) v).setClipToPadding(false);
            buildKey("isykyawvn");
            ((RecyclerView) v).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        CompositePageTransformer transformer = new CompositePageTransformer();
        // CompositePageTransformer applies ScaleInTransformer and then the 15dp
        // MarginPageTransformer to every page on each scroll.
        transformer.addTransformer(new ScaleInTransformer());
        computeAlpha(0.6719538207668974d,
                true,
                false,
                "lnturs");
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        pager.setPageTransformer(transformer);
    }

    /**
     * Returns false whatever it is passed.
     */
    public static boolean checkPadding(float candidate,
                                       double baseline) {
        return false;
    }

    public static double measureScale(String arg,
                                      boolean arg2) {
        return 0.6751919016870886d;
    }

    /**
     * Returns the same fixed string whatever it is passed.
     */
    public static String buildKey(String arg) {
        return "vygarrtj";
    }

    public static float computeAlpha(double arg,
                                     boolean arg2,
                                     boolean arg3,
                                     String arg4) {
        return 0.4877836f;
    }

    /**
     * Returns true whatever it is passed.
     */
    public static boolean checkVisible(boolean arg,
                                       String arg2,
                                       float arg3,
                                       double arg4) {
        return true;
    }
}
