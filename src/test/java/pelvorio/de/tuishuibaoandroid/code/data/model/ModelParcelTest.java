/*
 * Checks that a StoreModel keeps its name, location and tag types through a Parcel round trip. It
 * also checks how getTags limits and empties the tag list. roundTrip writes the value, rewinds the
 * parcel and reads a copy through the given CREATOR.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

@RunWith(RobolectricTestRunner.class)
public class ModelParcelTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Without rewinding, createFromParcel would start reading at the end of the written data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // The parcel is recycled only after the copy has been built from it.
        parcel.recycle();
        return copy;
    }

    @Test
    public void storeKeepsLocationAndTagTypesAndShowsThreeTags() {
        StoreModel store = new StoreModel();
        store.storeName = "KaDeWe";
        Location location = new Location();
        location.setLatitude(52.5);
        location.setLongitude(13.3);
        store.setLocation(location);
        store.tags = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Tag tag = new Tag();
            tag.tagName = "tag" + i;
            // The first tag is service and the rest are category, so checking positions 0 and 2
            // covers both types.
            tag.type = i == 0 ? Constants.TagType.service : Constants.TagType.category;
            store.tags.add(tag);
        }

        StoreModel copy = roundTrip(store, StoreModel.CREATOR);

        assertEquals("KaDeWe", copy.getStoreName());
        assertEquals(13.3, copy.getLocation().getLongitude(), 0);
        // Five tags were written, but getTags returns three.
        assertEquals(3, copy.getTags().size());
        assertEquals(Constants.TagType.service, copy.getTags().get(0).getType());
        assertEquals(Constants.TagType.category, copy.getTags().get(2).getType());
        store.tags.clear();
        // With an empty tag list, getTags returns null instead of an empty list.
        assertNull(store.getTags());
    }
}
