package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity_ViewBinding;

/**
 * Repeat clicks are filtered by the debouncing base class. Accepted clicks are handed to the
 * screen's onClick.
 */
public class MessageBackClickListener extends DebouncingOnClickListener {

    public final MessageCenterActivity_ViewBinding binding;
    public final MessageCenterActivity target;

    public MessageBackClickListener(MessageCenterActivity_ViewBinding binding, MessageCenterActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override public void doClick(View view) {
        target.onClick(view);
    }
}
