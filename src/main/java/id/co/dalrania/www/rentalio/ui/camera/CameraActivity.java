package id.co.dalrania.www.rentalio.ui.camera;

/**
 * Camera that the document and photo screens start for a result without extras (ID card, driving
 * licence, vehicle sides, insurance papers). It takes the picture as CameraVehicleActivity does,
 * with the back camera, and returns the saved JPEG's file URI as "photoOneURI" and the crop width
 * as "photoSize".
 */
public class CameraActivity extends CameraVehicleActivity {
}
