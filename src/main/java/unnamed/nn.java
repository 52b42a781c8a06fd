package unnamed;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * The banner's page holder under its short name.
 */
public abstract class nn<T> extends Holder<T> {

    public nn(View itemView) {
        super(itemView);
    }
}
