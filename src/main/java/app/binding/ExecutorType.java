/*
 * Categories of background work; ExecutorRegistry builds a separate thread pool for each constant.
 */
package app.binding;

public enum ExecutorType {
    CORE,
    DATA_PROCESSOR,
    PROVIDER,
    PUBLIC_API,
    REPORTS,
    CONFIG,
    MISC;

}
