/*
 * A Serializable bean describing one additional item: its id, name, price and image, two counts
 * (totalItems and totalChooseItem), and a platNo. It has only getters and setters, so any
 * price-times-count total is computed outside this class.
 */
package id.co.dalrania.www.rentalio.model.booking.direct;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field makes earlier serialized instances unreadable.
 */
public class ModelAdditionalItems implements Serializable {
    private String idItems;
    private String nameItems;
    /**
     * Both counts are plain ints starting at 0; nothing here keeps totalChooseItem within
     * totalItems or above zero.
     */
    private int priceItems;
    private String imageItems;
    private int totalItems;
    private String platNo;
    private int totalChooseItem;

    public String getIdItems() {
        return idItems;
    }

    public void setIdItems(String idItems) {
        this.idItems = idItems;
    }

    public String getNameItems() {
        return nameItems;
    }

    public void setNameItems(String nameItems) {
        this.nameItems = nameItems;
    }

    public int getPriceItems() {
        return priceItems;
    }

    public void setPriceItems(int priceItems) {
        this.priceItems = priceItems;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public void setTotalChooseItem(int totalChooseItem) {
        this.totalChooseItem = totalChooseItem;
    }

    public int getTotalChooseItem() {
        return totalChooseItem;
    }

    public String getImageItems() {
        return imageItems;
    }

    public void setImageItems(String imageItems) {
        this.imageItems = imageItems;
    }

    public String getPlatNo() {
        return platNo;
    }

    public void setPlatNo(String platNo) {
        this.platNo = platNo;
    }
}
