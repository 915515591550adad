/*
 * Finds the views of the wallet home screen under a root view, assigns them to
 * RentalioPocketHomeActivity's fields, and sends the clicks of thirteen views to that activity's
 * click method. Thirty fields are filled. Some clickable views get a listener but no field: the
 * four top-up amount rows, the transaction-history entry and the add-bank-account entry. Several
 * fields get no listener, such as the balance label and the add-bank button. The constructor must
 * run after the layout is set, because each lookup is required. unbind undoes the fields and the
 * listeners together and may be called only once.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds RentalioPocketHomeActivity's views. Every listed view, the menu entries and the four
 * top-up amounts send their clicks to its click method.
 */
public class RentalioPocketHomeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. unbind nulls it first, so a repeat call is caught.
     */
    private RentalioPocketHomeActivity target;

    /**
     * One field per view given a listener, thirteen in all, kept so unbind can remove each
     * listener. For six of them this is the only reference the binding keeps to the view.
     */
    private View view7f0a0001;
    private View view7f0a0002;
    private View view7f0a0003;
    private View view7f0a0004;
    private View view7f0a0005;
    private View view7f0a0006;
    private View view7f0a0007;
    private View view7f0a0008;
    private View view7f0a0009;
    private View view7f0a000a;
    private View view7f0a000b;
    private View view7f0a000c;
    private View view7f0a000d;

    /**
     * Uses the decor view, the root of the activity window, so every view set by setContentView
     * can be found. It must be called after the content view is set.
     */
    public RentalioPocketHomeActivity_ViewBinding(RentalioPocketHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the tree searched for every id below. All binding and listener setup happens in
     * this one constructor.
     */
    public RentalioPocketHomeActivity_ViewBinding(final RentalioPocketHomeActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException with this description in the message. castView
        // then requires the view to be an ImageView.
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'click'");
        target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
        view7f0a0001 = view;
        // Debounced: a second tap that arrives before the main thread runs the posted re-enable is
        // dropped, so a double tap reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls click with the tapped view. The handler has only that View
                // to tell the thirteen sources apart.
                target.click(p0);
            }
        });
        // The title, the first right-hand icon and the containers that follow are looked up and
        // cast in one step. They get no listener, so no private reference is stored for them.
        target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
        target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
        target.llRentalio_pocket_home_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_container, "field 'llRentalio_pocket_home_container'", LinearLayout.class);
        target.llRentalio_pocket_home_add_bank = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_add_bank, "field 'llRentalio_pocket_home_add_bank'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_rentalio_pocket_home_settings, "field 'llRentalio_pocket_home_settings' and method 'click'");
        target.llRentalio_pocket_home_settings = Utils.castView(view, R.id.ll_rentalio_pocket_home_settings, "field 'llRentalio_pocket_home_settings'", LinearLayout.class);
        view7f0a0002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // castView accepts the declared class or a subclass. The refresh layout must be a
        // SwipeRefreshLayout, the bank-account list a RecyclerView and the bank chooser a Spinner,
        // or construction throws.
        target.swplRentalioPocketHome = Utils.findRequiredViewAsType(source, R.id.swpl_rentalio_pocket_home, "field 'swplRentalioPocketHome'", SwipeRefreshLayout.class);
        target.rcvRentalio_pocket_home_add_bank_account = Utils.findRequiredViewAsType(source, R.id.rcv_rentalio_pocket_home_add_bank_account, "field 'rcvRentalio_pocket_home_add_bank_account'", RecyclerView.class);
        target.snRentalioPocketHomeSpinnerBankAccount = Utils.findRequiredViewAsType(source, R.id.sn_rentalio_pocket_home_spinner_bank_account, "field 'snRentalioPocketHomeSpinnerBankAccount'", Spinner.class);
        target.llRentalio_pocket_home_add_bank_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_add_bank_container, "field 'llRentalio_pocket_home_add_bank_container'", LinearLayout.class);
        target.llRentalio_pocket_home_add_bank_account_caontainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_add_bank_account_caontainer, "field 'llRentalio_pocket_home_add_bank_account_caontainer'", LinearLayout.class);
        target.llRentalio_pocket_home_main_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_main_container, "field 'llRentalio_pocket_home_main_container'", LinearLayout.class);
        target.llRentalio_pocket_home_balance_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_balance_container, "field 'llRentalio_pocket_home_balance_container'", LinearLayout.class);
        // The add-bank button is bound as a Button but gets no listener from this class.
        target.btRentalioPocketHomeAddBank = Utils.findRequiredViewAsType(source, R.id.bt_rentalio_pocket_home_add_bank, "field 'btRentalioPocketHomeAddBank'", Button.class);
        target.tvRentalio_pocket_home_add_bank = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_pocket_home_add_bank, "field 'tvRentalio_pocket_home_add_bank'", TextView.class);
        // The next four entries, from ATM and internet top-up through withdraw, are each stored in
        // a field and also wired to click.
        view = Utils.findRequiredView(source, R.id.ll_rentalio_pocket_home_topup_atm_internet, "field 'llRentalio_pocket_home_topup_atm_internet' and method 'click'");
        target.llRentalio_pocket_home_topup_atm_internet = Utils.castView(view, R.id.ll_rentalio_pocket_home_topup_atm_internet, "field 'llRentalio_pocket_home_topup_atm_internet'", LinearLayout.class);
        view7f0a0003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rentalio_pocket_home_scan_qr, "field 'llRentalioPocketHomeScanQr' and method 'click'");
        target.llRentalioPocketHomeScanQr = Utils.castView(view, R.id.ll_rentalio_pocket_home_scan_qr, "field 'llRentalioPocketHomeScanQr'", LinearLayout.class);
        view7f0a0004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rentalio_pocket_home_top_up, "field 'llRentalioPocketHomeTopUp' and method 'click'");
        target.llRentalioPocketHomeTopUp = Utils.castView(view, R.id.ll_rentalio_pocket_home_top_up, "field 'llRentalioPocketHomeTopUp'", LinearLayout.class);
        view7f0a0005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rentalio_pocket_home_withdraw, "field 'llRentalioPocketHomeWithdraw' and method 'click'");
        target.llRentalioPocketHomeWithdraw = Utils.castView(view, R.id.ll_rentalio_pocket_home_withdraw, "field 'llRentalioPocketHomeWithdraw'", LinearLayout.class);
        view7f0a0006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.llRentalioPocketHomeContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_menu_container, "field 'llRentalioPocketHomeContainer'", LinearLayout.class);
        // A second right-hand toolbar icon, bound without a listener, unlike the left toolbar
        // icon.
        target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
        target.llRentalioPocketHomeWTopUpContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_topup_container, "field 'llRentalioPocketHomeWTopUpContainer'", LinearLayout.class);
        target.llRentalioPocketHomeWithdrawContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_home_withdraw_container, "field 'llRentalioPocketHomeWithdrawContainer'", LinearLayout.class);
        // The field name differs from the id it is bound to. Searching the layout for the balance
        // view needs the id tv_rentalio_pocket_home_balance, not the field name.
        target.lblSaldoEwallet = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_pocket_home_balance, "field 'lblSaldoEwallet'", TextView.class);
        target.llTopUpNominal = Utils.findRequiredViewAsType(source, R.id.ll_select_top_up_nominal_home_pocket, "field 'llTopUpNominal'", LinearLayout.class);
        // The read-more text is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.read_more, "field 'tvRead_more' and method 'click'");
        target.tvRead_more = Utils.castView(view, R.id.read_more, "field 'tvRead_more'", TextView.class);
        view7f0a0007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The four amount captions are stored as fields only. Clicks are taken on the ll_top_up_*
        // views wired further down, not on these captions.
        target.tvRentalioPocketHomeTopUpSatu = Utils.findRequiredViewAsType(source, R.id.tv_top_up_satu, "field 'tvRentalioPocketHomeTopUpSatu'", TextView.class);
        target.tvRentalioPocketHomeTopUpDua = Utils.findRequiredViewAsType(source, R.id.tv_top_up_dua, "field 'tvRentalioPocketHomeTopUpDua'", TextView.class);
        target.tvRentalioPocketHomeTopUpTiga = Utils.findRequiredViewAsType(source, R.id.tv_top_up_tiga, "field 'tvRentalioPocketHomeTopUpTiga'", TextView.class);
        target.tvRentalioPocketHomeTopUpEmpat = Utils.findRequiredViewAsType(source, R.id.tv_top_up_empat, "field 'tvRentalioPocketHomeTopUpEmpat'", TextView.class);
        // From here on the descriptions name only the method. These six views have no activity
        // field, and the private reference is the only handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.ll_rentalio_pocket_home_add_bank_account, "method 'click'");
        view7f0a0008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rentalio_pocket_home_transaction_history, "method 'click'");
        view7f0a0009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The four amount rows share the one handler. The View passed in is the only thing that
        // separates which amount was tapped.
        view = Utils.findRequiredView(source, R.id.ll_top_up_satu, "method 'click'");
        view7f0a000a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top_up_dua, "method 'click'");
        view7f0a000b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top_up_tiga, "method 'click'");
        view7f0a000c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top_up_empat, "method 'click'");
        view7f0a000d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Releases the activity. Its thirty view fields are nulled and the thirteen listeners are
     * removed, so no view keeps calling into it.
     */
    @Override
    public void unbind() {
        RentalioPocketHomeActivity target = this.target;
        // Calling unbind a second time throws, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later call fails at the check above.
        this.target = null;

        // Each of these nulls undoes one assignment from the constructor. A new field added there
        // needs its own line here.
        target.mitraToolbar_top_left_logo_1 = null;
        target.titleToolbar_mitra = null;
        target.mitraToolbar_top_right_logo_1 = null;
        target.llRentalio_pocket_home_container = null;
        target.llRentalio_pocket_home_add_bank = null;
        target.llRentalio_pocket_home_settings = null;
        target.swplRentalioPocketHome = null;
        target.rcvRentalio_pocket_home_add_bank_account = null;
        target.snRentalioPocketHomeSpinnerBankAccount = null;
        target.llRentalio_pocket_home_add_bank_container = null;
        target.llRentalio_pocket_home_add_bank_account_caontainer = null;
        target.llRentalio_pocket_home_main_container = null;
        target.llRentalio_pocket_home_balance_container = null;
        target.btRentalioPocketHomeAddBank = null;
        target.tvRentalio_pocket_home_add_bank = null;
        target.llRentalio_pocket_home_topup_atm_internet = null;
        target.llRentalioPocketHomeScanQr = null;
        target.llRentalioPocketHomeTopUp = null;
        target.llRentalioPocketHomeWithdraw = null;
        target.llRentalioPocketHomeContainer = null;
        target.mitraToolbar_top_right_logo_2 = null;
        target.llRentalioPocketHomeWTopUpContainer = null;
        target.llRentalioPocketHomeWithdrawContainer = null;
        target.lblSaldoEwallet = null;
        target.llTopUpNominal = null;
        target.tvRead_more = null;
        target.tvRentalioPocketHomeTopUpSatu = null;
        target.tvRentalioPocketHomeTopUpDua = null;
        target.tvRentalioPocketHomeTopUpTiga = null;
        target.tvRentalioPocketHomeTopUpEmpat = null;

        // Removing a listener drops the anonymous listener object, which captures the activity,
        // from the view. The stored reference is then nulled too.
        view7f0a0001.setOnClickListener(null);
        view7f0a0001 = null;
        view7f0a0002.setOnClickListener(null);
        view7f0a0002 = null;
        view7f0a0003.setOnClickListener(null);
        view7f0a0003 = null;
        view7f0a0004.setOnClickListener(null);
        view7f0a0004 = null;
        view7f0a0005.setOnClickListener(null);
        view7f0a0005 = null;
        view7f0a0006.setOnClickListener(null);
        view7f0a0006 = null;
        view7f0a0007.setOnClickListener(null);
        view7f0a0007 = null;
        view7f0a0008.setOnClickListener(null);
        view7f0a0008 = null;
        view7f0a0009.setOnClickListener(null);
        view7f0a0009 = null;
        view7f0a000a.setOnClickListener(null);
        view7f0a000a = null;
        view7f0a000b.setOnClickListener(null);
        view7f0a000b = null;
        view7f0a000c.setOnClickListener(null);
        view7f0a000c = null;
        // This is the last of the thirteen removals. After it the binding holds no views and no
        // activity.
        view7f0a000d.setOnClickListener(null);
        view7f0a000d = null;
    }
}
