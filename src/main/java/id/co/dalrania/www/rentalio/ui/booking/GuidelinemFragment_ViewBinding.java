/*
 * Binds GuidelinemFragment's four view fields under the given root view, using its own ids, and
 * routes clicks on the end label to onViewClicked. unbind clears the fields and detaches that
 * listener. The end label view is held separately so its listener can still be removed after the
 * fragment's field is nulled. The "next" label's listener is set in the fragment itself.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GuidelinemFragment_ViewBinding implements Unbinder {
  private GuidelinemFragment target;

  private View lblNextGuidelineBookingEndView;

  public GuidelinemFragment_ViewBinding(final GuidelinemFragment target, View source) {
    this.target = target;

    View view;
    target.lblNextGuidelineBooking = Utils.findRequiredViewAsType(source, R.id.lbl_next_guideline_bookingm, "field 'lblNextGuidelineBooking'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_guidelinem, "field 'viewPager'", ViewPager.class);
    // The end label is looked up once as a View, then cast for the field and reused for the
    // listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.lbl_next_guideline_booking_endmm, "field 'lblNextGuidelineBookingEnd' and method 'onViewClicked'");
    target.lblNextGuidelineBookingEnd = Utils.castView(view, R.id.lbl_next_guideline_booking_endmm, "field 'lblNextGuidelineBookingEnd'", TextView.class);
    lblNextGuidelineBookingEndView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.layoutDot_guideline_bookingm, "field 'dotsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuidelinemFragment target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblNextGuidelineBooking = null;
    target.viewPager = null;
    target.lblNextGuidelineBookingEnd = null;
    target.dotsLayout = null;

    lblNextGuidelineBookingEndView.setOnClickListener(null);
    lblNextGuidelineBookingEndView = null;
  }
}
