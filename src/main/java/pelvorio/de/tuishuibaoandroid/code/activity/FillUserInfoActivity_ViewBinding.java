/*
 * Binds the three text fields of the user-info form and attaches click listeners to the back,
 * submit and take-photo buttons. unbind clears the fields, listeners and view references again.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.FillUserInfoBackClickListener;
import unnamed.FillUserInfoSubmitClickListener;
import unnamed.FillUserInfoPhotoClickListener;

public class FillUserInfoActivity_ViewBinding implements Unbinder {
  public FillUserInfoActivity target;

  public View view1;
  public View view2;
  public View view3;

  public FillUserInfoActivity_ViewBinding(final FillUserInfoActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is missing or the view is not an
    // EditText.
    target.lastname = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastname'",
        EditText.class);
    target.firstname = Utils.findRequiredViewAsType(source, R.id.firstname, "field 'firstname'",
        EditText.class);
    target.passport = Utils.findRequiredViewAsType(source, R.id.passport, "field 'passport'",
        EditText.class);
    View view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new FillUserInfoBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new FillUserInfoSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.takePhoto, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new FillUserInfoPhotoClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable, so its fields can still be nulled after
    // this.target is cleared.
    FillUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastname = null;
    target.firstname = null;
    target.passport = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
