/*
 * Connects the fragment's fields to the views in an inflated layout and routes the views' events
 * to the fragment's handlers. The constructor looks up each view by resource id, assigns it to a
 * field of the target, and attaches listeners. Clicks on the terms text, the terms checkbox and
 * the terms button all go to onClickTnc. Check changes on four numbered checkboxes go to
 * ceklisChange. unbind must follow the constructor and may run only once: it clears every field it
 * set and detaches every listener it added.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Holds the target only between construction and unbind. The target field doubles as the "still
 * bound" flag that unbind checks.
 */
public class SopFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a non-null value means the bindings are live.
   */
  private SopFragment target;

  /**
   * Each of these view fields keeps a view that received a listener, so unbind can detach that
   * listener later. Views bound only to a target field need no entry here.
   */
  private View tncTvReadTermsConditionView;

  private View tncCbTermConditionView;

  private View tncCbOneView;

  private View tncCbTwoView;

  private View tncCbThreeView;

  private View tncCbFourView;

  private View btnTncView;

  /**
   * Every lookup is required. If source lacks any listed id, or the view has a different type, the
   * call throws and the error text names the field. The constructor then stops partway, with some
   * target fields set and others left untouched.
   */
  public SopFragment_ViewBinding(final SopFragment target, View source) {
    this.target = target;

    View view;
    target.txtTnc = Utils.findRequiredViewAsType(source, R.id.txt_tnc_content, "field 'txtTnc'", TextView.class);
    // The lookup and the cast are done separately here because the uncast view is also stored and
    // given a click listener. The description string names both the field and the method, so a
    // lookup error reports both.
    view = Utils.findRequiredView(source, R.id.tnc_tv_read_terms_condition, "field 'tncTv_read_terms_condition' and method 'onClickTnc'");
    target.tncTv_read_terms_condition = Utils.castView(view, R.id.tnc_tv_read_terms_condition, "field 'tncTv_read_terms_condition'", TextView.class);
    tncTvReadTermsConditionView = view;
    // The debouncing listener filters rapid repeat clicks before calling onClickTnc, so a double
    // tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTnc(v);
      }
    });
    target.tncTv_warning_check_all = Utils.findRequiredViewAsType(source, R.id.tnc_tv_warning_check_all, "field 'tncTv_warning_check_all'", TextView.class);
    target.llSopFragmentWithDriverContainer = Utils.findRequiredViewAsType(source, R.id.ll_with_driver_container, "field 'llSopFragmentWithDriverContainer'", LinearLayout.class);
    target.llSopFragmentWithoutDriverContainer = Utils.findRequiredViewAsType(source, R.id.ll_without_driver_container, "field 'llSopFragmentWithoutDriverContainer'", LinearLayout.class);
    // This checkbox reports clicks, not check changes, and shares onClickTnc with the terms text
    // and the terms button. The handler receives the clicked view and must tell the three sources
    // apart from it.
    view = Utils.findRequiredView(source, R.id.tnc_cb_term_condition, "field 'cbSopFragmentCheklistTermCondition' and method 'onClickTnc'");
    target.cbSopFragmentCheklistTermCondition = Utils.castView(view, R.id.tnc_cb_term_condition, "field 'cbSopFragmentCheklistTermCondition'", CheckBox.class);
    tncCbTermConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTnc(v);
      }
    });
    // The first of four checkboxes whose check-state changes all go to ceklisChange with the
    // button and its new state. A checked-change listener fires on any state change, including a
    // setChecked call from code. A change made inside ceklisChange therefore re-enters it unless
    // the new state matches the old one.
    view = Utils.findRequiredView(source, R.id.tnc_cb_one, "field 'tncCb_one' and method 'ceklisChange'");
    target.tncCb_one = Utils.castView(view, R.id.tnc_cb_one, "field 'tncCb_one'", CheckBox.class);
    tncCbOneView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.ceklisChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tnc_cb_two, "field 'tnc_cb_two' and method 'ceklisChange'");
    target.tnc_cb_two = Utils.castView(view, R.id.tnc_cb_two, "field 'tnc_cb_two'", CheckBox.class);
    tncCbTwoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.ceklisChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tnc_cb_three, "field 'tnc_cb_three' and method 'ceklisChange'");
    target.tnc_cb_three = Utils.castView(view, R.id.tnc_cb_three, "field 'tnc_cb_three'", CheckBox.class);
    tncCbThreeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.ceklisChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tnc_cb_four, "field 'tnc_cb_four' and method 'ceklisChange'");
    target.tnc_cb_four = Utils.castView(view, R.id.tnc_cb_four, "field 'tnc_cb_four'", CheckBox.class);
    tncCbFourView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.ceklisChange(buttonView, isChecked);
      }
    });
    // The fifth checkbox gets a field but no listener, so its changes never reach ceklisChange.
    target.tnc_cb_five = Utils.findRequiredViewAsType(source, R.id.tnc_cb_five, "field 'tnc_cb_five'", CheckBox.class);
    // From here to the image lookups, views are only assigned to fields. None of them gets a
    // listener or a stored copy, so unbind just nulls the field.
    target.tvTranslateSop = Utils.findRequiredViewAsType(source, R.id.tv_translate_sop, "field 'tvTranslateSop'", TextView.class);
    target.switchLanguage_translate = Utils.findRequiredViewAsType(source, R.id.switch_translate_sop, "field 'switchLanguage_translate'", SwitchCompat.class);
    target.tvisisopwithDriverHead = Utils.findRequiredViewAsType(source, R.id.tv_isi_sop_with_driver_head, "field 'tvisisopwithDriverHead'", TextView.class);
    target.tvTtlKebijakanKerusakanUnitKendaraanRental = Utils.findRequiredViewAsType(source, R.id.tv_ttl_kebijakan_kerusakan_unit_kendaraan_rental, "field 'tvTtlKebijakanKerusakanUnitKendaraanRental'", TextView.class);
    target.tvIsiKebijakanKerusakanUnitKendaraanRental = Utils.findRequiredViewAsType(source, R.id.tv_isi_kebijakan_kerusakan_unit_kendaraan_rental, "field 'tvIsiKebijakanKerusakanUnitKendaraanRental'", TextView.class);
    target.tvTtlPengaturanPembayaran = Utils.findRequiredViewAsType(source, R.id.tv_ttl_pengaturan_pembayaran, "field 'tvTtlPengaturanPembayaran'", TextView.class);
    target.tvIsiSopWithDriverPengaturanPembayaran = Utils.findRequiredViewAsType(source, R.id.tv_isi_sop_with_driver_pengaturan_pembayaran, "field 'tvIsiSopWithDriverPengaturanPembayaran'", TextView.class);
    target.tvTtlPenghentianDanPerpanjanganPerjanjia = Utils.findRequiredViewAsType(source, R.id.tv_ttl_penghentian_dan_perpanjangan_Perjanjia, "field 'tvTtlPenghentianDanPerpanjanganPerjanjia'", TextView.class);
    target.tvIsiSopWithDriverPenghentianDanPerpanjanganPerjanjian = Utils.findRequiredViewAsType(source, R.id.tv_isi_sop_with_driver_penghentian_dan_perpanjangan_perjanjian, "field 'tvIsiSopWithDriverPenghentianDanPerpanjanganPerjanjian'", TextView.class);
    target.tvTtlKebijakanPembatalan = Utils.findRequiredViewAsType(source, R.id.tv_ttl_kebijakan_pembatalan, "field 'tvTtlKebijakanPembatalan'", TextView.class);
    target.tvIsiSopWithDriverKebijakanPembatalan = Utils.findRequiredViewAsType(source, R.id.tv_isi_sop_with_driver_Kebijakan_pembatalan, "field 'tvIsiSopWithDriverKebijakanPembatalan'", TextView.class);
    target.tvTtlKebijakanOvertime = Utils.findRequiredViewAsType(source, R.id.tv_ttl_kebijakan_overtime, "field 'tvTtlKebijakanOvertime'", TextView.class);
    target.tvIsiSopWithDriverKebijakanOvertime = Utils.findRequiredViewAsType(source, R.id.tv_isi_sop_with_driver_Kebijakan_overtime, "field 'tvIsiSopWithDriverKebijakanOvertime'", TextView.class);
    target.tvTtlKewajibanDanTanggungJawabPenyewa = Utils.findRequiredViewAsType(source, R.id.tv_ttl_Kewajiban_dan_Tanggung_Jawab_Penyewa, "field 'tvTtlKewajibanDanTanggungJawabPenyewa'", TextView.class);
    target.tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa = Utils.findRequiredViewAsType(source, R.id.tv_isi_sop_with_driver_Kewajiban_dan_Tanggung_awab_Penyewa, "field 'tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa'", TextView.class);
    target.tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa2 = Utils.findRequiredViewAsType(source, R.id.tv_isi_sop_with_driver_Kewajiban_dan_Tanggung_awab_Penyewa2, "field 'tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa2'", TextView.class);
    target.tvTtlHeadAgreement = Utils.findRequiredViewAsType(source, R.id.tv_ttl_head, "field 'tvTtlHeadAgreement'", TextView.class);
    target.tvTtlTblKebijakanPembataln = Utils.findRequiredViewAsType(source, R.id.tv_ttl_tbl_kebijakan_pembataln, "field 'tvTtlTblKebijakanPembataln'", TextView.class);
    target.ivTblKebijakanPembatalan = Utils.findRequiredViewAsType(source, R.id.iv_tbl_kebijakan_pembatalan, "field 'ivTblKebijakanPembatalan'", ImageView.class);
    target.tvTtlTblAdditionalChargeOvertime = Utils.findRequiredViewAsType(source, R.id.tv_ttl_tbl_additional_charge_overtime, "field 'tvTtlTblAdditionalChargeOvertime'", TextView.class);
    target.ivTblAdditionalChargeOvertime = Utils.findRequiredViewAsType(source, R.id.iv_tbl_additional_charge_overtime, "field 'ivTblAdditionalChargeOvertime'", ImageView.class);
    target.tvTtlTblKewajibanDanTanggungjawab = Utils.findRequiredViewAsType(source, R.id.tv_ttl_tbl_kewajiban_dan_tanggungjawab, "field 'tvTtlTblKewajibanDanTanggungjawab'", TextView.class);
    target.ivTblKewajiabanDanTanggungJawab = Utils.findRequiredViewAsType(source, R.id.iv_tbl_kewajiaban_dan_tanggung_jawab, "field 'ivTblKewajiabanDanTanggungJawab'", ImageView.class);
    // The button is bound for its click handler only. The fragment gets no field for it, and the
    // local copy exists so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_tnc, "method 'onClickTnc'");
    btnTncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTnc(v);
      }
    });
  }

  /**
   * Releases the fragment's references to the layout's views and removes the listeners that point
   * back at the fragment. After this, events from those views no longer reach onClickTnc or
   * ceklisChange.
   */
  @Override
  public void unbind() {
    SopFragment target = this.target;
    // A second call finds target already null and throws. Callers must therefore pair each binding
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so a failure later in this method still
    // leaves the binding marked as cleared.
    this.target = null;

    // Field order matches the constructor's assignments. Any field added to the constructor must
    // also be nulled here, or the fragment will keep a view alive after its layout is gone.
    target.txtTnc = null;
    target.tncTv_read_terms_condition = null;
    target.tncTv_warning_check_all = null;
    target.llSopFragmentWithDriverContainer = null;
    target.llSopFragmentWithoutDriverContainer = null;
    target.cbSopFragmentCheklistTermCondition = null;
    target.tncCb_one = null;
    target.tnc_cb_two = null;
    target.tnc_cb_three = null;
    target.tnc_cb_four = null;
    target.tnc_cb_five = null;
    target.tvTranslateSop = null;
    target.switchLanguage_translate = null;
    target.tvisisopwithDriverHead = null;
    target.tvTtlKebijakanKerusakanUnitKendaraanRental = null;
    target.tvIsiKebijakanKerusakanUnitKendaraanRental = null;
    target.tvTtlPengaturanPembayaran = null;
    target.tvIsiSopWithDriverPengaturanPembayaran = null;
    target.tvTtlPenghentianDanPerpanjanganPerjanjia = null;
    target.tvIsiSopWithDriverPenghentianDanPerpanjanganPerjanjian = null;
    target.tvTtlKebijakanPembatalan = null;
    target.tvIsiSopWithDriverKebijakanPembatalan = null;
    target.tvTtlKebijakanOvertime = null;
    target.tvIsiSopWithDriverKebijakanOvertime = null;
    target.tvTtlKewajibanDanTanggungJawabPenyewa = null;
    target.tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa = null;
    target.tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa2 = null;
    target.tvTtlHeadAgreement = null;
    target.tvTtlTblKebijakanPembataln = null;
    target.ivTblKebijakanPembatalan = null;
    target.tvTtlTblAdditionalChargeOvertime = null;
    target.ivTblAdditionalChargeOvertime = null;
    target.tvTtlTblKewajibanDanTanggungjawab = null;
    target.ivTblKewajiabanDanTanggungJawab = null;

    // Each stored view loses its listener before its reference is dropped. Otherwise the view
    // would keep a listener that holds the fragment.
    tncTvReadTermsConditionView.setOnClickListener(null);
    tncTvReadTermsConditionView = null;
    tncCbTermConditionView.setOnClickListener(null);
    tncCbTermConditionView = null;
    ((CompoundButton) tncCbOneView).setOnCheckedChangeListener(null);
    tncCbOneView = null;
    ((CompoundButton) tncCbTwoView).setOnCheckedChangeListener(null);
    tncCbTwoView = null;
    ((CompoundButton) tncCbThreeView).setOnCheckedChangeListener(null);
    tncCbThreeView = null;
    ((CompoundButton) tncCbFourView).setOnCheckedChangeListener(null);
    tncCbFourView = null;
    // The button is the last view released. After this line, no references to the layout's views
    // remain in the fragment or in this object.
    btnTncView.setOnClickListener(null);
    btnTncView = null;
  }
}
