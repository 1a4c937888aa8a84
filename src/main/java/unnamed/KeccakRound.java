/*
 * Transforms the words of one shared KeccakState in place. The constructor keeps the state
 * reference, and each permute call runs one straight-line sequence of AND, OR, XOR and NOT
 * assignments over the numbered word fields, with no branches or loops, so every call executes
 * every step. The sequence falls into stages. In each stage a few freshly updated words are mixed
 * into many combinations held in reused fields, and the stage ends by XOR-ing results into other
 * words that later stages read. Fields serve as both inputs and scratch, so the order of the
 * assignments carries the data flow, and moving a step can change which value a later step reads.
 */
package unnamed;

/**
 * Holds a reference to one KeccakState and rewrites its words on each permute; it keeps no other
 * data. Every operator below is &, |, ^ or ~, with no shifts, rotations or arithmetic. So each bit
 * position of every result depends only on the same bit position of its inputs, and bits never
 * move between positions.
 */
final class KeccakRound implements Permutation {

    /**
     * The only data the round touches. It is final, so a KeccakRound stays bound to the object
     * given at construction, and every permute call reads and writes that same object's fields.
     */
    private final KeccakState state;

    /**
     * The state is stored by reference, so permute changes the same object the caller passed in, and
     * anyone else holding it sees the new words. A null state is accepted here, but permute then
     * throws NullPointerException on its first field access.
     */
    KeccakRound(KeccakState state) {
        this.state = state;
    }

