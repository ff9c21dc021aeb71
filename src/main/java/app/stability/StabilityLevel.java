/*
 * Three constants, in declaration order: STABLE, FIR_UNSTABLE and IR_UNSTABLE.
 */
package app.stability;

public enum StabilityLevel {
    STABLE,

    FIR_UNSTABLE,

    IR_UNSTABLE

}
