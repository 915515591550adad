package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services maps' GoogleMap (Google Play services and map tiles are absent): holds
 * the camera, the markers and circles added, and the settings; SupportMapFragment's plain view
 * draws them and lets the user drag the map. After the camera moves (from code or a drag), the
 * camera-idle listener is called on the main looper.
 */
public class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private boolean myLocationEnabled;
    private OnCameraIdleListener onCameraIdleListener;
    private View view;

    GoogleMap() {
    }

    void attach(View view) {
        this.view = view;
    }

    private void redraw() {
        if (view != null) view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.target != null ? update.target : target, Float.isNaN(update.zoom) ? zoom : update.zoom, true);
    }

    /**
     * Moves the camera; when it really moved and the move is over (notify: a drag reports once,
     * when the finger lifts), the idle listener hears of it.
     */
    void setCamera(LatLng newTarget, float newZoom, boolean notify) {
        newZoom = Math.max(2f, Math.min(21f, newZoom));
        boolean moved = !newTarget.equals(target) || newZoom != zoom;
        target = newTarget;
        zoom = newZoom;
        redraw();
        if (moved && notify) cameraIdle();
    }

    void cameraIdle() {
        main.post(() -> {
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        });
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public void clear() {
        markers.clear();
        circles.clear();
        redraw();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        redraw();
        return circle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }
}
