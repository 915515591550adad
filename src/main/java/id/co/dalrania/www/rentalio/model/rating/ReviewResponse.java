/*
 * Receives a review as JSON through Gson, with each @SerializedName key equal to its field name.
 * The fields match ReviewRequest, plus an id that identifies the stored review, so a response can
 * be copied field by field into a request. Each field has a plain getter and setter, and toString
 * lists them all for logging.
 */
package id.co.dalrania.www.rentalio.model.rating;

import com.google.gson.annotations.SerializedName;

public class ReviewResponse{

	@SerializedName("dateTime")
	private String dateTime;

	@SerializedName("reviewInitial")
	private String reviewInitial;

	@SerializedName("reviewerName")
	private String reviewerName;

	@SerializedName("reviewerId")
	private String reviewerId;

	/**
	 * An absent key leaves this at 0, and it stays an int while id below is a string.
	 */
	@SerializedName("typeId")
	private int typeId;

	/**
	 * A string here, while BankResponse keeps its id as an int, so the two ids cannot be compared
	 * or handled the same way.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("contentDesc")
	private String contentDesc;

	@SerializedName("pictureContentType")
	private String pictureContentType;

	@SerializedName("userId")
	private String userId;

	@SerializedName("picture")
	private String picture;

	@SerializedName("platNo")
	private String platNo;

	/**
	 * A double; code that copies it into OwnerReviewModel's float ratingReview must narrow it with
	 * a cast.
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

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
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
		// The output places id after typeId, following field order. Numbers and nulls are quoted
		// the same way as text.
		return 
			"ReviewResponse{" + 
			"dateTime = '" + dateTime + '\'' + 
			",reviewInitial = '" + reviewInitial + '\'' + 
			",reviewerName = '" + reviewerName + '\'' + 
			",reviewerId = '" + reviewerId + '\'' + 
			",typeId = '" + typeId + '\'' + 
			",id = '" + id + '\'' + 
			",contentDesc = '" + contentDesc + '\'' + 
			",pictureContentType = '" + pictureContentType + '\'' + 
			",userId = '" + userId + '\'' + 
			",picture = '" + picture + '\'' + 
			",platNo = '" + platNo + '\'' + 
			",ratingStar = '" + ratingStar + '\'' + 
			"}";
		}
}
