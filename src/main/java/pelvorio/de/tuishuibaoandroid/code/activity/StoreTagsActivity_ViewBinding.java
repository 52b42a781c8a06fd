/*
 * Connects a StoreTagsActivity to its view tree. The constructor looks up each check box by id and
 * stores it in the matching activity field, then gives the close and save views click listeners
 * built from this binding and the activity. The check box fields stay null until this constructor
 * has run. unbind reverses all of it and may run only once: a second call throws
 * IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.StoreTagsClickListener;
import unnamed.StoreTagsSaveClickListener;

import pelvorio.de.tuishuibaoandroid.R;

public class StoreTagsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  public StoreTagsActivity target;

  /**
   * Kept only so unbind can remove the close view's listener.
   */
  public View backView;

  /**
   * Kept only so unbind can remove the save view's listener.
   */
  public View saveView;

  public StoreTagsActivity_ViewBinding(final StoreTagsActivity target, View source) {
    this.target = target;

    View view;
    // These ids must match the @BindView ids on the activity fields, e.g. bathroomCheckBox is
    // R.id.cb_bathroom.
    target.bathroomCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_bathroom, "field 'bathroomCheckBox'", CheckBox.class);
    target.jewelryCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_jewelry, "field 'jewelryCheckBox'", CheckBox.class);
    target.suitcasesCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_suitcases, "field 'suitcasesCheckBox'", CheckBox.class);
    target.glassesCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_glasses, "field 'glassesCheckBox'", CheckBox.class);
    target.clothingCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_clothing, "field 'clothingCheckBox'", CheckBox.class);
    target.babycareCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_babycare, "field 'babycareCheckBox'", CheckBox.class);
    target.medicineCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_medicine, "field 'medicineCheckBox'", CheckBox.class);
    target.shoesCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_shoes, "field 'shoesCheckBox'", CheckBox.class);
    target.watchesCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_watches, "field 'watchesCheckBox'", CheckBox.class);
    target.generalMerchandiseCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_general_merchandise, "field 'generalMerchandiseCheckBox'", CheckBox.class);
    target.cookingCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_cooking, "field 'cookingCheckBox'", CheckBox.class);
    target.foodsCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_foods, "field 'foodsCheckBox'", CheckBox.class);
    target.cosmeticsCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_cosmetics, "field 'cosmeticsCheckBox'", CheckBox.class);
    // Each lookup fails with an error naming the quoted field or method if the id is missing from
    // source. The click views are fetched without a type check because only setOnClickListener is
    // used on them.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new StoreTagsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save_tags, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new StoreTagsSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    StoreTagsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bathroomCheckBox = null;
    target.jewelryCheckBox = null;
    target.suitcasesCheckBox = null;
    target.glassesCheckBox = null;
    target.clothingCheckBox = null;
    target.babycareCheckBox = null;
    target.medicineCheckBox = null;
    target.shoesCheckBox = null;
    target.watchesCheckBox = null;
    target.generalMerchandiseCheckBox = null;
    target.cookingCheckBox = null;
    target.foodsCheckBox = null;
    target.cosmeticsCheckBox = null;

    // Listeners are removed before the fields are cleared, so the views stop referring to the
    // binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
