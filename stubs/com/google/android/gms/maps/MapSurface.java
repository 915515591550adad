/*
 * Draws a grid of 256 dp Web Mercator tiles with no map imagery, then circles and markers placed
 * relative to the camera centre; the my-location dot is never drawn. One-finger drags pan the
 * camera and report idle once on lift. Unlike Google Maps, there is no pinch or double-tap zoom,
 * and an info window shows only the marker's title.
 */
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Part of the Play services maps stand-in: the plain view of a GoogleMap. It draws a tile grid
 * (Web Mercator, 256 dp tiles), the circles and the markers (their bitmap, or a red pin, with the
 * title above when the info window is shown) around the camera's centre, and dragging moves the
 * camera.
 */
@SuppressLint("ViewConstructor")
final class MapSurface extends View {
    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;
    private boolean dragged;

    MapSurface(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        setBackgroundColor(Color.rgb(237, 232, 220));
    }

    private double worldSize(float zoom) {
        return 256.0 * Math.pow(2, zoom) * getResources().getDisplayMetrics().density;
    }

    private static PointF world(LatLng p, double size) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        // Clamping the sine keeps the Mercator log finite, so a latitude of ±90 lands just inside
        // the world square instead of at infinity.
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return new PointF((float) ((p.longitude + 180.0) / 360.0 * size),
                (float) ((0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size));
    }

    private static LatLng unworld(double x, double y, double size) {
        double lng = x / size * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }

    private PointF screen(LatLng p, CameraPosition camera, double size) {
        PointF c = world(camera.target, size), w = world(p, size);
        return new PointF(getWidth() / 2f + (w.x - c.x), getHeight() / 2f + (w.y - c.y));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        float density = getResources().getDisplayMetrics().density;
        float tile = 256 * density;
        PointF c = world(camera.target, size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.rgb(200, 194, 180));
        float x0 = getWidth() / 2f - (c.x % tile), y0 = getHeight() / 2f - (c.y % tile);
        for (float x = x0 % tile; x < getWidth(); x += tile) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (float y = y0 % tile; y < getHeight(); y += tile) canvas.drawLine(0, y, getWidth(), y, paint);

        for (Circle circle : map.circles) {
            if (!circle.isVisible() || circle.getCenter() == null) continue;
            PointF p = screen(circle.getCenter(), camera, size);
            double metresPerPixel = 156543.03392 * Math.cos(Math.toRadians(circle.getCenter().latitude))
                    / Math.pow(2, camera.zoom) / density;
            float r = (float) (circle.getRadius() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(p.x, p.y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(p.x, p.y, r, paint);
        }
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) continue;
            PointF p = screen(marker.getPosition(), camera, size);
            float top;
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
                top = p.y - icon.getHeight();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(211, 47, 47));
                canvas.drawCircle(p.x, p.y - 10 * density, 8 * density, paint);
                top = p.y - 18 * density;
            }
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                paint.setTextSize(14 * density);
                float w = paint.measureText(marker.getTitle()) + 16 * density, h = 24 * density;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                canvas.drawRect(p.x - w / 2, top - h - 4 * density, p.x + w / 2, top - 4 * density, paint);
                paint.setColor(Color.BLACK);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(marker.getTitle(), p.x, top - 4 * density - h / 2 + 5 * density, paint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CameraPosition camera = map.getCameraPosition();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                // the point under the finger stays under it: the centre moves the other way
                double size = worldSize(camera.zoom);
                PointF c = world(camera.target, size);
                LatLng target = unworld(c.x - (event.getX() - lastX), c.y - (event.getY() - lastY), size);
                lastX = event.getX();
                lastY = event.getY();
                dragged = true;
                // No idle call per move; ACTION_UP sends one after the drag.
                map.setCamera(target, camera.zoom, false);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged) map.cameraIdle();
                return true;
            default:
                return true;
        }
    }
}
