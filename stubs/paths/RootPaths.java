// Stand-in for androidx FileProvider's path strategy: the authority and its roots (name -> root).
package paths;

import java.io.File;
import java.util.HashMap;

public final class RootPaths {

    public final String authority;
    public final HashMap roots = new HashMap<String, File>();

    public RootPaths(String authority) {
        this.authority = authority;
    }

    public static boolean isUnderRoot(String path, String root) {
        return path.equals(root) || path.startsWith(root.endsWith("/") ? root : root + "/");
    }
}
