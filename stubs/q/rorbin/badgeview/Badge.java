package q.rorbin.badgeview;

import android.view.View;

/** Stand-in for qstumn's BadgeView Badge interface (q.rorbin.badgeview, not served): a badge drawn on a target view. */
public interface Badge {
    Badge setBadgeText(String text);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View targetView);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    void hide(boolean animate);

    interface OnDragStateChangedListener {
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
