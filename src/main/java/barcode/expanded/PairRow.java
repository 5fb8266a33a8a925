/*
 * Keeps its own list of pairs for a row, together with an int value taken from rowOffset and a
 * finished flag.
 */
package barcode.expanded;

import java.util.ArrayList;
import java.util.List;

final class PairRow {
    private final List<DataPair> pairs;
    private final int value;
    private final boolean finished;

    PairRow(List<DataPair> pairRow, int rowOffset, boolean finished) {
        // Copying the list means later changes to the caller's list do not alter this row, though
        // the DataPair objects themselves are shared.
        this.pairs = new ArrayList<>(pairRow);
        this.value = rowOffset;
        this.finished = finished;
    }

    List<DataPair> getPairs() {
        return pairs;
    }

    int getValue() {
        return value;
    }


    /**
     * Compares only the pairs, ignoring both finished and value.
     */
    boolean matchesPairs(List<DataPair> pairs) {
        return this.pairs.equals(pairs);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PairRow)) {
            return false;
        }
        PairRow that = (PairRow) o;
        // equals and hashCode use pairs and finished but not value, so rows that differ only in
        // value are equal.
        return this.pairs.equals(that.getPairs()) && this.finished == that.finished;
    }

    @Override
    public int hashCode() {
        return this.pairs.hashCode() ^ Boolean.valueOf(this.finished).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + pairs + " }";
    }
}
