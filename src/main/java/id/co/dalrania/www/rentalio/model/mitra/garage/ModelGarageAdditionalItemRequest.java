/*
 * Carries an additional item for a garage vehicle, with each field tied to a JSON key by Gson's
 * @SerializedName, so the wire names stay fixed even if a Java field is renamed. Unlike the
 * response form of the same item, it has no id. toString lists every field as a quoted name =
 * 'value' pair.
 */
package id.co.dalrania.www.rentalio.model.mitra.garage;

import com.google.gson.annotations.SerializedName;

public class ModelGarageAdditionalItemRequest {
    @SerializedName("addName")
    private String addName;

    @SerializedName("addImageCode")
    private String addImageCode;

    @SerializedName("partnerId")
    private String partnerId;

    @SerializedName("addPrice")
    private int addPrice;

    @SerializedName("addQty")
    private int addQty;

    /**
     * Ties the item to a vehicle by its plate string, and no format is checked here.
     */
    @SerializedName("platNo")
    private String platNo;

    /**
     * Each setter only stores its value, so nothing stops a negative quantity or price.
     */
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
        // String concatenation turns null fields into the text null instead of throwing, so
        // toString works on a partly filled object. The fields print in a different order from
        // their declaration.
        return
                "ModelGarageAdditionalItemRequest{" +
                        "addQty = '" + addQty + '\'' +
                        ",addPrice = '" + addPrice + '\'' +
                        ",addName = '" + addName + '\'' +
                        ",partnerId = '" + partnerId + '\'' +
                        ",platNo = '" + platNo + '\'' +
                        ",addImageCode = '" + addImageCode + '\'' +
                        "}";
    }
}
