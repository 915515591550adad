/*
 * Holds one event read from a JSON response by Gson, with each field filled from the key named in
 * its SerializedName annotation. The class has no logic: setters store values and getters return
 * them unchanged, so callers handle any formatting of dates, coordinates or the like count. Keys
 * missing from the JSON leave the strings null and the ints 0.
 */
package id.co.dalrania.www.rentalio.model.home;

import com.google.gson.annotations.SerializedName;

public class EventHome {

    @SerializedName("eventCode")
    private String eventCode;

    /**
     * Nothing ties eventImage to eventImageContentType; each is stored on its own, so updating one
     * leaves the other as it was.
     */
    @SerializedName("eventImage")
    private String eventImage;

    @SerializedName("locationName")
    private String locationName;

    /**
     * thumbLike is an int count, and a JSON value that is not a whole number in int range makes
     * Gson fail the whole parse.
     */
    @SerializedName("thumbLike")
    private int thumbLike;

    @SerializedName("eventImageContentType")
    private String eventImageContentType;

    /**
     * id is a primitive int, so a missing id reads as 0 and cannot be told apart from a real id of
     * 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("locationAddress")
    private String locationAddress;

    /**
     * Latitude and longitude are kept as text, not numbers, so a caller that needs coordinates
     * must parse them and deal with null or malformed values itself.
     */
    @SerializedName("locationLat")
    private String locationLat;

    @SerializedName("locationLong")
    private String locationLong;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    /**
     * eventDate is raw text in whatever format the source sends; it is not parsed or checked here.
     */
    @SerializedName("eventDate")
    private String eventDate;

    @SerializedName("eventLink")
    private String eventLink;

    public void setEventCode(String eventCode){
        this.eventCode = eventCode;
    }

    public String getEventCode(){
        return eventCode;
    }

    public void setEventImage(String eventImage){
        this.eventImage = eventImage;
    }

    public String getEventImage(){
        return eventImage;
    }

    public void setLocationName(String locationName){
        this.locationName = locationName;
    }

    public String getLocationName(){
        return locationName;
    }

    public void setThumbLike(int thumbLike){
        this.thumbLike = thumbLike;
    }

    public int getThumbLike(){
        return thumbLike;
    }

    public void setEventImageContentType(String eventImageContentType){
        this.eventImageContentType = eventImageContentType;
    }

    public String getEventImageContentType(){
        return eventImageContentType;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setLocationAddress(String locationAddress){
        this.locationAddress = locationAddress;
    }

    public String getLocationAddress(){
        return locationAddress;
    }

    public String getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(String locationLat) {
        this.locationLat = locationLat;
    }

    public String getLocationLong() {
        return locationLong;
    }

    public void setLocationLong(String locationLong) {
        this.locationLong = locationLong;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventLink(String eventLink){
        this.eventLink = eventLink;
    }

    public String getEventLink(){
        return eventLink;
    }

    /**
     * Prints all thirteen fields in declaration order, including the full content text, with null
     * strings shown as null.
     */
    @Override
    public String toString(){
        return
                "EventHome{" +
                        "eventCode = '" + eventCode + '\'' +
                        ",eventImage = '" + eventImage + '\'' +
                        ",locationName = '" + locationName + '\'' +
                        ",thumbLike = '" + thumbLike + '\'' +
                        ",eventImageContentType = '" + eventImageContentType + '\'' +
                        ",id = '" + id + '\'' +
                        ",locationAddress = '" + locationAddress + '\'' +
                        ",locationLat = '" + locationLat + '\'' +
                        ",locationLong = '" + locationLong + '\'' +
                        ",title = '" + title + '\'' +
                        ",content = '" + content + '\'' +
                        ",eventDate = '" + eventDate + '\'' +
                        ",eventLink = '" + eventLink + '\'' +
                        "}";
    }
}
