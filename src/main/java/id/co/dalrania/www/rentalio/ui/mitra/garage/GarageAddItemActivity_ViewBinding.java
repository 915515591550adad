/*
 * Wires the add-item screen's form views to the activity's fields and routes four clickable views
 * to a single handler, then undoes both on unbind. The constructor looks up the name, price and
 * quantity inputs, the preview image, the photo warning label and the toolbar title by id. It
 * attaches debouncing click listeners to the upload area, the toolbar's left icon, the add button
 * and the image upload view, and all of them call onClickGarageAddItemDirectAdditional, so that
 * method has to tell them apart by view id. unbind clears every field and listener, and it throws
 * if called a second time.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageAddItemActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
     * cleared.
     */
    private GarageAddItemActivity target;

    /**
     * The views that got click listeners are kept only so unbind can detach them; each one is null
     * after unbind.
     */
    private View view2131362394;
    private View view2131363102;
    private View view2131363089;
    private View view2131363092;

    public GarageAddItemActivity_ViewBinding(GarageAddItemActivity target) {
        // Searches from the activity window's decor view, so the activity's layout must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public GarageAddItemActivity_ViewBinding(final GarageAddItemActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, naming the field, if the id is absent or the view has another
        // type, so these fields are never silently left null.
        target.etGrgAddItemName = Utils.findRequiredViewAsType(source, R.id.mitra_garage_add_item_name, "field 'etGrgAddItemName'", EditText.class);
        target.etGrgAddItemPrice = Utils.findRequiredViewAsType(source, R.id.mitra_garage_add_item_price, "field 'etGrgAddItemPrice'", EditText.class);
        target.etGrgAddItemQuantity = Utils.findRequiredViewAsType(source, R.id.mitra_garage_add_item_quantity, "field 'etGrgAddItemQuantity'", EditText.class);
        target.ivGrgAddItemImage = Utils.findRequiredViewAsType(source, R.id.mitra_garage_add_item_image, "field 'ivGrgAddItemImage'", ImageView.class);
        target.tvGrgAddItemPhotoWarningOne = Utils.findRequiredViewAsType(source, R.id.mitra_garage_add_item_iv_warning_one, "field 'tvGrgAddItemPhotoWarningOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_uploud, "field 'uploadImage' and method 'onClickGarageAddItemDirectAdditional'");
        target.uploadImage = Utils.castView(view, R.id.img_uploud, "field 'uploadImage'", RelativeLayout.class);
        view2131362394 = view;
        // The debouncing listener drops a second tap that arrives while the first is still being
        // handled, so a quick double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGarageAddItemDirectAdditional(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickGarageAddItemDirectAdditional'");
        target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
        view2131363102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGarageAddItemDirectAdditional(p0);
            }
        });
        target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
        // This button and the upload view below get only a click listener and no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.mitra_garage_add_item_btn_add, "method 'onClickGarageAddItemDirectAdditional'");
        view2131363089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGarageAddItemDirectAdditional(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mitra_garage_add_item_image_upload, "method 'onClickGarageAddItemDirectAdditional'");
        view2131363092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGarageAddItemDirectAdditional(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GarageAddItemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the null check above instead of
        // running twice.
        this.target = null;

        target.etGrgAddItemName = null;
        target.etGrgAddItemPrice = null;
        target.etGrgAddItemQuantity = null;
        target.ivGrgAddItemImage = null;
        target.tvGrgAddItemPhotoWarningOne = null;
        target.uploadImage = null;
        target.mitraToolbar_top_left_logo_1 = null;
        target.titleToolbar_mitra = null;

        // The anonymous listeners capture the final target, so removing them stops these views
        // from keeping the activity reachable.
        view2131362394.setOnClickListener(null);
        view2131362394 = null;
        view2131363102.setOnClickListener(null);
        view2131363102 = null;
        view2131363089.setOnClickListener(null);
        view2131363089 = null;
        view2131363092.setOnClickListener(null);
        view2131363092 = null;
    }
}
