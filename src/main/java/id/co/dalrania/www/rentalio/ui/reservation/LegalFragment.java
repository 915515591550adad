/*
 * Shows the bundled PDF asset contoh_surat.pdf in a PDFView each time the fragment's view is
 * created, after binding the view with ButterKnife against the freshly inflated root.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;

import id.co.dalrania.www.rentalio.R;

public class LegalFragment extends Fragment {

    @BindView(R.id.pdfView)
    PDFView pdfView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds the returned view to the
        // container itself.
        View root_layout = inflater.inflate(R.layout.fragment_legal, container, false);

        ButterKnife.bind(this, root_layout);

        // Binding must come first, because pdfView is null until then.
        pdfView.fromAsset("contoh_surat.pdf")
                .load();

        return root_layout;
    }
}
