/*
 * Immutable holder for one int event value; Lombok generates the constructor that sets it.
 */
package app.binding;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class SessionEvent {
    public final int value;
}
