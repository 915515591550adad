/*
 * Sets OpenImageFragment's image field from the view inflated in onCreateView and routes back
 * button clicks to klik. unbind clears both and may run only once. Only the constructor that takes
 * an explicit source view is provided.
 */
package id.co.dalrania.www.rentalio.ui.camera;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class OpenImageFragment_ViewBinding implements Unbinder {
  private OpenImageFragment target;

  private View viewBackButton;

  public OpenImageFragment_ViewBinding(final OpenImageFragment target, View source) {
    this.target = target;

    target.ivOpenImageImg = Utils.findRequiredViewAsType(source, R.id.iv_open_image_fragment_img, "field 'ivOpenImageImg'", ImageView.class);
    View view;
    // The back button has no field; only its listener is attached, and the view is kept so that
    // unbind can remove it.
    view = Utils.findRequiredView(source, R.id.iv_open_image_fragment_back_button, "method 'klik'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenImageFragment target = this.target;
    // A repeat call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOpenImageImg = null;

    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
