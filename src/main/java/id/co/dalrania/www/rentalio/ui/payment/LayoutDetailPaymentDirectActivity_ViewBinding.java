/*
 * Binds the widgets of the direct-payment detail screen to fields of
 * LayoutDetailPaymentDirectActivity and routes taps on the toolbar's left icon to the activity's
 * click handler. A constructor looks up every view by resource id under a root view, casts it to
 * the field's declared type and assigns it, so it must run only after the activity's layout
 * exists. unbind later reverses this by nulling every bound field and detaching the one click
 * listener. Bind and unbind form a strict pair, and a second unbind on the same instance fails.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class LayoutDetailPaymentDirectActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is what marks this binding as
     * already released.
     */
    private LayoutDetailPaymentDirectActivity target;

    /**
     * The only view that gets a click listener here, kept so unbind can remove that listener
     * again.
     */
    private View view7f0a0227;

    /**
     * Searches from the window's decor view, so this works only after the activity has set its
     * content view; before that, every required lookup below would throw.
     */
    public LayoutDetailPaymentDirectActivity_ViewBinding(LayoutDetailPaymentDirectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any root that contains all the ids, for example an inflated view, not only
     * the decor view.
     */
    public LayoutDetailPaymentDirectActivity_ViewBinding(LayoutDetailPaymentDirectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting this description when the id is
        // absent; the description names both a field and a method because this one view feeds the
        // field and the click handler.
        view = Utils.findRequiredView(source, R.id.ic_left_toolbar_detail_payment, "field 'icLeftToolbar' and method 'onClickLayoutDetailPaymentDirect'");
        // castView fails with the same field description if the found view is not an ImageView.
        target.icLeftToolbar = Utils.castView(view, R.id.ic_left_toolbar_detail_payment, "field 'icLeftToolbar'", ImageView.class);
        view7f0a0227 = view;
        // A debouncing listener filters rapid repeated taps, so a quick double tap on the icon
        // runs the handler once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the tapped view through, so the handler can tell from its id which view
                // was clicked.
                target.onClickLayoutDetailPaymentDirect(clickedView);
            }
        });
        // Each of the following lookups combines find and cast, so a missing id or a mismatched
        // widget type aborts binding with an exception naming the field. There is no optional
        // binding in this class.
        target.llRentalioPaymentDetailPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_detail_payment_type, "field 'llRentalioPaymentDetailPaymentType'", LinearLayout.class);
        target.llDurationContainerDetail = Utils.findRequiredViewAsType(source, R.id.ll_duration_container_detail, "field 'llDurationContainerDetail'", LinearLayout.class);
        target.llPaymentDetailStatusBarDetail1 = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_status_bar_detail_1, "field 'llPaymentDetailStatusBarDetail1'", LinearLayout.class);
        target.llPaymentDetailStatusBarDetail2 = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_status_bar_detail_2, "field 'llPaymentDetailStatusBarDetail2'", LinearLayout.class);
        target.ll_rentalio_payment_detail_direct = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_detail_direct, "field 'll_rentalio_payment_detail_direct'", LinearLayout.class);
        target.tv_rentalio_payment_detail_vehicle_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_vehicle_price, "field 'tv_rentalio_payment_detail_vehicle_price'", TextView.class);
        target.tv_rentalio_payment_detail_vehicle_total_days = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_vehicle_total_days, "field 'tv_rentalio_payment_detail_vehicle_total_days'", TextView.class);
        target.rv_list_additional_item_payment_direct = Utils.findRequiredViewAsType(source, R.id.rv_list_additional_item_payment_direct, "field 'rv_list_additional_item_payment_direct'", RecyclerView.class);
        // The type comes from the class argument, not the name: this tv_-prefixed field and the
        // other *_container fields are bound as LinearLayout, so the layout must declare them as
        // LinearLayout.
        target.tv_rentalio_payment_detail_driver_container = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_driver_container, "field 'tv_rentalio_payment_detail_driver_container'", LinearLayout.class);
        target.tv_rentalio_payment_detail_driver_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_driver_price, "field 'tv_rentalio_payment_detail_driver_price'", TextView.class);
        target.tv_rentalio_payment_detail_driver_total_days = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_driver_total_days, "field 'tv_rentalio_payment_detail_driver_total_days'", TextView.class);
        target.tv_rentalio_payment_detail_total_all_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_total_all_price, "field 'tv_rentalio_payment_detail_total_all_price'", TextView.class);
        target.paymentDetail_tv_payment_method = Utils.findRequiredViewAsType(source, R.id.payment_detail_tv_payment_method, "field 'paymentDetail_tv_payment_method'", TextView.class);
        target.tvRentalio_payment_detail_insurance_container = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_insurance_container, "field 'tvRentalio_payment_detail_insurance_container'", LinearLayout.class);
        target.tvRentalio_payment_detail_insurance_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_insurance_price, "field 'tvRentalio_payment_detail_insurance_price'", TextView.class);
        target.tvRentalio_payment_detail_promo_container = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_promo_container, "field 'tvRentalio_payment_detail_promo_container'", LinearLayout.class);
        target.tvRentalio_payment_detail_promo_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_promo_price, "field 'tvRentalio_payment_detail_promo_price'", TextView.class);
        target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
        target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
        target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
        target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // The field name and the resource id differ here (layoutMainTop against
        // layout_main_mitra_top); the id is what the lookup uses.
        target.layoutMainTop = Utils.findRequiredViewAsType(source, R.id.layout_main_mitra_top, "field 'layoutMainTop'", RelativeLayout.class);
        target.tvPayment1 = Utils.findRequiredViewAsType(source, R.id.tvPayment1, "field 'tvPayment1'", TextView.class);
        target.tvChecklistGetTheCar = Utils.findRequiredViewAsType(source, R.id.tvChecklist_getTheCar, "field 'tvChecklistGetTheCar'", TextView.class);
        target.tvHourTitle = Utils.findRequiredViewAsType(source, R.id.tv_hour_title, "field 'tvHourTitle'", TextView.class);
        target.tvPemisahJam1 = Utils.findRequiredViewAsType(source, R.id.tv_PemisahJam1, "field 'tvPemisahJam1'", TextView.class);
        target.tvMinuteTitle = Utils.findRequiredViewAsType(source, R.id.tv_minute_title, "field 'tvMinuteTitle'", TextView.class);
        target.tvPemisahJam2 = Utils.findRequiredViewAsType(source, R.id.tv_PemisahJam2, "field 'tvPemisahJam2'", TextView.class);
        target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
        target.tvRentalioPaymentDetailDepositTotal = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_deposit_total, "field 'tvRentalioPaymentDetailDepositTotal'", TextView.class);
        // Field and id both start with a capital letter here, which the lookup uses exactly as
        // written.
        target.DepositStatusBookingDirect = Utils.findRequiredViewAsType(source, R.id.Deposit_status_booking_direct, "field 'DepositStatusBookingDirect'", TextView.class);
        target.rentalioPaymentDetailDepositContainer = Utils.findRequiredViewAsType(source, R.id.rentalio_payment_detail_deposit_container, "field 'rentalioPaymentDetailDepositContainer'", LinearLayout.class);
        target.rulesPriceDetailDeposit = Utils.findRequiredViewAsType(source, R.id.rules_price_detail_deposit, "field 'rulesPriceDetailDeposit'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared before the activity's fields are reset.
        LayoutDetailPaymentDirectActivity target = this.target;
        // A second call to unbind throws rather than doing nothing, so callers must unbind exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so even if a later step fails, any repeat call still sees this binding as
        // released.
        this.target = null;

        // Nulling every field drops the activity's references to the view hierarchy; any code that
        // touches these fields after unbind will get a NullPointerException.
        target.icLeftToolbar = null;
        target.llRentalioPaymentDetailPaymentType = null;
        target.llDurationContainerDetail = null;
        target.llPaymentDetailStatusBarDetail1 = null;
        target.llPaymentDetailStatusBarDetail2 = null;
        target.ll_rentalio_payment_detail_direct = null;
        target.tv_rentalio_payment_detail_vehicle_price = null;
        target.tv_rentalio_payment_detail_vehicle_total_days = null;
        target.rv_list_additional_item_payment_direct = null;
        target.tv_rentalio_payment_detail_driver_container = null;
        target.tv_rentalio_payment_detail_driver_price = null;
        target.tv_rentalio_payment_detail_driver_total_days = null;
        target.tv_rentalio_payment_detail_total_all_price = null;
        target.paymentDetail_tv_payment_method = null;
        target.tvRentalio_payment_detail_insurance_container = null;
        target.tvRentalio_payment_detail_insurance_price = null;
        target.tvRentalio_payment_detail_promo_container = null;
        target.tvRentalio_payment_detail_promo_price = null;
        target.tv_hour = null;
        target.tv_minute = null;
        target.tv_second = null;
        target.tv_time_limit = null;
        target.toolbarTitle = null;
        target.layoutMainTop = null;
        target.tvPayment1 = null;
        target.tvChecklistGetTheCar = null;
        target.tvHourTitle = null;
        target.tvPemisahJam1 = null;
        target.tvMinuteTitle = null;
        target.tvPemisahJam2 = null;
        target.tvSecondTitle = null;
        target.tvRentalioPaymentDetailDepositTotal = null;
        target.DepositStatusBookingDirect = null;
        target.rentalioPaymentDetailDepositContainer = null;
        target.rulesPriceDetailDeposit = null;

        // The anonymous listener captured the activity, so removing it breaks the link from the
        // icon back to the activity, and taps after unbind no longer reach the handler.
        view7f0a0227.setOnClickListener(null);
        // Dropped last, because it was needed for the step above.
        view7f0a0227 = null;
    }
}
