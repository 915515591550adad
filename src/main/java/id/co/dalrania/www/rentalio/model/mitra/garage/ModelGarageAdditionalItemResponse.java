/*
 * Receives an additional item from JSON through Gson, which fills the private fields by reflection
 * using the @SerializedName keys. No constructor is declared, so the implicit no-argument one is
 * used. Its fields match the request form one for one, plus an id string. Keys missing from the
 * JSON leave the strings null and the int price and quantity at 0.
 */
package id.co.dalrania.www.rentalio.model.mitra.garage;

import com.google.gson.annotations.SerializedName;

public class ModelGarageAdditionalItemResponse {
    @SerializedName("addName")
    private String addName;

    /**
     * The only key this form has that the request form lacks.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("addImageCode")
    private String addImageCode;

    @SerializedName("partnerId")
    private String partnerId;

    /**
     * A JSON value here must parse as an int, and a non-numeric value makes Gson's parse fail.
     */
    @SerializedName("addPrice")
    private int addPrice;

    @SerializedName("addQty")
    private int addQty;

    @SerializedName("platNo")
    private String platNo;

    public void setAddQty(int addQty){
        this.addQty = addQty;
    }

    public int getAddQty(){
        return addQty;
    }

    public void setAddPrice(int addPrice){
        this.addPrice = addPrice;
    }

    public int getAddPrice(){
        return addPrice;
    }

    public void setAddName(String addName){
        this.addName = addName;
    }

    public String getAddName(){
        return addName;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    public void setPartnerId(String partnerId){
        this.partnerId = partnerId;
    }

    public String getPartnerId(){
        return partnerId;
    }

    public void setPlatNo(String platNo) {
        this.platNo = platNo;
    }

    public String getPlatNo() {
        return platNo;
    }

    public void setAddImageCode(String addImageCode) {
        this.addImageCode = addImageCode;
    }

    public String getAddImageCode() {
        return addImageCode;
    }


    @Override
    public String toString(){
        // Unset string fields print as null, and id appears between addName and partnerId, not
        // where it is declared.
        return
                "ModelGarageAdditionalItemResponse{" +
                        "addQty = '" + addQty + '\'' +
                        ",addPrice = '" + addPrice + '\'' +
                        ",addName = '" + addName + '\'' +
                        ",id = '" + id + '\'' +
                        ",partnerId = '" + partnerId + '\'' +
                        ",platNo = '" + platNo + '\'' +
                        ",addImageCode = '" + addImageCode + '\'' +
                        "}";
    }
}
