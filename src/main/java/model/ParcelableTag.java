/*
 * Holds a label string and an int code as an immutable value and writes them into a Parcel as a
 * two-field object, while CREATOR, built as ParcelCreator(1), supplies the reading side.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import parcel.BaseParcelable;
import util.AppUtils;

public final class ParcelableTag extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableTag> CREATOR = new ParcelCreator(1);

    public final String label;

    public final int code;

    public ParcelableTag(String label, int code) {
        this.label = label;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 1 holds the label, field 2 the code as a 4-byte int.
        int start = AppUtils.beginObject(parcel, 20293);
        AppUtils.writeString(parcel, 1, this.label);
        // The header for field 2 declares a 4-byte size to match the single writeInt that follows,
        // so changing the code's type means changing both lines.
        AppUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        AppUtils.endObject(parcel, start);
    }
}
