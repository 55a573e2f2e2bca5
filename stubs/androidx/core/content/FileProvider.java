// Stand-in for androidx's FileProvider, whose real class has no member getRootPaths returning a
// paths.RootPaths. It reads the roots from the provider's FILE_PROVIDER_PATHS xml and serves a
// shared file read-only.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import paths.RootPaths;

public class FileProvider extends ContentProvider {

    private static final String META_DATA = "android.support.FILE_PROVIDER_PATHS";

    /** Roots of the paths xml resId, or of the provider's own meta-data when resId is 0. */
    public static RootPaths getRootPaths(int resId, Context context, String authority) {
        PackageManager pm = context.getPackageManager();
        XmlResourceParser parser = resId != 0 ? context.getResources().getXml(resId)
                : pm.resolveContentProvider(authority, PackageManager.GET_META_DATA).loadXmlMetaData(pm, META_DATA);
        RootPaths rootPaths = new RootPaths(authority);
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && parser.getName().equals("external-files-path")) {
                    File root = new File(context.getExternalFilesDir(null), parser.getAttributeValue(null, "path"));
                    rootPaths.roots.put(parser.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Failed to parse " + META_DATA, e);
        }
        return rootPaths;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String name = uri.getPathSegments().get(0);
        File root = (File) getRootPaths(0, getContext(), uri.getAuthority()).roots.get(name);
        File file = new File(root, uri.getPath().substring(name.length() + 2));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Gives null here, where androidx returns a cursor with the file's display name and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Gives null here, where androidx maps the file extension to a MIME type, else
        // application/octet-stream.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns null here, where androidx throws UnsupportedOperationException, as it also does
        // for update.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
