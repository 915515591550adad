/*
 * Looks up the payment screen's views by resource id inside a root view, stores them in the
 * activity's fields, and routes clicks on five of those views to the activity's single handler,
 * onClickRentalioPaymentYourPayment. The constructor does all lookup and listener wiring in one
 * pass, and unbind undoes it by nulling every field it set and detaching each listener. The five
 * view fields of this class are the only record of which views carry listeners, so unbind depends
 * on the constructor having set them. The object is bound once and unbound once, and the target
 * field doubles as the bound flag.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class RentalioPaymentYourPaymentActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, and that null is what makes a
     * second unbind throw.
     */
    private RentalioPaymentYourPaymentActivity target;

    /**
     * Views that received click listeners, kept so unbind can clear those listeners. Three of them
     * (the done button and the two copy texts) are not stored on the activity at all, so these
     * fields are the only handle to them.
     */
    private View view7f0a0522;
    private View view7f0a04aa;
    private View view7f0a00e0;
    private View view7f0a08ac;
    private View view7f0a089e;

    /**
     * Uses the window's decor view as the search root, so any id in the activity's content can be
     * found. The content view must already be set, or every required lookup below fails.
     */
    public RentalioPaymentYourPaymentActivity_ViewBinding(RentalioPaymentYourPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws if the id is absent under source, with the quoted
     * description naming the field or method in the message. A layout missing any of these ids
     * therefore fails here rather than later with a null field.
     */
    public RentalioPaymentYourPaymentActivity_ViewBinding(final RentalioPaymentYourPaymentActivity target, View source) {
        this.target = target;

        View view;
        // The left toolbar icon is both a field and a click target. The view is fetched once, kept
        // in view for the listener, and cast to ImageView for the field, and the description names
        // both uses for the error message.
        target.itemToolbarTopIvIcLeftToolbar = Utils.castView(view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_with_menu_left_logo_1, "field 'itemToolbarTopIvIcLeftToolbar' and method 'onClickRentalioPaymentYourPayment'"), R.id.mitra_toolbar_top_with_menu_left_logo_1, "field 'itemToolbarTopIvIcLeftToolbar'", ImageView.class);
        view7f0a0522 = view;
        // The debouncing listener ignores further clicks until the pending one has been handled,
        // so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same handler with the clicked view, so the activity
                // has to tell them apart by the view's id.
                target.onClickRentalioPaymentYourPayment(p0);
            }
        });
        // findRequiredViewAsType combines lookup and cast. If the id exists but the view is of
        // another class, it throws instead of handing back a wrong type.
        target.itemToolbarTopTvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra_with_menu, "field 'itemToolbarTopTvTitleToolbar'", TextView.class);
        target.toolbarTopContainer = Utils.findRequiredViewAsType(source, R.id.layout_main_mitra_top_with_menu, "field 'toolbarTopContainer'", Toolbar.class);
        target.tvYourPaymentInfoPaymentTransaction = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_info_payment_transaction, "field 'tvYourPaymentInfoPaymentTransaction'", TextView.class);
        target.tvYourPaymentVehicleTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_vehicle_total_all_price, "field 'tvYourPaymentVehicleTotalAllPrice'", TextView.class);
        target.tvYourPaymentCodeVa = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_code_va, "field 'tvYourPaymentCodeVa'", TextView.class);
        target.tvYourPaymentInvoice = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_invoice, "field 'tvYourPaymentInvoice'", TextView.class);
        // Same pattern as the toolbar icon: the how-to-pay container is kept as a field and also
        // forwards clicks to the shared handler.
        target.llYourPaymentContainerHowToPay = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_your_payment_container_how_to_pay, "field 'llYourPaymentContainerHowToPay' and method 'onClickRentalioPaymentYourPayment'"), R.id.ll_your_payment_container_how_to_pay, "field 'llYourPaymentContainerHowToPay'", LinearLayout.class);
        view7f0a04aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRentalioPaymentYourPayment(p0);
            }
        });
        target.ivYourPaymentArrowOne = Utils.findRequiredViewAsType(source, R.id.iv_your_payment_arrow_one, "field 'ivYourPaymentArrowOne'", ImageView.class);
        target.expLayoutYourPaymentHowToPayExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_your_payment_how_to_pay_expand, "field 'expLayoutYourPaymentHowToPayExpand'", ExpandableLayout.class);
        target.tvLayoutHowToPayMandiriBankingLink = Utils.findRequiredViewAsType(source, R.id.tv_layout_how_to_pay_internet_mandiri_banking_text_two, "field 'tvLayoutHowToPayMandiriBankingLink'", TextView.class);
        target.llLayoutHowToPayWithMandiri = Utils.findRequiredViewAsType(source, R.id.ll_layout_how_to_pay_mandiri, "field 'llLayoutHowToPayWithMandiri'", LinearLayout.class);
        target.llLayoutHowToPayWithBca = Utils.findRequiredViewAsType(source, R.id.ll_layout_how_to_pay_bca, "field 'llLayoutHowToPayWithBca'", LinearLayout.class);
        target.ivYourPaymentBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_your_payment_bank_icon, "field 'ivYourPaymentBankIcon'", ImageView.class);
        target.llPaymentDetailExpandVehicleContainer = Utils.findRequiredViewAsType(source, R.id.ll_your_payment_vehicle_container, "field 'llPaymentDetailExpandVehicleContainer'", LinearLayout.class);
        target.tvPaymentDetailExpandVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_vehicle_price, "field 'tvPaymentDetailExpandVehiclePrice'", TextView.class);
        target.tvPaymentDetailExpandVehicleTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_vehicle_total_days, "field 'tvPaymentDetailExpandVehicleTotalDays'", TextView.class);
        target.tvPaymentDetailExpandDriverPrice = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_driver_price, "field 'tvPaymentDetailExpandDriverPrice'", TextView.class);
        target.tvPaymentDetailExpandDriverTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_driver_total_days, "field 'tvPaymentDetailExpandDriverTotalDays'", TextView.class);
        target.llPaymentDetailExpandDriverContainer = Utils.findRequiredViewAsType(source, R.id.ll_your_payment_driver_container, "field 'llPaymentDetailExpandDriverContainer'", LinearLayout.class);
        target.tvPaymentDetailExpandDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_delivery_price, "field 'tvPaymentDetailExpandDeliveryPrice'", TextView.class);
        target.llPaymentDetailExpandDeliveryPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_your_payment_delivery_price_container, "field 'llPaymentDetailExpandDeliveryPriceContainer'", LinearLayout.class);
        target.tvPaymentDetailExpandInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_insurance_price, "field 'tvPaymentDetailExpandInsurancePrice'", TextView.class);
        target.llPaymentDetailExpandInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.ll_your_payment_insurance_container, "field 'llPaymentDetailExpandInsuranceContainer'", LinearLayout.class);
        target.tvPaymentDetailExpandPromoPrice = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_promo_price, "field 'tvPaymentDetailExpandPromoPrice'", TextView.class);
        target.llPaymentDetailExpandPromoContainer = Utils.findRequiredViewAsType(source, R.id.ll_your_payment_promo_container, "field 'llPaymentDetailExpandPromoContainer'", LinearLayout.class);
        target.tvPaymentDetailExpandDepositTotal = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_deposit_total, "field 'tvPaymentDetailExpandDepositTotal'", TextView.class);
        target.tvPaymentDetailExpandDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_deposit_status, "field 'tvPaymentDetailExpandDepositStatus'", TextView.class);
        target.llPaymentDetailExpandDepositContainer = Utils.findRequiredViewAsType(source, R.id.ll_your_payment_deposit_container, "field 'llPaymentDetailExpandDepositContainer'", LinearLayout.class);
        target.rcvListAdditionalItemPaymentDirect = Utils.findRequiredViewAsType(source, R.id.rcv_your_payment_list_additional_item_direct, "field 'rcvListAdditionalItemPaymentDirect'", RecyclerView.class);
        target.rlPaymentDetailExpandAdditionalDirect = Utils.findRequiredViewAsType(source, R.id.rl_your_payment_additional_direct, "field 'rlPaymentDetailExpandAdditionalDirect'", RelativeLayout.class);
        target.tvPaymentDetailExpandTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_total_all_price, "field 'tvPaymentDetailExpandTotalAllPrice'", TextView.class);
        target.tvPaymentDetailExpandPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_payment_method, "field 'tvPaymentDetailExpandPaymentMethod'", TextView.class);
        target.llPaymentDetailExpandPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_your_payment_payment_type, "field 'llPaymentDetailExpandPaymentType'", LinearLayout.class);
        target.tvPaymentDetailExpandAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_admin_fee, "field 'tvPaymentDetailExpandAdminFee'", TextView.class);
        target.llPaymentDetailExpandAdminFeeContainer = Utils.findRequiredViewAsType(source, R.id.ll_your_payment_admin_fee_container, "field 'llPaymentDetailExpandAdminFeeContainer'", LinearLayout.class);
        target.tvPaymentDetailExpandBankPayment = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_bank_payment, "field 'tvPaymentDetailExpandBankPayment'", TextView.class);
        target.llPaymentDetailExpandCreditDepositContainer = Utils.findRequiredViewAsType(source, R.id.ll_your_payment_credit_deposit_container, "field 'llPaymentDetailExpandCreditDepositContainer'", LinearLayout.class);
        target.tvPaymentDetailExpandCreditDeposit = Utils.findRequiredViewAsType(source, R.id.tv_your_payment_detail_credit_deposit, "field 'tvPaymentDetailExpandCreditDeposit'", TextView.class);
        target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
        target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
        target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
        // From here on, views are bound for clicks only. The activity gets no field for them, so
        // the matching view field of this class is all that ties each one to this binding.
        view = Utils.findRequiredView(source, R.id.btn_your_payment_done, "method 'onClickRentalioPaymentYourPayment'");
        view7f0a00e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRentalioPaymentYourPayment(p0);
            }
        });
        // Reuses the local view variable. Each result must be saved to its own field before the
        // next lookup overwrites it, or unbind could not reach the earlier view.
        view = Utils.findRequiredView(source, R.id.tv_your_payment_vehicle_total_all_copy_text, "method 'onClickRentalioPaymentYourPayment'");
        view7f0a08ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRentalioPaymentYourPayment(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_your_payment_code_va_copy_text, "method 'onClickRentalioPaymentYourPayment'");
        view7f0a089e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRentalioPaymentYourPayment(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the rest of the method can still
        // reach the activity after this binding is marked unbound.
        RentalioPaymentYourPaymentActivity target = this.target;
        // A second call finds target already null and throws. Without this, the view fields below
        // would already be null and removing their listeners would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor filled, in the same order, so the activity keeps no
        // references to views of its old layout.
        target.itemToolbarTopIvIcLeftToolbar = null;
        target.itemToolbarTopTvTitleToolbar = null;
        target.toolbarTopContainer = null;
        target.tvYourPaymentInfoPaymentTransaction = null;
        target.tvYourPaymentVehicleTotalAllPrice = null;
        target.tvYourPaymentCodeVa = null;
        target.tvYourPaymentInvoice = null;
        target.llYourPaymentContainerHowToPay = null;
        target.ivYourPaymentArrowOne = null;
        target.expLayoutYourPaymentHowToPayExpand = null;
        target.tvLayoutHowToPayMandiriBankingLink = null;
        target.llLayoutHowToPayWithMandiri = null;
        target.llLayoutHowToPayWithBca = null;
        target.ivYourPaymentBankIcon = null;
        target.llPaymentDetailExpandVehicleContainer = null;
        target.tvPaymentDetailExpandVehiclePrice = null;
        target.tvPaymentDetailExpandVehicleTotalDays = null;
        target.tvPaymentDetailExpandDriverPrice = null;
        target.tvPaymentDetailExpandDriverTotalDays = null;
        target.llPaymentDetailExpandDriverContainer = null;
        target.tvPaymentDetailExpandDeliveryPrice = null;
        target.llPaymentDetailExpandDeliveryPriceContainer = null;
        target.tvPaymentDetailExpandInsurancePrice = null;
        target.llPaymentDetailExpandInsuranceContainer = null;
        target.tvPaymentDetailExpandPromoPrice = null;
        target.llPaymentDetailExpandPromoContainer = null;
        target.tvPaymentDetailExpandDepositTotal = null;
        target.tvPaymentDetailExpandDepositStatus = null;
        target.llPaymentDetailExpandDepositContainer = null;
        target.rcvListAdditionalItemPaymentDirect = null;
        target.rlPaymentDetailExpandAdditionalDirect = null;
        target.tvPaymentDetailExpandTotalAllPrice = null;
        target.tvPaymentDetailExpandPaymentMethod = null;
        target.llPaymentDetailExpandPaymentType = null;
        target.tvPaymentDetailExpandAdminFee = null;
        target.llPaymentDetailExpandAdminFeeContainer = null;
        target.tvPaymentDetailExpandBankPayment = null;
        target.llPaymentDetailExpandCreditDepositContainer = null;
        target.tvPaymentDetailExpandCreditDeposit = null;
        target.tv_hour = null;
        target.tv_minute = null;
        target.tv_second = null;

        // Each listener is an anonymous class that captures target, so removing it from the view
        // breaks the view-to-activity link. The field is nulled only afterwards, because
        // setOnClickListener needs the view.
        view7f0a0522.setOnClickListener(null);
        view7f0a0522 = null;
        view7f0a04aa.setOnClickListener(null);
        view7f0a04aa = null;
        view7f0a00e0.setOnClickListener(null);
        view7f0a00e0 = null;
        view7f0a08ac.setOnClickListener(null);
        view7f0a08ac = null;
        view7f0a089e.setOnClickListener(null);
        view7f0a089e = null;
    }
}
