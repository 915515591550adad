/*
 * Holds a category name and an int image value, plus optional tipe and KategoriBantuan strings,
 * filled by whichever of the three constructors is called. There are no setters, so code outside
 * this package cannot change values after construction.
 */
package id.co.dalrania.www.rentalio.model.content;

public class ModelCategory {
    private String categoryName;
    private int categoryImageLogo;
    /**
     * These two fields are package-private, not private. The two-argument constructor leaves both
     * null, and the three-argument constructor leaves only KategoriBantuan null.
     */
    String tipe;
    String KategoriBantuan;

    public ModelCategory(String categoryName, int categoryImageLogo) {
        this.categoryName = categoryName;
        this.categoryImageLogo = categoryImageLogo;
    }

    public int getCategoryImageLogo() {
        return categoryImageLogo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ModelCategory(String categoryName, int categoryImageLogo, String tipe, String kategoriBantuan) {
        this.categoryName = categoryName;
        this.categoryImageLogo = categoryImageLogo;
        this.tipe = tipe;
        this.KategoriBantuan = kategoriBantuan;
    }

    public String getTipe() {
        return tipe;
    }

    public String getKategoriBantuan() {
        return KategoriBantuan;
    }

    public ModelCategory(String categoryName, int categoryImageLogo, String tipe) {
        this.categoryName = categoryName;
        this.categoryImageLogo = categoryImageLogo;
        this.tipe = tipe;
    }
}
