/*
 * Holds only the link to the following node, null by default.
 */
package eventbus;

/**
 * A node of the pending-post queue kept by app.ui.listeners.ItemClickHandler (kind 8); EventBus's
 * own PendingPost is package-private.
 */
public final class PendingPost {

    public PendingPost next;
}
