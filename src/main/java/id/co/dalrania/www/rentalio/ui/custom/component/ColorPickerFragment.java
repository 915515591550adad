/*
 * A dialog that shows a list of ColorPicker items in a four-column grid; its button passes the
 * selected item's color to one of two garage vehicle document activities and then closes it.
 * onCreateView reads the host layout name and the color list from the arguments and hands the list
 * to AdapterColorPicker, which tracks the selection. Click reads that selection back from the
 * adapter.
 */
package id.co.dalrania.www.rentalio.ui.custom.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.garage.AdapterColorPicker;
import id.co.dalrania.www.rentalio.model.content.custom.ColorPicker;
import id.co.dalrania.www.rentalio.ui.mitra.garage.GarageVehicleDocumentActivity;
import id.co.dalrania.www.rentalio.ui.mitra.garage.GarageVehicleDocumentDirectActivity;

import java.util.ArrayList;

public class ColorPickerFragment extends DialogFragment {

    /**
     * Replaced in onCreateView by the list in the ADD_VEHICLE_LIST_COLOR argument.
     */
    private ArrayList<ColorPicker> listColor = new ArrayList<>();

    public ColorPickerFragment() {
    }

    @BindView(R.id.rcv_color_picker) RecyclerView rcvColorPicker;
    @BindView(R.id.btn_color_picker) Button btnColorPicker;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_color_picker,
                container, false);

        ButterKnife.bind(this, view);

        // Arguments must be set before the dialog is shown, since they are read without a null
        // check. The cast assumes the serialized value is an ArrayList of ColorPicker.
        Bundle b = getArguments();
        fromLayout = b.getString("FROM_LAYOUT");
        listColor =
                (ArrayList<ColorPicker>) b.getSerializable("ADD_VEHICLE_LIST_COLOR");

        rcvColorPicker.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new AdapterColorPicker(getContext(), listColor);
        rcvColorPicker.setAdapter(adapter);
        return view;
    }


    /**
     * Host layout name from FROM_LAYOUT: "GENERAL" selects GarageVehicleDocumentActivity, and any
     * other value selects GarageVehicleDocumentDirectActivity.
     */
    private String fromLayout;
    private AdapterColorPicker adapter;


    @OnClick(R.id.btn_color_picker)
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.btn_color_picker:
                if (adapter.getSelected() != null) {
                    // matches treats "GENERAL" as a regex with no special characters, so it is
                    // true only for exactly "GENERAL". fromLayout must be non-null whenever an
                    // item is selected.
                    if (fromLayout.matches("GENERAL")) {
                        GarageVehicleDocumentActivity.fa.iniSetColor(adapter.getSelected().getColor());
                    } else {
                        GarageVehicleDocumentDirectActivity.fa.iniSetColor(adapter.getSelected().getColor());
                    }
                }
                // The dialog closes whether or not a color was selected; with no selection nothing
                // is sent.
                getDialog().dismiss();
                break;
        }
    }
}
