/*
 * ButterKnife binding that fills the three view fields of TabSettingItem by id and clears them
 * again in unbind.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class TabSettingItem_ViewBinding implements Unbinder {
  public TabSettingItem target;

  public TabSettingItem_ViewBinding(TabSettingItem target) {
    // Uses the item itself as the root in which the ids are searched.
    this(target, target);
  }

  public TabSettingItem_ViewBinding(TabSettingItem target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or of
    // another type.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.bulletView = Utils.findRequiredViewAsType(source, R.id.bullet, "field 'bulletView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TabSettingItem target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.textView = null;
    target.bulletView = null;
  }
}
