/*
 * RecyclerView view holder base. It binds the row's views through ViewUtils and ButterKnife, makes
 * itself the row's click listener, and forwards each click with the holder's position to an
 * optional OnViewClickListener. Subclasses fill the row in setData.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import unnamed.ViewUtils;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener{

    public OnViewClickListener mOnViewClickListener = null;

    public final String TAG = this.getClass().getSimpleName();

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        ViewUtils.initView(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data, int position);

    @Override
    public void onClick(View v) {
        if(mOnViewClickListener != null) {
            // Clicks are dropped while no listener is set.
            mOnViewClickListener.onViewClick(v, getPosition());
        }
    }

    public void setOnItemClickListener(OnViewClickListener onViewClickListener) {
        this.mOnViewClickListener = onViewClickListener;
    }

    public void onRelease() {

    }

    public interface OnViewClickListener {
        void onViewClick(View v, int position);
    }

}
