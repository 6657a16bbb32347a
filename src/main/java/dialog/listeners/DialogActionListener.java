/*
 * Callback pair TIDialog reports to; TagTextWatcher forwards each tag-search edit to
 * onTextChanged.
 */
package dialog.listeners;

/**
 * What a TIDialog reports: onAction gets the index of the chosen option or button (1 confirms),
 * onTextChanged gets typed or confirmed text.
 */
public interface DialogActionListener {
    void onAction(int index);

    void onTextChanged(String text);
}
