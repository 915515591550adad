/*
 * Holds one additional item's id, name, image, partner id and its price, total and quantity, plus
 * a selection flag, all as mutable fields with getters and setters. No method works out one number
 * from another, so totalItems is not kept in step with priceItems and quantityItem here, and
 * callers must set each value themselves.
 */
package id.co.dalrania.www.rentalio.model.mitra.garage;

public class ModelAddItemDirectAdditional {
    /**
     * Starts false, so a new item stays unselected until setChecked(true) is called.
     */
    private boolean isChecked = false;
    private String idItem;
    private String nameItems;
    private String partnerId;
    private String imageItems;
    /**
     * The three int fields default to 0 when never set, so an unset item reads as free and empty.
     */
    private int priceItems;
    private int totalItems;
    private int quantityItem;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getIdItem() {
        return idItem;
    }

    public void setIdItem(String idItem) {
        this.idItem = idItem;
    }

    public String getNameItems() {
        return nameItems;
    }

    public void setNameItems(String nameItems) {
        this.nameItems = nameItems;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getImageItems() {
        return imageItems;
    }

    public void setImageItems(String imageItems) {
        this.imageItems = imageItems;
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

    public int getQuantityItem() {
        return quantityItem;
    }

    public void setQuantityItem(int quantityItem) {
        this.quantityItem = quantityItem;
    }
}
