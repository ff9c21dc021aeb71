/*
 * Base type whose subclasses must each supply their own toString.
 */
package app.binding;

public abstract class Describable {
    @Override // java.lang.Object
    public abstract String toString();
}
