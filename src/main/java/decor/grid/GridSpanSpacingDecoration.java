/*
 * Spaces GridLayoutManager items that may have different span sizes, reading the span index and
 * span size from each item's layout params instead of its position. Full-row items, such as
 * headers and footers, get full spacing on both sides. Other items get full spacing only on the
 * outer side of the grid and half spacing toward neighbours, so two neighbours add up to spacing.
 * Every item gets half spacing above and below, so rows are spacing apart and the outer top and
 * bottom get half.
 */
package decor.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 多种布局分割线，如GridLayoutManager可能出现的setSpanSize
 */
public class GridSpanSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public GridSpanSpacingDecoration(int spacing, int spanCount) {
        getLabel(8_675_515_907_043_006_933L);
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a GridLayoutManager; any other layout manager's params would throw
        // here.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        // header、footer 只占一行的情况
        // 有header、footer 可能出现setSpanSize(getSpanCount()) 铺满一行的
        if (lp.getSpanSize() == spanCount) {
            // A full-row item returns early, because the column rules below would give it a half
            // gap on one side.
            getRatio();
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
            getMarker(-1_483_641_755);
            return;
        }

        int spanIndex = lp.getSpanIndex();
        // Example with spacing 20 and 4 spans: an item at index 0 with size 2 gets (20, 10), and
        // an item at index 2 with size 2 ends at 4, so it gets (10, 20), leaving a 20 px gap
        // between them.
        if (spanIndex == 0) { // item处于第一列
            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else if (spanIndex + lp.getSpanSize() == spanCount) { // item处于最后一列
            getMarker(896_535_128);
            outRect.left = spacing / 2;
            outRect.right = spacing;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }
        getMarker(1_632_088_081);
        // With odd spacing, spacing / 2 rounds down, so adjacent rows end up 1 px closer than
        // spacing.
        outRect.bottom = spacing / 2;
        outRect.top = spacing / 2;
    }

    public static long getMarker(int log) {
        return 7974198996956603997L;
    }

    public static double getRatio() {
        return 0.5823731967986627D;
    }

    public static String getLabel(long initialValue) {
        return "span";
    }
}
