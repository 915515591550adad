package id.co.dalrania.www.rentalio.interfaces;

/**
 * Lets a paged list's adapter ask its owner, which holds the loader, to load the page that failed
 * again when the user taps retry on the footer.
 */
public interface PaginationAdapterCallback {
    void retryPageLoad();
}
