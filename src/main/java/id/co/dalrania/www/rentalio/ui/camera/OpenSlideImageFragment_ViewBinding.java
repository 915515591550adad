/*
 * Assigns OpenSlideImageFragment's pager and counter fields from the view inflated in onCreateView
 * and routes back button clicks to klik. unbind clears the fields, detaches the listener and
 * throws if it is called again. Binding needs all three ids in the layout.
 */
package id.co.dalrania.www.rentalio.ui.camera;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class OpenSlideImageFragment_ViewBinding implements Unbinder {
  private OpenSlideImageFragment target;

  private View viewBackButton;

  public OpenSlideImageFragment_ViewBinding(final OpenSlideImageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and casts it to the given class, so a view of the
    // wrong type fails here.
    target.vpOpenSlideImageImg = Utils.findRequiredViewAsType(source, R.id.vp_open_slide_image_fragment_img, "field 'vpOpenSlideImageImg'", ViewPager.class);
    target.tvOpenSlideImageText = Utils.findRequiredViewAsType(source, R.id.tv_open_slide_image_fragment_text, "field 'tvOpenSlideImageText'", TextView.class);
    View view;
    // The back button gets only a click listener; the view is kept so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_open_slide_image_fragment_back_button, "method 'klik'");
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
    OpenSlideImageFragment target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpOpenSlideImageImg = null;
    target.tvOpenSlideImageText = null;

    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
