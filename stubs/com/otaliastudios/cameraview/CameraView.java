package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraView 1.x's CameraView (the 1.x library is not served, and this machine has no
 * camera): a plain dark preview naming the camera in use and whether it is open. While started,
 * capturePicture makes a 640x480 landscape JPEG, as a sensor would, filled in the colour of the
 * facing (front teal, back slate) with a lighter frame in the middle, and hands it to every added
 * listener on the main looper. Capturing while stopped does nothing.
 */
public class CameraView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LifecycleOwner lifecycleOwner;
    private SessionType sessionType = SessionType.PICTURE;
    private Facing facing = Facing.BACK;
    private boolean started;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(33, 33, 33));
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public void setSessionType(SessionType type) {
        sessionType = type;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
        invalidate();
    }

    public void start() {
        started = true;
        invalidate();
    }

    public void stop() {
        started = false;
        invalidate();
    }

    public void destroy() {
        stop();
        listeners.clear();
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void clearCameraListeners() {
        listeners.clear();
    }

    public void capturePicture() {
        if (!started) return;
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(facing == Facing.FRONT ? Color.rgb(0, 121, 107) : Color.rgb(69, 90, 100));
        Paint frame = new Paint();
        frame.setColor(Color.rgb(224, 224, 224));
        canvas.drawRect(160, 120, 480, 360, frame);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        byte[] jpeg = out.toByteArray();
        main.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) listener.onPictureTaken(jpeg);
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
        canvas.drawText((facing == Facing.FRONT ? "Front camera" : "Back camera") + (started ? "" : " (off)"),
                getWidth() / 2f, getHeight() / 2f, paint);
    }
}
