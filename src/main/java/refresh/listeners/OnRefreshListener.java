/*
 * Listener that receives a RefreshEvent through onRefresh.
 */
package refresh.listeners;

import refreshcore.RefreshEvent;

/**
 * 刷新监听器
 */
@SuppressWarnings("unused")
public interface OnRefreshListener
{
    
    void onRefresh(RefreshEvent event);
}
