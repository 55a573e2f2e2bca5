/*
 * The deferred action that ScreenContentCallback runs through DismissRegistry once an ad closes.
 */
package dismiss;

public interface DismissListener {

    void onDismiss();
}
