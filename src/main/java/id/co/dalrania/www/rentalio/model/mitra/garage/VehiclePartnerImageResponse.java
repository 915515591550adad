/*
 * Receives one vehicle-partner image from JSON through Gson, matching the request model field for
 * field plus an id key. Gson fills the private fields by their @SerializedName keys, and keys
 * missing from the JSON leave the matching field null.
 */
package id.co.dalrania.www.rentalio.model.mitra.garage;

import com.google.gson.annotations.SerializedName;

public class VehiclePartnerImageResponse {

	@SerializedName("createdDate")
	private String createdDate;

	@SerializedName("imageCode")
	private String imageCode;

	@SerializedName("modifiedDate")
	private String modifiedDate;

	/**
	 * id is the one field absent from the request model; because it is a String, an id sent as a
	 * JSON number is read by Gson in its text form.
	 */
	@SerializedName("id")
	private String id;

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

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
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
	 * Includes id between modifiedDate and pictureContentType, and prints the picture string in
	 * full.
	 */
	@Override
	public String toString() {
		return
				"VehiclePartnerImageResponse{" +
						"createdDate = '" + createdDate + '\'' +
						",imageCode = '" + imageCode + '\'' +
						",modifiedDate = '" + modifiedDate + '\'' +
						",id = '" + id + '\'' +
						",pictureContentType = '" + pictureContentType + '\'' +
						",picture = '" + picture + '\'' +
						"}";
	}
}
