/*
 * Keeps the one shared interstitial and writes the id-and-size headers that ParcelCreator walks.
 */
package util;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.ads.InterstitialImpl;

import ads.Interstitial;
import loading.LoadCallbackBase;

public final class AppUtils {

    /** The loaded interstitial, or null while none is ready. */
    public static Interstitial interstitialAd;

    public static void loadInterstitial(Context context) {
        // Only success is handled, so after a failed load the field stays null.
        InterstitialImpl.load(context, new LoadCallbackBase() {
            @Override
            public void onLoaded(Object ad) {
                interstitialAd = (Interstitial) ad;
            }
        });
    }

    // A header is the id in the low 16 bits of an int marked 0xFFFF above, then the payload size.

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(size);
    }

    /** Writes a header whose size endObject fills in, and returns where the payload starts. */
    public static int beginObject(Parcel parcel, int id) {
        // The zero size is a placeholder that endObject overwrites.
        writeHeader(parcel, id, 0);
        return parcel.dataPosition();
    }

    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size int sits just before start. A header written at 0 gives start 8, and a 12-byte
        // payload makes end 20, so 12 is written at 4 and writing resumes at 20.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        endObject(parcel, start);
    }
}
