/*
 * Binds a terms-and-conditions activity to its layout. The constructor finds four toolbar views in
 * a source view, stores them in the activity's fields, and sends clicks on the left logo to the
 * activity's click method. unbind nulls those fields and detaches the listener, and it works once
 * per binding object. The one-argument constructor searches the window's decor view, so the
 * activity's content view must already be set.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class RentalioPocketTermAndConditionActivity_ViewBinding implements Unbinder {
  private RentalioPocketTermAndConditionActivity target;

  /**
   * Holds the left logo view so that unbind can still remove its listener after it has nulled the
   * activity's field.
   */
  private View mitraToolbarTopLeftLogo1View;

  public RentalioPocketTermAndConditionActivity_ViewBinding(
      RentalioPocketTermAndConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentalioPocketTermAndConditionActivity_ViewBinding(
      final RentalioPocketTermAndConditionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The message string names the field
    // and method so that such a failure is easy to trace.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'click'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    mitraToolbarTopLeftLogo1View = view;
    // DebouncingOnClickListener forwards a click to doClick, and doClick passes the clicked view
    // on to the activity's click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    RentalioPocketTermAndConditionActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    mitraToolbarTopLeftLogo1View.setOnClickListener(null);
    mitraToolbarTopLeftLogo1View = null;
  }
}
