/*
 * Holds a bank's picture value as an int plus a name and account number as strings, all set only
 * by the constructor. There are no setters, but the fields are package-private, so same-package
 * code can still write them.
 */
package id.co.dalrania.www.rentalio.model.payment;

public class ModelBankAccount {
    int fotoBank;
    String nameBank;
    String noRekeningBank;

    public ModelBankAccount(int fotoBank, String nameBank, String noRekeningBank) {
        this.fotoBank = fotoBank;
        this.nameBank = nameBank;
        this.noRekeningBank = noRekeningBank;
    }

    public int getFotoBank() {
        return fotoBank;
    }

    public String getNameBank() {
        return nameBank;
    }

    public String getNoRekeningBank() {
        return noRekeningBank;
    }
}
