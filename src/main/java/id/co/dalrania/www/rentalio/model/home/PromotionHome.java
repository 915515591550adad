/*
 * Holds one promotion entry decoded by Gson, with each field taken from the JSON key in its
 * SerializedName annotation. Each field sits beside its accessors, and values are stored and
 * returned unchanged with no checks. Alongside the promo code, link and image, the entry carries
 * brandCode and platNo as plain strings.
 */
package id.co.dalrania.www.rentalio.model.home;

import com.google.gson.annotations.SerializedName;

public class PromotionHome {

    @SerializedName("promoImageContentType")
    private String promoImageContentType;

    public void setPromoImageContentType(String promoImageContentType){
        this.promoImageContentType = promoImageContentType;
    }

    public String getPromoImageContentType(){
        return promoImageContentType;
    }

    @SerializedName("promoLink")
    private String promoLink;

    public void setPromoLink(String promoLink){
        this.promoLink = promoLink;
    }

    public String getPromoLink(){
        return promoLink;
    }

    @SerializedName("promoCode")
    private String promoCode;

    public void setPromoCode(String promoCode){
        this.promoCode = promoCode;
    }

    public String getPromoCode(){
        return promoCode;
    }

    /**
     * id is a primitive int, so a response without it yields 0.
     */
    @SerializedName("id")
    private int id;

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    @SerializedName("brandCode")
    private String brandCode;

    public void setBrandCode(String brandCode){
        this.brandCode = brandCode;
    }

    public String getBrandCode(){
        return brandCode;
    }

    /**
     * promoImage and promoImageContentType are independent fields, and nothing checks that they
     * agree.
     */
    @SerializedName("promoImage")
    private String promoImage;

    public void setPromoImage(String promoImage){
        this.promoImage = promoImage;
    }

    public String getPromoImage(){
        return promoImage;
    }

    @SerializedName("platNo")
    private String platNo;

    public String getPlatNo() {
        return platNo;
    }

    public void setPlatNo(String platNo) {
        this.platNo = platNo;
    }

    /**
     * Prints promoImage before id, unlike the declaration order, and shows unset strings as null.
     */
    @Override
    public String toString(){
        return
                "PromotionHome{" +
                        "promoImageContentType = '" + promoImageContentType + '\'' +
                        ",promoLink = '" + promoLink + '\'' +
                        ",promoCode = '" + promoCode + '\'' +
                        ",promoImage = '" + promoImage + '\'' +
                        ",id = '" + id + '\'' +
                        ",brandCode = '" + brandCode + '\'' +
                        ",platNo = '" + platNo + '\'' +
                        "}";
    }
}
