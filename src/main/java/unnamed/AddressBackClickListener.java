package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity_ViewBinding;

/**
 * Repeat clicks are filtered by the debouncing base class. Accepted clicks are handed to the
 * screen's onClick.
 */
public class AddressBackClickListener extends DebouncingOnClickListener {

    public final AddressActivity_ViewBinding binding;
    public final AddressActivity target;

    public AddressBackClickListener(AddressActivity_ViewBinding binding, AddressActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override public void doClick(View view) {
        target.onClick(view);
    }
}
