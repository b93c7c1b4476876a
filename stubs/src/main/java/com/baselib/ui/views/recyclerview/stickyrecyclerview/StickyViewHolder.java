// Stand-in for the maker's base library (not to be had here): a list row's holder.
package com.baselib.ui.views.recyclerview.stickyrecyclerview;

import android.view.View;

public abstract class StickyViewHolder {
    public final View itemView;

    public StickyViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bind(Object obj);
}
