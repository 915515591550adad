/*
 * Shows banks fetched from the server in a list and returns the tapped one to the caller through
 * setResult. The server call runs asynchronously after the list is set up. Its response fills two
 * lists in the same order, the raw banks and the display rows. The tap handler then reads the raw
 * list by the tapped row's position.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.payment.AdapterBankAccount;
import id.co.dalrania.www.rentalio.model.mitra.welcoming.BankResponse;
import id.co.dalrania.www.rentalio.model.payment.ModelBankAccount;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The list of banks from the server. Tapping one returns it to the screen that asked for a
 * result, as the extras "bankName" and "bankCode".
 */
public class RentalioPocketHomeBankListActivity extends AppCompatActivity {

    private static final String TAG = RentalioPocketHomeBankListActivity.class.getSimpleName();

    /**
     * Raw server entries. Index i matches row i of rows, because rows is built by walking this
     * list.
     */
    private final List<BankResponse> banks = new ArrayList<>();
    /**
     * Display rows built from banks, each with the same wallet icon, the bank name and the bank
     * code.
     */
    private final ArrayList<ModelBankAccount> rows = new ArrayList<>();
    private AdapterBankAccount adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentalio_pocket_bank_list);
        // The back icon finishes without calling setResult, so the caller receives RESULT_CANCELED
        // and no extras.
        findViewById(R.id.mitra_toolbar_top_left_logo_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView rcvBankList = findViewById(R.id.rcv_rentalio_pocket_bank_list);
        adapter = new AdapterBankAccount(rows, this);
        rcvBankList.setLayoutManager(new LinearLayoutManager(this));
        rcvBankList.setAdapter(adapter);
        rcvBankList.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The tapped row's position indexes banks directly. For example, tapping the third
                // row gives position 2 and returns the name and code of banks.get(2).
                intent.putExtra("bankName", banks.get(position).getBankName());
                intent.putExtra("bankCode", banks.get(position).getBankCode());
                // The result is set before finish so that the caller receives it.
                setResult(RESULT_OK, intent);
                finish();
            }
        }));

        // The stored token is sent with a "Bearer " prefix. enqueue returns at once, and Retrofit
        // runs the callback on the main thread, so the callback can update the adapter.
        UtilsApi.getApiServices().getBankList("Bearer " + Preference.getToken(this)).enqueue(new Callback<List<BankResponse>>() {
            @Override
            public void onResponse(Call<List<BankResponse>> call, Response<List<BankResponse>> response) {
                // An error status or an empty body leaves both lists empty and is only logged.
                if (response.isSuccessful() && response.body() != null) {
                    banks.addAll(response.body());
                    for (BankResponse bank : banks) {
                        rows.add(new ModelBankAccount(R.drawable.ic_ewallet, bank.getBankName(), bank.getBankCode()));
                    }
                    // Tells the adapter to redraw now that rows holds one entry per bank.
                    adapter.notifyDataSetChanged();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<BankResponse>> call, Throwable t) {
                // A network or parsing failure is only logged. The list stays empty, and the back
                // icon still closes the screen.
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }
}
