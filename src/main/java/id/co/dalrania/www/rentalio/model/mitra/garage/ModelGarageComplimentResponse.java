/*
 * Holds one compliment entry with a name, code, image path and id, mapped to JSON through Gson's
 * @SerializedName keys. It implements Serializable, and all its fields are Strings, so an instance
 * can be written whole by Java serialization. The empty constructor serves Gson or later setter
 * calls, and the four-argument one builds a full entry directly.
 */
package id.co.dalrania.www.rentalio.model.mitra.garage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelGarageComplimentResponse implements Serializable {

    @SerializedName("complimentName")
    private String complimentName;

    /**
     * The key string must match the JSON exactly, so the field name and key should change only
     * together with the data source.
     */
    @SerializedName("complimnentCode")
    private String complimnentCode;

    @SerializedName("imagePath")
    private String imagePath;

    @SerializedName("id")
    private String id;

    /**
     * The arguments go in the same order as the fields and as toString prints them: name, code,
     * image path, id.
     */
    public ModelGarageComplimentResponse(String complimentName, String complimnentCode, String imagePath, String id) {
        this.complimentName = complimentName;
        this.complimnentCode = complimnentCode;
        this.imagePath = imagePath;
        this.id = id;
    }

    public ModelGarageComplimentResponse() {
    }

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

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }


    @Override
    public String toString(){
        return
                "ModelGarageComplimentResponse{" +
                        "complimentName = '" + complimentName + '\'' +
                        ",complimnentCode = '" + complimnentCode + '\'' +
                        ",imagePath = '" + imagePath + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
