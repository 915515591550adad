/*
 * Looks up the seven views the fragment binds under source, each required and of the stated type,
 * and stores them in its fields. unbind nulls them again and clears target, so a second unbind
 * throws IllegalStateException. Unlike the activity's binding, no click listeners are attached
 * here, so there is nothing to detach.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class STNKFragment_ViewBinding implements Unbinder {
  private STNKFragment target;

  public STNKFragment_ViewBinding(STNKFragment target, View source) {
    this.target = target;

    target.ivStnkDepan = Utils.findRequiredViewAsType(source, R.id.iv_stnk_depan, "field 'ivStnkDepan'", ImageView.class);
    target.ivStnkBelakang = Utils.findRequiredViewAsType(source, R.id.iv_stnk_belakang, "field 'ivStnkBelakang'", ImageView.class);
    target.stnkIv_logo_polri = Utils.findRequiredViewAsType(source, R.id.stnk_iv_logo_polri, "field 'stnkIv_logo_polri'", ImageView.class);
    target.stnkIv_logo_polantas = Utils.findRequiredViewAsType(source, R.id.stnk_iv_logo_polantas, "field 'stnkIv_logo_polantas'", ImageView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
  }

  @Override
  public void unbind() {
    STNKFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStnkDepan = null;
    target.ivStnkBelakang = null;
    target.stnkIv_logo_polri = null;
    target.stnkIv_logo_polantas = null;
    target.tv_days = null;
    target.tv_hour = null;
    target.tv_minute = null;
  }
}
