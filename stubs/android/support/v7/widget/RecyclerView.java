// Stand-in for the support library's RecyclerView: a vertical list on the framework ListView that creates, binds and reuses ViewHolders from its Adapter.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.List;

/**
 * Built on the framework ListView, unlike the library class, which is its own ViewGroup; the
 * layout manager and item animator are only stored and never used.
 */
public class RecyclerView extends ListView {
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int itemViewType = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<by> observers = new ArrayList<by>();

        /** Makes a holder for a view of the given type. */
        public abstract VH a(ViewGroup parent, int viewType);

        /** Binds the item at the position to the holder. */
        public abstract void a(VH holder, int position);

        /** Number of items. */
        public abstract int a();

        /** View type of the item at the position; 0 by default. */
        public int a(int position) {
            return 0;
        }

        /** Stable id of the item at the position. */
        public long b(int position) {
            // Returns the position, unlike the library, whose default id is NO_ID (-1).
            return position;
        }

        /** Registers an observer of data changes. */
        public void a(by observer) {
            observers.add(observer);
        }

        /** Unregisters an observer of data changes. */
        public void b(by observer) {
            observers.remove(observer);
        }

        /** One item changed. */
        public final void c(int position) {
            notifyItemChanged(position);
        }

        /** One item was inserted. */
        public final void d(int position) {
            notifyItemInserted(position);
        }

        /** One item was removed. */
        public final void e(int position) {
            notifyItemRemoved(position);
        }

        /** A range of items changed. */
        public final void a(int start, int count) {
            notifyItemRangeChanged(start, count);
        }

        /** An item moved. */
        public final void b(int from, int to) {
            notifyDataSetChanged();
        }

        /** A range of items was removed. */
        public final void d(int start, int count) {
            notifyItemRangeRemoved(start, count);
        }

        /** A range of items was inserted. */
        public final void c(int start, int count) {
            notifyItemRangeInserted(start, count);
        }

        public final void notifyDataSetChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).a();
            }
        }

        /**
         * Each per-item notification, and a move, rebinds the whole list in this stub, where the
         * library updates and animates only the given items.
         */
        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ItemDecoration {
        /** Space to leave around an item. */
        public void a(Rect outRect, View view, RecyclerView parent) {
            // This list never asks for these offsets, so decorations leave no space around items,
            // unlike the library.
            outRect.set(0, 0, 0, 0);
        }

        /** Draws under the items. */
        public void a(Canvas c, RecyclerView parent) {
        }

        /** Draws over the items. */
        public void b(Canvas c, RecyclerView parent) {
        }
    }

    public static class LayoutParams extends AbsListView.LayoutParams {
        ViewHolder holder;
        /** Margins; items in this list have none. */
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** The adapter. */
    public Adapter e;
    private cf layoutManager;
    private aa itemAnimator;
    private final List<ItemDecoration> decorations = new ArrayList<ItemDecoration>();
    private final Bridge bridge = new Bridge();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the layout manager; items are laid out in a vertical list. */
    public void a(cf layout) {
        layoutManager = layout;
    }

    public cf getLayoutManager() {
        return layoutManager;
    }

    /** Sets the adapter. */
    public void a(Adapter adapter) {
        if (e != null) {
            e.b(bridge.observer);
        }
        e = adapter;
        if (adapter != null) {
            adapter.a(bridge.observer);
        }
        setAdapter(adapter == null ? null : bridge);
    }

    /** Adds an item decoration. */
    public void a(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    /** Sets the item animator. */
    public void a(aa animator) {
        itemAnimator = animator;
    }

    /** Returns the holder of a child view. */
    public ViewHolder a(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).holder : null;
    }

    /** Scrolls to the item at the position. */
    public void a(int position) {
        setSelection(position);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (ItemDecoration d : decorations) {
            d.a(canvas, this);
        }
        super.dispatchDraw(canvas);
        for (ItemDecoration d : decorations) {
            d.b(canvas, this);
        }
    }

    private final class Bridge extends BaseAdapter {
        final by observer = new by() {
            @Override
            public void a() {
                notifyDataSetChanged();
            }
        };

        @Override
        public int getCount() {
            return e == null ? 0 : e.a();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return e.b(position);
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = e.a(position);
            ViewHolder holder = convertView == null ? null : RecyclerView.this.a(convertView);
            if (holder == null || holder.itemViewType != type) {
                holder = e.a(RecyclerView.this, type);
                holder.itemViewType = type;
            }
            holder.position = position;
            e.a(holder, position);
            View view = holder.itemView;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            LayoutParams lp;
            if (params instanceof LayoutParams) {
                lp = (LayoutParams) params;
            } else {
                lp = params == null ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        : new LayoutParams(params);
                view.setLayoutParams(lp);
            }
            lp.holder = holder;
            return view;
        }
    }
}
