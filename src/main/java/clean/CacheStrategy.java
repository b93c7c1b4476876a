/*
 * Single-value cache policy read by ImageLoader.into; null or any other value skips the memory
 * cache.
 */
package clean;

/**
 * How ImageLoader keeps what it loaded: ALL keeps it in memory for the same model.
 */
public enum CacheStrategy {
    ALL
}
