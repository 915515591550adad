/*
 * Draws the lines, axes and marker itself and draws neither legend nor description, both of which
 * MPAndroidChart shows by default.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0.x's LineChart (library not served): draws each LineDataSet as a
 * line with circles and formatted value labels, the x axis labels below through the axis
 * formatter, the enabled y axes' labels inside the chart, and the marker view over the entry the
 * user taps. animateX draws the lines growing from left to right.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBorders;
    private boolean touchEnabled = true;
    /**
     * Kept but never read, like scaleEnabled below: the library zooms on pinch and double-tap
     * while scaling is enabled (its default), but this stub never zooms or pans.
     */
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean drawMarkers = true;
    private IMarker marker;
    private Entry highlighted;
    private int highlightedSet;
    private float minX, maxX, minY, maxY;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; invalidate(); }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setDrawMarkerViews(boolean enabled) { drawMarkers = enabled; }
    public void setMarkerView(IMarker marker) { this.marker = marker; }

    public void animateX(int durationMillis) {
        animatePhase(durationMillis);
    }

    @Override
    public void setData(LineData data) {
        highlighted = null;
        super.setData(data);
    }

    @Override
    protected boolean isEmpty() {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!((LineDataSet) set).getValues().isEmpty()) return false;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null || isEmpty()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // the entry nearest to the touch point becomes the highlighted one
            float best = Float.MAX_VALUE;
            List<ILineDataSet> sets = mData.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                for (Entry e : ((LineDataSet) sets.get(i)).getValues()) {
                    float d = (float) Math.hypot(px(e.getX()) - event.getX(), py(e.getY()) - event.getY());
                    if (d < best) {
                        best = d;
                        highlighted = e;
                        highlightedSet = i;
                    }
                }
            }
            invalidate();
        }
        return true;
    }

    private float px(float x) {
        RectF c = viewPortHandler.getContentRect();
        return c.left + (x - minX) / (maxX - minX) * c.width();
    }

    private float py(float y) {
        RectF c = viewPortHandler.getContentRect();
        return c.bottom - (y - minY) / (maxY - minY) * c.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<ILineDataSet> sets = mData.getDataSets();
        minX = Float.MAX_VALUE; maxX = -Float.MAX_VALUE; minY = 0f; maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : sets) {
            for (Entry e : ((LineDataSet) set).getValues()) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        }
        YAxis yAxis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        if (!Float.isNaN(yAxis.getAxisMaximum())) maxY = yAxis.getAxisMaximum();
        else maxY += (maxY - minY) * 0.1f;
        if (!Float.isNaN(yAxis.getAxisMinimum())) minY = yAxis.getAxisMinimum();
        if (maxX <= minX) maxX = minX + 1;
        if (maxY <= minY) maxY = minY + 1;

        float textSize = dp(10);
        float pad = dp(12);
        RectF c = viewPortHandler.getContentRect();
        c.set(pad, pad, getWidth() - pad, getHeight() - pad - (xAxis.isEnabled() ? textSize + dp(4) : 0));

        paint.setTextSize(textSize);
        paint.setPathEffect(null);
        paint.setStrokeWidth(dp(1));
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(c, paint);
        }
        if (xAxis.isEnabled()) drawXAxis(canvas, c, textSize);
        drawYAxis(canvas, axisLeft, c, true);
        drawYAxis(canvas, axisRight, c, false);

        float clipX = minX + (maxX - minX) * phase;
        for (int s = 0; s < sets.size(); s++) {
            LineDataSet set = (LineDataSet) sets.get(s);
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getValues()) {
                if (e.getX() > clipX) break;
                if (first) path.moveTo(px(e.getX()), py(e.getY()));
                else path.lineTo(px(e.getX()), py(e.getY()));
                first = false;
            }
            if (set.getLineWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getColor(0));
                paint.setStrokeWidth(dp(set.getLineWidth()));
                paint.setPathEffect(set.getDashPathEffect());
                canvas.drawPath(path, paint);
                paint.setPathEffect(null);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : set.getValues()) {
                if (e.getX() > clipX) break;
                float x = px(e.getX()), y = py(e.getY()), r = dp(set.getCircleRadius());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, r, paint);
                paint.setColor(set.getCircleColorHole());
                canvas.drawCircle(x, y, r / 2f, paint);
                paint.setColor(set.getValueTextColor());
                String label = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler) : plain(e.getY());
                canvas.drawText(label, x, y - r - dp(3), paint);
            }
        }
        if (drawMarkers && marker != null && highlighted != null) {
            marker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY(), highlightedSet));
            marker.draw(canvas, px(highlighted.getX()), py(highlighted.getY()));
        }
    }

    private void drawXAxis(Canvas canvas, RectF c, float textSize) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        float[] values = xAxis.labelValues(minX, maxX);
        for (float v : values) {
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(px(v), c.top, px(v), c.bottom, paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(c.left, c.bottom, c.right, c.bottom, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v : values) canvas.drawText(xAxis.format(v), px(v), c.bottom + textSize + dp(2), paint);
    }

    private void drawYAxis(Canvas canvas, AxisBase axis, RectF c, boolean left) {
        if (!axis.isEnabled()) return;
        float[] values = axis.labelValues(minY, maxY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        for (float v : values) {
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(c.left, py(v), c.right, py(v), paint);
        }
        float x = left ? c.left : c.right;
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(x, c.top, x, c.bottom, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
        for (float v : values) canvas.drawText(axis.format(v), left ? x + dp(2) : x - dp(2), py(v) - dp(2), paint);
    }
}
