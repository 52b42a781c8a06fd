/*
 * Maps shop tag labels to drawable resource IDs for four looks: a normal and a selected tag icon,
 * and a normal and a selected pin icon. getInstance lazily builds one shared instance, whose
 * constructor fills all four HashMaps; after that the getters only read them. All four maps hold
 * the same 23 label keys, so a label known to one is known to all. Unknown labels give a default
 * drawable from the two tag getters but null from the two pin getters.
 */
package pelvorio.de.tuishuibaoandroid.code.common;

import java.util.HashMap;

import pelvorio.de.tuishuibaoandroid.R;

public class TagUtil {
    /**
     * Volatile so that, under the double-checked locking in getInstance, a thread that sees a
     * non-null reference also sees the maps the constructor filled.
     */
    public volatile static TagUtil sInstance;
    /**
     * Each map goes from a tag label to an R.drawable ID; its init method replaces the whole map
     * rather than updating it in place.
     */
    public HashMap<String, Integer> tagSelMap;
    public HashMap<String, Integer> tagNorMap;
    public HashMap<String, Integer> pinMapNor;
    public HashMap<String, Integer> pinMapSel;

    /**
     * The four init calls do not depend on one another, so their order does not matter; each must
     * run before its getter is used, or that getter throws NullPointerException on a null map.
     */
    public TagUtil() {
        initPinNorlTag();
        initPinSellTag();
        initNorTag();
        iniSeltTag();
    }

    /**
     * None of the four maps has this key, so passing it yields the default drawable from
     * getTagNolDrawable and getTagSelDrawable and null from the pin getters.
     */
    public static final String NO_TAG = "noTag";

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each building an instance.
     */
    public static TagUtil getInstance() {
        if (sInstance == null) {
            synchronized (TagUtil.class) {
                if (sInstance == null)
                    sInstance = new TagUtil();
            }
        }
        return sInstance;
    }

    /**
     * Returns null for any label not in the map, including null and NO_TAG; a caller that unboxes
     * the result into an int must check for that first.
     */
    public Integer getPinNorTagDrawable(String tagKey) {
        return pinMapNor.get(tagKey);
    }

    public Integer getPinSelTagDrawable(String tagKey) {
        return pinMapSel.get(tagKey);
    }

    /**
     * Looks the key up twice: a hit returns the mapped ID, and a miss falls back to
     * ic_noselect_tag. For example, "美妆" gives noselect_cosmetics_00 while "xyz" gives
     * ic_noselect_tag, so the result is never null.
     */
    public Integer getTagNolDrawable(String tagKey) {
        return tagNorMap.get(tagKey) != null ? tagNorMap.get(tagKey) : R.drawable.ic_noselect_tag;
    }

    /**
     * Same fallback rule as getTagNolDrawable, with ic_select_moren_tag as the default, so it
     * never returns null.
     */
    public Integer getTagSelDrawable(String tagKey) {
        return tagSelMap.get(tagKey) != null ? tagSelMap.get(tagKey) : R.drawable.ic_select_moren_tag;
    }

