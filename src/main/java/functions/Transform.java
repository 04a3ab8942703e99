/*
 * Maps one input object to one output, and both are untyped.
 */
package functions;

public interface Transform {
    Object apply(Object input);
}
