/*
 * Abstract fragment host: subclasses supply view lookup by id and an availability flag, and
 * instantiateFragment builds a fragment from its class name and arguments via
 * Fragment.instantiate.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 承载fragment管理的容器
 */
public abstract class FragmentHost {

    public abstract View findView(int id);

    public abstract boolean isAvailable();

    @Deprecated
    public Fragment instantiateFragment(Context context,String name,Bundle args) {
        return Fragment.instantiate(context,name,args);
    }
}