    /**
     * 初始化选中的标签
     */
    public void iniSeltTag() {
        tagSelMap = new HashMap<>();
        tagSelMap.put("中文服务", R.drawable.ljt_ic_official_99);
        tagSelMap.put("纪念品", R.drawable.ljt_ic_gift_007);
        tagSelMap.put("美妆", R.drawable.ljt_ic_cosmetics_07);
        tagSelMap.put("日化", R.drawable.ljt_ic_chemical_03);
        tagSelMap.put("药品", R.drawable.ljt_ic_staples_08);
        tagSelMap.put("母婴", R.drawable.ljt_ic_mum_baby_12);
        tagSelMap.put("食品", R.drawable.ljt_ic_food_06);
        tagSelMap.put("珠宝", R.drawable.ljt_ic_jewellery_011);
        tagSelMap.put("配饰", R.drawable.ljt_ic_accessories_10);
        tagSelMap.put("眼镜", R.drawable.ljt_ic_glasses_11);
        tagSelMap.put("服饰", R.drawable.ljt_ic_clothing_013);
        tagSelMap.put("鞋履", R.drawable.ljt_ic_shoes_05);
        tagSelMap.put("旅行箱", R.drawable.ljt_ic_suitcase_03);
        tagSelMap.put("包袋", R.drawable.ljt_ic_bag_000);
        // "旅行箱" and "箱包" are separate keys with different suitcase drawables in every map.
        tagSelMap.put("箱包", R.drawable.ljt_ic_suitcase_02);
        tagSelMap.put("文具", R.drawable.ljt_ic_stationery_00);
        tagSelMap.put("腕表", R.drawable.ljt_ic_watches_12);
        tagSelMap.put("钟表", R.drawable.ljt_ic_clock_08);
        tagSelMap.put("卫浴", R.drawable.ljt_ic_bathroom_04);
        tagSelMap.put("厨具", R.drawable.ljt_ic_kitchenware_04);
        tagSelMap.put("家居", R.drawable.ljt_ic_household_04);
        tagSelMap.put("玩具", R.drawable.ljt_ic_toy_012);
        tagSelMap.put("支持银联卡", R.drawable.ljt_ic_credit_card_013);
    }

    public void initNorTag() {
        tagNorMap = new HashMap<>();
        tagNorMap.put("中文服务", R.drawable.noselect_official_00);
        tagNorMap.put("纪念品", R.drawable.noselect_gift_00);
        tagNorMap.put("美妆", R.drawable.noselect_cosmetics_00);
        tagNorMap.put("日化", R.drawable.noselect_chemical_00);
        tagNorMap.put("药品", R.drawable.noselect_staples_00);
        tagNorMap.put("母婴", R.drawable.noselect_mum_baby_00);
        tagNorMap.put("食品", R.drawable.noselect_food_00);
        tagNorMap.put("珠宝", R.drawable.noselect_jewellery_00);
        tagNorMap.put("配饰", R.drawable.noselect_accessories_00);
        tagNorMap.put("眼镜", R.drawable.noselect_glasses_00);
        tagNorMap.put("服饰", R.drawable.noselect_clothing_00);
        tagNorMap.put("鞋履", R.drawable.noselect_shoes_00);
        tagNorMap.put("旅行箱", R.drawable.noselect_suitcase_00);
        tagNorMap.put("包袋", R.drawable.noselect_bag_00);
        tagNorMap.put("箱包", R.drawable.noselect_suitcase_01);
        tagNorMap.put("文具", R.drawable.noselect_stationery_00);
        tagNorMap.put("腕表", R.drawable.noselect_watches_00);
        tagNorMap.put("钟表", R.drawable.noselect_clock_00);
        tagNorMap.put("卫浴", R.drawable.noselect_bathroom_00);
        tagNorMap.put("厨具", R.drawable.noselect_kitchenware_00);
        tagNorMap.put("家居", R.drawable.noselect_household_00);
        tagNorMap.put("玩具", R.drawable.noselect_toy_00);
        tagNorMap.put("支持银联卡", R.drawable.noselect_credit_card_00);
    }

