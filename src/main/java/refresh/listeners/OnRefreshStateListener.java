/*
 * Listener told of a state change with the event plus the old and new RefreshState.
 */
package refresh.listeners;

import refreshcore.RefreshEvent;

import refreshstate.RefreshState;

/**
 * 刷新状态改变监听器
 */
@SuppressWarnings("unused")
public interface OnRefreshStateListener
{
    
    void onStateChanged(RefreshEvent event, RefreshState oldState, RefreshState newState);
}
