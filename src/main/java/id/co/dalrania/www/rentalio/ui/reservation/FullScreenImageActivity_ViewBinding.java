/*
 * Assigns the FullScreenImageActivity image field from the window's view hierarchy and clears it
 * again on unbind, which may be called only once.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class FullScreenImageActivity_ViewBinding implements Unbinder {
    private FullScreenImageActivity target;

    public FullScreenImageActivity_ViewBinding(FullScreenImageActivity target) {
        // Uses the decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FullScreenImageActivity_ViewBinding(FullScreenImageActivity target, View source) {
        this.target = target;

        // Throws if iv_full_screen_image is missing or is not an ImageView.
        target.ivFullScreenImage = Utils.findRequiredViewAsType(source, R.id.iv_full_screen_image, "field 'ivFullScreenImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        FullScreenImageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivFullScreenImage = null;
    }
}
