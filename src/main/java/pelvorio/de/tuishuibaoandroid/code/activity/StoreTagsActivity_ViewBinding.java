package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.StoreTagsClickListener;
import unnamed.StoreTagsSaveClickListener;

/**
 * Binds the StoreTagsActivity views by id. Each lookup is required, so a layout missing any of
 * these ids fails here.
 */
public class StoreTagsActivity_ViewBinding implements Unbinder {
  public StoreTagsActivity target;

  public View backView;

  public View saveView;

  public StoreTagsActivity_ViewBinding(final StoreTagsActivity target, View source) {
    this.target = target;

    View view;
    // These ids must match the @BindView ids on the activity fields, e.g. bathroomCheckBox is
    // 2131296419.
    target.bathroomCheckBox = Utils.findRequiredViewAsType(source, 2131296419, "field 'bathroomCheckBox'", CheckBox.class);
    target.jewelryCheckBox = Utils.findRequiredViewAsType(source, 2131296426, "field 'jewelryCheckBox'", CheckBox.class);
    target.suitcasesCheckBox = Utils.findRequiredViewAsType(source, 2131296429, "field 'suitcasesCheckBox'", CheckBox.class);
    target.glassesCheckBox = Utils.findRequiredViewAsType(source, 2131296425, "field 'glassesCheckBox'", CheckBox.class);
    target.clothingCheckBox = Utils.findRequiredViewAsType(source, 2131296420, "field 'clothingCheckBox'", CheckBox.class);
    target.babycareCheckBox = Utils.findRequiredViewAsType(source, 2131296418, "field 'babycareCheckBox'", CheckBox.class);
    target.medicineCheckBox = Utils.findRequiredViewAsType(source, 2131296427, "field 'medicineCheckBox'", CheckBox.class);
    target.shoesCheckBox = Utils.findRequiredViewAsType(source, 2131296428, "field 'shoesCheckBox'", CheckBox.class);
    target.watchesCheckBox = Utils.findRequiredViewAsType(source, 2131296430, "field 'watchesCheckBox'", CheckBox.class);
    target.generalMerchandiseCheckBox = Utils.findRequiredViewAsType(source, 2131296424, "field 'generalMerchandiseCheckBox'", CheckBox.class);
    target.cookingCheckBox = Utils.findRequiredViewAsType(source, 2131296421, "field 'cookingCheckBox'", CheckBox.class);
    target.foodsCheckBox = Utils.findRequiredViewAsType(source, 2131296423, "field 'foodsCheckBox'", CheckBox.class);
    target.cosmeticsCheckBox = Utils.findRequiredViewAsType(source, 2131296422, "field 'cosmeticsCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, 2131296704, "method 'onClick'");
    // The clicked views are kept so that unbind can detach their listeners.
    backView = view;
    view.setOnClickListener(new StoreTagsClickListener(this, target));
    view = Utils.findRequiredView(source, 2131297083, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new StoreTagsSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    StoreTagsActivity target = this.target;
    // unbind may run only once. A second call throws because target is already null.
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

    // Removing the listeners drops their references to the binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
