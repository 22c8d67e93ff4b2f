/*
 * Contract for types comparable to their own kind that also expose descriptor, options, depth and
 * flags, and combine or reduce values.
 */
package app.ads.client;

public interface Combinable<T extends Combinable<T>> extends Comparable<T> {
    Descriptor getDescriptor();

    FieldType getOptions();

    CloneableValue combine(CloneableValue cloneableValue, CloneableValue cloneableValue2);

    int getDepth();

    boolean isFinal();

    boolean isValid();

    Value reduce(Value value, Operand operand);
}
