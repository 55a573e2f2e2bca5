/*
 * Checks that ParcelableTag round-trips through a marshalled Bundle, including an empty label and
 * a negative code. Also checks that its reader skips an unknown field yet stops at the object's
 * end.
 */
package com.lakshminarayan.lakshminarayanphotoframeshd;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import model.ParcelableTag;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ParcelableTagTest {

    @Test
    public void tagsComeBackFromAMarshalledBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("first", new ParcelableTag("sunset", 7));
        bundle.putParcelable("second", new ParcelableTag("", -3));
        Parcel out = Parcel.obtain();
        bundle.writeToParcel(out, 0);
        byte[] bytes = out.marshall();
        Parcel in = Parcel.obtain();
        in.unmarshall(bytes, 0, bytes.length);
        in.setDataPosition(0);
        Bundle back = in.readBundle(ParcelableTag.class.getClassLoader());
        ParcelableTag first = back.getParcelable("first");
        ParcelableTag second = back.getParcelable("second");
        assertEquals("sunset", first.label);
        assertEquals(7, first.code);
        assertEquals("", second.label);
        assertEquals(-3, second.code);
    }

    @Test
    public void unknownFieldIsSkippedByItsDeclaredSize() {
        Parcel parcel = Parcel.obtain();
        int start = AppUtils.beginObject(parcel, 20293);
        // An unknown field 9 with an 8-byte long payload, which the reader must jump over by its
        // size.
        AppUtils.writeHeader(parcel, 9, 8);
        parcel.writeLong(-1L);
        AppUtils.writeString(parcel, 1, "kept");
        AppUtils.endObject(parcel, start);
        // A trailing int after the object; reading 42 afterwards proves the reader stops exactly
        // at the end that endObject recorded.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        ParcelableTag tag = ParcelableTag.CREATOR.createFromParcel(parcel);
        assertEquals("kept", tag.label);
        // Field 2 was never written, so code keeps its default of 0.
        assertEquals(0, tag.code);
        assertEquals(42, parcel.readInt());
    }
}
