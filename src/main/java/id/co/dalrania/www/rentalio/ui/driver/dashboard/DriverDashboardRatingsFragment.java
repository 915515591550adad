package id.co.dalrania.www.rentalio.ui.driver.dashboard;

import id.co.dalrania.www.rentalio.ui.mitra.dashboard.DashboardRatingsFragment;

/**
 * The driver dashboard's Ratings page: the partner's ratings page (its layout, charts and
 * reviews), read for the logged-in member, here the driver.
 */
public class DriverDashboardRatingsFragment extends DashboardRatingsFragment {
}
