package app.ads.client;

/**
 * An Operand that is also Cloneable and hands out copies through copy().
 */
public interface CloneableValue extends Operand, Cloneable {
    CloneableValue copy();
}
