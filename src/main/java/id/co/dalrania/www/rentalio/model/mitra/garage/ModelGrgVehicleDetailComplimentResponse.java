/*
 * Receives a compliment entry linked to a plate number from JSON through Gson, adding an id to the
 * request form's name, code and plate. It implements Serializable and has only String fields, so
 * an instance can be written whole to a serialization stream. With no declared constructor, Gson
 * uses the implicit no-argument one and fills the fields by reflection, leaving any missing key
 * null.
 */
package id.co.dalrania.www.rentalio.model.mitra.garage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelGrgVehicleDetailComplimentResponse implements Serializable {
    @SerializedName("complimentName")
    private String complimentName;

    @SerializedName("complimnentCode")
    private String complimnentCode;

    /**
     * Held as a String, and Gson also reads a JSON number here as its text.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("platNo")
    private String platNo;

    public void setComplimentName(String complimentName){
        this.complimentName = complimentName;
    }

    public String getComplimentName(){
        return complimentName;
    }

    public void setComplimnentCode(String complimnentCode){
        this.complimnentCode = complimnentCode;
    }

    public String getComplimnentCode(){
        return complimnentCode;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    public void setPlatNo(String platNo){
        this.platNo = platNo;
    }

    public String getPlatNo(){
        return platNo;
    }

    @Override
    public String toString(){
        // Unset fields print as the text null, not as empty strings.
        return
                "ModelGrgVehicleDetailComplimentResponse{" +
                        "complimentName = '" + complimentName + '\'' +
                        ",complimnentCode = '" + complimnentCode + '\'' +
                        ",id = '" + id + '\'' +
                        ",platNo = '" + platNo + '\'' +
                        "}";
    }
}
