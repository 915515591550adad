/*
 * Carries one vehicle-partner image as Gson-mapped strings: creation and modification dates, an
 * image code, the picture and its content type. Unlike the response model it has no id field, so
 * an instance serialized with Gson produces no id key.
 */
package id.co.dalrania.www.rentalio.model.mitra.garage;

import com.google.gson.annotations.SerializedName;

/**
 * All fields are Strings, including the dates, so no date parsing or format check happens here;
 * whatever text the caller sets is what Gson writes.
 */
public class VehiclePartnerImageRequest {

	@SerializedName("createdDate")
	private String createdDate;

	@SerializedName("imageCode")
	private String imageCode;

	@SerializedName("modifiedDate")
	private String modifiedDate;

	@SerializedName("pictureContentType")
	private String pictureContentType;

	@SerializedName("picture")
	private String picture;

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public void setImageCode(String imageCode) {
		this.imageCode = imageCode;
	}

	public String getImageCode() {
		return imageCode;
	}

	public void setModifiedDate(String modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public String getModifiedDate() {
		return modifiedDate;
	}

	public void setPictureContentType(String pictureContentType) {
		this.pictureContentType = pictureContentType;
	}

	public String getPictureContentType() {
		return pictureContentType;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getPicture() {
		return picture;
	}

	/**
	 * Lists every field in single quotes, printing null for unset ones and the whole picture
	 * string.
	 */
	@Override
	public String toString() {
		return
				"VehiclePartnerImageRequest{" +
						"createdDate = '" + createdDate + '\'' +
						",imageCode = '" + imageCode + '\'' +
						",modifiedDate = '" + modifiedDate + '\'' +
						",pictureContentType = '" + pictureContentType + '\'' +
						",picture = '" + picture + '\'' +
						"}";
	}
}
