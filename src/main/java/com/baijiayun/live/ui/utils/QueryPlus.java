package com.baijiayun.live.ui.utils;

import android.view.View;
import android.widget.TextView;

/**
 * Short view lookups in a dialog's content: $.id(R.id.x) picks a view, and the calls after it act
 * on that view.
 */
public class QueryPlus {

    private final View root;
    private View view;

    private QueryPlus(View root) {
        this.root = root;
    }

    public static QueryPlus with(View root) {
        return new QueryPlus(root);
    }

    public QueryPlus id(int id) {
        view = root.findViewById(id);
        return this;
    }

    public View view() {
        return view;
    }

    public QueryPlus clicked(View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }

    public QueryPlus text(CharSequence text) {
        ((TextView) view).setText(text);
        return this;
    }

    /**
     * The text of the text view with this id.
     */
    public String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public QueryPlus visible() {
        view.setVisibility(View.VISIBLE);
        return this;
    }

    public QueryPlus gone() {
        view.setVisibility(View.GONE);
        return this;
    }
}
