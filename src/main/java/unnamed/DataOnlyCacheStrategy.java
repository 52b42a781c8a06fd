/*
 * Glide cache strategy that caches source data and never decodes from either cache. A resource is
 * marked cacheable unless it came from the resource disk cache or the memory cache.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public class DataOnlyCacheStrategy extends CacheStrategy {
    @Override
    public boolean decodeCachedResource() {
        return false;
    }

    @Override
    public boolean decodeCachedData(DataSource dataSource) {
        return false;
    }

    @Override
    public boolean isDataCacheable() {
        return true;
    }

    @Override
    public boolean isResourceCacheable(
            boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        // Every other source, such as remote, local or data disk cache, makes the decoded resource
        // cacheable.
        return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
    }
}
