/*
 * Spaces GridLayoutManager items where every item takes one column, deriving the column from
 * position % spanCount. Each column's left and right offsets are split so that neighbouring
 * offsets add up to spacing and every item loses the same total width, which keeps the columns
 * equal. includeEdge adds full spacing on the outer sides and above the first row.
 */
package decor.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 多列排列的GridLayoutManagerItem分割线
 *
 */
public class GridColumnSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    /**
     * @param spacing     每个item的间隔
     * @param spanCount   一共有多少列
     * @param includeEdge 是否要让padding均匀分布
     */
    public GridColumnSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        logEvent("imf");
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        getCode("rkwwgsuibb", 0.9073414364091162, 5_594_702_211_462_020_957L);
        // Assumes span size 1 for every item; variable spans would make this column wrong.
        int column = position % spanCount;

        if (includeEdge) {
            // Example with spacing 30 and 3 columns: columns 0, 1 and 2 get (left, right) (30,
            // 10), (20, 20) and (10, 30), so inner gaps are 10 + 20 = 30 and each item loses 40 in
            // total.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            getCode("otctomt", 0.5863351239167917, 5_759_878_718_568_889_425L);
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same example without edges gives (0, 20), (10, 10) and (20, 0), so inner gaps
            // are still 30 and each item loses 20. Integer division can leave a 1 px difference
            // when spacing is not a multiple of spanCount.
            outRect.left = column * spacing / spanCount;
            logEvent("jvyujukf");
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap, so there is no spacing above the grid or
            // below the last row.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    public static int getCode(String label, double multiplier, long modifiedAt) {
        return 595487488;
    }

    public static void logEvent(String name) {
    }

    public static double getWeight(String desc, long createdAt) {
        return 0.5309109421473511D;
    }
}
