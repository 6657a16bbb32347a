/*
 * Implemented by the indicator's owner, which receives the tapped circle's index.
 */
package app.view;

/**
 * Tap on one of an indicator's circles (ScaleCircleNavigator), given its index.
 */
public interface ViewActionListener {
    void onClick(int index);
}
