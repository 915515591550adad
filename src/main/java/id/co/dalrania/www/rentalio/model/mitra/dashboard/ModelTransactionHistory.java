/*
 * Holds one transaction history row as five strings: date, transaction name, booking id, change
 * amount and resulting balance, all set by the single constructor.
 */
package id.co.dalrania.www.rentalio.model.mitra.dashboard;

public class ModelTransactionHistory {
    /**
     * Fields have no access modifier, so classes in the same package can read and overwrite them
     * without the setters.
     */
    String dateTransaction;
    String transactionName;
    String bookingID;
    /**
     * Amounts are strings, so any sum or comparison needs parsing first; no format is enforced.
     */
    String changeTotal;
    String totalBalance;

    public ModelTransactionHistory(String dateTransaction, String transactionName, String bookingID, String changeTotal, String totalBalance) {
        this.dateTransaction = dateTransaction;
        this.transactionName = transactionName;
        this.bookingID = bookingID;
        this.changeTotal = changeTotal;
        this.totalBalance = totalBalance;
    }

    public String getDateTransaction() {
        return dateTransaction;
    }

    public void setDateTransaction(String dateTransaction) {
        this.dateTransaction = dateTransaction;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public String getBookingID() {
        return bookingID;
    }

    public void setBookingID(String bookingID) {
        this.bookingID = bookingID;
    }

    public String getChangeTotal() {
        return changeTotal;
    }

    public void setChangeTotal(String changeTotal) {
        this.changeTotal = changeTotal;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }
}
