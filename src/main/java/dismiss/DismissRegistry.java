/*
 * Building one only overwrites the static listener, so the latest instance's action is the one
 * that runs.
 */
package dismiss;

/**
 * Holds the action that runs once the current interstitial is dismissed, or at once when there is
 * none.
 */
public final class DismissRegistry {

    public static DismissListener listener;

    public DismissRegistry(DismissListener dismissListener) {
        listener = dismissListener;
    }
}
