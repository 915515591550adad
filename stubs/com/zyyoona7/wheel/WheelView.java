/*
 * Draws and drags a list as a picker: selected is the index on the middle line and offsetY is the
 * drag's pixel shift from it, so item i is drawn at the centre plus (i − selected) item heights
 * plus offsetY. Each move that carries the shift past half an item moves selected by that many
 * items and takes the same number of item heights back off offsetY, which keeps the shift within
 * about half an item except at either end, where selected is clamped.
 */
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for zyyoona7's WheelView (com.zyyoona7.wheel, not served): a vertical picker that draws
 * its items' text with the selected one in the middle between two divider lines, the neighbours
 * fading out above and below. Dragging scrolls it and, on release, it settles on the nearest item;
 * the listener hears onWheelScroll and onWheelItemChanged while it moves, onWheelScrollStateChanged
 * (0 idle, 1 dragging) and onWheelSelected when it settles. setSelectedItemPosition selects an
 * item from code and reports onWheelSelected; setData keeps the position (clamped) and reports
 * nothing. The curved-refract ratio is kept but the wheel is drawn flat.
 */
public class WheelView<T> extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    private static final int VISIBLE_ITEMS = 5;

    public interface OnWheelChangedListener {
        void onWheelScroll(int scrollOffsetY);

        void onWheelItemChanged(int oldPosition, int newPosition);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> data = new ArrayList<>();
    private int selected;
    private float offsetY;
    private float lastY;
    private boolean showDivider;
    private int dividerColor = Color.BLACK;
    private float dividerHeight = 1f;
    private float curvedRefractRatio = 0.9f;
    private OnWheelChangedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
    }

    public void setData(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
        selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    public T getSelectedItemData() {
        return selected < data.size() ? data.get(selected) : null;
    }

    public int getSelectedItemPosition() {
        return selected;
    }

    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= data.size()) return;
        int old = selected;
        selected = position;
        offsetY = 0;
        invalidate();
        if (listener != null) {
            if (old != position) listener.onWheelItemChanged(old, position);
            listener.onWheelSelected(position);
        }
    }

    public void setCurvedRefractRatio(float ratio) { curvedRefractRatio = ratio; }
    public void setDividerColor(int color) { dividerColor = color; invalidate(); }
    public void setDividerHeight(float height) { dividerHeight = height; invalidate(); }
    public void setShowDivider(boolean show) { showDivider = show; invalidate(); }

    public void setTextSize(float size, boolean isSp) {
        paint.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getFontSpacing() * 1.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        float widest = 0;
        for (T item : data) widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        int w = (int) Math.ceil(widest + paint.getTextSize()) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float item = itemHeight();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        int textColor = Color.BLACK;
        for (int i = 0; i < data.size(); i++) {
            float y = cy + (i - selected) * item + offsetY;
            float distance = Math.abs(y - cy) / item;
            if (distance > VISIBLE_ITEMS / 2f + 0.5f) continue;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setAlpha((int) (255 * Math.max(0.25f, 1f - distance * 0.3f)));
            canvas.drawText(String.valueOf(data.get(i)), cx, y - (paint.ascent() + paint.descent()) / 2f, paint);
        }
        if (showDivider) {
            paint.setAlpha(255);
            paint.setColor(dividerColor);
            paint.setStrokeWidth(Math.max(1f, dividerHeight));
            canvas.drawLine(0, cy - item / 2f, getWidth(), cy - item / 2f, paint);
            canvas.drawLine(0, cy + item / 2f, getWidth(), cy + item / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return false;
        float item = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                // the item under the middle line moves as the drag passes half an item
                int steps = Math.round(-offsetY / item);
                int target = Math.max(0, Math.min(data.size() - 1, selected + steps));
                if (target != selected) {
                    offsetY += (target - selected) * item;
                    int old = selected;
                    selected = target;
                    if (listener != null) listener.onWheelItemChanged(old, target);
                }
                if (listener != null) listener.onWheelScroll((int) (selected * item - offsetY));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps straight back to the selected item with no fling or settling
                // animation, unlike the library's wheel, which can fling and keep scrolling after
                // the finger lifts.
                offsetY = 0;
                invalidate();
                if (listener != null) {
                    listener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                    listener.onWheelSelected(selected);
                }
                return true;
            default:
                return true;
        }
    }
}
