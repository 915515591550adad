/*
 * Holds one explore entry decoded by Gson from JSON, with each field read from the key in its
 * SerializedName annotation. Each field is declared next to its own getter and setter, and that
 * placement has no effect on the JSON mapping. Values are stored and returned unchanged.
 */
package id.co.dalrania.www.rentalio.model.home;

import com.google.gson.annotations.SerializedName;

public class ExploreHome {

    @SerializedName("exploreCode")
    private String exploreCode;

    public void setExploreCode(String exploreCode){
        this.exploreCode = exploreCode;
    }

    public String getExploreCode(){
        return exploreCode;
    }

    @SerializedName("exploreImageContentType")
    private String exploreImageContentType;

    public void setExploreImageContentType(String exploreImageContentType){
        this.exploreImageContentType = exploreImageContentType;
    }

    public String getExploreImageContentType(){
        return exploreImageContentType;
    }

    @SerializedName("exploreLink")
    private String exploreLink;

    public void setExploreLink(String exploreLink){
        this.exploreLink = exploreLink;
    }

    public String getExploreLink(){
        return exploreLink;
    }

    /**
     * A response without an id leaves this int at 0.
     */
    @SerializedName("id")
    private int id;

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    /**
     * exploreImage and exploreImageContentType are separate fields, and setting one does not
     * change the other.
     */
    @SerializedName("exploreImage")
    private String exploreImage;

    public void setExploreImage(String exploreImage){
        this.exploreImage = exploreImage;
    }

    public String getExploreImage(){
        return exploreImage;
    }

    /**
     * Lists all five fields in declaration order, each quoted; unset strings print as null.
     */
    @Override
    public String toString(){
        return
                "ExploreHome{" +
                        "exploreCode = '" + exploreCode + '\'' +
                        ",exploreImageContentType = '" + exploreImageContentType + '\'' +
                        ",exploreLink = '" + exploreLink + '\'' +
                        ",id = '" + id + '\'' +
                        ",exploreImage = '" + exploreImage + '\'' +
                        "}";
    }
}
