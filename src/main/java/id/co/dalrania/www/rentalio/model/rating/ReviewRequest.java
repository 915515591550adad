/*
 * Carries a review to be sent as JSON. Gson maps each private field by its @SerializedName key,
 * which here always equals the field name. It holds the reviewer, the reviewed item's plate
 * number, a text body, an optional picture with its content type, and a star rating. Unlike
 * ReviewResponse it has no id field, so the receiving side is left to assign one.
 */
package id.co.dalrania.www.rentalio.model.rating;

import com.google.gson.annotations.SerializedName;

public class ReviewRequest{

	@SerializedName("dateTime")
	private String dateTime;

	@SerializedName("reviewInitial")
	private String reviewInitial;

	@SerializedName("reviewerName")
	private String reviewerName;

	@SerializedName("reviewerId")
	private String reviewerId;

	/**
	 * The int defaults to 0 when unset, so a request built without setTypeId still serializes
	 * typeId as 0 rather than leaving it out.
	 */
	@SerializedName("typeId")
	private int typeId;

	@SerializedName("contentDesc")
	private String contentDesc;

	@SerializedName("pictureContentType")
	private String pictureContentType;

	@SerializedName("userId")
	private String userId;

	/**
	 * Held as a string together with pictureContentType, so a picture sent here should set both
	 * fields to stay consistent.
	 */
	@SerializedName("picture")
	private String picture;

	@SerializedName("platNo")
	private String platNo;

	/**
	 * Stored as a double; a rating of 4 serializes as 4.0.
	 */
	@SerializedName("ratingStar")
	private double ratingStar;

	public void setDateTime(String dateTime){
		this.dateTime = dateTime;
	}

	public String getDateTime(){
		return dateTime;
	}

	public void setReviewInitial(String reviewInitial){
		this.reviewInitial = reviewInitial;
	}

	public String getReviewInitial(){
		return reviewInitial;
	}

	public void setReviewerName(String reviewerName){
		this.reviewerName = reviewerName;
	}

	public String getReviewerName(){
		return reviewerName;
	}

	public void setReviewerId(String reviewerId){
		this.reviewerId = reviewerId;
	}

	public String getReviewerId(){
		return reviewerId;
	}

	public void setTypeId(int typeId){
		this.typeId = typeId;
	}

	public int getTypeId(){
		return typeId;
	}

	public void setContentDesc(String contentDesc){
		this.contentDesc = contentDesc;
	}

	public String getContentDesc(){
		return contentDesc;
	}

	public void setPictureContentType(String pictureContentType){
		this.pictureContentType = pictureContentType;
	}

	public String getPictureContentType(){
		return pictureContentType;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setPicture(String picture){
		this.picture = picture;
	}

	public String getPicture(){
		return picture;
	}

	public void setPlatNo(String platNo){
		this.platNo = platNo;
	}

	public String getPlatNo(){
		return platNo;
	}

	public void setRatingStar(double ratingStar){
		this.ratingStar = ratingStar;
	}

	public double getRatingStar(){
		return ratingStar;
	}

	@Override
 	public String toString(){
		// Every value is quoted, even numbers, e.g. ratingStar 4.5 prints as ratingStar = '4.5'.
		// Null strings print as 'null'.
		return 
			"ReviewRequest{" + 
			"dateTime = '" + dateTime + '\'' + 
			",reviewInitial = '" + reviewInitial + '\'' + 
			",reviewerName = '" + reviewerName + '\'' + 
			",reviewerId = '" + reviewerId + '\'' + 
			",typeId = '" + typeId + '\'' + 
			",contentDesc = '" + contentDesc + '\'' + 
			",pictureContentType = '" + pictureContentType + '\'' + 
			",userId = '" + userId + '\'' + 
			",picture = '" + picture + '\'' + 
			",platNo = '" + platNo + '\'' + 
			",ratingStar = '" + ratingStar + '\'' + 
			"}";
		}
}
