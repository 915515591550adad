/*
 * Draws a rounded rectangle as a mask on a transparent bitmap of the same size, then draws the
 * picture over it with SRC_IN, so only the pixels inside the mask remain.
 */
package id.co.dalrania.www.rentalio.ui.custom.component;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Rounds the corners of a picture.
 */
public class ImageConverter {

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        // pixels is the corner radius on both axes; 0 gives square corners.
        canvas.drawRoundRect(new RectF(rect), pixels, pixels, paint);
        // SRC_IN keeps the picture only where the mask is opaque, scaled by its alpha, so the
        // anti-aliased edge stays soft.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        // The input bitmap is not recycled, so the caller still owns it alongside the new one.
        return output;
    }
}
