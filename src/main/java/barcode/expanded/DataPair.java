/*
 * Holds a left and a right data character with the finder pattern between them. Null-safe equals
 * and hashCode let pairs be compared inside lists, as PairRow does.
 */
package barcode.expanded;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

final class DataPair {
    private final DataCharacter left;
    private final DataCharacter right;
    private final FinderPattern center;

    DataPair(DataCharacter left, DataCharacter right, FinderPattern center, boolean mayBeLast) {
        this.left = left;
        this.right = right;
        this.center = center;
    }

    /**
     * Two nulls count as equal, while a null against a non-null is unequal.
     */
    private static boolean equalOrNull(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    private static int hashOrZero(Object o) {
        return o == null ? 0 : o.hashCode();
    }

    FinderPattern getCenter() {
        return center;
    }

    DataCharacter getLeft() {
        return left;
    }

    DataCharacter getRight() {
        return right;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataPair)) {
            return false;
        }
        DataPair that = (DataPair) o;
        return equalOrNull(left, that.left) && equalOrNull(right, that.right) && equalOrNull(center, that.center);
    }

    /**
     * BitArrayBuilder counts a last pair like this as one character shorter.
     */
    public boolean hasNoRight() {
        return right == null;
    }

    @Override
    public int hashCode() {
        // XORs the three parts' hashes, with null counting as 0. It covers the same three fields
        // that equals compares, so equal pairs get equal hashes.
        return hashOrZero(left) ^ hashOrZero(right) ^ hashOrZero(center);
    }

    @Override
    public String toString() {
        // A null center prints as "null" rather than calling getValue() on it.
        return (new StringBuilder()).append("[ ").append(left).append(" , ").append(right).append(" : ").append(center == null ? "null" : center.getValue()).append(" ]").toString();
    }
}
