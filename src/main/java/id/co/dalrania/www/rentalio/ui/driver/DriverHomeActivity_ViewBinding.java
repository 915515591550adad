/*
 * Connects DriverHomeActivity's annotated fields and its klik handler to views found by id under a
 * root view, and undoes that link on unbind. The constructor looks up each required view and
 * stores it in the matching activity field. It attaches click listeners that forward to klik on
 * the left logo and the second right logo. unbind clears the activity fields and detaches those
 * two listeners, and it can run only once.
 */
package id.co.dalrania.www.rentalio.ui.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import id.co.dalrania.www.rentalio.R;

public class DriverHomeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets this to null, which marks the bindings as cleared.
     */
    private DriverHomeActivity target;

    /**
     * Kept so unbind can remove the click listeners set on these two views.
     */
    private View topLeftLogoView;
    private View topRightLogo2View;

    public DriverHomeActivity_ViewBinding(DriverHomeActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public DriverHomeActivity_ViewBinding(final DriverHomeActivity target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted field description if the id is missing or the
        // view has the wrong type, so a layout mismatch shows up at bind time.
        target.toolBawah = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'toolBawah'", BottomNavigationViewEx.class);
        View view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
        target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
        topLeftLogoView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to klik, which
        // branches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.klik(clicked);
            }
        });
        target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
        target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2' and method 'klik'");
        target.mitraToolbar_top_right_logo_2 = Utils.castView(view, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
        topRightLogo2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.klik(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DriverHomeActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBawah = null;
        target.mitraToolbar_top_left_logo_1 = null;
        target.titleToolbar_mitra = null;
        target.mitraToolbar_top_right_logo_1 = null;
        target.mitraToolbar_top_right_logo_2 = null;

        // Listeners are detached so these views no longer reach the activity through the
        // forwarding callbacks.
        topLeftLogoView.setOnClickListener(null);
        topLeftLogoView = null;
        topRightLogo2View.setOnClickListener(null);
        topRightLogo2View = null;
    }
}
