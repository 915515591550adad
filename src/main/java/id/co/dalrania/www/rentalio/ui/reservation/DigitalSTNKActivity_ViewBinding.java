/*
 * Connects the views of the DigitalSTNKActivity layout to that activity's annotated fields and
 * routes taps on the top-left back logo to onClickDigitalSTNK. The constructor looks up each view
 * under the source view and writes it into the target's fields. unbind reverses this exactly once,
 * nulling every field and removing the click listener.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

public class DigitalSTNKActivity_ViewBinding implements Unbinder {
  private DigitalSTNKActivity target;

  private View mitraToolbarTopLeftLogo1View;

  public DigitalSTNKActivity_ViewBinding(DigitalSTNKActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DigitalSTNKActivity_ViewBinding(final DigitalSTNKActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with the quoted field name in its message, when the id is absent
    // or the view has another type.
    target.vpContainerSTNK = Utils.findRequiredViewAsType(source, R.id.vp_containerSTNK, "field 'vpContainerSTNK'", ViewPager.class);
    target.tabsSTNK = Utils.findRequiredViewAsType(source, R.id.tabsSTNK, "field 'tabsSTNK'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickDigitalSTNK'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    // Kept apart from the target field so unbind can still remove the listener after that field is
    // nulled.
    mitraToolbarTopLeftLogo1View = view;
    // With the debouncing listener, rapid repeated taps on the back logo reach
    // onClickDigitalSTNK as a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDigitalSTNK(clicked);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    DigitalSTNKActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContainerSTNK = null;
    target.tabsSTNK = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    mitraToolbarTopLeftLogo1View.setOnClickListener(null);
    mitraToolbarTopLeftLogo1View = null;
  }
}
