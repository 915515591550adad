/*
 * Holds two int settings, option and sumMonth; the implicit no-argument constructor leaves both at
 * 0 until set.
 */
package id.co.dalrania.www.rentalio.model.mitra.dashboard;

public class ModelSummaryMonthlyLineChart {
    private int option;
    private int sumMonth;

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public int getSumMonth() {
        return sumMonth;
    }

    public void setSumMonth(int sumMonth) {
        this.sumMonth = sumMonth;
    }

}
