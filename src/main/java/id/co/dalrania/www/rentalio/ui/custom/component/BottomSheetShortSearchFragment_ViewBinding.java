/*
 * Binds the views of BottomSheetShortSearchFragment's layout to its fields and routes clicks on
 * the five item rows and the OK button to its onClicked method; unbind undoes all of it.
 * ButterKnife.bind in the fragment's onCreateView builds this binder from the inflated root view.
 * The constructor looks up each id in that root and throws if a required view is missing. Each
 * clickable view is also kept in a private field so unbind can detach its listener. unbind works
 * once, and a second call throws.
 */
package id.co.dalrania.www.rentalio.ui.custom.component;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class BottomSheetShortSearchFragment_ViewBinding implements Unbinder {
  private BottomSheetShortSearchFragment target;

  /**
   * Each of these fields holds one clickable view found in the constructor, so unbind can remove
   * that view's click listener.
   */
  private View view2131362797;

  private View view2131362799;

  private View view2131362798;

  private View view2131362796;

  private View view2131362795;

  private View view2131362005;

  @UiThread
  public BottomSheetShortSearchFragment_ViewBinding(final BottomSheetShortSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the
    // layout lacks the id; castView throws likewise if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_search_and_short_ok, "field 'btnBottomSheetShortOk' and method 'onClicked'");
    target.btnBottomSheetShortOk = Utils.castView(view, R.id.btn_search_and_short_ok, "field 'btnBottomSheetShortOk'", Button.class);
    view2131362005 = view;
    // DebouncingOnClickListener drops further taps on any debounced view until the main thread
    // runs the re-enable step it posts, so a quick double tap on OK reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The two panels and the five check marks are bound as fields only, with no click listener.
    target.llBottomSheetShort = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet_short, "field 'llBottomSheetShort'", LinearLayout.class);
    target.llBottomSheetSearch = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet_search, "field 'llBottomSheetSearch'", LinearLayout.class);
    target.ivBottomSheetShortItemOne = Utils.findRequiredViewAsType(source, R.id.iv_bottom_sheet_short_item_one, "field 'ivBottomSheetShortItemOne'", ImageView.class);
    target.ivBottomSheetShortItemTwo = Utils.findRequiredViewAsType(source, R.id.iv_bottom_sheet_short_item_two, "field 'ivBottomSheetShortItemTwo'", ImageView.class);
    target.ivBottomSheetShortItemThree = Utils.findRequiredViewAsType(source, R.id.iv_bottom_sheet_short_item_three, "field 'ivBottomSheetShortItemThree'", ImageView.class);
    target.ivBottomSheetShortItemFour = Utils.findRequiredViewAsType(source, R.id.iv_bottom_sheet_short_item_four, "field 'ivBottomSheetShortItemFour'", ImageView.class);
    target.ivBottomSheetShortItemFive = Utils.findRequiredViewAsType(source, R.id.iv_bottom_sheet_short_item_five, "field 'ivBottomSheetShortItemFive'", ImageView.class);
    // All five rows forward to the same onClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_bottom_sheet_short_item_one, "method 'onClicked'");
    view2131362797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_sheet_short_item_two, "method 'onClicked'");
    view2131362799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_sheet_short_item_three, "method 'onClicked'");
    view2131362798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_sheet_short_item_four, "method 'onClicked'");
    view2131362796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_sheet_short_item_five, "method 'onClicked'");
    view2131362795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    BottomSheetShortSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBottomSheetShortOk = null;
    target.llBottomSheetShort = null;
    target.llBottomSheetSearch = null;
    target.ivBottomSheetShortItemOne = null;
    target.ivBottomSheetShortItemTwo = null;
    target.ivBottomSheetShortItemThree = null;
    target.ivBottomSheetShortItemFour = null;
    target.ivBottomSheetShortItemFive = null;

    // Removing the listeners from the stored views keeps them from calling onClicked on a fragment
    // whose view fields are now null.
    view2131362005.setOnClickListener(null);
    view2131362005 = null;
    view2131362797.setOnClickListener(null);
    view2131362797 = null;
    view2131362799.setOnClickListener(null);
    view2131362799 = null;
    view2131362798.setOnClickListener(null);
    view2131362798 = null;
    view2131362796.setOnClickListener(null);
    view2131362796 = null;
    view2131362795.setOnClickListener(null);
    view2131362795 = null;
  }
}
