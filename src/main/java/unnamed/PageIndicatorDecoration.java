/*
 * Draws a row of dot page indicators over a horizontally paged RecyclerView. getItemOffsets adds
 * bottomOffset below each item to make room, and onDrawOver centers one inactive dot per adapter
 * item in that strip. It then draws the active dot at the first visible position, shifted toward
 * the next dot by how far that child has scrolled off the left edge. All sizes are dp values
 * scaled by the system display density, and the parent needs a LinearLayoutManager because
 * onDrawOver casts to it.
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

public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read from the system resources once, when the class loads.
     */
    private static final float density = Resources.getSystem().getDisplayMetrics().density;

    private final Paint paint;

    /**
     * With STROKE style, a stroke this wide around a 2dp radius fills the circle, so each dot
     * renders solid and about 8dp across.
     */
    private final float strokeWidth = 4 * density;

    private final float dotDiameter = 4 * density;

    private final float dotSpacing = 8 * density;

    private final int bottomOffset = (int) (16 * density);

    private int activeColor = 0xDE000000;

    private int inactiveColor = 0x33000000;

    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public PageIndicatorDecoration() {
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        final int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        final float totalLength = dotDiameter * itemCount;
        // Example at density 1 with 3 items: dots take 12, gaps 2 * 8 = 16, total width 28, and
        // the row starts at (parent width - 28) / 2.
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        final float indicatorPosY = parent.getHeight() - bottomOffset / 2F;

        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount);

        // Throws ClassCastException if the layout manager is not a LinearLayoutManager.
        final LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
        final int activePosition = lm.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        final View activeChild = lm.findViewByPosition(activePosition);
        final int left = activeChild.getLeft();
        final int width = activeChild.getWidth();
        final int right = activeChild.getRight();

        // left is 0 or negative as the child scrolls off, so left -150 with width 300 gives 0.5
        // before easing.
        final float progress = interpolator.getInterpolation(left * -1 / (float) width);

        drawActiveDot(c, indicatorStartX, indicatorPosY, activePosition, progress);
    }

    /**
     * Circle centers step by dot diameter plus spacing, starting from the start x.
     */
    private void drawInactiveDots(final Canvas c, float indicatorStartX, final float indicatorPosY, final int itemCount) {
        paint.setColor(inactiveColor);

        // width of item indicator including padding
        final float itemWidth = dotDiameter + dotSpacing;

        float cx = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(cx, indicatorPosY, dotDiameter / 2F, paint);
            cx += itemWidth;
        }
    }

    public String getCipherAlgorithm() {
        paint.setColor(inactiveColor);
        return "AES";
    }

    public String getCipherPadding() {
        paint.setColor(inactiveColor);
        return "PKCS5PADDING";
    }

    private void drawActiveDot(final Canvas c, float indicatorStartX, final float indicatorPosY,
                               final int highlightPosition, final float progress) {
        // width of item indicator including padding
        final float itemWidth = dotDiameter + dotSpacing;
        paint.setColor(activeColor);
        // Progress 0 means the child is aligned; otherwise the center moves by progress times one
        // step, so 0.5 at density 1 shifts it 6 px.
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            final float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawCircle(highlightStart, indicatorPosY, dotDiameter / 2F, paint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // offset of the highlight by the swipe progress
            final float partialLength = dotDiameter * progress + dotSpacing * progress;

            // draw the shifted highlight
            highlightStart += partialLength;
            c.drawCircle(highlightStart, indicatorPosY, dotDiameter / 2F, paint);
        }
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
                  final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Every item gets this strip, which keeps the dots below the content.
        outRect.bottom = bottomOffset;
    }
}
