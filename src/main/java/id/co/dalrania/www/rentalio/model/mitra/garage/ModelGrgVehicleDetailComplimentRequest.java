/*
 * Sends a compliment's name and code together with a plate number, which Gson writes under the
 * @SerializedName keys. Unlike the response form, it has no id and is not Serializable.
 */
package id.co.dalrania.www.rentalio.model.mitra.garage;

import com.google.gson.annotations.SerializedName;

public class ModelGrgVehicleDetailComplimentRequest {
    @SerializedName("complimentName")
    private String complimentName;

    /**
     * The key is spelled as in the other compliment models, and the field and key must change only
     * together with the JSON.
     */
    @SerializedName("complimnentCode")
    private String complimnentCode;

    /**
     * Links the compliment to one vehicle by plate, and no format is checked here.
     */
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

    public void setPlatNo(String platNo){
        this.platNo = platNo;
    }

    public String getPlatNo(){
        return platNo;
    }

    @Override
    public String toString(){
        return
                "ModelGrgVehicleDetailComplimentRequest{" +
                        "complimentName = '" + complimentName + '\'' +
                        ",complimnentCode = '" + complimnentCode + '\'' +
                        ",platNo = '" + platNo + '\'' +
                        "}";
    }
}
