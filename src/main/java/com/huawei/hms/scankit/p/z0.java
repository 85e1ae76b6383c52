/*
 * Holds a block's data codeword count and byte buffer, and rebuilds such blocks from one flat
 * interleaved codeword array. The first a() checks the raw length against table.e() and sizes
 * every block from the groups of table.a(options). It then finds where the longer blocks begin and
 * hands off to the second a(), which fills the buffers row by row. A length mismatch throws
 * IllegalArgumentException.
 */
package com.huawei.hms.scankit.p;

public final class z0 {
    public final byte[] b;
    /**
     * a is the data codeword count; b is the whole block, sized with blockInfo.b() extra
     * codewords.
     */
    public final int a;

    public z0(int numDataCodewords, byte[] codewords) {
        this.a = numDataCodewords;
        this.b = codewords;
    }

    public static z0[] a(byte[] rawCodewords, g7 table, s2 options) {
        if (rawCodewords.length == table.e()) {
            g7.b_2 blockInfo = table.a(options);
            g7.a_2[] groups = blockInfo.a();
            int totalBlocks = 0;
            for (g7.a_2 group : groups) {
                totalBlocks += group.a();
            }
            z0[] result = new z0[totalBlocks];
            int blockCount = 0;
            for (g7.a_2 group : groups) {
                for (int j = 0; j < group.a(); j++) {
                    int numDataCodewords = group.b();
                    int blockSize = numDataCodewords + blockInfo.b();
                    result[blockCount] = new z0(numDataCodewords, new byte[blockSize]);
                    blockCount++;
                }
            }
            // Blocks are built shortest first. Scanning back from the end finds the last block as
            // long as the first one. Example: lengths 10,10,11,11 give lastShorterBlock 1, so the
            // longer blocks start at 2; equal lengths give totalBlocks.
            int shorterBlocksSize = result[0].b.length;
            int lastShorterBlock = totalBlocks - 1;
            while (lastShorterBlock >= 0 && result[lastShorterBlock].b.length != shorterBlocksSize) {
                lastShorterBlock--;
            }
            return a(result, rawCodewords, shorterBlocksSize, blockInfo, blockCount, lastShorterBlock + 1);
        }
        throw new IllegalArgumentException();
    }

    // Spreads the interleaved codewords over the blocks; blocks from longerBlocksStart on hold one more data codeword.
    public static z0[] a(z0[] blocks, byte[] rawCodewords, int subBlockSize, g7.b_2 blockInfo, int totalBlocks, int longerBlocksStart) {
        int shorterDataCodewords = subBlockSize - blockInfo.b();
        int row = 0;
        int offset = 0;
        // Row r of block k takes raw byte r*totalBlocks+k, so consecutive raw bytes cycle through
        // the blocks.
        while (row < shorterDataCodewords) {
            int rowOffset = offset;
            int block = 0;
            while (block < totalBlocks) {
                blocks[block].b[row] = rawCodewords[rowOffset];
                block += 1;
                rowOffset++;
            }
            row += 1;
            offset = rowOffset;
        }
        int rawOffset = offset;
        int longBlock = longerBlocksStart;
        // Only the longer blocks take this extra data byte at index shorterDataCodewords.
        while (longBlock < totalBlocks) {
            blocks[longBlock].b[shorterDataCodewords] = rawCodewords[rawOffset];
            longBlock += 1;
            rawOffset++;
        }
        int length = blocks[0].b.length;
        // The remaining columns run up to the shorter block length; longer blocks write one slot
        // further to the right, which fills their last byte.
        for (int column = shorterDataCodewords; column < length; column += 1) {
            int blockIndex = 0;
            while (blockIndex < totalBlocks) {
                int target = blockIndex < longerBlocksStart ? column : column + 1;
                try {
                    // Any failed check ends decoding with ArrayIndexOutOfBoundsException.
                    if (blockIndex >= 0 && blockIndex < blocks.length && c7.a(blocks[blockIndex].b, target) && c7.a(rawCodewords, rawOffset)) {
                        blocks[blockIndex].b[target] = rawCodewords[rawOffset];
                        blockIndex += 1;
                        rawOffset += 1;
                    } else {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw e;
                }
            }
        }
        return blocks;
    }

    public int b() {
        return this.a;
    }

    public byte[] a() {
        return this.b;
    }
}
