/*
 * Shows booking terms in a dialog and makes the user accept them before booking goes ahead.
 * onCreateView binds the views and calls initTnc, which reads the "BOOKING" argument.
 * switchLanguage then reads "DRIVER_STATUS", draws the English text and registers the language
 * switch listener. setAgreementText fills every title, body, checkbox label and table image for
 * the chosen booking type, driver mode and language. ceklisChange keeps a running count of ticked
 * checkboxes in totalCheck, and onClickTnc reads it on submit. On success, onClickTnc calls
 * initSetDataBooking on the hosting booking activity and dismisses; onResume sizes the dialog
 * window.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;

/**
 * Arguments must be set before the view is created, because initTnc reads them from getArguments()
 * and uses the result directly. The host activity must also be the booking class that matches the
 * "BOOKING" key, because onClickTnc casts getActivity() to it.
 */
public class SopFragment extends DialogFragment {

    /**
     * Also used as the fragment manager tag when the separate terms dialog is opened from
     * onClickTnc.
     */
    private static final String TAG = "SOPFragment";

    /**
     * Hidden in onCreateView and never shown again by this class, although onClickTnc still has a
     * branch for clicks on it.
     */
    @BindView(R.id.tnc_tv_read_terms_condition)
    TextView tncTv_read_terms_condition;

    /**
     * Shown by onClickTnc when submit is pressed while the checklist applies but is incomplete;
     * hidden again on a successful submit.
     */
    @BindView(R.id.tnc_tv_warning_check_all)
    TextView tncTv_warning_check_all;

    /**
     * This box is not counted in totalCheck. Its checked state is read only when the submit button
     * is pressed.
     */
    @BindView(R.id.tnc_cb_term_condition)
    CheckBox cbSopFragmentCheklistTermCondition;

    // without driver
    @BindView(R.id.ll_without_driver_container)
    LinearLayout llSopFragmentWithoutDriverContainer;

    // checkbox
    @BindView(R.id.tnc_cb_five)
    CheckBox tnc_cb_five;

    /**
     * Besides holding a label, this box's visibility acts as the flag for whether the checklist
     * applies: onClickTnc tests it, and only the with-driver branch hides it.
     */
    @BindView(R.id.tnc_cb_one)
    CheckBox tncCb_one;

    @BindView(R.id.tnc_cb_two)
    CheckBox tnc_cb_two;

    @BindView(R.id.tnc_cb_three)
    CheckBox tnc_cb_three;

    @BindView(R.id.tnc_cb_four)
    CheckBox tnc_cb_four;

    // with_driver_container
    @BindView(R.id.ll_with_driver_container)
    LinearLayout llSopFragmentWithDriverContainer;

    /**
     * Title above the cancellation table. Only the self-drive branch of general bookings sets its
     * text; other paths keep the layout default.
     */
    @BindView(R.id.tv_ttl_tbl_kebijakan_pembataln)
    TextView tvTtlTblKebijakanPembataln;

    @BindView(R.id.tv_ttl_tbl_additional_charge_overtime)
    TextView tvTtlTblAdditionalChargeOvertime;

    @BindView(R.id.tv_ttl_tbl_kewajiban_dan_tanggungjawab)
    TextView tvTtlTblKewajibanDanTanggungjawab;

    @BindView(R.id.tv_ttl_kebijakan_kerusakan_unit_kendaraan_rental)
    TextView tvTtlKebijakanKerusakanUnitKendaraanRental;

    @BindView(R.id.tv_isi_kebijakan_kerusakan_unit_kendaraan_rental)
    TextView tvIsiKebijakanKerusakanUnitKendaraanRental;

    @BindView(R.id.tv_ttl_pengaturan_pembayaran)
    TextView tvTtlPengaturanPembayaran;

    @BindView(R.id.tv_isi_sop_with_driver_pengaturan_pembayaran)
    TextView tvIsiSopWithDriverPengaturanPembayaran;

    @BindView(R.id.tv_ttl_penghentian_dan_perpanjangan_Perjanjia)
    TextView tvTtlPenghentianDanPerpanjanganPerjanjia;

    @BindView(R.id.tv_isi_sop_with_driver_penghentian_dan_perpanjangan_perjanjian)
    TextView tvIsiSopWithDriverPenghentianDanPerpanjanganPerjanjian;

