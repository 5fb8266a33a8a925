/*
 * Packs the data characters of an ordered list of pairs into one BitArray, 12 bits per character,
 * most significant bit first.
 */
package barcode.expanded;

import com.google.zxing.common.BitArray;

import java.util.List;

final class BitArrayBuilder {

    /**
     * The first pair's left character is never written, so the size is two characters per pair
     * minus one, and one less again when the last pair has no right. For example, 3 pairs whose
     * last lacks a right give 3*2-1-1 = 4 characters, which is 48 bits. The first pair must have a
     * right character.
     */
    static BitArray encode(List<DataPair> pairs) {
        int count = pairs.size() * 2 - 1;
        if (pairs.get(pairs.size() - 1).getRight() == null) {
            count -= 1;
        }
        BitArray binary = new BitArray((12 * count));
        int accPos = 0;

        DataPair pair = pairs.get(0);
        int value = pair.getRight().getValue();
        // The mask runs from 0x800 down to 1, writing bits 11 to 0. A value of 0x801 sets accPos
        // and accPos+11, and any bits above the twelfth are not written.
        for (int mask = 0x800; mask != 0; mask >>= 1) {
            if ((value & mask) != 0) {
                binary.set(accPos);
            }
            accPos++;
        }

        for (int i = 1; i < pairs.size(); ++i) {
            pair = pairs.get(i);
            value = pair.getLeft().getValue();
            for (int mask = 0x800; mask != 0; mask >>= 1) {
                if ((value & mask) != 0) {
                    binary.set(accPos);
                }
                accPos++;
            }
            if (pair.getRight() != null) {
                value = pair.getRight().getValue();
                for (int mask = 0x800; mask != 0; mask >>= 1) {
                    if ((value & mask) != 0) {
                        binary.set(accPos);
                    }
                    accPos++;
                }
            }
        }

        return binary;
    }
}
