/*
 * Wires MainActivity's five view fields to views found by id, and later clears them. The
 * constructor fills the fields, and unbind nulls them once; a second unbind call throws.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import id.co.dalrania.www.rentalio.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Uses the window's decor view as the root, so any view in the activity's layout can be found.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view has another type.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.toolBawah = Utils.findRequiredViewAsType(source, R.id.bnve_home_cus, "field 'toolBawah'", BottomNavigationViewEx.class);
        target.frameFragment = Utils.findRequiredViewAsType(source, R.id.fragment_container_home, "field 'frameFragment'", FrameLayout.class);
        target.llToolbarHomeContainer = Utils.findRequiredViewAsType(source, R.id.layout_main_mitra_top, "field 'llToolbarHomeContainer'", LinearLayout.class);
        target.judulToolbarHome = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'judulToolbarHome'", TextView.class);
        target.logoKananHome = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'logoKananHome'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // target set to null marks the binding as cleared, which is why a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBawah = null;
        target.frameFragment = null;
        target.llToolbarHomeContainer = null;
        target.judulToolbarHome = null;
        target.logoKananHome = null;
    }
}