    @BindView(R.id.tv_ttl_kebijakan_pembatalan)
    TextView tvTtlKebijakanPembatalan;

    @BindView(R.id.tv_isi_sop_with_driver_Kebijakan_pembatalan)
    TextView tvIsiSopWithDriverKebijakanPembatalan;

    @BindView(R.id.tv_ttl_kebijakan_overtime)
    TextView tvTtlKebijakanOvertime;

    /**
     * Filled by Glide in setAgreementText with a different drawable for each language.
     */
    @BindView(R.id.iv_tbl_additional_charge_overtime)
    ImageView ivTblAdditionalChargeOvertime;

    @BindView(R.id.tv_isi_sop_with_driver_Kebijakan_overtime)
    TextView tvIsiSopWithDriverKebijakanOvertime;

    @BindView(R.id.iv_tbl_kebijakan_pembatalan)
    ImageView ivTblKebijakanPembatalan;

    @BindView(R.id.tv_ttl_Kewajiban_dan_Tanggung_Jawab_Penyewa)
    TextView tvTtlKewajibanDanTanggungJawabPenyewa;

    @BindView(R.id.tv_isi_sop_with_driver_Kewajiban_dan_Tanggung_awab_Penyewa)
    TextView tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa;

    @BindView(R.id.tv_isi_sop_with_driver_Kewajiban_dan_Tanggung_awab_Penyewa2)
    TextView tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa2;

    @BindView(R.id.iv_tbl_kewajiaban_dan_tanggung_jawab)
    ImageView ivTblKewajiabanDanTanggungJawab;

    /**
     * Intro statement above the checklist; hidden entirely in the with-driver branch.
     */
    @BindView(R.id.txt_tnc_content)
    TextView txtTnc;

    /**
     * Checked means Indonesian text; the listener that reacts to it is registered in
     * switchLanguage.
     */
    @BindView(R.id.switch_translate_sop)
    SwitchCompat switchLanguage_translate;

    /**
     * Label naming the other language, so it is rewritten on every toggle.
     */
    @BindView(R.id.tv_translate_sop)
    TextView tvTranslateSop;

    @BindView(R.id.tv_ttl_head)
    TextView tvTtlHeadAgreement;

    @BindView(R.id.tv_isi_sop_with_driver_head)
    TextView tvisisopwithDriverHead;

    /**
     * Number of the four listened checkboxes that are currently ticked, kept between 0 and 4 by
     * ceklisChange and minCheck. Submit requires it to be at least 4.
     */
    int totalCheck = 0;
    /**
     * Reassigned from getArguments() in initTnc, switchLanguage and onClickTnc rather than being
     * read once.
     */
    Bundle bundle;

    /**
     * Set once in initTnc; onClickTnc reads it again to choose which activity class to call.
     */
    private String keyActivity;
    private int driverStatus;
    private String brandType;



