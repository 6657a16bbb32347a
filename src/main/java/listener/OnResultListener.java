/*
 * Single callback; implementations should expect a null argument as well as text.
 */
package listener;

/**
 * Result of a CommonDialog (see DialogParams): the entered or chosen value, or null.
 */
public interface OnResultListener {
    void onResult(String s);
}
