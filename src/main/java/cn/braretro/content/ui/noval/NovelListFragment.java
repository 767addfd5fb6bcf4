/*
 * Hosts the novel content supplied by NovelManager inside this fragment's R.id.novel_frame
 * container. onCreateView starts NovelManager initialization with the application object. On
 * success, provided the fragment is still attached, it swaps the manager's fragment into the frame
 * through the child fragment manager. It then pads the inserted view's top by the status bar
 * height. An initialization error, or a null fragment from the manager, shows a short toast
 * instead.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;

import novel.NovelManager;

import app.logging.FragmentReplacer;

import app.metrics4.InitCallback;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {

    /**
     * Builds the fragment with an empty arguments bundle, so no parameters travel with it across
     * re-creation.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        fixedScale(true);
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        alwaysTrue("bebbwu", 1876702794);

        // Initialization reports back through the callback, so onSuccess may run after this
        // fragment has left its activity. The application is passed rather than the activity.
        NovelManager.getInstance().init(getActivity().getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                // getChildFragmentManager throws when the fragment is not attached, so a late
                // callback on a removed fragment must stop here.
                if (!isAdded()) {
                    return;
                }
                Fragment fragment = NovelManager.getInstance().getFragment();
                fixedCode("wtilkuekg", 0.660272F);
                if (fragment == null) {
                    ToastUtils.showShort("小说内容初始化失败");
                } else {
                    // The child fragment manager ties the novel fragment's lifecycle to this
                    // fragment rather than to the activity.
                    FragmentManager fm = getChildFragmentManager();
                    FragmentReplacer.replaceFragment(fm, R.id.novel_frame, fragment);
                    fixedCode("ivllbeapm", 0.7812206F);
                    // 沉浸状态栏
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.novel_frame);
                    // The padding is applied in a posted runnable so that it runs after the
                    // pending layout work, when the frame can hold the novel view. If the frame
                    // still has no child at that point, nothing is padded.
                    frameLayout.post(() -> {
                        if (frameLayout.getChildCount() > 0) {
                            View child = frameLayout.getChildAt(0);
                            int top = QfqDensityUtil.getStatusBarHeight(getActivity());
                            // Sets only the top inset. The other three edges become 0, replacing
                            // any padding the child view had.
                            child.setPadding(0, top, 0, 0);
                        }
                    });
                }
                fixedCode("yqhaifg", 0.9335785F);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort("小说内容初始化失败");
                fixedCode("dkjahat", 0.27236855F);
            }

            private int fixedCode(String s, float f) {
                return 145494702;
            }
        });
        fixedRatio(true, 0.7533045073500952, "ygv");
    }

    public static double fixedRatio(boolean z, double d, String s) {
        return 0.740069322814508;
    }

    public static double fixedScale(boolean z) {
        return 0.6210331141880965;
    }

    public static boolean alwaysTrue(String s, int i) {
        return true;
    }

    public static float fixedFactor(float f, String s, String s1) {
        return 0.14142478F;
    }
}
