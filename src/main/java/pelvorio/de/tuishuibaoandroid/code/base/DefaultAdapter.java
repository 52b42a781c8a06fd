/*
 * Adapts a list to a RecyclerView. The subclass supplies each row's layout id and holder, and
 * onCreateViewHolder inflates the row and wires the holder's tap once. onBindViewHolder then feeds
 * the holder the item at its position. The list is held by reference, not copied, so its owner
 * edits it and then calls a notify method.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list: each row's holder comes from getHolder and its layout from
 * getLayoutId; a tap on a row reaches the item click listener.
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {

    public List<T> mInfos;
    public OnRecyclerViewItemClickListener<T> mOnItemClickListener;

    public DefaultAdapter(List<T> infos) {
        this.mInfos = infos;
    }

    public abstract BaseHolder<T> getHolder(View v, int viewType);

    public abstract int getLayoutId(int viewType);

    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseHolder<T> holder = getHolder(view, viewType);
        // The listener is checked when the tap happens, so one set after the rows exist still
        // works. The range check drops a tap whose position is negative or past a list that has
        // since shrunk, for example position 5 after the list fell to 3 items.
        holder.setOnItemClickListener((v, position) -> {
            if (mOnItemClickListener != null && position >= 0 && position < mInfos.size()) {
                mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row.
        return mInfos == null ? 0 : mInfos.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }
}
