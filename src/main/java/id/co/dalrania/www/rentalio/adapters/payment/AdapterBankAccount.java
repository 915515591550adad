package id.co.dalrania.www.rentalio.adapters.payment;

import android.app.Activity;

import id.co.dalrania.www.rentalio.adapters.ewallet.AdapterRentalioPocketAddBankAccount;
import id.co.dalrania.www.rentalio.model.payment.ModelBankAccount;

import java.util.ArrayList;

/**
 * The bank account list of the payment screens: one row per account (bank logo, bank name and
 * account number), the same rows as the pocket's bank account adapter.
 */
public class AdapterBankAccount extends AdapterRentalioPocketAddBankAccount {

    public AdapterBankAccount(ArrayList<ModelBankAccount> dataList, Activity activity) {
        super(dataList, activity);
    }
}
