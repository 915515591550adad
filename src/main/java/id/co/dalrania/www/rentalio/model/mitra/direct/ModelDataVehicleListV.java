/*
 * Pairs a list of partner vehicle responses with an integer position, both held as mutable fields
 * with plain getters and setters. The setter stores the list by reference, so changes made to that
 * list elsewhere show through here.
 */
package id.co.dalrania.www.rentalio.model.mitra.direct;

import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;

import java.util.ArrayList;

public class ModelDataVehicleListV
{
    private ArrayList<ModelGrgVehiclePartnerResponse> vehicleCustomListV;
    /**
     * Defaults to 0 until set, and nothing here ties it to the list's size.
     */
    private int dataPosition;

    public ArrayList<ModelGrgVehiclePartnerResponse> getVehicleCustomListV() {
        return vehicleCustomListV;
    }

    public void setVehicleCustomListV(ArrayList<ModelGrgVehiclePartnerResponse> vehicleCustomListV) {
        this.vehicleCustomListV = vehicleCustomListV;
    }

    public int getDataPosition() {
        return dataPosition;
    }

    public void setDataPosition(int dataPosition) {
        this.dataPosition = dataPosition;
    }
}
