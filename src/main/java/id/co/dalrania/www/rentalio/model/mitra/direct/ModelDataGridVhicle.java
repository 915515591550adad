/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package id.co.dalrania.www.rentalio.model.mitra.direct;

public class ModelDataGridVhicle {
}
