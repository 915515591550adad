/*
 * Lets the user choose quantities of extra items for a direct booking and keeps a running total in
 * SingletonDClass. initGetData loads the item list from the launching intent into the adapter. The
 * adapter reports "increment" or "decrement" through onItemClick, which triggers setTotalCount.
 * setTotalCount recomputes the count and price, stores copies of the chosen items in the
 * singleton, and moves the singleton's vehicle total by the change since the last computation.
 * Both the back arrow and the confirm button finish with RESULT_OK and an empty intent, so the
 * selection reaches the caller only through the singleton.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAddAdditionalItemsDirect;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelAdditionalItems;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;

import java.util.ArrayList;

public class BookingDirectAdditionalItems extends AppCompatActivity implements OnItemClickListner {
    @BindView(R.id.mitra_toolbar_top_right_logo_1) ImageView imGrgVehicleDocDrcToolbarRightMenu1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2) ImageView imGrgVehicleDocDrcToolbarRightMenu2;
    @BindView(R.id.mitra_toolbar_top_left_logo_1) ImageView ivBookingDirectToolbarLeftMenuOne;
    @BindView(R.id.title_toolbar_mitra) TextView tvBookingDirectToolbarTitle;
    @BindView(R.id.rcv_additional_item) RecyclerView rcvAdditionalItem;
    @BindView(R.id.btn_additional_item) Button btnAdditionalItem;
    @BindView(R.id.ll_total_item_price_container_desc) LinearLayout llTotalItemPriceContainerDesc;
    @BindView(R.id.tv_price_total) TextView tvPriceTotal;
    @BindView(R.id.tv_total_item) TextView tvTotalItem;
    /**
     * Holds the working list; setTotalCount reads quantities from its getDataList.
     */
    private AdapterAddAdditionalItemsDirect adapterAddAdditionalItemsDirect;
    private RecyclerView.LayoutManager layoutManager;
    private static final String TAG= AdapterAddAdditionalItemsDirect.class.getSimpleName();
    ArrayList<ModelAdditionalItems> listAdd = new ArrayList<>();
    /**
     * Static, so the value survives across instances of this activity in the same process. It
     * holds the item price last added into the vehicle total, so the next recompute can subtract
     * it before adding the new price.
     */
    private static int lastAddedItemsPrice = 0;
    public static BookingDirectAdditionalItems fa;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_criteria_direct_additional_items);
        ButterKnife.bind(this);
        // Offline status is shown only as a short Toast, not as a dialog.
        checkConnection();
        ivBookingDirectToolbarLeftMenuOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        tvBookingDirectToolbarTitle.setText("Additional Items");
        // Must run before setTotalCount, which reads the adapter created here.
        initGetData();
        setTotalCount();
    }
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }
    @OnClick({R.id.mitra_toolbar_top_left_logo_1,R.id.btn_additional_item})
    public void onClickBookingCriteriaDirectAdditional(View view) {
        switch (view.getId()){
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                break;
            // Returns an empty result; the chosen items are already stored in the singleton by
            // setTotalCount.
            case R.id.btn_additional_item:
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
         
        }
    }

    /**
     * Back also returns RESULT_OK, so to the caller leaving through back looks the same as
     * confirming.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        setResult(RESULT_OK,returnIntent);
        finish();
        super.onBackPressed();
    }

    /**
     * Expects a "BUNDLE" extra holding a serialized item list under "BOOKING_ADDITIONAL_MODEL".
     * The adapter gets this activity both as its context and as its click listener.
     */
    private void initGetData(){
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        listAdd = (ArrayList<ModelAdditionalItems>) bundle.getSerializable("BOOKING_ADDITIONAL_MODEL");
        Log.d(TAG, "initGetData: "+listAdd.toString());
        adapterAddAdditionalItemsDirect = new AdapterAddAdditionalItemsDirect(this,this);
        adapterAddAdditionalItemsDirect.addAll(listAdd);
        layoutManager = new LinearLayoutManager(this);
        rcvAdditionalItem.setLayoutManager(layoutManager);
        rcvAdditionalItem.setAdapter(adapterAddAdditionalItemsDirect);
    }

    @Override
    public void onItemClick(int position, String text, int count) {
        // Only these two texts cause a recompute; any other text from the adapter is ignored.
        if (text.equals("increment") || text.equals("decrement")) {
            setTotalCount();
        }
    }
    /**
     * Recomputes totals from every adapter row. For example, rows priced 15000 with 2 chosen and
     * 20000 with 0 chosen give totalCount 2 and totalCountPrice 30000, and only the first row is
     * copied into the new list.
     */
    public void setTotalCount() {
        SingletonDClass singletonDClass = SingletonDClass.getInstance();
        ArrayList<ModelAdditionalItems> modelAdditionalItemsArrayList_new = new ArrayList<>();
        int totalCount = 0;
        int totalCountPrice = 0;
        for (int i = 0; i < adapterAddAdditionalItemsDirect.getDataList().size(); i++) {
            totalCount += adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalChooseItem();
            totalCountPrice += adapterAddAdditionalItemsDirect.getDataList().get(i).getPriceItems() * adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalChooseItem();
            // Rows with nothing chosen are left out. Rows that are kept are copied into new
            // objects, so the singleton's list does not share the adapter's instances.
            if (adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalChooseItem() > 0) {
                ModelAdditionalItems modelAdditionalItems = new ModelAdditionalItems();
                modelAdditionalItems.setIdItems(adapterAddAdditionalItemsDirect.getDataList().get(i).getIdItems());
                modelAdditionalItems.setNameItems(adapterAddAdditionalItemsDirect.getDataList().get(i).getNameItems());
                modelAdditionalItems.setPriceItems(adapterAddAdditionalItemsDirect.getDataList().get(i).getPriceItems());
                modelAdditionalItems.setTotalItems(adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalItems());
                modelAdditionalItems.setTotalChooseItem(adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalChooseItem());
                modelAdditionalItems.setImageItems(adapterAddAdditionalItemsDirect.getDataList().get(i).getImageItems());
                modelAdditionalItemsArrayList_new.add(modelAdditionalItems);
            }
        }
        // Applies only the change in item price. With a vehicle total of 500000, a last value of 0
        // and a new item price of 30000, the total becomes 530000. If the item price later drops
        // to 10000, the total becomes 530000 - 30000 + 10000 = 510000.
        singletonDClass.setPriceVehicleTotal(singletonDClass.getPriceVehicleTotal() - lastAddedItemsPrice + totalCountPrice);
        lastAddedItemsPrice = totalCountPrice;
        singletonDClass.setSingletonArray(modelAdditionalItemsArrayList_new);
        // With nothing chosen, the summary row is hidden rather than showing zero.
        if (totalCount==0){
            llTotalItemPriceContainerDesc.setVisibility(View.GONE);
        }else{
            // The price is formatted with Constant.CONVERT_PRICE_TO_IDR and the count is shown as
            // a plain number.
            String strCountPrice = Constant.CONVERT_PRICE_TO_IDR(totalCountPrice);
            llTotalItemPriceContainerDesc.setVisibility(View.VISIBLE);
            tvTotalItem.setText(String.valueOf(totalCount));
            tvPriceTotal.setText(String.valueOf(strCountPrice));
        }
    }

}
