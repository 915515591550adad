package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ittianyu's BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex, not
 * served): Material's BottomNavigationView with the extras the app calls, done through Material's
 * own settings: shifting mode is the label visibility mode (selected-only vs. always labelled),
 * item shifting is the items' horizontal translation, the label animation is the difference
 * between the active and inactive label sizes, and setTextSize sets both label sizes in sp.
 */
public class BottomNavigationViewEx extends BottomNavigationView {
    private float textSizeSp = -1f;
    private boolean animation = true;

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx enableAnimation(boolean enable) {
        animation = enable;
        applyLabelSizes();
        return this;
    }

    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LABEL_VISIBILITY_SELECTED : LABEL_VISIBILITY_LABELED);
        return this;
    }

    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    public BottomNavigationViewEx setTextSize(float sp) {
        textSizeSp = sp;
        applyLabelSizes();
        return this;
    }

    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        List<BottomNavigationItemView> items = new ArrayList<>();
        collect(this, BottomNavigationItemView.class, items);
        return items.get(position);
    }

    private void applyLabelSizes() {
        List<BottomNavigationItemView> items = new ArrayList<>();
        collect(this, BottomNavigationItemView.class, items);
        for (BottomNavigationItemView item : items) {
            List<TextView> labels = new ArrayList<>();
            collect(item, TextView.class, labels);
            float px = Float.MAX_VALUE;
            for (TextView label : labels) px = Math.min(px, label.getTextSize());
            for (TextView label : labels) {
                if (textSizeSp > 0) label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                else if (!animation) label.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
            }
        }
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }
}
