/*
 * Holds one review shown on an owner's page: reviewer photo and name, date, comment text, rating,
 * a layout type, and an expand or collapse flag. Two separate constructors fill different fields,
 * and the rest stay at their defaults until set.
 */
package id.co.dalrania.www.rentalio.model.reservation;

import android.text.SpannableString;

public class OwnerReviewModel {
    String fotoProfileReview;
    String namaReview;
    String tanggalReview;
    String dataKomentarReview;
    /**
     * Set only by the single-argument constructor or setKomentar; the seven-argument constructor
     * leaves it null, so readers must handle null.
     */
    SpannableString komentar;
    /**
     * A layout code with no constants defined in this class; callers decide its values.
     */
    int tipeLayout;
    /**
     * A float, while ReviewResponse supplies a double ratingStar, so copying one in needs a
     * narrowing cast.
     */
    float ratingReview;
    /**
     * Stays false unless set; getShrink and setShrink drop the "is" prefix, so bean-style tools
     * see the property as "shrink".
     */
    private boolean isShrink;

    public OwnerReviewModel() {
    }

    /**
     * Builds a model holding only styled comment text; every string field stays null, ratingReview
     * 0, and isShrink false.
     */
    public OwnerReviewModel(SpannableString komentar) {
        this.komentar = komentar;
    }

    public SpannableString getKomentar() {
        return komentar;
    }

    public void setKomentar(SpannableString komentar) {
        this.komentar = komentar;
    }

    /**
     * Does not set komentar, so a model built this way has plain text in dataKomentarReview and no
     * styled text until setKomentar is called.
     */
    public OwnerReviewModel(String fotoProfileReview, String namaReview, String tanggalReview, String dataKomentarReview, int tipeLayout, float ratingReview, boolean isShrink) {
        this.fotoProfileReview = fotoProfileReview;
        this.namaReview = namaReview;
        this.tanggalReview = tanggalReview;
        this.dataKomentarReview = dataKomentarReview;
        this.tipeLayout = tipeLayout;
        this.ratingReview = ratingReview;
        this.isShrink = isShrink;
    }

    public String getFotoProfileReview() {
        return fotoProfileReview;
    }

    public void setFotoProfileReview(String fotoProfileReview) {
        this.fotoProfileReview = fotoProfileReview;
    }

    public String getNamaReview() {
        return namaReview;
    }

    public void setNamaReview(String namaReview) {
        this.namaReview = namaReview;
    }

    public String getTanggalReview() {
        return tanggalReview;
    }

    public void setTanggalReview(String tanggalReview) {
        this.tanggalReview = tanggalReview;
    }

    public String getDataKomentarReview() {
        return dataKomentarReview;
    }

    public void setDataKomentarReview(String dataKomentarReview) {
        this.dataKomentarReview = dataKomentarReview;
    }

    public int getTipeLayout() {
        return tipeLayout;
    }

    public void setTipeLayout(int tipeLayout) {
        this.tipeLayout = tipeLayout;
    }

    public float getRatingReview() {
        return ratingReview;
    }

    public void setRatingReview(float ratingReview) {
        this.ratingReview = ratingReview;
    }

    public boolean getShrink() {
        return isShrink;
    }

    public void setShrink(boolean shrink) {
        isShrink = shrink;
    }
}
