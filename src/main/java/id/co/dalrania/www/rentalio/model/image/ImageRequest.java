/*
 * Request body for sending an image, which Gson turns into JSON using the SerializedName keys. It
 * has the same fields as ImageResponse except the id, so it carries only the image code, the two
 * dates, the picture and its content type. Nothing is validated or derived, so values go out
 * exactly as set.
 */
package id.co.dalrania.www.rentalio.model.image;

import com.google.gson.annotations.SerializedName;

public class ImageRequest {

    /**
     * Both dates are plain strings in whatever format the caller sets; they are not parsed here.
     */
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

    @SerializedName("pictureContentType")
    private String pictureContentType;

    public void setPictureContentType(String pictureContentType){
        this.pictureContentType = pictureContentType;
    }

    public String getPictureContentType(){
        return pictureContentType;
    }

    /**
     * picture holds text, and toString prints it whole, so a large value makes the printed string
     * just as large.
     */
    @SerializedName("picture")
    private String picture;

    public void setPicture(String picture){
        this.picture = picture;
    }

    public String getPicture(){
        return picture;
    }

    @Override
    public String toString(){
        return
                "ImageRequest{" +
                        "createdDate = '" + createdDate + '\'' +
                        ",imageCode = '" + imageCode + '\'' +
                        ",modifiedDate = '" + modifiedDate + '\'' +
                        ",pictureContentType = '" + pictureContentType + '\'' +
                        ",picture = '" + picture + '\'' +
                        "}";
    }
}
