/*
 * Describes one complimentary feature with an int image value, a name and an image path. All three
 * are set by the constructor and can be replaced through setters, and toString exposes them for
 * logging.
 */
package id.co.dalrania.www.rentalio.model.booking.direct;

public class ModelVehicleDirectAdditional {
        /**
         * The image is held both as an int and as a String path; neither is required or checked,
         * so a caller may fill one and leave the other at 0 or null.
         */
        private int imgCompliment;
        private String nameCompliment;
        private String imgPathCompliment;

        public ModelVehicleDirectAdditional(int imgCompliment, String nameCompliment, String imgPathCompliment) {
            this.imgCompliment = imgCompliment;
            this.nameCompliment = nameCompliment;
            this.imgPathCompliment = imgPathCompliment;
        }

        public int getImgCompliment() {
            return imgCompliment;
        }

        public void setImgCompliment(int imgCompliment) {
            this.imgCompliment = imgCompliment;
        }

        public String getNameCompliment() {
            return nameCompliment;
        }

        public void setNameCompliment(String nameCompliment) {
            this.nameCompliment = nameCompliment;
        }

        public String getImgPathCompliment() {
            return imgPathCompliment;
        }

        public void setImgPathCompliment(String imgPathCompliment) {
            this.imgPathCompliment = imgPathCompliment;
        }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so new ModelVehicleDirectAdditional(7, "AC", null)
        // prints as ModelVehicleDirectAdditional{imgCompliment = '7',nameCompliment =
        // 'AC',imgPathCompliment = 'null'}.
        return
                "ModelVehicleDirectAdditional{" +
                        "imgCompliment = '" + imgCompliment + '\'' +
                        ",nameCompliment = '" + nameCompliment + '\'' +
                        ",imgPathCompliment = '" + imgPathCompliment + '\'' +
                        "}";
    }
}
