package id.co.dalrania.www.rentalio.ui.custom.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A review text that shows its first lines while shrunk and the whole text once tapped; a second
 * tap shrinks it again. Each tap tells the listener the new state, so a recycled row can get it
 * back through resetState.
 */
public class TextViewExpandableAnimation extends AppCompatTextView implements View.OnClickListener {

    private static final int SHRINK_LINES = 3;

    private boolean shrink = true;
    private OnStateChangeListener onStateChangeListener;

    public interface OnStateChangeListener {
        void onStateChange(boolean shrink);
    }

    public TextViewExpandableAnimation(Context context) {
        this(context, null);
    }

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        applyState();
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * Sets the state without telling the listener, as a row is bound again.
     */
    public void resetState(boolean shrink) {
        this.shrink = shrink;
        applyState();
    }

    @Override
    public void onClick(View view) {
        shrink = !shrink;
        applyState();
        // The height follows the new line count; the fade marks the change.
        ObjectAnimator.ofFloat(this, View.ALPHA, 0.4f, 1f).setDuration(200).start();
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChange(shrink);
        }
    }

    private void applyState() {
        setMaxLines(shrink ? SHRINK_LINES : Integer.MAX_VALUE);
        setEllipsize(shrink ? TextUtils.TruncateAt.END : null);
    }
}
