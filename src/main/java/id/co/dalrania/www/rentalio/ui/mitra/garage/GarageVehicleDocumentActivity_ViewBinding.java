/*
 * Binds the vehicle-document activity's widgets to its fields and sends clicks on seven views to
 * the handler klik. The constructor resolves each id under the source view and casts most results
 * to a specific widget class. The photo-step indicator is kept as a plain View. Each clickable
 * view is also remembered privately so unbind can remove its listener. The layout must be set
 * before the one-argument constructor runs, and unbind may be called only once.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageVehicleDocumentActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null, which also makes any later unbind call
     * throw.
     */
    private GarageVehicleDocumentActivity target;

    /**
     * Each of these view fields holds one clickable view found in the constructor. They are read
     * only in unbind, to detach that view's click listener.
     */
    private View view7f0a091c;

    private View view7f0a091b;

    private View view7f0a091a;

    private View view7f0a0917;

    private View view7f0a091d;

    private View view7f0a091e;

    private View view7f0a051e;

    /**
     * Searches the window's decor view, so the activity's content view must already be set or the
     * required lookups throw.
     */
    public GarageVehicleDocumentActivity_ViewBinding(GarageVehicleDocumentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of the wrong class makes the matching findRequired or castView call
     * throw an IllegalStateException carrying its description string.
     */
    public GarageVehicleDocumentActivity_ViewBinding(final GarageVehicleDocumentActivity target, View source) {
        this.target = target;

        View view;
        target.llGrgVehiclePhotosContainer = Utils.findRequiredViewAsType(source, R.id.vehicle_data_vehicle_photo_container, "field 'llGrgVehiclePhotosContainer'", LinearLayout.class);
        // Found with findRequiredView and no type, so any View subclass at this id satisfies the
        // field.
        target.viGrgVehiclePhotosStep3 = Utils.findRequiredView(source, R.id.garage_vehicle_document_step_4, "field 'viGrgVehiclePhotosStep3'");
        // The front and back photo images are clickable. Each tap reaches klik with the image view
        // itself, so the handler can tell which side was chosen.
        view = Utils.findRequiredView(source, R.id.vehicle_data_photo_front, "field 'ivGrgVehicleDocPhotoFront' and method 'klik'");
        target.ivGrgVehicleDocPhotoFront = Utils.castView(view, R.id.vehicle_data_photo_front, "field 'ivGrgVehicleDocPhotoFront'", ImageView.class);
        view7f0a091c = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // dispatched, so a double tap calls klik once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vehicle_data_photo_back, "field 'ivGrgVehicleDocPhotoBack' and method 'klik'");
        target.ivGrgVehicleDocPhotoBack = Utils.castView(view, R.id.vehicle_data_photo_back, "field 'ivGrgVehicleDocPhotoBack'", ImageView.class);
        view7f0a091b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        target.svGrgVehicleDoc = Utils.findRequiredViewAsType(source, R.id.sv_vehicle_garage_doc_containerr, "field 'svGrgVehicleDoc'", ScrollView.class);
        // Year and color are TextViews made clickable. Their taps go to the same klik handler as
        // the images and buttons.
        view = Utils.findRequiredView(source, R.id.vehicle_data_document_year_tv, "field 'tvGrgVehicleDocVehicleYear' and method 'klik'");
        target.tvGrgVehicleDocVehicleYear = Utils.castView(view, R.id.vehicle_data_document_year_tv, "field 'tvGrgVehicleDocVehicleYear'", TextView.class);
        view7f0a091a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        target.tvGrgVehicleDocVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_garage_doc_type, "field 'tvGrgVehicleDocVehicleType'", TextView.class);
        target.tvGrgVehicleDocVehicleProduct = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_garage_doc_brand, "field 'tvGrgVehicleDocVehicleProduct'", TextView.class);
        target.tvGrgVehicleDocVehicleMerk = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_garage_doc_merk, "field 'tvGrgVehicleDocVehicleMerk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vehicle_data_document_color_tv, "field 'tvGrgVehicleDocVehicleColor' and method 'klik'");
        target.tvGrgVehicleDocVehicleColor = Utils.castView(view, R.id.vehicle_data_document_color_tv, "field 'tvGrgVehicleDocVehicleColor'", TextView.class);
        view7f0a0917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        // The save-and-exit control is a TextView, not a Button, yet it is bound and wired the
        // same way.
        view = Utils.findRequiredView(source, R.id.vehicle_data_save_n_exit, "field 'tvGrgVehicleDocVehicleSaveAndExit' and method 'klik'");
        target.tvGrgVehicleDocVehicleSaveAndExit = Utils.castView(view, R.id.vehicle_data_save_n_exit, "field 'tvGrgVehicleDocVehicleSaveAndExit'", TextView.class);
        view7f0a091d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        // The progress bar is only stored, not clickable. The submit button bound next is
        // clickable, and its clicks also reach klik.
        target.pbarGrgVehicleDocVehicleSubmit = Utils.findRequiredViewAsType(source, R.id.pbar_vehicle_data_submit_data_photo, "field 'pbarGrgVehicleDocVehicleSubmit'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.vehicle_data_submit_data_photo, "field 'btnGrgVehicleDocVehicleSubmit' and method 'klik'");
        target.btnGrgVehicleDocVehicleSubmit = Utils.castView(view, R.id.vehicle_data_submit_data_photo, "field 'btnGrgVehicleDocVehicleSubmit'", Button.class);
        view7f0a091e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        target.etGrgVehicleDocVehiclePlatNo = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_data_tv_plat_data, "field 'etGrgVehicleDocVehiclePlatNo'", EditText.class);
        target.tvGrgVehicleDocWarningOne = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_data_tv_warning_one, "field 'tvGrgVehicleDocWarningOne'", TextView.class);
        target.tvGrgVehicleDocWarningTwo = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_data_tv_warning_two, "field 'tvGrgVehicleDocWarningTwo'", TextView.class);
        // The toolbar's left icon uses a toolbar id shared with the vehicle-details binding, so
        // the lookup takes the first view with that id under source.
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleDocToolbarLeftMenu1' and method 'klik'");
        target.imGrgVehicleDocToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleDocToolbarLeftMenu1'", ImageView.class);
        view7f0a051e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        target.tvGrgVehicleDocToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgVehicleDocToolbarTitle'", TextView.class);
    }

    /**
     * Undoes the constructor. target is nulled first, so repeating the call throws instead of
     * clearing twice.
     */
    @Override
    public void unbind() {
        GarageVehicleDocumentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity code that touches these fields after unbinding will hit null.
        target.llGrgVehiclePhotosContainer = null;
        target.viGrgVehiclePhotosStep3 = null;
        target.ivGrgVehicleDocPhotoFront = null;
        target.ivGrgVehicleDocPhotoBack = null;
        target.svGrgVehicleDoc = null;
        target.tvGrgVehicleDocVehicleYear = null;
        target.tvGrgVehicleDocVehicleType = null;
        target.tvGrgVehicleDocVehicleProduct = null;
        target.tvGrgVehicleDocVehicleMerk = null;
        target.tvGrgVehicleDocVehicleColor = null;
        target.tvGrgVehicleDocVehicleSaveAndExit = null;
        target.pbarGrgVehicleDocVehicleSubmit = null;
        target.btnGrgVehicleDocVehicleSubmit = null;
        target.etGrgVehicleDocVehiclePlatNo = null;
        target.tvGrgVehicleDocWarningOne = null;
        target.tvGrgVehicleDocWarningTwo = null;
        target.imGrgVehicleDocToolbarLeftMenu1 = null;
        target.tvGrgVehicleDocToolbarTitle = null;

        // Removing the listeners drops the anonymous objects that capture the activity, so the
        // views no longer keep it reachable.
        view7f0a091c.setOnClickListener(null);
        view7f0a091c = null;
        view7f0a091b.setOnClickListener(null);
        view7f0a091b = null;
        view7f0a091a.setOnClickListener(null);
        view7f0a091a = null;
        view7f0a0917.setOnClickListener(null);
        view7f0a0917 = null;
        view7f0a091d.setOnClickListener(null);
        view7f0a091d = null;
        view7f0a091e.setOnClickListener(null);
        view7f0a091e = null;
        view7f0a051e.setOnClickListener(null);
        view7f0a051e = null;
    }
}
