package id.co.dalrania.www.rentalio.ui.camera;

/**
 * Camera for the vehicle registration papers (STNK) of the partner's vehicle document screens.
 * It takes the picture as CameraVehicleActivity does and returns "photoOneURI" and "photoSize";
 * the callers crop the result to the paper's 2:1 shape.
 */
public class CameraSTNKActivity extends CameraVehicleActivity {
}
