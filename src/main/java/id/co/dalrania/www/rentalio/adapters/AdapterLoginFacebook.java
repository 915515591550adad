package id.co.dalrania.www.rentalio.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;

/**
 * Inflates one layout_account_facebook row per dataset entry. Rows are never filled from the
 * strings, so the array only sets how many rows appear.
 */
public class AdapterLoginFacebook extends RecyclerView.Adapter<AdapterLoginFacebook.ViewHolder> {
    private String[] mDataset;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class ViewHolder extends RecyclerView.ViewHolder {
        // each data item is just a string in this case
        LinearLayout linearLayout;
        /**
         * The root of layout_account_facebook must be a LinearLayout, because the inflated view is
         * cast to one before it reaches here.
         */
        ViewHolder(LinearLayout v) {
            super(v);
            linearLayout = v;
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public AdapterLoginFacebook(String[] myDataset) {
        mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public AdapterLoginFacebook.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {
        // create a new view
        LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_account_facebook, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // An empty array shows no rows. A null array throws when the layout manager asks for the
        // count.
        return mDataset.length;
    }
}
