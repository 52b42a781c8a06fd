/*
 * Assigns AgreementActivity's confirm button, web view and back icon from the root view by id.
 * ButterKnife's Utils throws if any is missing or has the wrong type. unbind clears those three
 * fields, and it can run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class AgreementActivity_ViewBinding implements Unbinder {
    public AgreementActivity target;

    public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
        this.target = target;

        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        AgreementActivity target = this.target;
        // Calling unbind a second time throws, because target was already cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirm = null;
        target.webView = null;
        target.leftIcon = null;
    }
}
