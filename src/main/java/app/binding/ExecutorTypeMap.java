package app.binding;

// Switch lookup table for ExecutorType ordinals
public abstract class ExecutorTypeMap {
    /**
     * Maps CORE, PROVIDER, PUBLIC_API, DATA_PROCESSOR and CONFIG to case labels 1 to 5; REPORTS and
     * MISC stay 0 and take the default.
     */
    public static final int[] switchMap = new int[ExecutorType.values().length];

    static {
        try {
            switchMap[ExecutorType.CORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ExecutorType.PROVIDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ExecutorType.PUBLIC_API.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ExecutorType.DATA_PROCESSOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ExecutorType.CONFIG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
