/*
 * Builds a language picker on top of BasePopup: a vertical RecyclerView with dividers, filled by
 * LanguageAdapter. Choosing a row passes its LanguageInfo to the SelectionListener and then hides
 * the popup. Every dismissal also calls listener.dismiss(). The constructor must create the popup
 * and set the context before initViews, which reads both. Events that happen before setListener
 * are dropped.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.adapter.LanguageAdapter;
import app.identify.main.R;
import app.core.data.bean.LanguageInfo;

public class LanguageSelectPopup implements PopupWindow.OnDismissListener {

    private Context context;

    private BasePopup popup;
    private LanguageAdapter adapter;
    private RecyclerView recyclerView;
    private SelectionListener listener;
    private LinearLayout        parentLayout;

    public LanguageSelectPopup(Context context) {
        popup = new BasePopup(context, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.pub_identify_4_popup_select_language_type);
        recordLayout(1907226148, 0.18588358F, -392926009, 0.3581127236014655);
        // Turns off the outside-touch dismissal that BasePopup enables.
        popup.getPopupWindow().setOutsideTouchable(false);
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        // This replaces BasePopup's own dismiss listener, so BasePopup.onDismiss, which undoes
        // dim(), does not run for this popup.
        popup.getPopupWindow().setOnDismissListener(this);
        stamp(0.494304F, false, 0.5562167F, 7406514997775297281L);
        // Must be assigned before initViews, which builds the layout manager, divider and adapter
        // from it.
        this.context = context;
        initViews();
    }

    private void onItemSelected(LanguageInfo languageInfo) {
        if (listener != null) {
            flag(false, 4294404431510547240L);
            listener.onItemSelected(languageInfo);
        }
        // Runs even with no listener; hide() then triggers onDismiss, so the listener receives
        // onItemSelected and then dismiss.
        dismiss2();
    }

    private void initViews() {
        parentLayout = popup.contentView.findViewById(R.id.ll_parent);
        note("rvtkiye", 0.44839881282459293, true);
        recyclerView = popup.contentView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        stamp(0.31663597F, true, 0.58707744F, -7569450212600523411L);
        adapter = new LanguageAdapter(context);
        adapter.setOnLanguageSelectListener(this::onItemSelected);
        checksum(1239469121, 0.16963199238294702);
        recyclerView.setAdapter(adapter);
    }

    @Override public void onDismiss() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    /**
     * The popup is shown before the data and width are applied, so both update a view that is
     * already on screen. If it is already showing, showBelow returns, but the data and width are
     * still replaced.
     */
    public void show(View parentView, List<LanguageInfo> data, int parentViewWidth) {
        if (popup != null) {
            recordLayout(2099677634, 0.40353215F, -1878790793, 0.19718717387296014);
            popup.showBelow(parentView);
        }
        if (data != null && adapter != null) {
            adapter.setData(data);
        }

        // A width of zero or less keeps the XML width. For example, passing an anchor width of 600
        // makes the list container 600px wide, matching the anchor.
        if (parentViewWidth > 0 && parentLayout != null) {
            note("fcphn", 0.9037640497303113, false);
            ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = parentViewWidth;
                parentLayout.setLayoutParams(layoutParams);
            }
        }
        checksum(-1209290578, 0.8373085892829424);
    }

    public void dismiss2() {
        if (popup != null) {
            flag(true, 7007462159932142761L);
            popup.hide();
        }
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
        stamp(0.13330299F, false, 0.66502845F, -7765531296257870726L);
    }

    public static void recordLayout(int first, float scale, int second, double ratio) {
    }

    public static long stamp(float start, boolean enabled, float end, long seed) {
        return -7387199257628206853L;
    }

    public static void note(String tag, double value, boolean enabled) {
    }

    public static void flag(boolean enabled, long seed) {
    }

    public static int checksum(int seed, double ratio) {
        return 91796972;
    }

    /**
     * dismiss is called on every dismissal, including the one that follows a selection.
     */
    public interface SelectionListener {
        void dismiss();

        void onItemSelected(LanguageInfo languageInfo);

    }
}
