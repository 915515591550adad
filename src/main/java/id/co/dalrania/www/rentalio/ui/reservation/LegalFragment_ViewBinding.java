/*
 * Fills LegalFragment's PDFView field from a given root view and nulls it again on unbind; a
 * second unbind throws.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import id.co.dalrania.www.rentalio.R;

public class LegalFragment_ViewBinding implements Unbinder {
    private LegalFragment target;

    /**
     * Only a root-view constructor exists, since a fragment has no window of its own; the caller
     * passes in the inflated layout.
     */
    public LegalFragment_ViewBinding(LegalFragment target, View source) {
        this.target = target;

        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override
    public void unbind() {
        LegalFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pdfView = null;
    }
}
