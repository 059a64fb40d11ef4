/*
 * Immutable value that holds a single connected flag. Two values are equal when they are the same
 * object or are both Constraints with the same flag. hashCode uses Boolean.hashCode, so equal
 * values hash alike.
 */
package constraints;

public final class Constraints {
    public final boolean connected;

    public Constraints(boolean connected) {
        this.connected = connected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof Constraints) && this.connected == ((Constraints) o).connected;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.connected);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Constraints(connected=").append(this.connected).append(")").toString();
    }
}
