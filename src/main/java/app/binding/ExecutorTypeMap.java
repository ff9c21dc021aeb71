package app.binding;

// Switch lookup table for ExecutorType ordinals
public abstract class ExecutorTypeMap {
    /**
     * Maps ordinals 0, 2, 3, 1 and 5 to case labels 1 to 5; ordinals 4 and 6 stay 0 and take the
     * default.
     */
    public static final int[] switchMap = new int[ExecutorType.values().length];

    static {
        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
