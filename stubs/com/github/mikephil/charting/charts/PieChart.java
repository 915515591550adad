/*
 * Draws the pie itself, with no legend and no entry labels, both of which MPAndroidChart draws by
 * default, and it ignores touch.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0.x's PieChart (library not served): draws the data set's slices
 * in its colours from the rotation angle, the formatted values (as percentages when asked), the
 * hole and the centre text. Highlighted slices (highlightValues, by entry index in getX) stand out
 * a little. animateXY sweeps the slices open.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private float dragDecelerationFrictionCoef = 0.9f;
    private CharSequence centerText = "";
    private float centerTextSizeDp = 12f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private boolean drawEntryLabels = true;
    private Highlight[] highlights;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; invalidate(); }
    /**
     * Unused, as are rotationEnabled and highlightPerTap: the pie never turns or highlights on a
     * tap here, while the library spins it on drag, slowed by this coefficient.
     */
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; invalidate(); }
    public void setCenterTextSize(float sizeDp) { centerTextSizeDp = sizeDp; invalidate(); }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; invalidate(); }
    public void setHoleColor(int color) { holeColor = color; invalidate(); }
    public void setHoleRadius(float percent) { holeRadiusPercent = percent; invalidate(); }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; invalidate(); }
    public void setRotationAngle(float angle) { rotationAngle = angle; invalidate(); }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    public void highlightValues(Highlight[] highlights) {
        this.highlights = highlights;
        invalidate();
    }

    /**
     * The library animates x and y separately with their own durations; here one phase runs for
     * the longer of the two.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animatePhase(Math.max(durationMillisX, durationMillisY));
    }

    @Override
    protected boolean isEmpty() {
        return mData.getDataSet().getValues().isEmpty();
    }

    private boolean isHighlighted(int index) {
        if (highlights == null) return false;
        for (Highlight h : highlights) {
            if (h != null && (int) h.getX() == index) return true;
        }
        return false;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getValues();
        float total = 0f;
        for (PieEntry e : entries) total += Math.abs(e.getY());
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - dp(6);
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float angle = rotationAngle;
        paint.setPathEffect(null);
        for (int i = 0; i < entries.size() && total > 0; i++) {
            float sweep = Math.abs(entries.get(i).getY()) / total * 360f * phase;
            float r = isHighlighted(i) ? radius + dp(4) : radius;
            // Slice space counts as degrees here; the library takes it in dp.
            float space = sweep > set.getSliceSpace() ? set.getSliceSpace() : 0f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), angle + space / 2f, sweep - space, true, paint);
            if (mData.isDrawValuesEnabled() && sweep > 0) {
                float value = usePercentValues ? Math.abs(entries.get(i).getY()) / total * 100f : entries.get(i).getY();
                String label = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(value, entries.get(i), 0, viewPortHandler) : plain(value);
                double mid = Math.toRadians(angle + sweep / 2f);
                float at = drawHole ? (radius + holeRadius) / 2f : radius * 0.7f;
                // Always white here; the library uses the data set's value text colour.
                paint.setColor(Color.WHITE);
                paint.setTextSize(dp(11));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, cx + at * (float) Math.cos(mid), cy + at * (float) Math.sin(mid), paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeRadius, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, centerTextSizeDp,
                    getResources().getDisplayMetrics()));
            String[] lines = centerText.toString().split("\n");
            float lineHeight = paint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2f + paint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line.trim(), cx, y, paint);
                y += lineHeight;
            }
        }
    }
}
