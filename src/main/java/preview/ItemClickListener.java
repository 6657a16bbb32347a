/*
 * One-method callback; PreviewTapListener calls it with the tapped page's index.
 */
package preview;

/**
 * Tap on an image of PreviewAdapter, given its position.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
