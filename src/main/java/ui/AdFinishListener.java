/*
 * Signals the end of the splash ad wait; AdFinishHandler implements it.
 */
package ui;

public interface AdFinishListener {

    void onAdFinished();
}
