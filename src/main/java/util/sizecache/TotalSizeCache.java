/*
 * Sums the sizes reported by a SizeSource once and caches the total, using -1 to mean not yet
 * computed. An empty source caches 0. Sizes 10, 20 and 5 cache 35, and later changes to the source
 * are not seen.
 */
package util.sizecache;

import sizes.SizeProvider;
import sizes.SizeSource;

public final class TotalSizeCache {
    public final SizeSource source;
    public long cachedTotal;

    public TotalSizeCache(final SizeProvider source) {
        this.cachedTotal = -1L;
        this.source = source;
    }

    public long getTotalSize() {
        if (this.cachedTotal != -1L) {
            return this.cachedTotal;
        }
        this.cachedTotal = 0L;
        for (int i = 0, count = this.source.count(); i < count; ++i) {
            this.cachedTotal += this.source.sizeAt(i);
        }
        return this.cachedTotal;
    }
}
