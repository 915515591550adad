/*
 * Holds an image record decoded by Gson from JSON, with the same fields as ImageRequest plus an
 * id. It implements Serializable, so standard Java serialization can write it, and every one of
 * its fields is a String, which is serializable as well. Setters and getters store and return
 * values unchanged.
 */
package id.co.dalrania.www.rentalio.model.image;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageResponse implements Serializable {

    @SerializedName("createdDate")
    private String createdDate;

    public void setCreatedDate(String createdDate){
        this.createdDate = createdDate;
    }

    public String getCreatedDate(){
        return createdDate;
    }

    @SerializedName("imageCode")
    private String imageCode;

    public void setImageCode(String imageCode){
        this.imageCode = imageCode;
    }

    public String getImageCode(){
        return imageCode;
    }

    @SerializedName("modifiedDate")
    private String modifiedDate;

    public void setModifiedDate(String modifiedDate){
        this.modifiedDate = modifiedDate;
    }

    public String getModifiedDate(){
        return modifiedDate;
    }

    /**
     * Unlike the int ids in the other models here, this id is a String, so a missing key leaves it
     * null rather than 0.
     */
    @SerializedName("id")
    private String id;

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    @SerializedName("pictureContentType")
    private String pictureContentType;

    public void setPictureContentType(String pictureContentType){
        this.pictureContentType = pictureContentType;
    }

    public String getPictureContentType(){
        return pictureContentType;
    }

    @SerializedName("picture")
    private String picture;

    public void setPicture(String picture){
        this.picture = picture;
    }

    public String getPicture(){
        return picture;
    }

    /**
     * Prints id between modifiedDate and pictureContentType and includes the full picture text, so
     * the output can be long.
     */
    @Override
    public String toString(){
        return
                "ImageResponse{" +
                        "createdDate = '" + createdDate + '\'' +
                        ",imageCode = '" + imageCode + '\'' +
                        ",modifiedDate = '" + modifiedDate + '\'' +
                        ",id = '" + id + '\'' +
                        ",pictureContentType = '" + pictureContentType + '\'' +
                        ",picture = '" + picture + '\'' +
                        "}";
    }
}
