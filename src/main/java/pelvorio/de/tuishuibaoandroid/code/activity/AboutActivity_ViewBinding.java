/*
 * Connects AboutActivity's layout to its fields and click handlers. The constructor looks up the
 * version label and three tappable views in the source view. unbind later detaches the listeners
 * and drops every reference the constructor set.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.AboutClickListener;
import unnamed.AboutGuideClickListener;
import unnamed.AboutPrivacyPolicyClickListener;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    /**
     * These tappable views are kept only so that unbind can clear their listeners.
     */
    public View backView;
    public View privacyPolicyView;
    public View useProtocolView;

    /**
     * findRequiredView and findRequiredViewAsType throw if an id is missing from the layout, so
     * the layout must contain all four ids.
     */
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.versionView = Utils.findRequiredViewAsType(source, R.id.v_version_name, "field 'versionView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        backView = view;
        // Each tappable view gets its own listener object, built from this binding and the target
        // activity.
        view.setOnClickListener(new AboutClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
        privacyPolicyView = view;
        view.setOnClickListener(new AboutPrivacyPolicyClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_use_protocol, "method 'onClick'");
        useProtocolView = view;
        view.setOnClickListener(new AboutGuideClickListener(this,target));
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared at most
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.versionView = null;


        backView.setOnClickListener(null);
        backView = null;

        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;

        useProtocolView.setOnClickListener(null);
        useProtocolView = null;

    }
}
