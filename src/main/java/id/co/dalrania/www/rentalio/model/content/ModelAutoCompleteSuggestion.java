/*
 * Holds a fixed pair of strings, NamaCarian and NamaMerk, which the constructor sets and two
 * getters read back; there are no setters.
 */
package id.co.dalrania.www.rentalio.model.content;

public class ModelAutoCompleteSuggestion {
    private String NamaCarian;
    private String NamaMerk;

    public ModelAutoCompleteSuggestion(String namaCarian, String namaMerk) {
        this.NamaCarian = namaCarian;
        this.NamaMerk = namaMerk;
    }

    public String getNamaCarian() {
        return NamaCarian;
    }

    public String getNamaMerk() {
        return NamaMerk;
    }


}
