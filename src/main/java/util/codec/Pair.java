/*
 * An immutable holder of two values with value equality. Two pairs are equal when both components
 * match under Objects.equals, nulls included. The hash XORs the component hashes and counts null
 * as 0.
 */
package util.codec;

import java.util.Objects;

public final class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    @Override
    public final int hashCode() {
        F first = this.first;
        int secondHash = 0;
        int firstHash;
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }
        S second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        // With XOR, swapped pairs collide: Pair(a, b) and Pair(b, a) hash the same, and two equal
        // components hash to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public final String toString() {
        // A single space separates the components, as in Pair{1 x}.
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
