package id.co.dalrania.www.rentalio.ui.custom.component;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless scrolling for a list: when the last rows come into view and the list has grown since
 * the last request, asks for the next page (pages count from 0; the first load is page 0).
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 2;

    private final LinearLayoutManager layoutManager;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount < previousTotalItemCount) {
            // the list was cleared (a refresh): start again from the first page
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
        }
        // a layout pass reports (0, 0): only the user's scrolling asks for more
        if (dx == 0 && dy == 0) return;
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        if (totalItemCount > previousTotalItemCount
                && lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            previousTotalItemCount = totalItemCount;
            currentPage++;
            loadMoreItems(currentPage, totalItemCount, view);
        }
    }

    protected abstract void loadMoreItems(int page, int totalItemCount, RecyclerView view);
}