    /**
     * The framework recreates fragments through this no-argument constructor, so all inputs come
     * in through the arguments bundle: "BOOKING" and "DRIVER_STATUS".
     */
    public SopFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.layout_tnc, container, false);

        // Must run before any bound field is touched; until then every @BindView field is null.
        ButterKnife.bind(this, view);
        // Runs before initTnc registers the switch listener, so it triggers no re-render. It also
        // keeps the switch in line with the English text that switchLanguage draws first.
        switchLanguage_translate.setChecked(false);
        initTnc();
        // Lets the root view take focus, even in touch mode, as soon as it is created.
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        // These three views are hidden for every booking type, and nothing in setAgreementText
        // makes them visible again.
        tncTv_read_terms_condition.setVisibility(View.GONE);
        tvTtlTblAdditionalChargeOvertime.setVisibility(View.GONE);
        tvTtlTblKewajibanDanTanggungjawab.setVisibility(View.GONE);
        return view;
    }

    // "indonesian" is the switch state: checked shows Bahasa Indonesia, unchecked shows English
    private void setAgreementText(String keyActivity, int driverStatus, boolean indonesian) {
        // Any key other than the four listed leaves the layout's default texts untouched.
        switch (keyActivity) {
            case "BOOKING_GENERAL":
            case "BOOKING_GENERAL_ADVENTURE":
                // A value of 1 draws the self-drive terms with the checklist. Any other value,
                // including the default 0 from switchLanguage, falls to the with-driver branch.
                if (driverStatus == 1) {
                    if (indonesian) {
                        txtTnc.setText("Saya menyatakan bahwa saya adalah pengguna aplikasi rentalio, Saya telah membaca dan secara tegas menyetujui syarat & ketentuan rentalio:");
                        tncCb_one.setText("Bekerja sama dan bersikap informatif kepada pemilik");
                        tnc_cb_two.setText("Responsif terhadap komunikasi apa pun");
                        tnc_cb_three.setText("Bertanggung jawab untuk keselamatan Saya sendiri & kendaraan");
                        tnc_cb_four.setText("Patuh pada semua peraturan & hukum yang berlaku");
                        tnc_cb_five.setText("Setuju dengan semua syarat dan ketentuan di bawah ini");
                        tvTranslateSop.setText("Translate to english");
                        tvTtlHeadAgreement.setText("Terms & Conditions for Booking (Self Drive)");
                        // The long bodies come from string resources, while titles and checkbox
                        // labels are hard-coded per language.
                        tvisisopwithDriverHead.setText(getResources().getString(R.string.sop_without_driver_agreement1));
                        tvTtlKebijakanKerusakanUnitKendaraanRental.setText("Kebijakan Kerusakan Unit Kendaraan Rental");
                        tvIsiKebijakanKerusakanUnitKendaraanRental.setText(getResources().getString(R.string.sop_without_driver_kerusakan_unit));
                        tvTtlPengaturanPembayaran.setText("Pengaturan pembayaran");
                        tvIsiSopWithDriverPengaturanPembayaran.setText(getResources().getString(R.string.sop_without_driver_pengaturan_pembayaran));
                        tvTtlPenghentianDanPerpanjanganPerjanjia.setText("Penghentian Dan Perpanjangan Perjanjian");
                        tvIsiSopWithDriverPenghentianDanPerpanjanganPerjanjian.setText(getResources().getString(R.string.sop_without_driver_Penghentian_Dan_Perpanjangan_Perjanjian));
                        tvTtlKebijakanPembatalan.setText("Kebijakan Pembatalan");
                        tvIsiSopWithDriverKebijakanPembatalan.setText(getResources().getString(R.string.sop_without_driver_Kebijakan_Pembatalan));
                        tvTtlTblKebijakanPembataln.setText("Skema pengembalian kedalam wallet user jika \nterjadi pambatalan / cancelation");
                        // Glide.with(this) ties the image request to this fragment's lifecycle.
                        // The cancellation table uses the same drawable in both languages; only
                        // the overtime and obligations tables change.
                        Glide.with(this)
                                .load(R.drawable.table_cancelation)
                                .into(ivTblKebijakanPembatalan);
                        tvTtlKebijakanOvertime.setText("Kebijakan Overtime");
                        tvIsiSopWithDriverKebijakanOvertime.setText(getResources().getString(R.string.sop_without_driver_kebijakan_overtime));
                        Glide.with(this)
                                .load(R.drawable.table_additional_charge_with_driver)
                                .into(ivTblAdditionalChargeOvertime);
                        tvTtlKewajibanDanTanggungJawabPenyewa.setText("Kewajiban dan Tanggung Jawab Penyewa");
                        tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa.setText(getResources().getString(R.string.sop_without_driver_Kewajiban_dan_Tanggung_awab_Penyewa));
                        Glide.with(this)
                                .load(R.drawable.table_kewajiban_dan_tanggung)
                                .into(ivTblKewajiabanDanTanggungJawab);
                        tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa2.setText(getResources().getString(R.string.sop_without_driver_Kewajiban_dan_Tanggung_awab_Penyewa2));
                    } else {
                        // English counterpart of the same set of views, so toggling the switch
                        // overwrites every text the Indonesian branch set.
                        txtTnc.setText("I certify that I am Rentalio Users , \nI have read and expressly agree to all Rentalio terms & condition in this agreement, I willing to :");
                        tncCb_one.setText("Cooperate and being informatif to the owner");
                        tnc_cb_two.setText("Responsive to any communication");
                        tnc_cb_three.setText("Responsible for your own & vehicle safety");
                        tnc_cb_four.setText("Obey all national / local rules & law");
                        tnc_cb_five.setText("Agree to all terms and condition bellow");
                        tvTranslateSop.setText("Translate to Bahasa");
                        tvTtlHeadAgreement.setText("Terms & Conditions for Booking (Self Drive)");
                        tvisisopwithDriverHead.setText(getResources().getString(R.string.sop_without_driver_agreement_e));
                        tvTtlKebijakanKerusakanUnitKendaraanRental.setText("Rental Damage Policy");
                        tvIsiKebijakanKerusakanUnitKendaraanRental.setText(getResources().getString(R.string.sop_without_driver_Rental_Damage_Policy));
                        tvTtlPengaturanPembayaran.setText("Payment Method");
                        tvIsiSopWithDriverPengaturanPembayaran.setText(getResources().getString(R.string.sop_without_driver_Payment_Method));
                        tvTtlPenghentianDanPerpanjanganPerjanjia.setText("Termination and Extension of Agreement");
                        tvIsiSopWithDriverPenghentianDanPerpanjanganPerjanjian.setText(getResources().getString(R.string.sop_without_driver_Termination_and_Extension_of_Agreement));
                        tvTtlKebijakanPembatalan.setText("Cancellation Policy");
                        tvIsiSopWithDriverKebijakanPembatalan.setText(getResources().getString(R.string.sop_without_driver_Cancellation_Policy));
                        tvTtlTblKebijakanPembataln.setText("The return scheme in the user's wallet if there is a \ncancellation");
                        Glide.with(this)
                                .load(R.drawable.table_cancelation)
                                .into(ivTblKebijakanPembatalan);
                        tvTtlKebijakanOvertime.setText("Overtime Policy");
                        tvIsiSopWithDriverKebijakanOvertime.setText(getResources().getString(R.string.sop_without_driver_Overtime_Policy));
                        // The English overtime and obligations tables use separate "_eng" and
                        // English-named drawables.
                        Glide.with(this)
                                .load(R.drawable.table_additional_charge_with_driver_eng)
                                .into(ivTblAdditionalChargeOvertime);
                        tvTtlKewajibanDanTanggungJawabPenyewa.setText("Obligations and Responsibilities for renters");
                        tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa.setText(getResources().getString(R.string.sop_without_driver_Obligations_and_Responsibilities_for_renters));
                        Glide.with(this)
                                .load(R.drawable.table_obligations_and_responsibilities)
                                .into(ivTblKewajiabanDanTanggungJawab);
                        tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa2.setText(getResources().getString(R.string.sop_without_driver_Obligations_and_Responsibilities_for_renters2));
                    }
                } else {
                    // with driver: no checklist, show the with-driver container
                    txtTnc.setVisibility(View.GONE);
                    // Only the with-driver container is made visible; the without-driver container
                    // keeps its layout visibility on every path.
                    llSopFragmentWithDriverContainer.setVisibility(View.VISIBLE);
                    // Hiding this box also turns off the checklist requirement in onClickTnc,
                    // which checks whether it is VISIBLE before enforcing totalCheck and the
                    // term-condition box.
                    tncCb_one.setVisibility(View.GONE);
                    tnc_cb_two.setVisibility(View.GONE);
                    tnc_cb_three.setVisibility(View.GONE);
                    tnc_cb_four.setVisibility(View.GONE);
                    tnc_cb_five.setVisibility(View.GONE);
                    // The views are hidden again on each toggle; the same driverStatus is used on
                    // every call, so the checklist never comes back for this fragment.
                    if (indonesian) {
                        tvTranslateSop.setText("Translate to english");
                        tvTtlHeadAgreement.setText("Terms & Conditions for Booking (With Driver)");
                        tvisisopwithDriverHead.setText(getResources().getString(R.string.sop_with_driver_agreement1));
                        tvTtlKebijakanKerusakanUnitKendaraanRental.setText("Kebijakan Kerusakan Unit Kendaraan Rental");
                        tvIsiKebijakanKerusakanUnitKendaraanRental.setText(getResources().getString(R.string.sop_with_driver_kerusakan_unit));
                        tvTtlPengaturanPembayaran.setText("Pengaturan pembayaran");
                        tvIsiSopWithDriverPengaturanPembayaran.setText(getResources().getString(R.string.sop_with_driver_pengaturan_pembayaran));
                        tvTtlPenghentianDanPerpanjanganPerjanjia.setText("Penghentian Dan Perpanjangan Perjanjian");
                        tvIsiSopWithDriverPenghentianDanPerpanjanganPerjanjian.setText(getResources().getString(R.string.sop_with_driver_Penghentian_Dan_Perpanjangan_Perjanjian));
                        tvTtlKebijakanPembatalan.setText("Kebijakan Pembatalan");
                        tvIsiSopWithDriverKebijakanPembatalan.setText(getResources().getString(R.string.sop_with_driver_Kebijakan_Pembatalan));
                        Glide.with(this)
                                .load(R.drawable.table_cancelation)
                                .into(ivTblKebijakanPembatalan);
                        tvTtlKebijakanOvertime.setText("Kebijakan Overtime");
                        tvIsiSopWithDriverKebijakanOvertime.setText(getResources().getString(R.string.sop_with_driver_kebijakan_overtime));
                        Glide.with(this)
                                .load(R.drawable.table_additional_charge_with_driver)
                                .into(ivTblAdditionalChargeOvertime);
                        tvTtlKewajibanDanTanggungJawabPenyewa.setText("Kewajiban dan Tanggung Jawab Penyewa");
                        tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa.setText(getResources().getString(R.string.sop_with_driver_Kewajiban_dan_Tanggung_awab_Penyewa));
                        Glide.with(this)
                                .load(R.drawable.table_kewajiban_dan_tanggung)
                                .into(ivTblKewajiabanDanTanggungJawab);
                        tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa2.setText(getResources().getString(R.string.sop_with_driver_Kewajiban_dan_Tanggung_awab_Penyewa2));
                    } else {
                        tvTranslateSop.setText("Translate to Bahasa");
                        // Unlike the Indonesian title, this one ends with a newline, which adds an
                        // empty line under the heading in English.
                        tvTtlHeadAgreement.setText("Terms & Conditions for Booking (With Driver)\n");
                        tvisisopwithDriverHead.setText(getResources().getString(R.string.sop_with_driver_agreement_e));
                        tvTtlKebijakanKerusakanUnitKendaraanRental.setText("Rental Damage Policy");
                        tvIsiKebijakanKerusakanUnitKendaraanRental.setText(getResources().getString(R.string.sop_with_driver_Rental_Damage_Policy));
                        tvTtlPengaturanPembayaran.setText("Payment Method");
                        tvIsiSopWithDriverPengaturanPembayaran.setText(getResources().getString(R.string.sop_with_driver_Payment_Method));
                        tvTtlPenghentianDanPerpanjanganPerjanjia.setText("Termination and Extension of Agreement");
                        tvIsiSopWithDriverPenghentianDanPerpanjanganPerjanjian.setText(getResources().getString(R.string.sop_with_driver_Termination_and_Extension_of_Agreement));
                        tvTtlKebijakanPembatalan.setText("Cancellation Policy");
                        tvIsiSopWithDriverKebijakanPembatalan.setText(getResources().getString(R.string.sop_with_driver_Cancellation_Policy));
                        tvTtlKebijakanOvertime.setText("Overtime Policy");
                        tvIsiSopWithDriverKebijakanOvertime.setText(getResources().getString(R.string.sop_with_driver_Overtime_Policy));
                        tvTtlKewajibanDanTanggungJawabPenyewa.setText("Obligations and Responsibilities for renters");
                        tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa.setText(getResources().getString(R.string.sop_with_driver_Obligations_and_Responsibilities_for_renters));
                        tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa2.setText(getResources().getString(R.string.sop_with_driver_Obligations_and_Responsibilities_for_renters2));

                        // The three images are loaded after the texts here, unlike the other
                        // branches; each load targets its own ImageView, so the order has no
                        // effect.
                        Glide.with(this)
                                .load(R.drawable.table_cancelation)
                                .into(ivTblKebijakanPembatalan);
                        Glide.with(this)
                                .load(R.drawable.table_additional_charge_with_driver_eng)
                                .into(ivTblAdditionalChargeOvertime);
                        Glide.with(this)
                                .load(R.drawable.table_obligations_and_responsibilities)
                                .into(ivTblKewajiabanDanTanggungJawab);
                    }
                }
                break;
            // Direct bookings ignore driverStatus: the checklist always stays visible, and the
            // headings use the key-off wording in both languages.
            case "BOOKING_DIRECT":
            case "BOOKING_DIRECT_ADVENTURE":
                if (indonesian) // indonesian
                {
                    txtTnc.setText("Saya menyatakan bahwa saya adalah pengguna aplikasi Rentalio, Saya telah membaca dan secara tegas menyetujui syarat & ketentuan Rentalio:");
                    tncCb_one.setText("Bekerja sama dan bersikap informatif kepada pemilik");
                    tnc_cb_two.setText("Responsif terhadap komunikasi apa pun");
                    tnc_cb_three.setText("Bertanggung jawab untuk keselamatan Saya sendiri & kendaraan");
                    tnc_cb_four.setText("Patuh pada semua peraturan & hukum yang berlaku");
                    tnc_cb_five.setText("Setuju dengan semua syarat dan ketentuan di bawah ini");
                    tvTranslateSop.setText("Translate to English");
                    tvTtlHeadAgreement.setText("Ketentuan Lepas Kunci");
                    tvisisopwithDriverHead.setText(getResources().getString(R.string.sop_without_driver_agreement1));
                    tvTtlKebijakanKerusakanUnitKendaraanRental.setText("Kebijakan Kerusakan Unit Kendaraan Rental");
                    tvIsiKebijakanKerusakanUnitKendaraanRental.setText(getResources().getString(R.string.sop_without_driver_kerusakan_unit));
                    tvTtlPengaturanPembayaran.setText("Pengaturan pembayaran");
                    tvIsiSopWithDriverPengaturanPembayaran.setText(getResources().getString(R.string.sop_without_driver_pengaturan_pembayaran));
                    tvTtlPenghentianDanPerpanjanganPerjanjia.setText("Penghentian Dan Perpanjangan Perjanjian");
                    tvIsiSopWithDriverPenghentianDanPerpanjanganPerjanjian.setText(getResources().getString(R.string.sop_without_driver_Penghentian_Dan_Perpanjangan_Perjanjian));
                    tvTtlKebijakanPembatalan.setText("Kebijakan Pembatalan");
                    tvIsiSopWithDriverKebijakanPembatalan.setText(getResources().getString(R.string.sop_without_driver_Kebijakan_Pembatalan));
                    tvTtlKebijakanOvertime.setText("Kebijakan Overtime");
                    tvIsiSopWithDriverKebijakanOvertime.setText(getResources().getString(R.string.sop_without_driver_kebijakan_overtime));
                    tvTtlKewajibanDanTanggungJawabPenyewa.setText("Kewajiban dan Tanggung Jawab Penyewa");
                    tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa.setText(getResources().getString(R.string.sop_without_driver_Kewajiban_dan_Tanggung_awab_Penyewa));
                    tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa2.setText(getResources().getString(R.string.sop_without_driver_Kewajiban_dan_Tanggung_awab_Penyewa2));
                    // Same drawables as the Indonesian self-drive general branch, loaded in a
                    // different order.
                    Glide.with(this)
                            .load(R.drawable.table_kewajiban_dan_tanggung)
                            .into(ivTblKewajiabanDanTanggungJawab);
                    Glide.with(this)
                            .load(R.drawable.table_additional_charge_with_driver)
                            .into(ivTblAdditionalChargeOvertime);
                    Glide.with(this)
                            .load(R.drawable.table_cancelation)
                            .into(ivTblKebijakanPembatalan);

                } else // english
                {
                    txtTnc.setText("I certify that I am Rentalio Users, \nI have read and expressly agree to all Rentalio terms & condition in this agreement, I willing to :");
                    tncCb_one.setText("Cooperate and being informatif to the owner");
                    tnc_cb_two.setText("Responsive to any communication");
                    tnc_cb_three.setText("Responsible for your own & vehicle safety");
                    tnc_cb_four.setText("Obey all national / local rules & law");
                    tnc_cb_five.setText("Agree to all terms and condition bellow");
                    tvTranslateSop.setText("Translate to Bahasa");
                    tvTtlHeadAgreement.setText("Key Off Rental Terms");
                    tvisisopwithDriverHead.setText(getResources().getString(R.string.sop_without_driver_agreement_e));
                    tvTtlKebijakanKerusakanUnitKendaraanRental.setText("Rental Damage Policy");
                    tvIsiKebijakanKerusakanUnitKendaraanRental.setText(getResources().getString(R.string.sop_without_driver_Rental_Damage_Policy));
                    tvTtlPengaturanPembayaran.setText("Payment Method");
                    tvIsiSopWithDriverPengaturanPembayaran.setText(getResources().getString(R.string.sop_without_driver_Payment_Method));
                    tvTtlPenghentianDanPerpanjanganPerjanjia.setText("Termination and Extension of Agreement");
                    tvIsiSopWithDriverPenghentianDanPerpanjanganPerjanjian.setText(getResources().getString(R.string.sop_without_driver_Termination_and_Extension_of_Agreement));
                    tvTtlKebijakanPembatalan.setText("Cancellation Policy");
                    tvIsiSopWithDriverKebijakanPembatalan.setText(getResources().getString(R.string.sop_without_driver_Cancellation_Policy));
                    tvTtlKebijakanOvertime.setText("Overtime Policy");
                    tvIsiSopWithDriverKebijakanOvertime.setText(getResources().getString(R.string.sop_without_driver_Overtime_Policy));
                    tvTtlKewajibanDanTanggungJawabPenyewa.setText("Obligations and Responsibilities for renters");
                    tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa.setText(getResources().getString(R.string.sop_without_driver_Obligations_and_Responsibilities_for_renters));
                    tvIsiSopWithDriverKewajibanDanTanggungAwabPenyewa2.setText(getResources().getString(R.string.sop_without_driver_Obligations_and_Responsibilities_for_renters2));

                    Glide.with(this)
                            .load(R.drawable.table_cancelation)
                            .into(ivTblKebijakanPembatalan);
                    Glide.with(this)
                            .load(R.drawable.table_additional_charge_with_driver_eng)
                            .into(ivTblAdditionalChargeOvertime);
                    Glide.with(this)
                            .load(R.drawable.table_obligations_and_responsibilities)
                            .into(ivTblKewajiabanDanTanggungJawab);

                }
                break;
        }
    }

    /**
     * Only these four checkboxes are bound. The fifth checkbox and the term-condition box never
     * change totalCheck.
     */
    @OnCheckedChanged({R.id.tnc_cb_one, R.id.tnc_cb_two, R.id.tnc_cb_three, R.id.tnc_cb_four})
    public void ceklisChange(CompoundButton compoundButton, boolean isCheked) {
        // Every listed id has the same effect, so each tick adds one. For example, ticking one and
        // three gives 2, and then ticking four gives 3.
        if (isCheked) {
            switch (compoundButton.getId()) {
                case R.id.tnc_cb_one:
                    totalCheck++;
                    break;
                case R.id.tnc_cb_three:
                    totalCheck++;
                    break;
                case R.id.tnc_cb_two:
                    totalCheck++;
                    break;
                case R.id.tnc_cb_four:
                    totalCheck++;
                    break;
            }
        } else {
            // Unticking any listed box removes one through minCheck. For example, at 3, unticking
            // two leaves 2.
            switch (compoundButton.getId()) {
                case R.id.tnc_cb_one:
                    minCheck();
                    break;
                case R.id.tnc_cb_three:
                    minCheck();
                    break;
                case R.id.tnc_cb_two:
                    minCheck();
                    break;
                case R.id.tnc_cb_four:
                    minCheck();
                    break;

            }
        }
    }

    /**
     * Keeps the counter from going below zero. An uncheck event at 0 leaves it at 0, so the count
     * can never reach -1 and later need an extra tick.
     */
    private void minCheck() {
        if (totalCheck != 0) {
            totalCheck -= 1;
        }
    }

    /**
     * Chooses what to draw from the "BOOKING" argument; it is called once from onCreateView after
     * the views are bound.
     */
    private void initTnc() {
        bundle = getArguments();
        // The empty default matches no case below, so a missing key draws nothing and registers no
        // switch listener.
        keyActivity = bundle.getString("BOOKING", "");
        // General and direct bookings both go to switchLanguage, and setAgreementText tells them
        // apart later. "BOOKING_CANCEL" draws nothing.
        switch (keyActivity) {
            case "BOOKING_GENERAL":
            case "BOOKING_GENERAL_ADVENTURE":
                switchLanguage(keyActivity);
                break;
            case "BOOKING_DIRECT":
            case "BOOKING_DIRECT_ADVENTURE":
                switchLanguage(keyActivity);
                break;

            case "BOOKING_CANCEL":
                if (keyActivity.contains("BOOKING_CANCEL")) {
                }
                break;
        }
    }




    /**
     * Draws the English text first (false) and then registers the listener. The lambda captures
     * keyActivity and driverStatus, so each toggle redraws the whole agreement with the same
     * booking type and driver mode.
     */
    private void switchLanguage(String keyActivity) {
        bundle = getArguments();
        // A missing "DRIVER_STATUS" gives 0, which setAgreementText treats as the with-driver case
        // for general bookings. The boxed Integer is unboxed when compared with 1 and when passed
        // on as an int.
        Integer driverStatus = bundle.getInt("DRIVER_STATUS", 0);

        if (driverStatus == 1) {
            setAgreementText(keyActivity, driverStatus, false);
            // The listener's boolean is the new checked state, passed straight in as the language
            // flag: true draws Indonesian, false draws English.
            switchLanguage_translate.setOnCheckedChangeListener(((compoundButton, indonesian) -> {
                setAgreementText(keyActivity, driverStatus, indonesian);
            }));

        } else {
            setAgreementText(keyActivity, driverStatus, false);
            switchLanguage_translate.setOnCheckedChangeListener(((compoundButton, indonesian) -> {
                setAgreementText(keyActivity, driverStatus, indonesian);
            }));
        }
    }

    /**
     * The term-condition box is in this list but matches no case in the switch, so clicking it
     * only toggles its own state.
     */
    @OnClick({R.id.btn_tnc, R.id.tnc_tv_read_terms_condition, R.id.tnc_cb_term_condition})
    public void onClickTnc(View v) {
        bundle = getArguments();
        switch (v.getId()) {
            case R.id.btn_tnc:
                // Enforced only while the checklist is visible. For example, a totalCheck of 4
                // with the term-condition box unticked shows the warning, and so does 3 with the
                // box ticked. Only 4 with the box ticked goes on. In the with-driver case the box
                // is GONE, so submit always goes on.
                if (tncCb_one.getVisibility() == View.VISIBLE
                        && (totalCheck < 4 || !cbSopFragmentCheklistTermCondition.isChecked())) {
                    tncTv_warning_check_all.setVisibility(View.VISIBLE);
                    // Leaves the outer switch early, so the dialog stays open and no booking call
                    // is made.
                    break;
                }
                tncTv_warning_check_all.setVisibility(View.GONE);

                // With no arguments, nothing below runs. The dialog stays open even though the
                // warning has been hidden.
                if (bundle != null) {
                    // Each case casts the host activity to the class that matches the key; a
                    // different host class throws ClassCastException. initSetDataBooking runs
                    // before dismiss, so the activity acts while the dialog is still attached.
                    switch (keyActivity) {
                        case "BOOKING_GENERAL":
                            ((BookingCriteriaGeneral) getActivity()).initSetDataBooking();
                            getDialog().dismiss();
                            break;
                        case "BOOKING_GENERAL_ADVENTURE":
                            ((BookingCriteriaGeneralAdventure) getActivity()).initSetDataBooking();
                            getDialog().dismiss();
                            break;
                        case "BOOKING_DIRECT_ADVENTURE":
                            ((BookingCriteriaDirectAdventure) getActivity()).initSetDataBooking();
                            getDialog().dismiss();
                            break;
                        case "BOOKING_DIRECT":
                            ((BookingCriteriaDirect) getActivity()).initSetDataBooking();
                            getDialog().dismiss();
                            break;
                    }
                }
                break;
            case R.id.tnc_tv_read_terms_condition:
                // Opens the full terms as a separate dialog through the same fragment manager,
                // tagged with TAG.
                TermsAndConditionTextFragment termsAndConditionTextFragment = new TermsAndConditionTextFragment();
                termsAndConditionTextFragment.show(getFragmentManager(), TAG);
                break;
        }
    }

    /**
     * Resizes the dialog window on every resume, so the size follows the current display, for
     * example after rotation.
     */
    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();

        // getSize gives the display size in pixels, excluding system decorations.
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        // The width is 95% of the display, truncated by the int cast. For example, 1080 × 0.95 =
        // 1026 px and 720 × 0.95 = 684 px. The height wraps the content, and the window is
        // centred.
        window.setLayout((int) (width * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        // The superclass call comes after the sizing and still runs on every resume.
        super.onResume();
    }
}
