/*
 * Lets the user pick store categories with thirteen check boxes. The choice is kept in the
 * preferences file "myPref" under "tagsSelected" as one comma separated string. initContentView
 * registers the activity as listener on every box, then splits the stored string, adding each
 * piece to selectedTags and checking the matching box. onCheckedChanged keeps selectedTags in step
 * with later toggles. onClick joins the list back into a string and writes it only when the save
 * view is tapped; selectedTags is the state all three methods share.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.PrefsHelper;

public class StoreTagsActivity extends BaseCompatActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Each box stands for one fixed tag string, and the box-to-string mapping appears in both
     * initContentView and onCheckedChanged, so a change to one must be made in the other too.
     */
    @BindView(R.id.cb_babycare)
    public CheckBox babycareCheckBox;
    @BindView(R.id.cb_bathroom)
    public CheckBox bathroomCheckBox;
    @BindView(R.id.cb_clothing)
    public CheckBox clothingCheckBox;
    @BindView(R.id.cb_cooking)
    public CheckBox cookingCheckBox;
    @BindView(R.id.cb_cosmetics)
    public CheckBox cosmeticsCheckBox;
    @BindView(R.id.cb_foods)
    public CheckBox foodsCheckBox;
    @BindView(R.id.cb_general_merchandise)
    public CheckBox generalMerchandiseCheckBox;
    @BindView(R.id.cb_glasses)
    public CheckBox glassesCheckBox;
    @BindView(R.id.cb_jewelry)
    public CheckBox jewelryCheckBox;
    @BindView(R.id.cb_medicine)
    public CheckBox medicineCheckBox;
    @BindView(R.id.cb_shoes)
    public CheckBox shoesCheckBox;
    @BindView(R.id.cb_suitcases)
    public CheckBox suitcasesCheckBox;
    @BindView(R.id.cb_watches)
    public CheckBox watchesCheckBox;

    /**
     * Holds tags in the order they were loaded or checked, which is also the order they are saved
     * in.
     */
    public List<String> selectedTags = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_tags;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Listeners are attached before the stored tags are restored, so each setChecked(true)
        // below also calls onCheckedChanged; that call finds the tag already in selectedTags and
        // adds nothing.
        bathroomCheckBox.setOnCheckedChangeListener(this);
        jewelryCheckBox.setOnCheckedChangeListener(this);
        suitcasesCheckBox.setOnCheckedChangeListener(this);
        glassesCheckBox.setOnCheckedChangeListener(this);
        clothingCheckBox.setOnCheckedChangeListener(this);
        babycareCheckBox.setOnCheckedChangeListener(this);
        medicineCheckBox.setOnCheckedChangeListener(this);
        shoesCheckBox.setOnCheckedChangeListener(this);
        watchesCheckBox.setOnCheckedChangeListener(this);
        generalMerchandiseCheckBox.setOnCheckedChangeListener(this);
        cookingCheckBox.setOnCheckedChangeListener(this);
        foodsCheckBox.setOnCheckedChangeListener(this);
        cosmeticsCheckBox.setOnCheckedChangeListener(this);

        // The empty default covers the case where nothing has been saved yet.
        String tagsSelected = PrefsHelper.getString(this, "myPref", "tagsSelected", "");

        // A stored value such as "卫浴,珠宝" gives two pieces and checks two boxes; an empty value
        // gives one empty piece that matches no case.
        String[] splitKeys = tagsSelected.split(",");
        for(String tag : splitKeys) {
            // Every piece is added, even one that matches no case below, so unrecognised tags are
            // carried through to the next save.
            selectedTags.add(tag);
            switch (tag) {
                case "卫浴":
                    bathroomCheckBox.setChecked(true);
                    break;
                case "珠宝":
                    jewelryCheckBox.setChecked(true);
                    break;
                case "箱包":
                    suitcasesCheckBox.setChecked(true);
                    break;
                case "眼镜":
                    glassesCheckBox.setChecked(true);
                    break;
                case "服装":
                    clothingCheckBox.setChecked(true);
                    break;
                case "母婴":
                    babycareCheckBox.setChecked(true);
                    break;
                case "药品":
                    medicineCheckBox.setChecked(true);
                    break;
                case "皮鞋":
                    shoesCheckBox.setChecked(true);
                    break;
                case "名表":
                    watchesCheckBox.setChecked(true);
                    break;
                case "百货":
                    generalMerchandiseCheckBox.setChecked(true);
                    break;
                case "厨具":
                    cookingCheckBox.setChecked(true);
                    break;
                case "食品":
                    foodsCheckBox.setChecked(true);
                    break;
                case "化妆":
                    cosmeticsCheckBox.setChecked(true);
                    break;
                // An unmatched piece checks no box but stays in selectedTags.
                default:
                    break;
            }
        }

    }

    /**
     * Only one identity test can match, since buttonView is the box that changed. Checking adds
     * the tag only when absent and unchecking removes it only when present, so a repeated callback
     * with the same state leaves the list unchanged.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == bathroomCheckBox) {
            if (isChecked && !selectedTags.contains("卫浴")) {
                selectedTags.add("卫浴");
            } else if (!isChecked && selectedTags.contains("卫浴")) {
                selectedTags.remove("卫浴");
            }
        }
        if (buttonView == jewelryCheckBox) {
            if (isChecked && !selectedTags.contains("珠宝")) {
                selectedTags.add("珠宝");
            } else if (!isChecked && selectedTags.contains("珠宝")) {
                selectedTags.remove("珠宝");
            }
        }
        if (buttonView == suitcasesCheckBox) {
            if (isChecked && !selectedTags.contains("箱包")) {
                selectedTags.add("箱包");
            } else if (!isChecked && selectedTags.contains("箱包")) {
                selectedTags.remove("箱包");
            }
        }
        if (buttonView == glassesCheckBox) {
            if (isChecked && !selectedTags.contains("眼镜")) {
                selectedTags.add("眼镜");
            } else if (!isChecked && selectedTags.contains("眼镜")) {
                selectedTags.remove("眼镜");
            }
        }
        if (buttonView == clothingCheckBox) {
            if (isChecked && !selectedTags.contains("服装")) {
                selectedTags.add("服装");
            } else if (!isChecked && selectedTags.contains("服装")) {
                selectedTags.remove("服装");
            }
        }
        if (buttonView == babycareCheckBox) {
            if (isChecked && !selectedTags.contains("母婴")) {
                selectedTags.add("母婴");
            } else if (!isChecked && selectedTags.contains("母婴")) {
                selectedTags.remove("母婴");
            }
        }
        if (buttonView == medicineCheckBox) {
            if (isChecked && !selectedTags.contains("药品")) {
                selectedTags.add("药品");
            } else if (!isChecked && selectedTags.contains("药品")) {
                selectedTags.remove("药品");
            }
        }
        if (buttonView == shoesCheckBox) {
            if (isChecked && !selectedTags.contains("皮鞋")) {
                selectedTags.add("皮鞋");
            } else if (!isChecked && selectedTags.contains("皮鞋")) {
                selectedTags.remove("皮鞋");
            }
        }
        if (buttonView == watchesCheckBox) {
            if (isChecked && !selectedTags.contains("名表")) {
                selectedTags.add("名表");
            } else if (!isChecked && selectedTags.contains("名表")) {
                selectedTags.remove("名表");
            }
        }
        if (buttonView == generalMerchandiseCheckBox) {
            if (isChecked && !selectedTags.contains("百货")) {
                selectedTags.add("百货");
            } else if (!isChecked && selectedTags.contains("百货")) {
                selectedTags.remove("百货");
            }
        }
        if (buttonView == cookingCheckBox) {
            if (isChecked && !selectedTags.contains("厨具")) {
                selectedTags.add("厨具");
            } else if (!isChecked && selectedTags.contains("厨具")) {
                selectedTags.remove("厨具");
            }
        }
        if (buttonView == foodsCheckBox) {
            if (isChecked && !selectedTags.contains("食品")) {
                selectedTags.add("食品");
            } else if (!isChecked && selectedTags.contains("食品")) {
                selectedTags.remove("食品");
            }
        }
        if (buttonView == cosmeticsCheckBox) {
            if (isChecked && !selectedTags.contains("化妆")) {
                selectedTags.add("化妆");
            } else if (!isChecked && selectedTags.contains("化妆")) {
                selectedTags.remove("化妆");
            }
        }
    }

    /**
     * R.id.close_view leaves without saving. R.id.tv_save_tags saves the current selection and then leaves.
     */
    @OnClick({R.id.close_view, R.id.tv_save_tags})
    public void onClick(View view) {
        // The view id chooses the action; only the two ids listed in @OnClick are routed here.
        switch (view.getId()) {
            case R.id.close_view:
                // Leaving this way keeps the previously stored value, and toggles made on this
                // visit are lost with the activity.
                finish();
                break;
            case R.id.tv_save_tags:
                // Store the selected tags as a comma separated list
                String finalWord = "";
                for(String tag : selectedTags) {
                    // The first tag starts the string and each later one follows a comma, so
                    // ["卫浴","珠宝"] becomes "卫浴,珠宝". An empty tag at the front leaves finalWord
                    // empty, so the next tag is still written without a leading comma.
                    if(finalWord.equalsIgnoreCase("")) {
                        finalWord = tag;
                    } else {
                        finalWord = finalWord + "," + tag;
                    }
                }
                // An empty selection writes an empty string, which the next load turns into a
                // single empty piece and no checked box.
                PrefsHelper.putString(this, "myPref", "tagsSelected", finalWord);
                finish();
                break;
        }
    }
}
