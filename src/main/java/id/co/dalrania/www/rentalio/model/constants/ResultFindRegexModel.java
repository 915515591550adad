/*
 * Holds a text result and two int character positions as a plain Gson-mappable record; nothing
 * here computes or checks them, so the positions keep exactly what was set, with no guarantee that
 * the first is not after the last.
 */
package id.co.dalrania.www.rentalio.model.constants;

import com.google.gson.annotations.SerializedName;

public class ResultFindRegexModel {
    @SerializedName("stringResult")
    private String stringResult;
    /**
     * Both positions default to 0 when unset, which reads the same as a match starting at index 0.
     */
    @SerializedName("intFirstCharPosistion")
    private int intFirstCharPosistion;
    @SerializedName("intLastCharPosistion")
    private int intLastCharPosistion;

    public String getStringResult() {
        return stringResult;
    }

    public void setStringResult(String stringResult) {
        this.stringResult = stringResult;
    }

    public int getIntFirstCharPosistion() {
        return intFirstCharPosistion;
    }

    public void setIntFirstCharPosistion(int intFirstCharPosistion) {
        this.intFirstCharPosistion = intFirstCharPosistion;
    }

    public int getIntLastCharPosistion() {
        return intLastCharPosistion;
    }

    public void setIntLastCharPosistion(int intLastCharPosistion) {
        this.intLastCharPosistion = intLastCharPosistion;
    }

    @Override
    public String toString(){
        return
                "ResultFindRegexModel{" +
                        "stringResult = '" + stringResult + '\'' +
                        ",intFirstCharPosistion = '" + intFirstCharPosistion + '\'' +
                        ",intLastCharPosistion = '" + intLastCharPosistion + '\'' +
                        "}";
    }
}