    /**
     * The pin getters have no fallback, so a label added to the tag maps but not to both pin maps
     * makes the pin getters return null for it; new labels belong in all four maps.
     */
    public void initPinNorlTag() {
        pinMapNor = new HashMap<>();
        pinMapNor.put("中文服务", R.drawable.ljt_crawler_ic_official_c_007);
        pinMapNor.put("纪念品", R.drawable.ljt_crawler_ic_gift_c_003);
        pinMapNor.put("美妆", R.drawable.ljt_crawler_ic_cosmetics_c_003);
        pinMapNor.put("日化", R.drawable.ljt_crawler_ic_chemical_c_005);
        pinMapNor.put("药品", R.drawable.ljt_crawler_ic_staples_c_012);
        pinMapNor.put("母婴", R.drawable.ljt_crawler_ic_mum_baby_c_008);
        pinMapNor.put("食品", R.drawable.ljt_crawler_ic_food_c_011);
        pinMapNor.put("珠宝", R.drawable.ljt_crawler_ic_jewellery_c_000);
        pinMapNor.put("配饰", R.drawable.ljt_crawler_ic_accessories_c_010);
        pinMapNor.put("眼镜", R.drawable.ljt_crawler_ic_glasses_c_006);
        pinMapNor.put("服饰", R.drawable.ljt_crawler_ic_clothing_c_010);
        pinMapNor.put("鞋履", R.drawable.ljt_crawler_ic_shoes_c_003);
        pinMapNor.put("旅行箱", R.drawable.ljt_crawler_ic_suitcase_c_006);
        pinMapNor.put("包袋", R.drawable.ljt_crawler_ic_bag_c_006);
        pinMapNor.put("箱包", R.drawable.ljt_crawler_ic_suitcase_c_009);
        pinMapNor.put("文具", R.drawable.ljt_crawler_ic_stationery_c_002);
        pinMapNor.put("腕表", R.drawable.ljt_crawler_ic_watches_c_012);
        pinMapNor.put("钟表", R.drawable.ljt_crawler_ic_clock_c_006);
        pinMapNor.put("卫浴", R.drawable.ljt_crawler_ic_bathroom_c_009);
        pinMapNor.put("厨具", R.drawable.ljt_crawler_ic_kitchenware_c_003);
        pinMapNor.put("家居", R.drawable.ljt_crawler_ic_household_c_008);
        pinMapNor.put("玩具", R.drawable.ljt_crawler_ic_toy_c_003);
        pinMapNor.put("支持银联卡", R.drawable.ljt_crawler_ic_credit_card_c_006);
    }

    public void initPinSellTag() {
        pinMapSel = new HashMap<>();
        pinMapSel.put("中文服务", R.drawable.ljt_crawler_ic_official_c_008);
        pinMapSel.put("纪念品", R.drawable.ljt_crawler_ic_gift_c_004);
        pinMapSel.put("美妆", R.drawable.ljt_crawler_ic_cosmetics_c_004);
        pinMapSel.put("日化", R.drawable.ljt_crawler_ic_chemical_c_006);
        pinMapSel.put("药品", R.drawable.ljt_crawler_ic_staples_c_013);
        pinMapSel.put("母婴", R.drawable.ljt_crawler_ic_mum_baby_c_009);
        pinMapSel.put("食品", R.drawable.ljt_crawler_ic_food_c_012);
        pinMapSel.put("珠宝", R.drawable.ljt_crawler_ic_jewellery_c_001);
        pinMapSel.put("配饰", R.drawable.ljt_crawler_ic_accessories_c_011);
        pinMapSel.put("眼镜", R.drawable.ljt_crawler_ic_glasses_c_007);
        pinMapSel.put("服饰", R.drawable.ljt_crawler_ic_clothing_c_011);
        pinMapSel.put("鞋履", R.drawable.ljt_crawler_ic_shoes_c_004);
        pinMapSel.put("旅行箱", R.drawable.ljt_crawler_ic_suitcase_c_007);
        pinMapSel.put("包袋", R.drawable.ljt_crawler_ic_bag_c_007);
        pinMapSel.put("箱包", R.drawable.ljt_crawler_ic_suitcase_c_010);
        pinMapSel.put("文具", R.drawable.ljt_crawler_ic_stationery_c_003);
        pinMapSel.put("腕表", R.drawable.ljt_crawler_ic_watches_c_013);
        pinMapSel.put("钟表", R.drawable.ljt_crawler_ic_clock_c_007);
        pinMapSel.put("卫浴", R.drawable.ljt_crawler_ic_bathroom_c_010);
        pinMapSel.put("厨具", R.drawable.ljt_crawler_ic_kitchenware_c_004);
        pinMapSel.put("家居", R.drawable.ljt_crawler_ic_household_c_009);
        pinMapSel.put("玩具", R.drawable.ljt_crawler_ic_toy_c_004);
        pinMapSel.put("支持银联卡", R.drawable.ljt_crawler_ic_credit_card_c_007);
    }


}
