package utilities.primitives;

/**
 * Mutable boolean holder, letting SimpleHashMap.get report whether its entry is new.
 */
public class BooleanWrapper {
    protected boolean value;

    public boolean value() {
        return value;
    }

    public void set(boolean value) {
        this.value = value;
    }

    public BooleanWrapper() {
        this.value = false;
    }

    public BooleanWrapper(boolean value) {
        this.value = value;
    }
}
