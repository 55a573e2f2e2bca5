/*
 * Rebuilds a ParcelableTag from AppUtils-style headers, reading field 1 as the label and field 2
 * as the code.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import model.ParcelableTag;

/** Reads back what util.AppUtils wrote. Kind 1 is model.ParcelableTag. */
public final class ParcelCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        // The size counts from just after itself, matching the start that endObject measures from.
        int end = parcel.readInt() + parcel.dataPosition();
        String label = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt() & 0xFFFF;
            // A field this kind does not know is skipped by its declared size.
            int next = parcel.readInt() + parcel.dataPosition();
            if (id == 1) {
                label = parcel.readString();
            } else if (id == 2) {
                code = parcel.readInt();
            }
            // Jumping to next, rather than trusting what was read, keeps the position aligned.
            // Fields that are absent leave label null and code 0.
            parcel.setDataPosition(next);
        }
        return new ParcelableTag(label, code);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableTag[size];
    }
}
