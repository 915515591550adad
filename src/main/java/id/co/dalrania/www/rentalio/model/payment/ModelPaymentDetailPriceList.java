/*
 * Describes one price row as a name and an amount, both kept as strings. A type code marks which
 * kind of list the row belongs to.
 */
package id.co.dalrania.www.rentalio.model.payment;

public class ModelPaymentDetailPriceList {
    /**
     * The field is public and also has a setter, so it can change after construction; the code
     * expects one of the two constants below.
     */
    public int type;
    private String PriceName;
    private String PriceDigit;

    /**
     * TYPE_PAYMENTDETAILLIST is 0 and TYPE_PAYMENTCONFIRMLIST is 1. These are the only two values
     * this class defines for type, and they let a list tell the two kinds of row apart.
     */
    public static final int TYPE_PAYMENTDETAILLIST=0;
    public static final int TYPE_PAYMENTCONFIRMLIST=1;

    public ModelPaymentDetailPriceList(int type, String priceName, String priceDigit) {
        this.type = type;
        // The field names start with a capital letter, so the assignment needs no this. prefix to
        // tell the field from the lowercase parameter.
        PriceName = priceName;
        PriceDigit = priceDigit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPriceName() {
        return PriceName;
    }

    public void setPriceName(String priceName) {
        PriceName = priceName;
    }

    public String getPriceDigit() {
        return PriceDigit;
    }

    public void setPriceDigit(String priceDigit) {
        PriceDigit = priceDigit;
    }
}
