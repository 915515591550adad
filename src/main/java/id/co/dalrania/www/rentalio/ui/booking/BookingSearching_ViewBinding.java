/*
 * Finds BookingSearching's list, spinner image, cancel button, text and list container by id
 * inside a source view, and writes them into the activity's fields. A debounced listener on the
 * button forwards taps to onClickSearching. unbind clears the fields and detaches the listener,
 * and may run only once.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds BookingSearching's views and routes the cancel button to onClickSearching.
 */
public class BookingSearching_ViewBinding implements Unbinder {
  /**
   * This field is null after unbind, and unbind uses it to detect a second call.
   */
  private BookingSearching target;

  /**
   * Kept only so unbind can detach the button's listener.
   */
  private View btnSearchingBookingGeneralView;

  /**
   * Construct this on the main thread after setContentView, because it searches the window's decor
   * view.
   */
  @UiThread
  public BookingSearching_ViewBinding(BookingSearching target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingSearching_ViewBinding(final BookingSearching target, View source) {
    this.target = target;

    View view;
    target.listSearchSimilarity = Utils.findRequiredViewAsType(source, R.id.list_search_similarity, "field 'listSearchSimilarity'", RecyclerView.class);
    // The spin_kit view must be an ImageView or a subclass of it, or the typed lookup throws.
    target.spinSearching = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinSearching'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_searching_booking_general, "field 'btnCancelSearchBooking' and method 'onClickSearching'");
    target.btnCancelSearchBooking = Utils.castView(view, R.id.btn_searching_booking_general, "field 'btnCancelSearchBooking'", Button.class);
    btnSearchingBookingGeneralView = view;
    // A second tap that arrives before the first has been handled is dropped, so onClickSearching
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearching(p0);
      }
    });
    target.txtSearchingBookingGeneral = Utils.findRequiredViewAsType(source, R.id.txt_searching_booking_general, "field 'txtSearchingBookingGeneral'", TextView.class);
    target.layoutListSearchBooking = Utils.findRequiredViewAsType(source, R.id.layout_similarity_search_booking, "field 'layoutListSearchBooking'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingSearching target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSearchSimilarity = null;
    target.spinSearching = null;
    target.btnCancelSearchBooking = null;
    target.txtSearchingBookingGeneral = null;
    target.layoutListSearchBooking = null;

    // Detaching the listener stops the button from holding the listener that captures target.
    btnSearchingBookingGeneralView.setOnClickListener(null);
    btnSearchingBookingGeneralView = null;
  }
}
