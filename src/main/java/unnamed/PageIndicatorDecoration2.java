/*
 * Draws a row of short line dots over the bottom of a horizontal RecyclerView, one per adapter
 * item, and highlights the current page. onDrawOver centers the inactive dots first. It then uses
 * the first visible child's left offset to split the highlight between the current and next dot
 * during a swipe. getItemOffsets reserves the bottom strip the dots sit in.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageIndicatorDecoration2 extends RecyclerView.ItemDecoration {
    /**
     * Read once from system resources when the class loads; all sizes below are dp values scaled
     * by it, so at density 2 a dot is 16 px wide.
     */
    private static final float density = Resources.getSystem().getDisplayMetrics().density;
    private final float strokeWidth;
    private final float dotWidth;
    private final float dotSpacing;
    private final int bottomSpacing;
    private final Interpolator interpolator;
    private final Paint paint;
    private int activeColor = 0xFF1DCAFF;
    private int inactiveColor = 0x66808080;

    public PageIndicatorDecoration2() {
        bottomSpacing = (int) (16 * density);
        strokeWidth = 2 * density;
        dotWidth = 8 * density;
        dotSpacing = 4 * density;
        interpolator = new AccelerateDecelerateInterpolator();
        paint = new Paint();
        // ROUND caps extend each line by half the stroke width at both ends, giving the dots
        // rounded tips.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = dotWidth * itemCount;
        // With 3 items, 8dp dots and 4dp gaps the row is 24 + 8 = 32dp wide; max keeps zero items
        // from giving a negative gap.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - bottomSpacing / 2F;

        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount);

        // The cast needs a LinearLayoutManager; any other manager type throws.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        View activeChild = layoutManager.findViewByPosition(activePosition);
        // For example, a child 400 px wide whose left is -100 gives 0.25 before interpolation.
        int activeOffset = activeChild.getLeft();
        int adapterWidth = activeChild.getWidth();
        // fraction of the active page scrolled off to the left
        float progress = interpolator.getInterpolation((float) (activeOffset * -1) / adapterWidth);

        drawActiveDot(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveDots(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        final float itemWidth = dotWidth + dotSpacing;

        float start = indicatorStartX;
        paint.setColor(inactiveColor);

        for (int position = 0; position < itemCount; position++) {
            c.drawLine(start, indicatorPosY, start + dotWidth, indicatorPosY, paint);
            start += itemWidth;
        }
    }

    private void drawActiveDot(Canvas c, float indicatorStartX, float indicatorPosY,
                               int highlightPosition, float progress, int itemCount) {
        // width of item indicator including padding
        final float itemWidth = dotWidth + dotSpacing;

        paint.setColor(activeColor);
        // draw highlight
        float highlightStart = indicatorStartX + itemWidth * highlightPosition;
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            c.drawLine(highlightStart, indicatorPosY,
                    highlightStart + dotWidth, indicatorPosY, paint);
        } else {
            // As progress rises from 0 to 1 the current dot shrinks from its left, and the next
            // dot grows from its left edge by the same length; progress 0.5 draws half of each.
            float partialLength = dotWidth * progress;

            // The last dot has no next dot, so only its shrinking part is drawn.
            if (highlightPosition < itemCount - 1) {
                float m = highlightStart + itemWidth;
                c.drawLine(m, indicatorPosY, m + partialLength, indicatorPosY, paint);
            }

            c.drawLine(highlightStart + partialLength, indicatorPosY,
                    highlightStart + dotWidth, indicatorPosY, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This is the strip indicatorPosY centers within; every item gets the same bottom offset.
        outRect.bottom = bottomSpacing;
    }
}
