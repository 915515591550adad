/*
 * Draws the badge as a Drawable in the target view's ViewOverlay, not as this view, which is never
 * added to a layout. A layout-change listener keeps that drawable's bounds equal to the target's
 * size. Binding a second target first removes the drawable and listener from the previous one.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for qstumn's BadgeView QBadgeView (q.rorbin.badgeview, not served): bindTarget draws the
 * badge in the target view's overlay at its top-right corner, moved in by the gravity offset; an
 * empty text draws a red dot, a text a red pill with the text in white. hide removes it. The badge
 * can't be dragged away, so the drag listener is kept but never called.
 */
public class QBadgeView extends View implements Badge {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable overlay = new BadgeDrawable();
    private String text = "";
    private float offsetX;
    private float offsetY;
    private View target;
    private OnDragStateChangedListener dragListener;
    private final OnLayoutChangeListener relayout =
            (v, l, t, r, b, ol, ot, or, ob) -> overlay.setBounds(0, 0, r - l, b - t);

    public QBadgeView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(10));
    }

    @Override
    public Badge setBadgeText(String text) {
        this.text = text == null ? "" : text;
        if (target != null) target.invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        if (target != null) target.invalidate();
        return this;
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (target != null) {
            target.getOverlay().remove(overlay);
            target.removeOnLayoutChangeListener(relayout);
        }
        target = targetView;
        overlay.setBounds(0, 0, targetView.getWidth(), targetView.getHeight());
        targetView.addOnLayoutChangeListener(relayout);
        targetView.getOverlay().add(overlay);
        targetView.invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        dragListener = listener;
        return this;
    }

    @Override
    public void hide(boolean animate) {
        if (target != null) {
            target.getOverlay().remove(overlay);
            target.invalidate();
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            float right = getBounds().width() - offsetX, top = offsetY;
            paint.setColor(Color.rgb(229, 57, 53));
            if (text.isEmpty()) {
                float r = dp(4);
                canvas.drawCircle(right - r, top + r, r, paint);
                return;
            }
            float h = paint.getTextSize() + dp(4);
            float w = Math.max(h, paint.measureText(text) + dp(8));
            canvas.drawRoundRect(new RectF(right - w, top, right, top + h), h / 2, h / 2, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(text, right - w / 2, top + h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
