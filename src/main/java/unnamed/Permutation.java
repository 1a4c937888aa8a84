package unnamed;

/**
 * A step that updates a shared KeccakState in place.
 */
interface Permutation {
    void permute(byte[] input, byte[] output);
}
