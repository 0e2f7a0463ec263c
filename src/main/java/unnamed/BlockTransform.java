/*
 * Declares the single step that each bitsliced class performs on the state object it was built
 * with.
 */
package unnamed;

/**
 * One step over the bitsliced state that the implementing class was built with. The byte arrays
 * are part of the signature only; the classes that implement it read and write the state's fields.
 */
interface BlockTransform {
    void process(byte[] input, byte[] output);
}
