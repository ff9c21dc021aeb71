package app.binding;

/**
 * ExecutorTypeMap relies on these ordinals, so reordering the constants changes its mapping.
 */
public enum ExecutorType {
    CORE,
    DATA_PROCESSOR,
    PROVIDER,
    PUBLIC_API,
    REPORTS,
    CONFIG,
    MISC;

}
