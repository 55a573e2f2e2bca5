/*
 * Shares the image at paths[index] through the system chooser as an image/jpeg ACTION_SEND
 * carrying a content URI. The URI is built by hand from the provider roots registered for the
 * authority formed by the package name plus ".provider". The file's canonical path is matched
 * against those roots, and the best match's name becomes the URI's first path segment.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lakshminarayan.lakshminarayanphotoframeshd.Share;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import paths.RootPaths;

public final class ShareClickListener implements View.OnClickListener {

    public final int index;
    public final String[] paths;
    public final Share share;

    public ShareClickListener(Share share, String[] paths, int index) {
        this.share = share;
        this.paths = paths;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.share;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        File file = new File(this.paths[this.index]);
        RootPaths rootPaths = FileProvider.getRootPaths(0, context, context.getPackageName() + ".provider");
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            // Both a failure to resolve the path and a failure to find a root throw
            // IllegalArgumentException out of onClick, and nothing here catches them.
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // Build the content URI from the longest configured root containing the file.
        Map.Entry entry = null;
        for (Map.Entry candidate : (Set<Map.Entry>) rootPaths.roots.entrySet()) {
            String path = ((File) candidate.getValue()).getPath();
            if (RootPaths.isUnderRoot(canonicalPath, path)) {
                // The longest containing root wins, so a nested root is preferred over its parent.
                if (entry == null || path.length() > ((File) entry.getValue()).getPath().length()) {
                    entry = candidate;
                }
            }
        }
        if (entry != null) {
            String rootPath = ((File) entry.getValue()).getPath();
            // This skips the root plus its separator: root /data/files and file /data/files/a
            // b.jpg give the relative path "a b.jpg". A root that already ends in "/", such as
            // "/", is cut at its own length.
            String relativePath = canonicalPath.substring(rootPath.endsWith("/") ? rootPath.length() : rootPath.length() + 1);
            String encode = Uri.encode((String) entry.getKey());
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("content").authority(rootPaths.authority).encodedPath(encode + "/" + Uri.encode(relativePath, "/"));
            intent.putExtra("android.intent.extra.STREAM", builder.build());
            context.startActivity(Intent.createChooser(intent, "Share Image"));
            return;
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
    }
}
