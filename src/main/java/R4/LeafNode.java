/*
 * A leaf holding one value, which is never empty, and h ignores the version.
 */
package R4;

public final class LeafNode implements Node {
    public final Object a;

    public LeafNode(Object value) {
        a = value;
    }

    @Override
    public boolean s() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String h(int version) {
        // Values that are neither Boolean nor Number, null included, are tagged as string, so true
        // gives boolean:true and null gives string:null.
        String type = a instanceof Boolean ? "boolean" : a instanceof Number ? "number" : "string";
        return type + ":" + a;
    }
}
