/*
 * Lists help categories from a ModelCategory list, with every row using one layout and holder.
 * getItemViewType maps the type string "dataBantuan" to 1 and any other string to 2, and
 * onBindViewHolder branches on the same string: "dataBantuan" rows hide the logo and show only the
 * name, while other rows load the logo through Glide. setFilter swaps in a copy of a filtered list
 * and redraws every row.
 */
package id.co.dalrania.www.rentalio.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.content.ModelCategory;

import java.util.ArrayList;
import java.util.List;

public class AdapterHelpCategory extends RecyclerView.Adapter {


    private ArrayList<ModelCategory> data;
    /**
     * Used as the Glide context when loading logos.
     */
    Context context;

    public AdapterHelpCategory (ArrayList<ModelCategory> data, Context context ){

        // The adapter keeps the caller's list itself rather than a copy until setFilter replaces
        // it.
        this.data = data;
        this.context = context;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout into the same holder; they differ only in how
        // onBindViewHolder fills it.
        switch (viewType){
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_kategori_help, parent, false);
                return new kategoriBantuan(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_kategori_help, parent, false);
                return new kategoriBantuan(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        String tipe = data.get(position).getTipe();

        switch (tipe){
            case "dataBantuan": return 1;
        }
        return 2;
    }



    //end of getItemViewType


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ModelCategory modelCategory = data.get(position);
        // Null entries are skipped.
        if (modelCategory != null){
            String tipe = modelCategory.getTipe();

            switch (tipe){
                case "dataBantuan":
                    kategoriBantuan kategoriBantuan = (kategoriBantuan) holder;
                    // Visibility is set in both branches because one holder may be recycled
                    // between the two row kinds.
                    kategoriBantuan.logoBantuan.setVisibility(View.GONE);
                    kategoriBantuan.judulBantuan.setText(modelCategory.getCategoryName());
                    break;

                default:
                    kategoriBantuan = (kategoriBantuan) holder;
                    kategoriBantuan.logoBantuan.setVisibility(View.VISIBLE);
                    Glide.with(context).load(modelCategory.getCategoryImageLogo()).into(kategoriBantuan.logoBantuan);
                    kategoriBantuan.judulBantuan.setText(modelCategory.getCategoryName());
                    break;
            }

        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    public static class kategoriBantuan extends RecyclerView.ViewHolder {

        ImageView logoBantuan;
        TextView judulBantuan;
        LinearLayout containerKategoriHelp;

        public kategoriBantuan(@NonNull View itemView) {
            super(itemView);
            logoBantuan = itemView.findViewById(R.id.iv_logo_kategori_help);
            judulBantuan = itemView.findViewById(R.id.iv_judul_kategori_help);
            containerKategoriHelp = itemView.findViewById(R.id.ll_container_kategori_help);

        }
    }

    public void setFilter (List<ModelCategory> filteredData){
        // Copies the entries into a new list, so the adapter does not keep the caller's filtered
        // list; notifyDataSetChanged then rebinds every row.
        data = new ArrayList<>();
        data.addAll(filteredData);
        notifyDataSetChanged();

    }

}
