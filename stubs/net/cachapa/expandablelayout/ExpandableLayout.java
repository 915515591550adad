package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for cachapa's ExpandableLayout (net.cachapa.expandablelayout, not served): a
 * FrameLayout whose content shows after expand() and hides (the layout is GONE) after collapse().
 * It starts collapsed unless the layout gives el_expanded="true" (unprefixed, so no attribute
 * resource is needed; an app:el_expanded declared as an attr is read too).
 */
public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            expanded = attrs.getAttributeBooleanValue(null, "el_expanded",
                    attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "el_expanded", false));
        }
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        setVisibility(GONE);
    }
}
