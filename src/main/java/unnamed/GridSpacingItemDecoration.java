/*
 * Item decoration that spaces grid items evenly across spanCount columns, skipping the first
 * headerCount adapter positions, which get zero offsets. The column is the position after the
 * headers modulo spanCount, and left and right are split so that two neighbouring cells' insets
 * add up to spacing. With includeEdge the outer edges also get spacing and every row gets bottom
 * spacing; without it only rows after the first get top spacing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int headerCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                  RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column;

        position = position - headerCount;

        if (position >= 0) {
            column = position % spanCount;

            if (includeEdge) {
                // Example: spacing 30, 3 spans: column 0 gets left 30 and right 10, column 1 gets
                // left 20 and right 20, so the gap between them is 10 + 20 = 30.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges and with the same numbers, column 0 gets left 0 and column 2 gets
                // right 30 - 30 = 0.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        } else {
            // Also covers NO_POSITION (-1), which stays negative after subtracting headerCount.
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
