/*
 * Holds a city name, an airport name and a city id as three Strings, all set together by the
 * constructor and changeable later through setters.
 */
package id.co.dalrania.www.rentalio.model.booking.direct;

public class ModelAirport {
    /**
     * These fields have package-private access, so other classes in this package can read and
     * write them without the accessors.
     */
    String namaKota;
    String namaBandara;
    String idKota;

    public ModelAirport(String namaKota, String namaBandara, String idKota){
        this.namaKota=namaKota;
        this.namaBandara=namaBandara;
        this.idKota=idKota;
    }

    public String getNamaKota() {
        return namaKota;
    }

    public void setNamaKota(String namaKota) {
        this.namaKota = namaKota;
    }

    public String getNamaBandara() {
        return namaBandara;
    }

    public void setNamaBandara(String namaBandara) {
        this.namaBandara = namaBandara;
    }

    public String getIdKota() {
        return idKota;
    }

    public void setIdKota(String idKota) {
        this.idKota = idKota;
    }
}
