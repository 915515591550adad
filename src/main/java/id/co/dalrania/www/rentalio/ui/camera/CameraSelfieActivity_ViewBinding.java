/*
 * Connects CameraSelfieActivity's bound fields and click handler to views in its layout, and
 * undoes this in unbind. The constructor finds each view by id and assigns the camera and swipe
 * button fields. It routes clicks from both the swipe and flash buttons to onViewClickedCamera
 * through debouncing listeners.
 */
package id.co.dalrania.www.rentalio.ui.camera;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;

import id.co.dalrania.www.rentalio.R;

public class CameraSelfieActivity_ViewBinding implements Unbinder {
  private CameraSelfieActivity target;

  /**
   * The two button views are kept only so that unbind can detach their listeners.
   */
  private View viewSwipe;

  private View viewFlash;

  public CameraSelfieActivity_ViewBinding(CameraSelfieActivity target) {
    // Binds against the activity's window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CameraSelfieActivity_ViewBinding(final CameraSelfieActivity target, View source) {
    this.target = target;

    target.cameraKitView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'cameraKitView'", CameraView.class);
    View view;
    // findRequiredView throws, using the given description, if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.camera_document_iv_swipe, "field 'ivCameraSwipeBtn' and method 'onViewClickedCamera'");
    target.ivCameraSwipeBtn = Utils.castView(view, R.id.camera_document_iv_swipe, "field 'ivCameraSwipeBtn'", ImageView.class);
    viewSwipe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCamera(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_document_iv_flash, "method 'onViewClickedCamera'");
    viewFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCamera(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraSelfieActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraKitView = null;
    target.ivCameraSwipeBtn = null;

    viewSwipe.setOnClickListener(null);
    viewSwipe = null;
    viewFlash.setOnClickListener(null);
    viewFlash = null;
  }
}
