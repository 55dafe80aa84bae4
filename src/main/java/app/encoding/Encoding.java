package app.encoding;

/**
 * An encoding identified by its name.
 */
public final class Encoding {

    public final String name;

    /**
     * Constructs an instance with given {@code name}
     *
     * @param name See {@link #name}
     * @throws NullPointerException When {@code name} param. is {@code null}
     */
    public Encoding(final String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        final Encoding that = (Encoding) o;
        // Names are compared exactly, so the comparison is case-sensitive.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps equal names at equal hashes, which keeps hashCode
        // consistent with equals.
        return name.hashCode() ^ 0xF4243;
    }

    @Override
    public String toString() {
        return "Encoding{"
            + "name=\"" + name + "\""
            + "}";
    }
}