    // Updates the state words in place through a fixed sequence of boolean operations; the arguments are not used.
    @Override
    public final void permute(byte[] data, byte[] data2) {
        // word166 is first combined with word133 and then, on the next step, inverted and masked
        // by word62, so a bit ends up 1 only where word62 is 1 and word166 ^ word133 is 0. With
        // word62=1, word166=1 and word133=1 the XOR gives 0, so the bit becomes 1.
        state.word166 ^= state.word133;
        state.word166 = state.word62 & ~(state.word166);
        // A chain of XOR updates in which each word absorbs the freshly updated word before it:
        // word98 into word96, word96 into word164, word164 into word68, word68 into word166,
        // word166 into word84 and word84 into word150. word84 and word150 therefore carry every
        // earlier link of the chain.
        state.word96 ^= state.word98;
        state.word164 ^= state.word96;
        state.word68 ^= state.word164;
        state.word166 ^= state.word68;
        state.word84 ^= state.word166;
        state.word150 ^= state.word84;
        // From here word166, word68, word164, word96, word133 and word43 are reused as scratch.
        // Each is overwritten with a fresh value built from word29, word37, word84 and word21
        // rather than updated, so their values from the chain above are gone after these
        // assignments.
        state.word166 = state.word29 | state.word150;
        state.word68 = state.word37 ^ state.word84;
        state.word151 ^= state.word68;
        // Clears every bit of word151 where word29 is 1. For example, word151=1 and word29=1 gives
        // 0, while word29=0 leaves the bit as it was.
        state.word151 &= ~(state.word29);
        // OR-ing word68 in and then XOR-ing it back out leaves word21 & ~word68. With word21=1 and
        // word68=1 the OR is 1 and the XOR makes it 0; with word21=1 and word68=0 the result is 1.
        // The OR with word29 follows.
        state.word164 = state.word21 | state.word68;
        state.word164 ^= state.word68;
        state.word164 |= state.word29;
        state.word96 = state.word37 & ~(state.word84);
        // word96 holds word37 & ~word84, so word96 | word84 equals word37 | word84. That value is
        // then masked by ~word21 and XOR-ed with word84. Example: word37=0, word84=1 and word21=0
        // gives 1, which stays 1 after the mask, and XOR with 1 gives 0.
        state.word133 = state.word96 | state.word84;
        state.word133 &= ~(state.word21);
        state.word133 ^= state.word84;
        // word125 absorbs word96 and passes the sum straight into word164. This is the last step
        // that reads word125's value from before the call, because the next assignment replaces
        // it.
        state.word125 ^= state.word96;
        state.word164 ^= state.word125;
        // word125 becomes ((word21 | word96) ^ word84) & word29. A few steps down it is XOR-ed
        // with word43, which by then holds (word96 & ~word21) ^ word68.
        state.word125 = state.word21 | state.word96;
        state.word125 ^= state.word84;
        state.word125 &= state.word29;
        state.word43 = state.word96 & ~(state.word21);
        state.word43 ^= state.word68;
        // word68 is rebuilt as word29 | word43 only after its old value has been folded into
        // word43 on the step above. Swapping the two steps would feed the wrong word68 into
        // word43.
        state.word68 = state.word29 | state.word43;
        state.word125 ^= state.word43;
        // word151 collects word43 and is then inverted and masked by word5, so a bit survives only
        // where word5 is 1 and word151 is 0. word164 is XOR-ed in afterwards.
        state.word151 ^= state.word43;
        state.word151 = state.word5 & ~(state.word151);
        state.word151 ^= state.word164;
        // word164 must take word121 & word151 before word151 is widened by the OR with word121 on
        // the next step. After that OR, word121 & word151 would simply equal word121.
        state.word164 = state.word121 & state.word151;
        state.word151 |= state.word121;
        state.word43 = state.word37 | state.word84;
        // word3 becomes word5 & ~((word29 | word37 | word84) ^ word150) and then absorbs word125,
        // which still holds the value finished by the XOR with word43.
        state.word3 = state.word29 | state.word43;
        state.word3 ^= state.word150;
        state.word3 = state.word5 & ~(state.word3);
        state.word3 ^= state.word125;
        // word125 is overwritten with word43 ^ word21 only after word3 has read its previous
        // value. word68 then absorbs the new word125.
        state.word125 = state.word43 ^ state.word21;
        state.word68 ^= state.word125;
        // word90's value from before the call is combined with word43 and then cleared wherever
        // word29 is 1.
        state.word90 = state.word43 ^ state.word90;
        state.word90 &= ~(state.word29);
        state.word43 = state.word84 & ~(state.word37);
        state.word125 = state.word43 & ~(state.word21);
        state.word125 ^= state.word96;
        state.word166 ^= state.word125;
        state.word166 &= state.word5;
        // word43 held word84 & ~word37, so word84 & ~word43 is word84 & word37. With word84=1 and
        // word37=0 the inner value is 1 and the result 0; with both set to 1 the result is 1. The
        // OR with word21 follows.
        state.word43 = state.word84 & ~(state.word43);
        state.word43 = state.word21 | state.word43;
        // word90 collects the second word43, is masked by word5 and then absorbs word68. The
        // result is the value that updates both word164 and word151 below.
        state.word90 = state.word43 ^ state.word90;
        state.word90 &= state.word5;
        state.word90 ^= state.word68;
        state.word164 ^= state.word90;
        // word62 is folded into word164 here, besides masking the first step. The later stages
        // read word62 again, and it keeps its value until the ninth stage overwrites it right
        // after its final read.
        state.word164 ^= state.word62;
        state.word151 = state.word90 ^ state.word151;
        // word108 only receives word151 ^ word90 through this XOR; no other step of permute reads
        // it.
        state.word108 ^= state.word151;
        // word151 is rebuilt as word29 | (word21 & ~word84), using the same OR-then-XOR reduction
        // as word164 above. It is then XOR-ed with word133 and folded into word166.
        state.word151 = state.word21 | state.word84;
        state.word151 ^= state.word84;
        state.word151 = state.word29 | state.word151;
        state.word151 = state.word133 ^ state.word151;
        state.word166 ^= state.word151;
        // Two results come from the same pair. word121 & word166 feeds word149 and word121 |
        // word166 feeds word34, each XOR-ed with word3. word166 must be read for the AND before
        // the OR replaces it. Since (a & b) ^ (a | b) equals a ^ b, the two contributions differ
        // exactly where word121 and word166 differ.
        state.word151 = state.word121 & state.word166;
        state.word151 = state.word3 ^ state.word151;
        state.word149 ^= state.word151;
        state.word166 = state.word121 | state.word166;
        state.word166 = state.word3 ^ state.word166;
        state.word34 ^= state.word166;
        // Second stage. word98 is masked by ~word8 and XOR-ed with word128 before word128 is
        // overwritten with word0 & word32 on the following step, so word98 sees word128's value
        // from before the call.
        state.word98 &= ~(state.word8);
        state.word98 = state.word128 ^ state.word98;
        state.word128 = state.word0 & state.word32;
        // word165 absorbs the new word128 and is passed to word144. word144 is then masked by
        // word24, XOR-ed with word98 and masked by word62, and is finished with the second word128
        // further down.
        state.word165 = state.word128 ^ state.word165;
        state.word144 ^= state.word165;
        state.word144 &= state.word24;
        state.word144 = state.word98 ^ state.word144;
        state.word144 &= state.word62;
        // word8 & ~word128 is taken here for word98 and taken again for the later word128 update,
        // because word98 is reused in between. Both copies use the word128 built from word0 &
        // word32.
        state.word98 = state.word8 & ~(state.word128);
        state.word98 = state.word57 ^ state.word98;
        // word57 follows the same pattern as word98: a word8/word128 term, an XOR with word86, an
        // inverted mask by word24 and a final XOR with word98. The result reaches word41 through
        // word92.
        state.word57 = state.word8 & state.word128;
        state.word57 ^= state.word86;
        state.word57 = state.word24 & ~(state.word57);
        state.word57 ^= state.word98;
        state.word92 ^= state.word57;
        state.word41 ^= state.word92;
        // With word41 updated, four words are built the same way. Each word's value from before
        // the call is masked by word41 (inverted for word49, word159 and word76, as is for word79)
        // and XOR-ed with a partner. The pairs are word49 with word91 into word36, word79 with
        // word163 into word105, and word159 with word59 into word14, while word76 with word142 is
        // XOR-ed with word0 and kept. The next stage overwrites all four partners, so these steps
        // must run first.
        state.word49 = state.word41 & ~(state.word49);
        state.word49 = state.word91 ^ state.word49;
        state.word36 ^= state.word49;
        state.word79 = state.word41 & state.word79;
        state.word79 = state.word163 ^ state.word79;
        state.word105 ^= state.word79;
        state.word159 = state.word41 & ~(state.word159);
        state.word159 = state.word59 ^ state.word159;
        state.word14 ^= state.word159;
        state.word76 = state.word41 & ~(state.word76);
        state.word76 = state.word142 ^ state.word76;
        state.word76 ^= state.word0;
        // word128 is rebuilt from word8 & ~word128, XOR-ed with word147, masked by ~word24 and
        // XOR-ed with word152. word147 and word152 are read here before the next stage overwrites
        // them. word128 then keeps this value until word102 reads it in the sixth stage.
        state.word128 = state.word8 & ~(state.word128);
        state.word128 = state.word147 ^ state.word128;
        state.word128 = state.word24 & ~(state.word128);
        state.word128 = state.word152 ^ state.word128;
        state.word144 ^= state.word128;
        // word31 absorbs word144 and becomes the main input of the third stage, together with
        // word39, word47, word55, word63 and word89. word144 is reused for word39 ^ word31.
        state.word31 ^= state.word144;
        state.word144 = state.word39 ^ state.word31;
        state.word152 = state.word47 & ~(state.word144);
        // word144 ^ (word47 & word144) is word144 & ~word47. With word144=1 and word47=1 the AND
        // is 1 and the XOR gives 0.
        state.word147 = state.word47 & state.word144;
        state.word147 = state.word144 ^ state.word147;
        // (word47 & ~word144) ^ word144 is word47 | word144, because the two XOR terms are never
        // both 1. For example, word47=1 with word144=0 gives 1, and word47=0 with word144=1 also
        // gives 1.
        state.word142 = state.word47 & ~(state.word144);
        state.word142 ^= state.word144;
        // word144 takes word55 & ~word142 before word142 absorbs word55 on the next step.
        state.word144 = state.word55 & ~(state.word142);
        state.word142 ^= state.word55;
        // word159 = word31 & ~word39 is folded into word116 and also gives word79 = word31 &
        // ~word159, which equals word31 & word39. With word31=1 and word39=1, word159 is 0 and
        // word79 is 1.
        state.word159 = state.word31 & ~(state.word39);
        state.word116 ^= state.word159;
        state.word59 = state.word55 & ~(state.word116);
        state.word79 = state.word31 & ~(state.word159);
        state.word163 = state.word47 & ~(state.word79);
        state.word163 = state.word31 ^ state.word163;
        state.word79 = state.word47 & ~(state.word79);
        // word49, word91 and word92 all start from the same value, word47 & ~word31. Each copy is
        // then changed differently, so they cannot share one field.
        state.word49 = state.word47 & ~(state.word31);
        state.word91 = state.word47 & ~(state.word31);
        state.word91 = state.word39 ^ state.word91;
        state.word91 = state.word55 | state.word91;
        state.word92 = state.word47 & ~(state.word31);
        // word57 = word39 & word31 feeds word98 here and later word49 and word59. It keeps this
        // value until it is ANDed with word47.
        state.word57 = state.word39 & state.word31;
        state.word98 = state.word57 & ~(state.word55);
        state.word98 = state.word152 ^ state.word98;
        // word98 becomes word63 | ((word57 & ~word55) ^ word152). It picks up word165 further down
        // before it reaches word86.
        state.word98 = state.word63 | state.word98;
        state.word49 = state.word57 ^ state.word49;
        state.word86 = state.word49 & ~(state.word55);
        state.word86 = state.word116 ^ state.word86;
        state.word86 &= ~(state.word63);
        // word49 goes through an AND with word55, an XOR with word69's value from before the call,
        // a mask by ~word63, an XOR with word59 (word55 & ~word116) and a final AND with word89.
        // word69 is overwritten only after this.
        state.word49 &= state.word55;
        state.word49 = state.word69 ^ state.word49;
        state.word49 &= ~(state.word63);
        state.word49 = state.word59 ^ state.word49;
        state.word49 = state.word89 & state.word49;
        state.word59 = state.word47 & state.word57;
        state.word59 = state.word39 ^ state.word59;
        // word69 and word59 both end up as word59 & word55. word69 is taken first so that it keeps
        // a copy after word59 is ANDed in place, and the two are later XOR-ed with different
        // words.
        state.word69 = state.word59 & state.word55;
        state.word59 &= state.word55;
        state.word57 = state.word47 & state.word57;
        state.word116 = state.word39 & ~(state.word31);
        state.word165 = state.word55 & ~(state.word116);
        state.word165 = state.word147 ^ state.word165;
        state.word98 = state.word165 ^ state.word98;
        state.word165 = state.word47 & ~(state.word116);
        state.word165 = state.word159 ^ state.word165;
        state.word144 = state.word165 ^ state.word144;
        // word110 absorbs word144, then word56 absorbs word110 ^ word49, so word56 depends on the
        // word110 just updated.
        state.word110 ^= state.word144;
        state.word49 = state.word110 ^ state.word49;
        state.word56 = state.word49 ^ state.word56;
        state.word116 = state.word47 & state.word116;
        // word49 is reused as word31 | word39. It feeds word79, word104, word57 and word92 before
        // being rebuilt from word92 further down.
        state.word49 = state.word31 | state.word39;
        state.word79 = state.word49 ^ state.word79;
        state.word91 = state.word79 ^ state.word91;
        state.word91 = state.word63 | state.word91;
        state.word91 = state.word142 ^ state.word91;
        state.word69 = state.word79 ^ state.word69;
        state.word79 = state.word47 & ~(state.word49);
        state.word79 &= state.word55;
        state.word79 = state.word116 ^ state.word79;
        state.word86 = state.word79 ^ state.word86;
        // word86 ends as (word89 & ~(word79 ^ word86)) ^ word98 ^ word8, where word8 still holds
        // its value from before the call. word98 is then reused as word86 & ~word76. word86 keeps
        // this value through the rest of permute, and the later stages read it.
        state.word86 = state.word89 & ~(state.word86);
        state.word86 = state.word98 ^ state.word86;
        state.word86 ^= state.word8;
        state.word98 = state.word86 & ~(state.word76);
        // word104's value from before the call absorbs word49 and is passed to word59 at once.
        // word104 is then reused as (word47 & ~word49) ^ word159.
        state.word104 ^= state.word49;
        state.word59 = state.word104 ^ state.word59;
        state.word104 = state.word47 & ~(state.word49);
        state.word104 = state.word159 ^ state.word104;
        state.word57 = state.word49 ^ state.word57;
        state.word57 = state.word55 & ~(state.word57);
        state.word57 = state.word152 ^ state.word57;
        state.word92 ^= state.word49;
        // word49 and word92 are both built from word55 & ~word92. word49 adds word163, an OR with
        // word63, word57 and an AND with word89. word92 adds word104, a mask by ~word63, word59,
        // an inverted mask by word89 and word91, and is XOR-ed into word10.
        state.word49 = state.word55 & ~(state.word92);
        state.word49 = state.word163 ^ state.word49;
        state.word49 = state.word63 | state.word49;
        state.word49 = state.word57 ^ state.word49;
        state.word49 = state.word89 & state.word49;
        state.word92 = state.word55 & ~(state.word92);
        state.word92 = state.word104 ^ state.word92;
        state.word92 &= ~(state.word63);
        state.word92 = state.word59 ^ state.word92;
        state.word92 = state.word89 & ~(state.word92);
        state.word92 = state.word91 ^ state.word92;
        state.word10 ^= state.word92;
        // word92 is rebuilt from word55 & word31 and XOR-ed into word49, which then updates
        // word124. This ends the third stage.
        state.word92 = state.word55 & state.word31;
        state.word92 = state.word147 ^ state.word92;
        state.word92 = state.word63 | state.word92;
        state.word92 = state.word69 ^ state.word92;
        state.word49 ^= state.word92;
        state.word124 ^= state.word49;
        // Fourth stage. word35 takes word0 | word35 while word0 still holds its value from before
        // the call. word0 is read here and in a few later stages but is not written until the
        // ninth stage.
        state.word35 = state.word0 | state.word35;
        state.word35 = state.word52 ^ state.word35;
        state.word118 ^= state.word35;
        // word61 absorbs word118 and drives the stage that follows. Many terms in it start as some
        // word masked by ~word61, are XOR-ed with another word and are then masked by word53,
        // word7 or word15.
        state.word61 ^= state.word118;
        // (word61 | word7) ^ word7 reduces to word61 & ~word7. That value is ANDed with word15 and
        // XOR-ed back with word61, so a bit of word61 is cleared only where word7 is 0 and word15
        // is 1. Example: word61=1, word7=0 and word15=1 gives 1 & 1 = 1, and 1 ^ 1 = 0.
        state.word118 = state.word61 | state.word7;
        state.word118 = state.word7 ^ state.word118;
        state.word118 = state.word15 & state.word118;
        state.word118 = state.word61 ^ state.word118;
        state.word35 = state.word64 & ~(state.word61);
        state.word35 = state.word13 ^ state.word35;
        state.word52 = state.word29 & ~(state.word61);
        state.word52 = state.word64 ^ state.word52;
        // word49 = word53 & word52 and word92 = word53 & ~word52 split word53 by word52. They
        // never share a set bit, and their OR is word53.
        state.word49 = state.word53 & state.word52;
        state.word92 = state.word53 & ~(state.word52);
        state.word69 = state.word64 & ~(state.word61);
        state.word69 &= ~(state.word53);
        state.word69 = state.word7 & ~(state.word69);
        state.word147 = state.word39 & ~(state.word61);
        state.word147 &= ~(state.word31);
        state.word91 = state.word61 | state.word138;
        state.word91 = state.word126 ^ state.word91;
        state.word59 = state.word65 & ~(state.word61);
        state.word59 = state.word137 ^ state.word59;
        state.word59 = state.word15 & ~(state.word59);
        state.word104 = state.word13 & ~(state.word61);
        state.word104 = state.word37 ^ state.word104;
        state.word104 = state.word53 & ~(state.word104);
        state.word104 = state.word35 ^ state.word104;
        state.word104 = state.word7 & state.word104;
        // word35 is first word1 ^ (word61 | word37), which goes into word49. It is then rebuilt as
        // word53 & ~((word64 & ~word61) ^ word37) for a later XOR with word118.
        state.word35 = state.word61 | state.word37;
        state.word35 = state.word1 ^ state.word35;
        state.word49 = state.word35 ^ state.word49;
        state.word35 = state.word64 & ~(state.word61);
        state.word35 = state.word37 ^ state.word35;
        state.word35 = state.word53 & ~(state.word35);
        state.word57 = state.word39 & ~(state.word61);
        state.word57 = state.word65 ^ state.word57;
        state.word57 &= state.word15;
        state.word57 = state.word141 ^ state.word57;
        // word65 = word7 ^ (word61 | word126) feeds word163 here and is then cleared where word15
        // is 1. The result is combined with word133 on the way into word122.
        state.word65 = state.word61 | state.word126;
        state.word65 = state.word7 ^ state.word65;
        state.word163 = state.word15 | state.word65;
        state.word163 = state.word141 ^ state.word163;
        state.word163 &= ~(state.word31);
        state.word65 &= ~(state.word15);
        state.word138 &= ~(state.word61);
        state.word138 = state.word39 ^ state.word138;
        state.word138 = state.word15 & ~(state.word138);
        state.word138 = state.word91 ^ state.word138;
        state.word138 = state.word31 | state.word138;
        // word91, word48 and word143 each OR word61 with an earlier value and XOR in a partner.
        // For word91 that earlier value is word143's, so word143 must be read here before it is
        // overwritten.
        state.word91 = state.word61 | state.word143;
        state.word91 = state.word64 ^ state.word91;
        // word152 = word37 ^ word61 stays in place until it becomes the last XOR of word106
        // further down.
        state.word152 = state.word37 ^ state.word61;
        state.word48 = state.word61 | state.word48;
        state.word48 = state.word7 ^ state.word48;
        state.word143 = state.word61 | state.word143;
        state.word143 = state.word13 ^ state.word143;
        state.word92 = state.word143 ^ state.word92;
        state.word143 = state.word141 & ~(state.word61);
        state.word143 = state.word141 ^ state.word143;
        state.word143 &= ~(state.word15);
        state.word143 = state.word31 | state.word143;
        state.word159 = state.word29 & ~(state.word61);
        state.word159 = state.word27 ^ state.word159;
        state.word159 = state.word53 & ~(state.word159);
        // word27 = word29 ^ word61 goes into word80, whose value from before the call is updated
        // here, and word80 in turn goes into word104. word27 itself is read again when word152 is
        // rebuilt.
        state.word27 = state.word29 ^ state.word61;
        state.word80 ^= state.word27;
        state.word104 = state.word80 ^ state.word104;
        // word141 becomes word23 | (word48 ^ (word31 | (word73 ^ (word61 | word141)))).
        state.word141 = state.word61 | state.word141;
        state.word141 = state.word73 ^ state.word141;
        state.word141 = state.word31 | state.word141;
        state.word141 = state.word48 ^ state.word141;
        state.word141 = state.word23 | state.word141;
        state.word106 &= ~(state.word61);
        state.word106 = state.word37 ^ state.word106;
        state.word106 = state.word53 & ~(state.word106);
        state.word106 = state.word152 ^ state.word106;
        // A chain of XORs: word137 absorbs word61, word59 absorbs word137, word138 absorbs word59
        // and word141 absorbs word138, and the total updates word50.
        state.word137 ^= state.word61;
        state.word59 = state.word137 ^ state.word59;
        state.word138 = state.word59 ^ state.word138;
        state.word141 = state.word138 ^ state.word141;
        state.word50 ^= state.word141;
        // Three fields receive the same word50 | word34 because each is later XOR-ed with a
        // different value: word141 with word142 & ~word4, word138 with word34 & word4, and word59
        // with word4. word137 is reused as word34 & ~word50.
        state.word141 = state.word50 | state.word34;
        state.word138 = state.word50 | state.word34;
        state.word59 = state.word50 | state.word34;
        state.word137 = state.word34 & ~(state.word50);
        // word78 absorbs word61 and is read twice as word53 & word78, once for word91 and once for
        // word152, before it is ORed with word53 in place.
        state.word78 ^= state.word61;
        state.word152 = state.word53 & state.word78;
        state.word152 = state.word91 ^ state.word152;
        // word152 ^ (word7 & ~word152) equals word152 | word7. The result is cleared where word45
        // is 1 and later XOR-ed with the second word152 into word2.
        state.word91 = state.word7 & ~(state.word152);
        state.word91 = state.word152 ^ state.word91;
        state.word91 &= ~(state.word45);
        state.word152 = state.word53 & state.word78;
        state.word152 = state.word27 ^ state.word152;
        state.word152 = state.word7 & state.word152;
        state.word152 = state.word106 ^ state.word152;
        state.word91 = state.word152 ^ state.word91;
        state.word2 ^= state.word91;
        // word78 becomes word7 & ~(word78 | word53), so a bit is 1 only where word7 is 1 and both
        // word78 and word53 are 0.
        state.word78 |= state.word53;
        state.word78 = state.word7 & ~(state.word78);
        state.word91 = state.word61 | state.word126;
        state.word91 &= ~(state.word31);
        state.word91 = state.word118 ^ state.word91;
        state.word91 &= ~(state.word23);
        // word118 is rebuilt as word29 ^ (word61 | word64). It is XOR-ed into word35, which then
        // updates word69, and it is also XOR-ed into word93.
        state.word118 = state.word61 | state.word64;
        state.word118 = state.word29 ^ state.word118;
        state.word35 = state.word118 ^ state.word35;
        state.word69 = state.word35 ^ state.word69;
        state.word93 ^= state.word118;
        state.word93 = state.word7 & ~(state.word93);
        state.word93 = state.word92 ^ state.word93;
        // (word61 | word126) ^ word126 reduces to word61 & ~word126. That value is XOR-ed into
        // word147, which is then ORed with word23.
        state.word92 = state.word61 | state.word126;
        state.word92 = state.word126 ^ state.word92;
        state.word147 = state.word92 ^ state.word147;
        state.word147 |= state.word23;
        // word92 here becomes word45 | (word37 ^ (word7 & ~(word13 ^ (word53 & ~(word61 |
        // word29))))). It is XOR-ed with word104 and folded into word22. word13 is read before it
        // is overwritten a few steps below.
        state.word92 = state.word61 | state.word29;
        state.word92 = state.word53 & ~(state.word92);
        state.word92 = state.word13 ^ state.word92;
        state.word92 = state.word7 & ~(state.word92);
        state.word92 = state.word37 ^ state.word92;
        state.word92 |= state.word45;
        state.word92 = state.word104 ^ state.word92;
        state.word22 ^= state.word92;
        // word92 is reused as word14 & ~word22 and keeps that value until the word132 update of
        // the seventh stage reads it.
        state.word92 = state.word14 & ~(state.word22);
        state.word104 = state.word22 ^ state.word14;
        state.word13 = state.word53 & ~(state.word61);
        state.word13 = state.word52 ^ state.word13;
        state.word78 = state.word13 ^ state.word78;
        state.word78 = state.word45 | state.word78;
        state.word78 = state.word69 ^ state.word78;
        // word4 absorbs word78 and, together with word50 and word34, drives the block below, where
        // many fields get different AND, OR and XOR mixes of these three words.
        state.word4 ^= state.word78;
        state.word78 = state.word4 & ~(state.word50);
        state.word69 = state.word4 & ~(state.word34);
        // word13, word52 and word118 all start as word4 & ~word34 & ~word50. word118 is later
        // XOR-ed with word142 and word52 with word34 & word4, while word13 keeps this value.
        state.word13 = state.word69 & ~(state.word50);
        state.word52 = state.word69 & ~(state.word50);
        state.word118 = state.word69 & ~(state.word50);
        // (word50 | word4) ^ word4 reduces to word50 & ~word4. word50=1 and word4=1 gives 1 ^ 1 =
        // 0, while word50=1 and word4=0 gives 1.
        state.word35 = state.word50 | state.word4;
        state.word35 = state.word4 ^ state.word35;
        // word152 = word34 ^ word4 feeds word106, word78 and word27 before it is replaced by
        // word34 ^ (word50 | word152).
        state.word152 = state.word34 ^ state.word4;
        state.word106 = state.word152 & ~(state.word50);
        state.word78 = state.word152 ^ state.word78;
        state.word27 = state.word152 & ~(state.word50);
        state.word152 = state.word50 | state.word152;
        state.word152 = state.word34 ^ state.word152;
        state.word59 = state.word4 ^ state.word59;
        state.word73 = state.word50 | state.word4;
        state.word73 = state.word69 ^ state.word73;
        state.word80 = state.word4 ^ state.word50;
        state.word79 = state.word4 & ~(state.word50);
        state.word116 = state.word4 & ~(state.word50);
        // word142 = word34 | word4 is the base for word137, word110, word118, word116, word69 and
        // word3. word69 first takes word142 & ~word4 and is then reused as word50 | word142.
        state.word142 = state.word34 | state.word4;
        state.word137 = state.word142 ^ state.word137;
        state.word110 = state.word50 | state.word142;
        state.word110 = state.word69 ^ state.word110;
        state.word118 = state.word142 ^ state.word118;
        state.word116 = state.word142 ^ state.word116;
        state.word69 = state.word142 & ~(state.word4);
        state.word141 = state.word69 ^ state.word141;
        state.word69 = state.word50 | state.word142;
        state.word144 = state.word50 | state.word4;
        // word165 is used in three forms: word34 & ~word4, then word34 & word4, and last word4 &
        // ~(word34 & word4), which is word4 & ~word34. Each form is XOR-ed into other fields
        // before the next one replaces it.
        state.word165 = state.word34 & ~(state.word4);
        state.word166 = state.word165 & ~(state.word50);
        state.word166 = state.word34 ^ state.word166;
        state.word79 = state.word165 ^ state.word79;
        state.word3 = state.word165 & ~(state.word50);
        state.word3 = state.word142 ^ state.word3;
        state.word27 = state.word165 ^ state.word27;
        state.word165 = state.word34 & state.word4;
        state.word106 = state.word165 ^ state.word106;
        state.word138 = state.word165 ^ state.word138;
        state.word52 = state.word165 ^ state.word52;
        state.word151 = state.word50 | state.word165;
        state.word151 = state.word34 ^ state.word151;
        state.word165 = state.word4 & ~(state.word165);
        // word133 = word39 ^ (word126 & ~word61) is read by word111 and word65. word111's value
        // from before the call is combined with it, and word111 is then cleared where word31 is 1.
        state.word133 = state.word126 & ~(state.word61);
        state.word133 = state.word39 ^ state.word133;
        state.word111 = state.word133 ^ state.word111;
        state.word111 &= ~(state.word31);
        state.word111 = state.word57 ^ state.word111;
        state.word111 = state.word23 | state.word111;
        state.word65 = state.word133 ^ state.word65;
        state.word163 = state.word65 ^ state.word163;
        // word147 absorbs word163, and with it word65, and then updates word122. word147 is then
        // reused as word4 & ~word122.
        state.word147 = state.word163 ^ state.word147;
        state.word122 ^= state.word147;
        state.word147 = state.word4 & ~(state.word122);
        state.word163 = state.word56 & ~(state.word122);
        // word1 keeps its value from before the call only where word61 is 0. It then goes through
        // word64, word159, word7, word49, word45 and word93, and the final XOR with word16 forms
        // the new word159.
        state.word1 &= ~(state.word61);
        state.word1 = state.word64 ^ state.word1;
        state.word159 = state.word1 ^ state.word159;
        state.word159 = state.word7 & state.word159;
        state.word159 = state.word49 ^ state.word159;
        state.word159 = state.word45 | state.word159;
        state.word159 = state.word93 ^ state.word159;
        state.word159 ^= state.word16;
        // word93, word49 and word1 are reused for word76 | word159, word159 & ~word76 and word86 |
        // word159. All three are next read in the final stage.
        state.word93 = state.word76 | state.word159;
        state.word49 = state.word159 & ~(state.word76);
        state.word1 = state.word86 | state.word159;
        // word126 is cleared where word61 or word15 is 1, XOR-ed with word61, ORed with word31 and
        // XOR-ed with word103. The result updates word32 through word91.
        state.word126 &= ~(state.word61);
        state.word126 &= ~(state.word15);
        state.word126 = state.word61 ^ state.word126;
        state.word126 = state.word31 | state.word126;
        state.word126 = state.word103 ^ state.word126;
        state.word91 = state.word126 ^ state.word91;
        state.word32 ^= state.word91;
        // word91 is rebuilt and collects word143 and word111 on the way into word54. word111 is
        // then reused as word54 | word164.
        state.word91 = state.word39 & ~(state.word61);
        state.word91 = state.word7 ^ state.word91;
        state.word91 &= ~(state.word15);
        state.word91 = state.word48 ^ state.word91;
        state.word143 = state.word91 ^ state.word143;
        state.word111 = state.word143 ^ state.word111;
        state.word54 ^= state.word111;
        state.word111 = state.word54 | state.word164;
        // Fifth stage. word155 keeps its value from before the call only where word0 is 0, is
        // XOR-ed with word17, masked by word62, XOR-ed with word66 and then updates word9. word155
        // is then reused as word148 ^ word9 while word148 still holds its value from before the
        // call.
        state.word155 &= ~(state.word0);
        state.word155 = state.word17 ^ state.word155;
        state.word155 &= state.word62;
        state.word155 = state.word66 ^ state.word155;
        state.word9 ^= state.word155;
        state.word155 = state.word148 ^ state.word9;
        // word17 = word89 & word66 and the new word66 = word89 & ~word66 divide word89 between the
        // bits where the old word66 is 1 and where it is 0, so they never share a set bit. word17
        // must be taken first.
        state.word66 = state.word9 & ~(state.word134);
        state.word17 = state.word89 & state.word66;
        state.word66 = state.word89 & ~(state.word66);
        state.word66 = state.word157 ^ state.word66;
        state.word66 = state.word112 & state.word66;
        state.word143 = state.word9 & ~(state.word115);
        state.word143 = state.word134 ^ state.word143;
        state.word143 = state.word89 & state.word143;
        // word9 & ~word134 is recomputed several times in this stage, for word66, word91 and twice
        // for word64, and each copy goes into a different mix.
        state.word91 = state.word9 & ~(state.word134);
        state.word91 = state.word115 ^ state.word91;
        state.word48 = state.word89 & state.word91;
        state.word48 = state.word155 ^ state.word48;
        state.word66 = state.word48 ^ state.word66;
        state.word48 = state.word89 | state.word91;
        state.word48 = state.word112 & state.word48;
        // word126 and word155 both receive word89 & (word81 ^ (word9 & word134)). word155 is
        // XOR-ed with word64 right away, while word126 waits for the word148 step.
        state.word155 = state.word9 & state.word134;
        state.word155 = state.word81 ^ state.word155;
        state.word126 = state.word89 & state.word155;
        state.word155 = state.word89 & state.word155;
        state.word103 = state.word9 & state.word134;
        state.word103 = state.word115 ^ state.word103;
        state.word103 = state.word89 & ~(state.word103);
        state.word64 = state.word9 & ~(state.word134);
        state.word64 = state.word81 ^ state.word64;
        state.word155 = state.word64 ^ state.word155;
        state.word155 = state.word112 & ~(state.word155);
        state.word64 = state.word9 & ~(state.word134);
        state.word64 = state.word157 ^ state.word64;
        state.word64 = state.word89 & state.word64;
        state.word64 = state.word112 & ~(state.word64);
        // word81 = word157 ^ word9 updates word143 first and is then cleared where word89 is 1.
        // word88's value from before the call enters next as word9 & ~word88, XOR-ed with word157.
        state.word81 = state.word157 ^ state.word9;
        state.word143 = state.word81 ^ state.word143;
        state.word81 &= ~(state.word89);
        state.word88 = state.word9 & ~(state.word88);
        state.word88 = state.word157 ^ state.word88;
        state.word81 = state.word88 ^ state.word81;
        state.word81 = state.word112 & state.word81;
        state.word81 = state.word143 ^ state.word81;
        // word81 is finished as word63 | (...). It is kept until it is XOR-ed with word64 to
        // update word26 after the word30 block.
        state.word81 = state.word63 | state.word81;
        state.word143 = state.word134 ^ state.word9;
        state.word143 = state.word89 & state.word143;
        state.word143 = state.word88 ^ state.word143;
        // word88 is reused as word9 & ~word70 while word70 still holds its value from before the
        // call. word70 itself is overwritten only inside the word30 block.
        state.word88 = state.word9 & ~(state.word70);
        state.word17 = state.word88 ^ state.word17;
        state.word155 ^= state.word17;
        state.word155 &= state.word63;
        // word148 = word70 ^ (word9 & ~word148) drives both word139, which ends in word40, and
        // word126.
        state.word148 = state.word9 & ~(state.word148);
        state.word148 = state.word70 ^ state.word148;
        state.word139 = state.word148 ^ state.word139;
        state.word139 = state.word112 & ~(state.word139);
        state.word139 = state.word63 & ~(state.word139);
        state.word139 = state.word66 ^ state.word139;
        state.word40 = state.word139 ^ state.word40;
        state.word126 ^= state.word148;
        state.word126 = state.word112 & state.word126;
        state.word126 = state.word143 ^ state.word126;
        state.word126 &= state.word63;
        // (word9 & word134) ^ word134 reduces to word134 & ~word9. It is inverted and masked by
        // word89, XOR-ed with word91, and then updates word64, which joins word126 on the way into
        // word30.
        state.word143 = state.word9 & state.word134;
        state.word143 = state.word134 ^ state.word143;
        state.word143 = state.word89 & ~(state.word143);
        state.word143 = state.word91 ^ state.word143;
        state.word64 = state.word143 ^ state.word64;
        state.word126 = state.word64 ^ state.word126;
        state.word30 = state.word126 ^ state.word30;
        // word30 is now combined with word22, word14 and word164 into many fields. word143 =
        // word30 & ~(word30 & ~word22) equals word30 & word22; for example, word30=1 and word22=1
        // gives 1 & ~0 = 1. word14 is XOR-ed in afterwards.
        state.word126 = state.word30 & ~(state.word22);
        state.word143 = state.word30 & ~(state.word126);
        state.word143 = state.word14 ^ state.word143;
        state.word91 = state.word164 | state.word30;
        state.word148 = state.word54 | state.word91;
        // word66 = word30 & ~word139, with word139 = word30 & ~word164, reduces to word30 &
        // word164, the same pattern as word143 above.
        state.word139 = state.word30 & ~(state.word164);
        state.word66 = state.word30 & ~(state.word139);
        state.word70 = state.word14 & ~(state.word30);
        // word17 is reused three times in this block: as word30 & word22, then as word22 &
        // ~word30, then as (word14 & ~word30) ^ word126. The steps right after each version read
        // it.
        state.word17 = state.word30 & state.word22;
        state.word70 = state.word17 ^ state.word70;
        state.word88 = state.word14 & state.word17;
        state.word157 = state.word164 ^ state.word30;
        // word14 & word30 is recomputed for word65, word133, word90 and word113, because each copy
        // is XOR-ed with a different word as soon as it is made.
        state.word65 = state.word14 & state.word30;
        state.word65 = state.word126 ^ state.word65;
        state.word133 = state.word14 & state.word30;
        state.word133 = state.word17 ^ state.word133;
        state.word17 = state.word22 & ~(state.word30);
        state.word57 = state.word17 | state.word30;
        state.word57 = state.word14 ^ state.word57;
        state.word88 = state.word17 ^ state.word88;
        state.word90 = state.word14 & state.word30;
        state.word90 = state.word17 ^ state.word90;
        state.word17 = state.word14 & ~(state.word30);
        state.word17 = state.word126 ^ state.word17;
        state.word68 = state.word14 & ~(state.word30);
        state.word43 = state.word164 & ~(state.word30);
        state.word125 = state.word30 | state.word43;
        state.word96 = state.word22 ^ state.word30;
        // With word96 = word22 ^ word30, word96 ^ (word14 & ~word96) equals word96 | word14, and
        // word96 ^ (word14 & word96) equals word96 & ~word14. For word96=0 and word14=1 the first
        // gives 1 and the second 0.
        state.word150 = state.word14 & ~(state.word96);
        state.word150 = state.word96 ^ state.word150;
        state.word87 = state.word14 & state.word96;
        state.word87 = state.word96 ^ state.word87;
        state.word68 = state.word96 ^ state.word68;
        state.word146 = state.word14 & state.word96;
        state.word146 = state.word30 ^ state.word146;
        state.word113 = state.word14 & state.word30;
        state.word113 = state.word22 ^ state.word113;
        state.word127 = state.word164 & state.word30;
        state.word81 = state.word64 ^ state.word81;
        state.word26 = state.word81 ^ state.word26;
        // word85's value from before the call is kept only where word9 is 1 and XOR-ed with
        // word134. It is summed with word103, word48 and word155 into word12. word147 (word4 &
        // ~word122) is then inverted and masked by word12.
        state.word85 &= state.word9;
        state.word85 = state.word134 ^ state.word85;
        state.word103 = state.word85 ^ state.word103;
        state.word48 = state.word103 ^ state.word48;
        state.word155 = state.word48 ^ state.word155;
        state.word12 = state.word155 ^ state.word12;
        state.word147 = state.word12 & ~(state.word147);
        // Sixth stage. word16's value from before the call is kept where word0 is 1, XOR-ed with
        // word67 and ORed with word8, and it updates word102. word102 is cleared where word62 is
        // 1, XOR-ed with word128 and folded into word154.
        state.word16 &= state.word0;
        state.word16 = state.word67 ^ state.word16;
        state.word16 = state.word8 | state.word16;
        state.word102 = state.word16 ^ state.word102;
        state.word102 &= ~(state.word62);
        state.word102 = state.word128 ^ state.word102;
        state.word154 = state.word102 ^ state.word154;
        // word128 and word102 both become word19 | (word154 & ~word161). In the ninth stage
        // word128 is changed further and word102 is XOR-ed with word58.
        state.word102 = state.word154 & ~(state.word161);
        state.word128 = state.word19 | state.word102;
        state.word102 = state.word19 | state.word102;
        // Several fields repeat one pattern with word154. Their value from before the call is
        // masked by word154 (inverted or not), XOR-ed with a partner and masked by word75, as for
        // word94 with word167, word100 with word114, word28 with word72 and word99 with word58.
        // Each partner is read before this stage overwrites it.
        state.word94 = state.word154 & state.word94;
        state.word94 = state.word167 ^ state.word94;
        state.word94 = state.word75 & ~(state.word94);
        state.word160 = state.word154 & ~(state.word160);
        state.word160 = state.word169 ^ state.word160;
        // (word154 & ~word161) ^ word161 reduces to word154 | word161 and is kept only where
        // word19 is 1. The similar (word154 & word161) ^ word161 further down gives word161 &
        // ~word154, kept where word19 is 0.
        state.word169 = state.word154 & ~(state.word161);
        state.word169 = state.word161 ^ state.word169;
        state.word169 = state.word19 & state.word169;
        state.word100 = state.word154 & ~(state.word100);
        state.word100 = state.word114 ^ state.word100;
        state.word100 = state.word75 & ~(state.word100);
        state.word153 &= ~(state.word154);
        state.word114 = state.word154 & ~(state.word19);
        state.word167 = state.word154 & state.word161;
        state.word16 = state.word154 & ~(state.word77);
        state.word16 = state.word101 ^ state.word16;
        state.word8 = state.word154 & state.word156;
        state.word8 = state.word145 ^ state.word8;
        state.word8 = state.word75 & ~(state.word8);
        state.word28 = state.word154 & ~(state.word28);
        state.word28 = state.word72 ^ state.word28;
        state.word28 = state.word75 & ~(state.word28);
        state.word28 = state.word160 ^ state.word28;
        state.word160 = state.word154 & state.word161;
        state.word160 = state.word161 ^ state.word160;
        state.word160 &= ~(state.word19);
        state.word72 = state.word58 | state.word154;
        state.word72 = state.word101 ^ state.word72;
        state.word8 = state.word72 ^ state.word8;
        state.word72 = state.word154 & state.word101;
        state.word72 = state.word162 ^ state.word72;
        state.word72 = state.word75 & state.word72;
        state.word72 = state.word123 ^ state.word72;
        // word72 is inverted and masked by word121, then XOR-ed with word28 and folded into
        // word46.
        state.word72 = state.word121 & ~(state.word72);
        state.word72 = state.word28 ^ state.word72;
        state.word46 = state.word72 ^ state.word46;
        state.word99 = state.word154 & ~(state.word99);
        state.word99 = state.word58 ^ state.word99;
        state.word99 = state.word75 & state.word99;
        state.word99 = state.word16 ^ state.word99;
        state.word130 = state.word154 & ~(state.word130);
        state.word130 = state.word162 ^ state.word130;
        state.word94 = state.word130 ^ state.word94;
        // word156 uses word154 & word156 while word156 still holds its value from before the call,
        // then takes in word158, word121 and word94, and the result updates word20.
        state.word156 = state.word154 & state.word156;
        state.word156 = state.word158 ^ state.word156;
        state.word156 = state.word121 & ~(state.word156);
        state.word156 = state.word94 ^ state.word156;
        state.word20 = state.word156 ^ state.word20;
        // Seventh stage. word20, word4, word122 and word12 are mixed, and word36 and word124 join
        // later. word158 = word20 ^ word4, and word158 & ~word122 is taken three times, for
        // word130, word162 and word156, because each copy is changed at once.
        state.word156 = state.word20 | state.word4;
        state.word94 = state.word20 & ~(state.word122);
        state.word158 = state.word20 ^ state.word4;
        state.word130 = state.word158 & ~(state.word122);
        state.word130 = state.word20 ^ state.word130;
        state.word130 = state.word12 & ~(state.word130);
        state.word162 = state.word158 & ~(state.word122);
        state.word162 = state.word156 ^ state.word162;
        state.word162 = state.word12 & ~(state.word162);
        state.word156 = state.word158 & ~(state.word122);
        state.word156 = state.word4 ^ state.word156;
        state.word147 = state.word156 ^ state.word147;
        state.word94 = state.word158 ^ state.word94;
        state.word94 = state.word12 & state.word94;
        state.word156 = state.word122 | state.word158;
        state.word156 = state.word20 ^ state.word156;
        state.word162 = state.word156 ^ state.word162;
        // (word122 | word158) ^ word158 reduces to word122 & ~word158. The next two steps split
        // that value by word12: word158 takes the bits where word12 is 1 and word156 keeps the
        // rest.
        state.word156 = state.word122 | state.word158;
        state.word156 = state.word158 ^ state.word156;
        state.word158 = state.word156 & state.word12;
        state.word156 &= ~(state.word12);
        // word16 = word4 & ~word20 is the base for word58, word72, word158 and word28 in the
        // following steps.
        state.word16 = state.word4 & ~(state.word20);
        state.word58 = state.word122 | state.word16;
        state.word72 = state.word12 & ~(state.word16);
        state.word158 = state.word16 ^ state.word158;
        state.word158 = state.word36 | state.word158;
        state.word28 = state.word16 & ~(state.word122);
        state.word123 = state.word122 | state.word20;
        state.word145 = state.word4 & state.word20;
        state.word123 = state.word145 ^ state.word123;
        state.word94 = state.word123 ^ state.word94;
        state.word158 = state.word94 ^ state.word158;
        state.word94 = state.word20 & ~(state.word4);
        state.word123 = state.word94 & ~(state.word122);
        state.word123 = state.word16 ^ state.word123;
        state.word72 = state.word123 ^ state.word72;
        state.word72 = state.word36 | state.word72;
        state.word72 = state.word162 ^ state.word72;
        // word162 = word124 & ~word72, and word72 keeps only its bits where word124 is 0, so the
        // two never share a set bit. Both later absorb word156, and word162 then updates word63
        // and word72 updates word53.
        state.word162 = state.word124 & ~(state.word72);
        state.word72 &= ~(state.word124);
        state.word123 = state.word12 & ~(state.word94);
        state.word123 = state.word28 ^ state.word123;
        state.word123 &= ~(state.word36);
        state.word58 = state.word94 ^ state.word58;
        state.word130 = state.word58 ^ state.word130;
        state.word123 = state.word130 ^ state.word123;
        // word123 gives two results. word124 | word123 feeds word11, while word124 & word123 is
        // XOR-ed with word158 and word75 and kept in word123, which the final stage reads.
        state.word130 = state.word124 | state.word123;
        state.word130 = state.word158 ^ state.word130;
        state.word11 = state.word130 ^ state.word11;
        state.word123 &= state.word124;
        state.word123 = state.word158 ^ state.word123;
        state.word123 ^= state.word75;
        state.word156 = state.word94 ^ state.word156;
        state.word156 = state.word36 | state.word156;
        state.word156 = state.word147 ^ state.word156;
        state.word72 = state.word156 ^ state.word72;
        state.word53 = state.word72 ^ state.word53;
        state.word162 = state.word156 ^ state.word162;
        state.word63 = state.word162 ^ state.word63;
        // word101 = word82 ^ (word154 & ~word101) joins word100. word100 is then inverted and
        // masked by word121, XOR-ed with word99 and folded into word132.
        state.word101 = state.word154 & ~(state.word101);
        state.word101 = state.word82 ^ state.word101;
        state.word100 = state.word101 ^ state.word100;
        state.word100 = state.word121 & ~(state.word100);
        state.word100 = state.word99 ^ state.word100;
        state.word132 = state.word100 ^ state.word132;
        state.word100 = state.word132 | state.word92;
        // word99 and word101 both become word132 & ~word122. word82 takes word101 & word56 before
        // word101 is ANDed with word56 in place, so both end up holding the same value.
        state.word99 = state.word132 & ~(state.word122);
        state.word101 = state.word132 & ~(state.word122);
        state.word82 = state.word101 & state.word56;
        state.word101 &= state.word56;
        state.word162 = state.word56 | state.word132;
        state.word162 &= ~(state.word36);
        // word156 = word122 | word132 splits word56: word72 takes the bits of word56 where word156
        // is 0, and word156 keeps the rest.
        state.word156 = state.word122 | state.word132;
        state.word72 = state.word56 & ~(state.word156);
        state.word156 = state.word56 & state.word156;
        // word77's value from before the call is masked by word154, XOR-ed with word107, masked by
        // ~word75, XOR-ed with word153, masked by ~word121 and XOR-ed with word8 as rebuilt in the
        // sixth stage. The result updates word135.
        state.word77 = state.word154 & state.word77;
        state.word77 = state.word107 ^ state.word77;
        state.word77 = state.word75 & ~(state.word77);
        state.word77 = state.word153 ^ state.word77;
        state.word77 = state.word121 & ~(state.word77);
        state.word77 = state.word8 ^ state.word77;
        state.word135 = state.word77 ^ state.word135;
        // Eighth stage. word135 is combined with word2, word26, word34, word105 and word10. word8
        // = word135 | word26, and word8 & ~word2 is taken three times, for word107, word94 and
        // word158.
        state.word77 = state.word135 & ~(state.word2);
        state.word77 &= ~(state.word149);
        state.word8 = state.word135 | state.word26;
        // (word2 | word8) ^ word8 reduces to word2 & ~word8, which is then kept only where word34
        // is 1.
        state.word153 = state.word2 | state.word8;
        state.word153 = state.word8 ^ state.word153;
        state.word153 = state.word34 & state.word153;
        state.word107 = state.word8 & ~(state.word2);
        state.word107 = state.word135 ^ state.word107;
        state.word147 = state.word34 & state.word107;
        state.word107 &= ~(state.word34);
        state.word94 = state.word8 & ~(state.word2);
        state.word158 = state.word8 & ~(state.word2);
        state.word130 = state.word8 & ~(state.word26);
        state.word58 = state.word2 | state.word130;
        state.word58 = state.word135 ^ state.word58;
        state.word130 = state.word2 | state.word130;
        state.word130 |= state.word34;
        state.word28 = state.word135 & ~(state.word26);
        state.word16 = state.word28 & ~(state.word2);
        state.word16 = state.word26 ^ state.word16;
        state.word28 &= ~(state.word2);
        state.word145 = state.word135 & ~(state.word2);
        state.word67 = state.word135 ^ state.word26;
        state.word155 = state.word67 & ~(state.word2);
        state.word48 = state.word34 | state.word155;
        state.word48 = state.word58 ^ state.word48;
        state.word155 &= ~(state.word34);
        state.word155 = state.word16 ^ state.word155;
        state.word158 = state.word67 ^ state.word158;
        state.word158 &= ~(state.word34);
        state.word158 = state.word58 ^ state.word158;
        state.word158 |= state.word105;
        state.word107 = state.word67 ^ state.word107;
        state.word28 = state.word67 ^ state.word28;
        state.word16 = state.word34 & state.word28;
        state.word16 = state.word105 | state.word16;
        state.word16 = state.word48 ^ state.word16;
        state.word28 = state.word34 & ~(state.word28);
        state.word28 = state.word58 ^ state.word28;
        state.word158 = state.word28 ^ state.word158;
        // word135 ^ (word135 & ~word2) reduces to word135 & word2. With word135=1 and word2=0 the
        // AND is 1 and the XOR gives 0.
        state.word28 = state.word135 & ~(state.word2);
        state.word28 = state.word135 ^ state.word28;
        state.word58 = state.word28 & ~(state.word34);
        state.word153 = state.word28 ^ state.word153;
        state.word48 = state.word2 | state.word135;
        state.word48 = state.word8 ^ state.word48;
        state.word48 |= state.word34;
        state.word48 = state.word2 ^ state.word48;
        state.word48 = state.word105 | state.word48;
        state.word48 = state.word107 ^ state.word48;
        // word107 is reused, first as word135 & word26 and later as word26 & ~word135. word8,
        // word103 and word58 read the first value; word85, word153, word8 and word94 read the
        // second.
        state.word107 = state.word135 & state.word26;
        state.word8 = state.word26 & ~(state.word107);
        state.word8 = state.word2 | state.word8;
        state.word103 = state.word107 ^ state.word2;
        state.word147 = state.word103 ^ state.word147;
        state.word147 &= ~(state.word105);
        state.word58 = state.word107 ^ state.word58;
        state.word58 &= ~(state.word105);
        state.word107 = state.word26 & ~(state.word135);
        state.word85 = state.word107 & ~(state.word34);
        state.word85 = state.word28 ^ state.word85;
        state.word85 &= ~(state.word105);
        state.word85 = state.word153 ^ state.word85;
        state.word85 = state.word10 & ~(state.word85);
        state.word153 = state.word107 & ~(state.word2);
        state.word130 = state.word153 ^ state.word130;
        state.word130 = state.word10 & state.word130;
        state.word130 = state.word158 ^ state.word130;
        state.word45 = state.word130 ^ state.word45;
        state.word8 = state.word107 ^ state.word8;
        state.word8 = state.word34 & ~(state.word8);
        state.word8 = state.word67 ^ state.word8;
        // word147 collects the new word8, and word85, already inverted and masked by word10,
        // collects word147. The sum updates word39.
        state.word147 = state.word8 ^ state.word147;
        state.word85 = state.word147 ^ state.word85;
        state.word39 = state.word85 ^ state.word39;
        // The earlier stages read word39's old value. From the new word39 and word63 come word85 =
        // word39 & word63, word147 = word39 & ~word63 and word8 = (word39 & ~word63) ^ word63,
        // which equals word39 | word63.
        state.word85 = state.word39 & state.word63;
        state.word147 = state.word39 & ~(state.word63);
        state.word8 = state.word39 & ~(state.word63);
        state.word8 = state.word63 ^ state.word8;
        state.word94 = state.word107 ^ state.word94;
        state.word94 &= ~(state.word34);
        state.word94 = state.word103 ^ state.word94;
        state.word58 = state.word94 ^ state.word58;
        state.word58 = state.word10 & ~(state.word58);
        state.word58 = state.word48 ^ state.word58;
        state.word33 = state.word58 ^ state.word33;
        // word107 ^ word2 is here (word26 & ~word135) ^ word2. It is inverted and masked by
        // word34, XOR-ed with word2 and ORed with word105. It is then summed with word155, masked
        // by word10 and XOR-ed with word16 into word134.
        state.word107 ^= state.word2;
        state.word107 = state.word34 & ~(state.word107);
        state.word107 = state.word2 ^ state.word107;
        state.word107 |= state.word105;
        state.word107 = state.word155 ^ state.word107;
        state.word107 = state.word10 & state.word107;
        state.word107 = state.word16 ^ state.word107;
        state.word134 = state.word107 ^ state.word134;
        // Ninth stage. word0 is finally overwritten from word109, word131, word62 and word71, all
        // read at their values from before the call, and the result updates word129. After this
        // read, word62 is free to be reused.
        state.word0 = state.word109 & ~(state.word0);
        state.word0 = state.word131 ^ state.word0;
        state.word0 = state.word62 & ~(state.word0);
        state.word0 = state.word71 ^ state.word0;
        state.word129 = state.word0 ^ state.word129;
        // word167 absorbs word129 and is ORed with word19. It collects more terms later in the
        // stage before updating word24.
        state.word167 = state.word129 ^ state.word167;
        state.word167 |= state.word19;
        state.word0 = state.word154 & state.word129;
        // word71 = word161 & word129, so word62 = word129 & ~word71 reduces to word129 & ~word161;
        // for example, word129=1 and word161=1 gives 0.
        state.word71 = state.word161 & state.word129;
        state.word62 = state.word129 & ~(state.word71);
        state.word131 = state.word154 & ~(state.word62);
        state.word131 = state.word62 ^ state.word131;
        state.word131 |= state.word19;
        state.word62 = state.word154 & ~(state.word71);
        state.word62 = state.word71 ^ state.word62;
        state.word62 &= ~(state.word19);
        state.word109 = state.word19 & ~(state.word71);
        state.word107 = state.word154 & ~(state.word71);
        state.word16 = state.word19 & state.word71;
        state.word155 = state.word154 & ~(state.word71);
        state.word58 = state.word154 & state.word71;
        state.word58 = state.word129 ^ state.word58;
        state.word102 = state.word58 ^ state.word102;
        state.word102 = state.word117 & state.word102;
        state.word62 = state.word58 ^ state.word62;
        // word48 = word129 & ~word161 is the seed here, and word154 & word48 is formed three
        // times, for word94, word103 and word0, because each copy is changed right away.
        state.word48 = state.word129 & ~(state.word161);
        state.word94 = state.word154 & state.word48;
        state.word94 = state.word48 ^ state.word94;
        state.word109 = state.word94 ^ state.word109;
        state.word109 = state.word117 & ~(state.word109);
        state.word94 &= ~(state.word19);
        state.word103 = state.word154 & state.word48;
        state.word103 = state.word161 ^ state.word103;
        state.word128 = state.word103 ^ state.word128;
        state.word128 = state.word117 & ~(state.word128);
        state.word128 = state.word94 ^ state.word128;
        state.word128 = state.word75 & ~(state.word128);
        state.word0 = state.word48 ^ state.word0;
        state.word167 = state.word0 ^ state.word167;
        state.word167 = state.word117 & ~(state.word167);
        state.word0 = state.word154 & state.word48;
        state.word0 = state.word71 ^ state.word0;
        state.word16 = state.word0 ^ state.word16;
        state.word16 = state.word117 & ~(state.word16);
        state.word16 = state.word62 ^ state.word16;
        state.word62 = state.word19 & ~(state.word0);
        state.word62 = state.word58 ^ state.word62;
        state.word167 = state.word62 ^ state.word167;
        state.word167 = state.word75 & state.word167;
        state.word62 = state.word129 & ~(state.word19);
        // word58 is reused as word161 ^ word129. word154 & ~word58 is taken for word71 and again
        // for word94, and word94 is XOR-ed with word48 and word19 and kept.
        state.word58 = state.word161 ^ state.word129;
        state.word71 = state.word154 & ~(state.word58);
        state.word94 = state.word58 ^ state.word154;
        state.word131 = state.word94 ^ state.word131;
        state.word94 = state.word154 & ~(state.word58);
        state.word94 = state.word48 ^ state.word94;
        state.word94 ^= state.word19;
        state.word107 = state.word58 ^ state.word107;
        state.word160 = state.word107 ^ state.word160;
        state.word102 = state.word160 ^ state.word102;
        state.word102 = state.word75 & ~(state.word102);
        state.word160 = state.word19 & ~(state.word129);
        state.word160 = state.word0 ^ state.word160;
        state.word160 = state.word117 & state.word160;
        // word0 = word129 | word161 starts a chain through word155, word62 and word160 that joins
        // word167, and the total updates word24.
        state.word0 = state.word129 | state.word161;
        state.word155 = state.word0 ^ state.word155;
        state.word62 = state.word155 ^ state.word62;
        state.word160 = state.word62 ^ state.word160;
        state.word167 = state.word160 ^ state.word167;
        state.word24 = state.word167 ^ state.word24;
        // Final stage. word24 drives most terms, together with word86, word76, word2, word135,
        // word149, word159, word40 and word32. word167 = word24 ^ (word24 & ~word86) equals word24
        // & word86 and is then ORed with word76.
        state.word167 = state.word24 & ~(state.word86);
        state.word167 = state.word24 ^ state.word167;
        state.word167 = state.word76 | state.word167;
        // word160 = word24 ^ word2 keeps this value until it is used again near the end of the
        // stage, when word48 is finished.
        state.word160 = state.word24 ^ state.word2;
        state.word62 = state.word135 & state.word160;
        state.word62 = state.word2 ^ state.word62;
        state.word155 = state.word160 ^ state.word135;
        state.word107 = state.word149 | state.word160;
        state.word58 = state.word135 & state.word160;
        state.word48 = state.word135 & state.word24;
        // word103 = word135 & ~(word2 | word24) & ~word149, so a bit is 1 only where word135 is 1
        // and word2, word24 and word149 are all 0.
        state.word103 = state.word2 | state.word24;
        state.word103 = state.word135 & ~(state.word103);
        state.word103 &= ~(state.word149);
        // word67 = word24 & word2, and word130 = word67 ^ (word135 & word67), which is word67 &
        // ~word135.
        state.word67 = state.word24 & state.word2;
        state.word130 = state.word135 & state.word67;
        state.word130 = state.word67 ^ state.word130;
        state.word107 = state.word130 ^ state.word107;
        state.word107 = state.word40 & ~(state.word107);
        state.word107 = state.word32 | state.word107;
        state.word130 &= ~(state.word149);
        state.word158 = state.word149 | state.word67;
        state.word158 = state.word155 ^ state.word158;
        state.word67 &= ~(state.word149);
        state.word67 = state.word62 ^ state.word67;
        state.word67 = state.word40 & ~(state.word67);
        // word155 is reused as word24 & ~word159, and word28 = (word86 | word155) ^ word155
        // reduces to word86 & ~word155. word155 keeps this value to the last step of permute.
        state.word155 = state.word24 & ~(state.word159);
        state.word153 = state.word155 ^ state.word86;
        state.word153 &= ~(state.word76);
        state.word28 = state.word86 | state.word155;
        state.word28 = state.word155 ^ state.word28;
        state.word153 = state.word28 ^ state.word153;
        state.word28 = state.word155 & ~(state.word86);
        // word81 = word159 | word155 gives word64 = word81 & ~word86 and word18 = word81 ^ word86.
        // word18 is read again by the last step of permute.
        state.word81 = state.word159 | state.word155;
        state.word64 = state.word81 & ~(state.word86);
        state.word18 = state.word81 ^ state.word86;
        state.word119 = state.word76 | state.word18;
        state.word119 = state.word64 ^ state.word119;
        state.word119 &= ~(state.word32);
        state.word81 &= ~(state.word86);
        state.word140 = state.word24 & ~(state.word86);
        state.word95 = state.word86 | state.word24;
        state.word97 = state.word24 & ~(state.word86);
        // word74 = word2 & ~word24 is later replaced by word2 & ~word74, which reduces to word2 &
        // word24. With word2=1 and word24=1, word74 is first 0 and the result is 1.
        state.word74 = state.word2 & ~(state.word24);
        state.word103 = state.word74 ^ state.word103;
        state.word67 = state.word103 ^ state.word67;
        state.word67 &= ~(state.word32);
        state.word103 = state.word135 & state.word74;
        state.word103 &= ~(state.word149);
        state.word120 = state.word149 & state.word74;
        state.word74 = state.word2 & ~(state.word74);
        state.word58 = state.word74 ^ state.word58;
        state.word25 = state.word135 & ~(state.word74);
        state.word25 = state.word160 ^ state.word25;
        state.word25 = state.word149 | state.word25;
        state.word48 = state.word74 ^ state.word48;
        state.word74 = state.word135 & ~(state.word24);
        state.word130 = state.word74 ^ state.word130;
        state.word130 = state.word40 & ~(state.word130);
        state.word130 = state.word158 ^ state.word130;
        state.word67 = state.word130 ^ state.word67;
        // word67 absorbs word19 and, with word123 from the seventh stage, forms a block where
        // word67 & word123 and word67 & ~word123 are each taken several times. word123 ^ (word67 &
        // word123) reduces to word123 & ~word67, and word123 ^ (word67 & ~word123) to word123 |
        // word67.
        state.word67 ^= state.word19;
        state.word130 = state.word67 & ~(state.word123);
        state.word158 = state.word67 & state.word123;
        state.word158 = state.word123 ^ state.word158;
        state.word74 = state.word67 & state.word123;
        state.word136 = state.word67 & ~(state.word123);
        state.word136 = state.word123 ^ state.word136;
        state.word171 = state.word67 & state.word123;
        // word83 = word24 ^ word159 is used twice: XOR-ed into word97 here, and XOR-ed with word86
        // and folded into word49. It is then replaced by word159 & ~word24.
        state.word83 = state.word24 ^ state.word159;
        state.word97 = state.word83 ^ state.word97;
        state.word170 = state.word97 & ~(state.word76);
        state.word170 = state.word32 | state.word170;
        state.word83 ^= state.word86;
        state.word49 = state.word83 ^ state.word49;
        state.word83 = state.word159 & ~(state.word24);
        // word93, which held word76 | word159, absorbs word86 | word83. word93 ^ (word93 &
        // ~word32) reduces to word93 & word32, which is inverted and masked by word164 to give
        // word168.
        state.word168 = state.word86 | state.word83;
        state.word93 = state.word168 ^ state.word93;
        state.word168 = state.word93 & ~(state.word32);
        state.word168 = state.word93 ^ state.word168;
        state.word168 = state.word164 & ~(state.word168);
        state.word140 = state.word83 ^ state.word140;
        state.word167 = state.word140 ^ state.word167;
        state.word167 = state.word32 | state.word167;
        state.word167 = state.word49 ^ state.word167;
        state.word168 = state.word167 ^ state.word168;
        // word41 takes the sum of the word168 and word167 terms here, on top of its update in the
        // second stage.
        state.word41 = state.word168 ^ state.word41;
        state.word140 = state.word76 & ~(state.word140);
        state.word140 = state.word32 | state.word140;
        state.word81 = state.word83 ^ state.word81;
        state.word168 = state.word83 ^ state.word86;
        state.word168 = state.word76 & ~(state.word168);
        state.word168 = state.word97 ^ state.word168;
        state.word140 = state.word168 ^ state.word140;
        state.word28 = state.word83 ^ state.word28;
        state.word98 = state.word28 ^ state.word98;
        state.word170 = state.word98 ^ state.word170;
        // word159 & ~word83, with word83 = word159 & ~word24, reduces to word159 & word24. It
        // enters word1 (word86 | word159 from earlier), then word76 and word64, and the result
        // joins word119 on its way into word154.
        state.word83 = state.word159 & ~(state.word83);
        state.word1 = state.word83 ^ state.word1;
        state.word1 = state.word76 & state.word1;
        state.word1 = state.word64 ^ state.word1;
        state.word119 = state.word1 ^ state.word119;
        state.word119 &= ~(state.word164);
        state.word119 = state.word140 ^ state.word119;
        state.word154 = state.word119 ^ state.word154;
        // word154 changes here and, with word123 and word67, feeds many fields. The bases are
        // word119 = word154 ^ word123 and word93 = word154 | word123, and word67 & word119 is
        // taken three times, for word1, word64 and word98.
        state.word119 = state.word123 & ~(state.word154);
        state.word74 = state.word119 ^ state.word74;
        state.word119 = state.word154 ^ state.word123;
        state.word1 = state.word67 & state.word119;
        state.word1 = state.word154 ^ state.word1;
        state.word64 = state.word67 & state.word119;
        state.word64 = state.word123 ^ state.word64;
        state.word98 = state.word67 & state.word119;
        state.word28 = state.word33 & ~(state.word154);
        state.word168 = state.word154 & state.word123;
        state.word97 = state.word67 & ~(state.word168);
        state.word167 = state.word123 & ~(state.word168);
        state.word167 = state.word67 & ~(state.word167);
        state.word49 = state.word33 & state.word154;
        state.word93 = state.word154 | state.word123;
        state.word60 = state.word67 & state.word93;
        state.word60 = state.word119 ^ state.word60;
        state.word171 = state.word93 ^ state.word171;
        state.word6 = state.word67 & ~(state.word93);
        state.word172 = state.word67 & state.word93;
        state.word172 = state.word123 ^ state.word172;
        state.word173 = state.word93 ^ state.word67;
        state.word97 = state.word93 ^ state.word97;
        state.word174 = state.word93 & ~(state.word123);
        state.word174 = state.word67 & ~(state.word174);
        state.word175 = state.word67 & ~(state.word93);
        state.word175 = state.word154 ^ state.word175;
        // word176 = word154 & ~word123 feeds word98, word177 and word167, and is then rebuilt as
        // word93 ^ (word67 & word176).
        state.word176 = state.word154 & ~(state.word123);
        state.word98 = state.word176 ^ state.word98;
        state.word177 = state.word67 & state.word176;
        state.word167 = state.word176 ^ state.word167;
        state.word176 = state.word67 & state.word176;
        state.word176 = state.word93 ^ state.word176;
        // word95 at this point holds word86 | word24 and absorbs word83. It yields word83 = word32
        // | (word81 ^ (word95 & ~word76)) and starts the word95 chain that updates word84.
        state.word95 = state.word83 ^ state.word95;
        state.word83 = state.word95 & ~(state.word76);
        state.word83 = state.word81 ^ state.word83;
        state.word83 = state.word32 | state.word83;
        state.word95 &= ~(state.word76);
        state.word95 = state.word86 ^ state.word95;
        state.word95 = state.word32 | state.word95;
        state.word95 = state.word153 ^ state.word95;
        state.word95 = state.word164 & state.word95;
        state.word95 = state.word170 ^ state.word95;
        state.word84 = state.word95 ^ state.word84;
        // word95 is reused as word24 & ~word2. word170 = word95 ^ (word135 & word95) is word95 &
        // ~word135, and word135 & ~word95 is taken twice more, for the second word170 and for
        // word48.
        state.word95 = state.word24 & ~(state.word2);
        state.word170 = state.word135 & state.word95;
        state.word170 = state.word95 ^ state.word170;
        state.word153 = state.word40 & ~(state.word170);
        state.word81 = state.word149 | state.word95;
        state.word81 = state.word48 ^ state.word81;
        state.word81 = state.word40 & state.word81;
        state.word81 = state.word170 ^ state.word81;
        state.word81 = state.word32 | state.word81;
        state.word170 = state.word135 & ~(state.word95);
        // word48 = word2 | word95 feeds word178, word170 and word77 before it is replaced. word77,
        // set to word135 & ~word2 & ~word149 in the eighth stage, takes it in here.
        state.word48 = state.word2 | state.word95;
        state.word178 = state.word48 ^ state.word135;
        state.word103 = state.word178 ^ state.word103;
        state.word103 = state.word40 & state.word103;
        state.word170 = state.word48 ^ state.word170;
        state.word170 &= ~(state.word149);
        state.word170 = state.word58 ^ state.word170;
        state.word77 = state.word48 ^ state.word77;
        // The last word48 is (((word135 & ~word95) ^ word95) & word149) ^ word160, and the first
        // two terms give word95 | word135. It joins word153 and word81, and the sum updates
        // word15.
        state.word48 = state.word135 & ~(state.word95);
        state.word48 = state.word95 ^ state.word48;
        state.word48 &= state.word149;
        state.word48 = state.word160 ^ state.word48;
        state.word153 = state.word48 ^ state.word153;
        state.word81 = state.word153 ^ state.word81;
        state.word15 = state.word81 ^ state.word15;
        // word81 is rebuilt after its value has gone into word15, as word18 ^ (word76 | (word155 ^
        // (word24 & ~word86))). Here word155 still holds word24 & ~word159 and word18 holds
        // (word159 | word155) ^ word86.
        state.word81 = state.word24 & ~(state.word86);
        state.word81 = state.word155 ^ state.word81;
        state.word81 = state.word76 | state.word81;
        state.word81 = state.word18 ^ state.word81;
    }
}
