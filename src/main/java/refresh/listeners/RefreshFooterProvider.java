/*
 * Implemented by types that can supply a RefreshFooter when asked.
 */
package refresh.listeners;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * 实现此类的可以提供 刷新页脚
 */
@SuppressWarnings("unused")
public interface RefreshFooterProvider
{
    RefreshFooter getRefreshFooter();
}
