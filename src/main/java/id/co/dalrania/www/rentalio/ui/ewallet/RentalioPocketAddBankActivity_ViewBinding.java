/*
 * Binds the add-bank screen's views into the activity's fields and sends clicks on the add-bank
 * button, the bank name and the back icon to the activity's click method. The constructor looks up
 * each id under a root view, requires it to exist with the expected type, and stores it on the
 * target. The three clickable views are also kept here so that unbind can detach their listeners.
 * unbind can run only once: it nulls all 18 bound fields, removes the three listeners and drops
 * the target, and any later call throws IllegalStateException.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class RentalioPocketAddBankActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; a null here marks the bindings as already cleared.
     */
    private RentalioPocketAddBankActivity target;

    /**
     * The add-bank button, kept so unbind can remove its listener.
     */
    private View view7f0a0096;
    /**
     * The bank name view, kept so unbind can remove its listener.
     */
    private View view7f0a098d;
    /**
     * The back icon, kept so unbind can remove its listener.
     */
    private View view7f0a051e;

    /**
     * Searches the whole window through its decor view, so the activity must have set its content
     * view first.
     */
    public RentalioPocketAddBankActivity_ViewBinding(RentalioPocketAddBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails when binding if its id is missing or the view has the wrong type,
     * so the activity's layout must contain all 18 ids, including the toolbar and pocket home
     * sections that the activity later hides.
     */
    public RentalioPocketAddBankActivity_ViewBinding(final RentalioPocketAddBankActivity target, View source) {
        this.target = target;

        View view;
        target.llRentalioPocketHomeContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_menu_container, "field 'llRentalioPocketHomeContainer'", LinearLayout.class);
        target.llRentalioPocketHomeWithdrawContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_withdraw_container, "field 'llRentalioPocketHomeWithdrawContainer'", LinearLayout.class);
        target.llRentalioPocketHomeWTopUpContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_topup_container, "field 'llRentalioPocketHomeWTopUpContainer'", LinearLayout.class);
        // Fetched untyped and then cast, so that the same View can be stored for unbind and given
        // a listener.
        view = Utils.findRequiredView(source, R.id.bt_rentalio_pocket_home_add_bank, "field 'btRentalioPocketHomeAddBank' and method 'click'");
        target.btRentalioPocketHomeAddBank = Utils.castView(view, R.id.bt_rentalio_pocket_home_add_bank, "field 'btRentalioPocketHomeAddBank'", Button.class);
        view7f0a0096 = view;
        // The debouncing listener ignores a second tap until the first has been handled, so a
        // double tap does not run click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same click method, which switches on the id
                // of p0.
                target.click(p0);
            }
        });
        target.llRentalio_pocket_home_add_bank = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_add_bank, "field 'llRentalio_pocket_home_add_bank'", LinearLayout.class);
        target.llRentalio_pocket_home_add_bank_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_add_bank_container, "field 'llRentalio_pocket_home_add_bank_container'", LinearLayout.class);
        target.llRentalio_pocket_home_add_bank_account_caontainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_add_bank_account_caontainer, "field 'llRentalio_pocket_home_add_bank_account_caontainer'", LinearLayout.class);
        target.llRentalio_pocket_home_balance_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_balance_container, "field 'llRentalio_pocket_home_balance_container'", LinearLayout.class);
        target.llRentalio_pocket_home_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_container, "field 'llRentalio_pocket_home_container'", LinearLayout.class);
        target.llRentalio_pocket_home_main_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_main_container, "field 'llRentalio_pocket_home_main_container'", LinearLayout.class);
        target.welcomingHome_ll_bank_name_container = Utils.findRequiredViewAsType(source, R.id.welcoming_home_ll_bank_name_container, "field 'welcomingHome_ll_bank_name_container'", LinearLayout.class);
        // The field name reads as an edit field, but the cast is to TextView, matching the
        // declared type in the activity.
        view = Utils.findRequiredView(source, R.id.welcoming_home_tv_bank_name, "field 'welcomingHome_et_bank_name' and method 'click'");
        target.welcomingHome_et_bank_name = Utils.castView(view, R.id.welcoming_home_tv_bank_name, "field 'welcomingHome_et_bank_name'", TextView.class);
        view7f0a098d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.welcomingHome_ll_bank_code_container = Utils.findRequiredViewAsType(source, R.id.welcoming_home_ll_bank_code_container, "field 'welcomingHome_ll_bank_code_container'", LinearLayout.class);
        target.welcomingHome_et_bank_code = Utils.findRequiredViewAsType(source, R.id.welcoming_home_et_bank_code, "field 'welcomingHome_et_bank_code'", EditText.class);
        // The back icon is an ImageView, and it also goes through click.
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'click'");
        target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
        view7f0a051e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
        target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
        target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    }

    /**
     * Clears everything the constructor set, so the activity's views and listeners no longer point
     * back to it.
     */
    @Override
    public void unbind() {
        RentalioPocketAddBankActivity target = this.target;
        // Calling unbind twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRentalioPocketHomeContainer = null;
        target.llRentalioPocketHomeWithdrawContainer = null;
        target.llRentalioPocketHomeWTopUpContainer = null;
        target.btRentalioPocketHomeAddBank = null;
        target.llRentalio_pocket_home_add_bank = null;
        target.llRentalio_pocket_home_add_bank_container = null;
        target.llRentalio_pocket_home_add_bank_account_caontainer = null;
        target.llRentalio_pocket_home_balance_container = null;
        target.llRentalio_pocket_home_container = null;
        target.llRentalio_pocket_home_main_container = null;
        target.welcomingHome_ll_bank_name_container = null;
        target.welcomingHome_et_bank_name = null;
        target.welcomingHome_ll_bank_code_container = null;
        target.welcomingHome_et_bank_code = null;
        target.mitraToolbar_top_left_logo_1 = null;
        target.titleToolbar_mitra = null;
        target.mitraToolbar_top_right_logo_1 = null;
        target.mitraToolbar_top_right_logo_2 = null;

        // The listeners capture target, so each one is detached before its stored view is dropped;
        // otherwise a view that outlives the activity would keep it reachable.
        view7f0a0096.setOnClickListener(null);
        view7f0a0096 = null;
        view7f0a098d.setOnClickListener(null);
        view7f0a098d = null;
        view7f0a051e.setOnClickListener(null);
        view7f0a051e = null;
    }
}
