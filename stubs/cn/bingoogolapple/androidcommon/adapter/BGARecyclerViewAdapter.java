// Stand-in for the BGA adapter library's RecyclerView adapter (cn.bingoogolapple.androidcommon.adapter):
// inflates the item layout, lets the subclass register child clicks once per row and fill each row
// through a BGAViewHolderHelper; keeps the data list; row clicks, long clicks and child clicks go
// to the listeners set here. Header and footer views are shown by the wrapping adapter from
// getHeaderAndFooterAdapter(); positions given to the listeners are positions in getData().
package cn.bingoogolapple.androidcommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewAdapter.Holder> {
    protected final Context mContext;
    protected final RecyclerView mRecyclerView;
    protected final int mItemLayoutId;
    protected List<M> mData = new ArrayList<>();
    protected BGAOnRVItemClickListener mOnRVItemClickListener;
    protected BGAOnRVItemLongClickListener mOnRVItemLongClickListener;
    protected BGAOnItemChildClickListener mOnItemChildClickListener;
    private HeaderAndFooterAdapter mHeaderAndFooterAdapter;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mItemLayoutId = itemLayoutId;
    }

    /** Fills one row. */
    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    /** Called once per created row; subclasses call helper.setItemChildClickListener(id) here. */
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the library, which inflates the view type as the row's layout id (its
        // getItemViewType returns that id), this stub ignores viewType and inflates mItemLayoutId
        // for every row, so a subclass that returns other layout ids from getItemViewType still
        // gets the one item layout.
        View itemView = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        Holder holder = new Holder(this, itemView);
        holder.helper.setOnItemChildClickListener(mOnItemChildClickListener);
        setItemChildListener(holder.helper, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.helper.setOnItemChildClickListener(mOnItemChildClickListener);
        fillData(holder.helper, position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public M getItem(int position) {
        return mData.get(position);
    }

    public List<M> getData() {
        return mData;
    }

    /** Replaces the data; null means empty. */
    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<M>() : data;
        notifyDataSetChanged();
    }

    public void addMoreData(List<M> data) {
        if (data != null && !data.isEmpty()) {
            int start = mData.size();
            mData.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        mOnRVItemClickListener = listener;
    }

    public void setOnRVItemLongClickListener(BGAOnRVItemLongClickListener listener) {
        mOnRVItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void addHeaderView(View view) {
        getHeaderAndFooterAdapter().headers.add(view);
        mHeaderAndFooterAdapter.notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        getHeaderAndFooterAdapter().footers.add(view);
        mHeaderAndFooterAdapter.notifyDataSetChanged();
    }

    /** The adapter to give the RecyclerView when header or footer views are used. */
    public HeaderAndFooterAdapter getHeaderAndFooterAdapter() {
        if (mHeaderAndFooterAdapter == null) {
            mHeaderAndFooterAdapter = new HeaderAndFooterAdapter(this);
        }
        return mHeaderAndFooterAdapter;
    }

    /** One row: the view and its helper. */
    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final BGAViewHolderHelper helper;
        private final BGARecyclerViewAdapter<?> adapter;

        Holder(BGARecyclerViewAdapter<?> adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            helper = new BGAViewHolderHelper(adapter.mRecyclerView, itemView);
            helper.mHolder = this;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        /** Position in getData(); the wrapping adapter's header rows are not counted. */
        public int getDataPosition() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return position;
            }
            boolean wrapped = adapter.mHeaderAndFooterAdapter != null
                    && adapter.mRecyclerView.getAdapter() == adapter.mHeaderAndFooterAdapter;
            return wrapped ? position - adapter.mHeaderAndFooterAdapter.headers.size() : position;
        }

        @Override
        public void onClick(View v) {
            if (adapter.mOnRVItemClickListener != null) {
                adapter.mOnRVItemClickListener.onRVItemClick(adapter.mRecyclerView, v, getDataPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return adapter.mOnRVItemLongClickListener != null
                    && adapter.mOnRVItemLongClickListener.onRVItemLongClick(adapter.mRecyclerView, v, getDataPosition());
        }
    }

    /** Shows the header views, then the wrapped adapter's rows, then the footer views. */
    public static class HeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER_BASE = -1000;
        private static final int FOOTER_BASE = -2000;
        final List<View> headers = new ArrayList<>();
        final List<View> footers = new ArrayList<>();
        @SuppressWarnings("rawtypes")
        private final RecyclerView.Adapter inner;

        @SuppressWarnings("rawtypes")
        HeaderAndFooterAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return HEADER_BASE - position;
            }
            int inside = position - headers.size();
            if (inside < inner.getItemCount()) {
                return inner.getItemViewType(inside);
            }
            return FOOTER_BASE - (inside - inner.getItemCount());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType <= HEADER_BASE && viewType > FOOTER_BASE) {
                return new RecyclerView.ViewHolder(headers.get(HEADER_BASE - viewType)) {
                };
            }
            if (viewType <= FOOTER_BASE) {
                return new RecyclerView.ViewHolder(footers.get(FOOTER_BASE - viewType)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int inside = position - headers.size();
            if (inside >= 0 && inside < inner.getItemCount()) {
                inner.onBindViewHolder(holder, inside);
            }
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount() + footers.size();
        }
    }
}
