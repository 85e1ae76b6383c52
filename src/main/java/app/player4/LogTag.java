package app.player4;

/**
 * One view a TV layer can show: the layer's name, the view's class and the layout it is inflated
 * from.
 */
public class LogTag {
    public final String name;
    public final Class<?> viewClass;
    public final int id;

    private LogTag(Builder builder) {
        this.name = builder.name;
        this.viewClass = builder.viewClass;
        this.id = builder.id;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String name;
        private Class<?> viewClass;
        private int id;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setClass(Class<?> viewClass) {
            this.viewClass = viewClass;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public LogTag build() {
            return new LogTag(this);
        }
    }
}
