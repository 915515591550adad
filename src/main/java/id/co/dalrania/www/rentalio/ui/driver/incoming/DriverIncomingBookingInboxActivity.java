package id.co.dalrania.www.rentalio.ui.driver.incoming;

import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingInboxActivity;

/**
 * The driver's inbox (the shell's chat icon): the partner's inbox screen, listing the chats of
 * the driver account (Users/<memberId>/ListChat/DRIVER) and opening LiveChat for chat entries.
 */
public class DriverIncomingBookingInboxActivity extends IncomingBookingInboxActivity {
}
