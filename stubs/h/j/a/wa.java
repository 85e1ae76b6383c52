// Stands in for the voice SDK's optional value (h.j.a.wa, part of the vendor SDK, not served by Maven): a() is the
// absent value, c(x) one holding x.
package h.j.a;

public final class wa<T> {
    private static final wa<?> ABSENT = new wa<>(null);
    private final T value;

    private wa(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> wa<T> a() {
        return (wa<T>) ABSENT;
    }

    public static <T> wa<T> c(T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new wa<>(value);
    }

    @Override
    public String toString() {
        return value == null ? "wa.absent()" : "wa.of(" + value + ")";
    }
}
