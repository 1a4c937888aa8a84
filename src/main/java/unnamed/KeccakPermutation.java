/*
 * Rewrites the numbered words of a KeccakState object through one long fixed sequence of
 * assignments. The only operators are AND, OR, XOR and NOT, with no shifts, rotations or
 * arithmetic, so each bit of each result depends only on the same bit position of other words. The
 * constructor keeps the state by reference, and each permute call walks the whole sequence once,
 * writing back into that object. Words serve as inputs, results and scratch at the same time, so
 * the statements must run exactly in the written order: many words are read for their incoming
 * value before a later statement replaces them.
 */
package unnamed;

/**
 * Mixes the words of a shared state through a fixed network of bitwise
 * AND, OR, XOR and NOT operations.
 */
final class KeccakPermutation implements Permutation
{
     // Permutation state.
     private final KeccakState state;

    /**
     * @param state the state whose words this permutation updates in place.
     */
    KeccakPermutation(KeccakState state)
    {
        // Stores the reference itself, so every permute call updates the caller's object and any
        // other holder sees the new words. Nothing checks for null here; a null state would only
        // surface as a NullPointerException at the first field access inside permute.
        this.state = state;
    }

    /**
     * Updates the state words in place. Neither argument is read or written.
     * @param input unused.
     * @param output unused.
     */
    @Override
    public final void permute(byte[] input, byte[] output)
    {
        // Written as state or this.state, each access goes through the same single field, so both
        // spellings touch one object. These two XORs leave t30 equal to old t30 XOR old t162 XOR
        // t48; t162 is overwritten right after, so its value here only carries data into t30.
        state.t162  = state.t48 ^ this.state.t162;
        state.t30  = state.t162 ^ this.state.t30;
        // t162 and t67 get the same word, t30 AND t46, and t101 and t131 both get t30 AND NOT t46.
        // Each copy is later XORed with a different word, so they cannot share one field. Example:
        // t30 = 1100 and t46 = 1010 (binary) give 1000 for the AND pair and 0100 for the AND-NOT
        // pair.
        state.t162  = state.t30 & this.state.t46;
        state.t67  = state.t30 & this.state.t46;
        state.t101  = state.t30 & ~this.state.t46;
        state.t131  = state.t30 & ~this.state.t46;
        // t96 AND t115 lands in t111 and is read twice in this plain form, by the next statement
        // and by the XOR into t146 a little further down. Only after that is t111 narrowed in
        // place with NOT t89, and all three steps rely on that order.
        state.t111  = state.t96 & this.state.t115;
        // The chain down to the XOR into t26 evaluates t48 XOR (t63 OR (t116 XOR ((t102 XOR (t111
        // AND t134)) AND NOT t9))) and folds it into t26. t102, t116 and t48 must still hold their
        // incoming words here, because each is reused as scratch only once the new t26 exists.
        state.t104  = state.t111 & this.state.t134;
        state.t104  = state.t102 ^ this.state.t104;
        this.state.t104 &= ~this.state.t9;
        state.t104  = state.t116 ^ this.state.t104;
        state.t104  = state.t63 | this.state.t104;
        state.t104  = state.t48 ^ this.state.t104;
        state.t26  = state.t104 ^ this.state.t26;
        // With the new t26 and t4, this group forms their AND (t104), XOR (t48), OR (t102) and
        // both one-sided differences (t125, t80), and ORs some of them with t34. Two results
        // coincide: t143 = t4 OR (t26 AND NOT t4) equals t4 OR t26, and t58 = t4 AND NOT (t4 AND
        // NOT t26) equals t4 AND t26. Example: t4 = 1100 and t26 = 1010 give AND 1000, XOR 0110,
        // OR 1110, t125 0010 and t80 0100.
        state.t104  = state.t26 & this.state.t4;
        state.t48  = state.t26 ^ this.state.t4;
        state.t116  = state.t34 | this.state.t48;
        state.t102  = state.t4 | this.state.t26;
        state.t125  = state.t26 & ~this.state.t4;
        state.t143  = state.t4 | this.state.t125;
        state.t80  = state.t4 & ~this.state.t26;
        state.t161  = state.t34 | this.state.t80;
        state.t58  = state.t4 & ~this.state.t80;
        state.t126  = state.t34 | this.state.t58;
        // Running XOR: t146 absorbs t111, t148 absorbs the new t146, and t106 absorbs the new
        // t148. t106 ends up as its old value XOR old t148 XOR old t146 XOR t111.
        state.t146  = state.t111 ^ this.state.t146;
        state.t148  = state.t146 ^ this.state.t148;
        state.t106  = state.t148 ^ this.state.t106;
        // The plain t96 AND t115 has now been consumed, so t111 is narrowed to t96 AND t115 AND
        // NOT t89 and XORed with t11. That right-hand side reads the old t11 before the following
        // statement rebuilds t11 from t134 AND NOT the new t111.
        this.state.t111 &= ~this.state.t89;
        state.t111  = state.t11 ^ this.state.t111;
        state.t11  = state.t134 & ~this.state.t111;
        // Another running XOR passes the rebuilt t11 through t97 and t64 into t12, so each of
        // those three words picks up everything earlier in the chain.
        state.t11  = state.t157 ^ this.state.t11;
        state.t97  = state.t11 ^ this.state.t97;
        state.t64  = state.t97 ^ this.state.t64;
        state.t12  = state.t64 ^ this.state.t12;
        // t151 collects the new t111, is ORed with t63, is XORed with t106 from the cascade above,
        // and is folded into t40. t40 then splits t135 into an AND part and an AND-NOT part, each
        // stored twice (t151 and t106, t111 and t64), because every copy is later combined with a
        // different word.
        state.t151  = state.t111 ^ this.state.t151;
        state.t151  = state.t63 | this.state.t151;
        state.t151  = state.t106 ^ this.state.t151;
        state.t40  = state.t151 ^ this.state.t40;
        state.t151  = state.t135 & this.state.t40;
        state.t106  = state.t135 & this.state.t40;
        state.t111  = state.t135 & ~this.state.t40;
        state.t64  = state.t135 & ~this.state.t40;
        // t73 flows through t153 into t27, and this new t27 is what gets XORed into t152 just
        // before t23 is formed.
        state.t153  = state.t73 ^ this.state.t153;
        state.t27  = state.t153 ^ this.state.t27;
        // The OR followed by XOR with the same t44 leaves t6 AND NOT t44. Example: t6 = 1100 and
        // t44 = 1010 give 1110 after the OR, then 0100, which is 1100 AND 0101.
        this.state.t6 |= this.state.t44;
        state.t6  = state.t44 ^ this.state.t6;
        // The cascade carries the new t6 through t88 into t152. It then masks t152 with t36 (a
        // word replaced much later), XORs in t27, and folds the result into t23. Every selection
        // in the next stretch is keyed on this new t23.
        state.t88  = state.t6 ^ this.state.t88;
        state.t152  = state.t88 ^ this.state.t152;
        this.state.t152 &= ~this.state.t36;
        state.t152  = state.t27 ^ this.state.t152;
        state.t23  = state.t152 ^ this.state.t23;
        // From here the new t23 is ANDed with one selector at a time (t114, t61, t103, t109, t31,
        // t72), and each product is mixed with another word. t114, t72, t109 and t103 are all read
        // in their current form before each is overwritten further down.
        state.t152  = state.t23 & this.state.t114;
        state.t152  = state.t31 ^ this.state.t152;
        // t61 XOR (t23 AND t61) equals t61 AND NOT t23. Example: t61 = 1100 and t23 = 1010 give
        // 1000, then 0100.
        state.t27  = state.t23 & this.state.t61;
        state.t27  = state.t61 ^ this.state.t27;
        // t7 masks many statements, sometimes inverted and sometimes not, until t7 itself is
        // replaced much further down. Every read before that replacement sees the word t7 had when
        // permute began.
        this.state.t27 &= ~this.state.t7;
        state.t27  = state.t103 ^ this.state.t27;
        state.t27  = state.t15 | this.state.t27;
        state.t88  = state.t23 & this.state.t103;
        state.t88  = state.t164 ^ this.state.t88;
        // By the same pattern, t153 becomes t109 AND NOT t23 before t7 is XORed in. Example: t109
        // = 1100 and t23 = 1010 give 0100.
        state.t153  = state.t23 & this.state.t109;
        state.t153  = state.t109 ^ this.state.t153;
        this.state.t153 ^= this.state.t7;
        state.t27  = state.t153 ^ this.state.t27;
        // t153 is reused as scratch. The previous value went into t27, this one ((t23 AND NOT
        // t103) XOR t72 XOR t7) goes into t139, and the next one, t103 XOR (t23 AND NOT t31),
        // stays untouched until it is folded into t69 much further down.
        state.t153  = state.t23 & ~this.state.t103;
        state.t153  = state.t72 ^ this.state.t153;
        this.state.t153 ^= this.state.t7;
        state.t139  = state.t153 ^ this.state.t139;
        state.t153  = state.t23 & ~this.state.t31;
        state.t153  = state.t103 ^ this.state.t153;
        state.t73  = state.t23 & ~this.state.t61;
        state.t73  = state.t164 ^ this.state.t73;
        // Here t7 masks without inversion: t97 becomes t114 XOR (t7 AND (t28 XOR (t23 AND NOT
        // t72))). It is folded into t137, and t137 is then ORed with t39.
        state.t97  = state.t23 & ~this.state.t72;
        state.t97  = state.t28 ^ this.state.t97;
        state.t97  = state.t7 & this.state.t97;
        state.t97  = state.t114 ^ this.state.t97;
        state.t137  = state.t97 ^ this.state.t137;
        this.state.t137 |= this.state.t39;
        // t97 is reused for (t72 XOR (t23 AND t61)) AND NOT t7, XOR t88. This passes through t81,
        // is masked with NOT t39, picks up t139, and ends in t122.
        state.t97  = state.t23 & this.state.t61;
        state.t97  = state.t72 ^ this.state.t97;
        this.state.t97 &= ~this.state.t7;
        state.t97  = state.t88 ^ this.state.t97;
        state.t81  = state.t97 ^ this.state.t81;
        this.state.t81 &= ~this.state.t39;
        state.t81  = state.t139 ^ this.state.t81;
        // t122 is finished here and keys the following block, which crosses it with t56, t108, t18
        // and t20. t81 has already delivered its value into t122, which is why it can be
        // reassigned immediately after.
        state.t122  = state.t81 ^ this.state.t122;
        state.t81  = state.t56 & ~this.state.t122;
        state.t139  = state.t108 & ~this.state.t122;
        // t97 and t88 both receive t56 AND t108 AND NOT t122. They diverge when t88 picks up t11
        // and t97 picks up t100 a few statements later.
        state.t97  = state.t56 & this.state.t139;
        state.t88  = state.t56 & this.state.t139;
        state.t72  = state.t18 & ~this.state.t122;
        state.t114  = state.t122 & ~this.state.t108;
        state.t120  = state.t114 ^ this.state.t120;
        state.t114  = state.t56 & this.state.t114;
        state.t114  = state.t108 ^ this.state.t114;
        state.t28  = state.t122 & this.state.t20;
        // t11 becomes t122 XOR t108, and t157 adds t56 for a three-way XOR. t11 is read by several
        // products below before it is replaced with t122 AND t18.
        state.t11  = state.t122 ^ this.state.t108;
        state.t157  = state.t11 ^ this.state.t56;
        state.t148  = state.t56 & this.state.t11;
        state.t148  = state.t122 ^ this.state.t148;
        state.t88  = state.t11 ^ this.state.t88;
        state.t146  = state.t56 & this.state.t11;
        state.t146  = state.t11 ^ this.state.t146;
        state.t118  = state.t56 & ~this.state.t11;
        state.t117  = state.t56 & this.state.t122;
        state.t117  = state.t139 ^ this.state.t117;
        state.t139  = state.t56 & this.state.t122;
        state.t139  = state.t11 ^ this.state.t139;
        // t100 = t108 OR t122, so t100 AND NOT t108 reduces to t122 AND NOT t108. Example: t108 =
        // 1100 and t122 = 1010 give 1110, then 0010.
        state.t100  = state.t108 | this.state.t122;
        state.t118  = state.t100 ^ this.state.t118;
        state.t97  = state.t100 ^ this.state.t97;
        state.t74  = state.t100 & ~this.state.t108;
        state.t74  = state.t56 & ~this.state.t74;
        state.t74  = state.t11 ^ this.state.t74;
        state.t11  = state.t122 & this.state.t18;
        state.t94  = state.t56 & this.state.t122;
        state.t66  = state.t122 & this.state.t108;
        // t66 XOR (t56 AND NOT t66) equals t66 OR t56. Where t66 is 1 the result is 1, otherwise
        // it is t56; e.g. t66 = 1100 and t56 = 1010 give 1110.
        state.t87  = state.t56 & ~this.state.t66;
        state.t87  = state.t66 ^ this.state.t87;
        state.t128  = state.t108 & ~this.state.t66;
        state.t81  = state.t128 ^ this.state.t81;
        // t95 and t25 both start as t56 AND t66. t25 gets t122 mixed in at once, while t95 is held
        // and later ORed with the new t36.
        state.t95  = state.t56 & this.state.t66;
        state.t25  = state.t56 & this.state.t66;
        state.t25  = state.t122 ^ this.state.t25;
        state.t76  = state.t23 & ~this.state.t109;
        state.t76  = state.t103 ^ this.state.t76;
        // t23 is folded into t164, and t164 OR t7 is formed twice because two chains (into t69 and
        // into t152) each consume it. t164 is narrowed with NOT t7 only after both reads.
        this.state.t164 ^= this.state.t23;
        state.t69  = state.t164 | this.state.t7;
        state.t69  = state.t152 ^ this.state.t69;
        state.t152  = state.t164 | this.state.t7;
        state.t152  = state.t76 ^ this.state.t152;
        state.t152  = state.t15 | this.state.t152;
        // t164 becomes t15 OR (t73 XOR ((t164 AND NOT t7))), which is then XORed with t69 from
        // above.
        this.state.t164 &= ~this.state.t7;
        state.t164  = state.t73 ^ this.state.t164;
        state.t164  = state.t15 | this.state.t164;
        state.t164  = state.t69 ^ this.state.t164;
        state.t69  = state.t23 & ~this.state.t103;
        state.t69  = state.t109 ^ this.state.t69;
        this.state.t69 &= ~this.state.t7;
        state.t69  = state.t153 ^ this.state.t69;
        state.t152  = state.t69 ^ this.state.t152;
        this.state.t152 &= ~this.state.t39;
        state.t152  = state.t164 ^ this.state.t152;
        // t54 is finished here. The next two statements store t54 OR t30 and t54 AND NOT t46 in
        // t152 and t164, whose previous values were consumed just before.
        state.t54  = state.t152 ^ this.state.t54;
        state.t152  = state.t54 | this.state.t30;
        state.t164  = state.t54 & ~this.state.t46;
        state.t69  = state.t23 & ~this.state.t103;
        this.state.t69 &= ~this.state.t7;
        state.t69  = state.t73 ^ this.state.t69;
        // Running XOR through t141 and t137 into t50. The new t50 keys the following block
        // together with t26, t4, t34 and the words derived from t4 and t26 near the top.
        state.t141  = state.t69 ^ this.state.t141;
        state.t137  = state.t141 ^ this.state.t137;
        state.t50  = state.t137 ^ this.state.t50;
        // t141 is taken from t137 before t137 is masked with NOT t34. In the other order, t141
        // would be t34 AND NOT (t137 AND NOT t34), which is just t34 rather than t34 AND NOT t137.
        state.t137  = state.t50 | this.state.t26;
        state.t137  = state.t143 ^ this.state.t137;
        state.t141  = state.t34 & ~this.state.t137;
        this.state.t137 &= ~this.state.t34;
        // t69 becomes t50 XOR (((t125 AND NOT t50) XOR t104) AND NOT t34), using t125 and t104
        // before either is rewritten later in this block.
        state.t69  = state.t125 & ~this.state.t50;
        state.t69  = state.t104 ^ this.state.t69;
        this.state.t69 &= ~this.state.t34;
        state.t69  = state.t50 ^ this.state.t69;
        state.t73  = state.t50 | this.state.t102;
        state.t73  = state.t58 ^ this.state.t73;
        state.t73  = state.t34 & this.state.t73;
        // t4 XOR (t4 AND NOT t50) equals t4 AND t50. Example: t4 = 1100 and t50 = 1010 give 0100,
        // then 1000.
        state.t153  = state.t4 & ~this.state.t50;
        state.t153  = state.t4 ^ this.state.t153;
        state.t116  = state.t153 ^ this.state.t116;
        state.t153  = state.t4 & ~this.state.t50;
        state.t153  = state.t48 ^ this.state.t153;
        state.t126  = state.t153 ^ this.state.t126;
        state.t73  = state.t153 ^ this.state.t73;
        // t153 here is ((t50 OR t48) XOR t102) AND NOT t34. It stays untouched while t102 is
        // rebuilt as t125 XOR (t50 OR t102), and the two are then combined by XOR.
        state.t153  = state.t50 | this.state.t48;
        state.t153  = state.t102 ^ this.state.t153;
        this.state.t153 &= ~this.state.t34;
        state.t109  = state.t50 | this.state.t58;
        state.t109  = state.t48 ^ this.state.t109;
        state.t76  = state.t50 | this.state.t125;
        state.t76  = state.t48 ^ this.state.t76;
        state.t77  = state.t125 & ~this.state.t50;
        state.t77  = state.t26 ^ this.state.t77;
        this.state.t77 &= this.state.t34;
        state.t163  = state.t143 & ~this.state.t50;
        state.t163  = state.t104 ^ this.state.t163;
        this.state.t163 &= ~this.state.t34;
        // The right-hand side reads t58 before the assignment replaces it, and t58 has no other
        // reads left in its old form.
        state.t58  = state.t50 | this.state.t58;
        state.t58  = state.t26 ^ this.state.t58;
        state.t141  = state.t58 ^ this.state.t141;
        this.state.t58 &= ~this.state.t34;
        state.t58  = state.t50 ^ this.state.t58;
        // t112 takes t34 AND t104 before t104 is widened to t34 OR t104, so the two words split
        // t104 by the same mask in opposite ways.
        state.t104  = state.t50 | this.state.t125;
        state.t104  = state.t26 ^ this.state.t104;
        state.t112  = state.t34 & this.state.t104;
        state.t104  = state.t34 | this.state.t104;
        state.t104  = state.t109 ^ this.state.t104;
        state.t102  = state.t50 | this.state.t102;
        state.t102  = state.t125 ^ this.state.t102;
        state.t153  = state.t102 ^ this.state.t153;
        state.t112  = state.t102 ^ this.state.t112;
        // t125 is narrowed in place only now, after its plain value has been read by every earlier
        // statement in this block.
        this.state.t125 &= ~this.state.t50;
        state.t163  = state.t125 ^ this.state.t163;
        state.t161  = state.t125 ^ this.state.t161;
        // t48 is replaced only now, as (t48 AND NOT t50) XOR t143, masked with NOT t34 and XORed
        // with t80. t80 is narrowed with NOT t50 only after this XOR has read it.
        this.state.t48 &= ~this.state.t50;
        state.t48  = state.t143 ^ this.state.t48;
        this.state.t48 &= ~this.state.t34;
        state.t48  = state.t80 ^ this.state.t48;
        this.state.t80 &= ~this.state.t50;
        state.t137  = state.t80 ^ this.state.t137;
        // t103 keeps only bits set in t23 and clears those set in t7, then feeds t144. t27 XOR
        // (t39 OR t144) is folded into t32, which keys the next block with t40, t135, t149, t16
        // and t8.
        state.t103  = state.t23 & this.state.t103;
        this.state.t103 &= ~this.state.t7;
        state.t144  = state.t103 ^ this.state.t144;
        state.t144  = state.t39 | this.state.t144;
        state.t144  = state.t27 ^ this.state.t144;
        state.t32  = state.t144 ^ this.state.t32;
        state.t144  = state.t16 & this.state.t32;
        // t103 and t27 both end as t135 AND t32 AND NOT t40. The unnarrowed t32 AND NOT t40 in t27
        // is XORed into t151 before t27 is narrowed.
        state.t27  = state.t32 & ~this.state.t40;
        state.t103  = state.t135 & this.state.t27;
        state.t151  = state.t27 ^ this.state.t151;
        // t80 and t143 both take t149 AND t151. t125 becomes t151 XOR (t149 AND NOT t151), which
        // equals t151 OR t149; e.g. t151 = 1100 and t149 = 1010 give 1110.
        state.t80  = state.t149 & this.state.t151;
        state.t143  = state.t149 & this.state.t151;
        state.t125  = state.t149 & ~this.state.t151;
        state.t125  = state.t151 ^ this.state.t125;
        state.t27  = state.t135 & this.state.t27;
        state.t102  = state.t16 & ~this.state.t32;
        this.state.t102 &= this.state.t8;
        // t109 = t32 OR t40 is combined with t111 (t135 AND NOT t40 from earlier). It also drives
        // the masks for t151 and t150 below.
        state.t109  = state.t32 | this.state.t40;
        state.t111  = state.t109 ^ this.state.t111;
        state.t93  = state.t149 & this.state.t111;
        state.t90  = state.t149 & ~this.state.t111;
        state.t90  = state.t151 ^ this.state.t90;
        this.state.t111 &= ~this.state.t149;
        state.t151  = state.t149 & ~this.state.t109;
        state.t150  = state.t135 & this.state.t109;
        state.t151  = state.t150 ^ this.state.t151;
        state.t150  = state.t109 ^ this.state.t135;
        this.state.t150 &= ~this.state.t149;
        state.t92  = state.t135 & ~this.state.t109;
        state.t92  = state.t40 ^ this.state.t92;
        state.t143  = state.t92 ^ this.state.t143;
        // t78 is taken from t1 before t1 is narrowed to t149 AND t1, so both halves of the same
        // word under t149 are kept.
        state.t92  = state.t109 & ~this.state.t40;
        state.t1  = state.t92 ^ this.state.t135;
        state.t78  = state.t149 & ~this.state.t1;
        state.t1  = state.t149 & this.state.t1;
        state.t103  = state.t92 ^ this.state.t103;
        state.t111  = state.t103 ^ this.state.t111;
        state.t13  = state.t103 ^ this.state.t13;
        // t32 XOR (t16 AND NOT t32) equals t32 OR t16, so t92 ends as t8 AND NOT (t32 OR t16).
        // Example: t32 = 1100, t16 = 1010 and t8 = 1111 give 0001.
        state.t92  = state.t16 & ~this.state.t32;
        state.t92  = state.t32 ^ this.state.t92;
        state.t92  = state.t8 & ~this.state.t92;
        state.t86  = state.t16 & this.state.t32;
        state.t166  = state.t40 & this.state.t32;
        state.t166  = state.t135 & this.state.t166;
        // t167 = t32 XOR t40 feeds three separate products with t135 AND NOT t167, held in t168,
        // t106 and t109, because each is then mixed with a different word.
        state.t167  = state.t32 ^ this.state.t40;
        state.t168  = state.t135 & ~this.state.t167;
        state.t64  = state.t167 ^ this.state.t64;
        this.state.t64 ^= this.state.t149;
        state.t106  = state.t167 ^ this.state.t106;
        state.t80  = state.t106 ^ this.state.t80;
        state.t106  = state.t135 & ~this.state.t167;
        state.t106  = state.t109 ^ this.state.t106;
        state.t106  = state.t149 & this.state.t106;
        state.t109  = state.t135 & ~this.state.t167;
        state.t109  = state.t167 ^ this.state.t109;
        state.t78  = state.t109 ^ this.state.t78;
        state.t109  = state.t40 & ~this.state.t32;
        state.t168  = state.t109 ^ this.state.t168;
        state.t106  = state.t168 ^ this.state.t106;
        state.t27  = state.t109 ^ this.state.t27;
        state.t150  = state.t27 ^ this.state.t150;
        state.t1  = state.t27 ^ this.state.t1;
        state.t93  = state.t27 ^ this.state.t93;
        // t27 is rebuilt as t166 XOR (t149 AND NOT (t135 AND NOT t32)) only after its previous
        // value has been folded into t150, t1 and t93 above.
        state.t27  = state.t135 & ~this.state.t32;
        state.t27  = state.t149 & ~this.state.t27;
        state.t27  = state.t166 ^ this.state.t27;
        state.t166  = state.t8 & ~this.state.t32;
        // t6 still holds the value formed near the top. This chain runs through t60, t109 and t98
        // into t3, and t3 then keys a long block with t49, t134, t96, t41, t57 and t154.
        state.t109  = state.t60 & ~this.state.t6;
        state.t109  = state.t52 & ~this.state.t109;
        state.t60  = state.t6 & this.state.t60;
        state.t60  = state.t83 ^ this.state.t60;
        state.t109  = state.t60 ^ this.state.t109;
        state.t98  = state.t109 ^ this.state.t98;
        state.t3  = state.t98 ^ this.state.t3;
        // t147 reads t35 before the next statements rebuild t35 as t154 AND (t19 XOR (t142 AND NOT
        // t3)).
        this.state.t147 &= ~this.state.t3;
        state.t147  = state.t35 ^ this.state.t147;
        state.t147  = state.t154 & ~this.state.t147;
        state.t35  = state.t142 & ~this.state.t3;
        state.t35  = state.t19 ^ this.state.t35;
        this.state.t35 &= this.state.t154;
        // t98 becomes t49 AND t3 AND NOT t96, which is held until a later XOR with t136.
        state.t98  = state.t49 & this.state.t3;
        this.state.t98 &= ~this.state.t96;
        // t60 is taken from t109 before t109 is narrowed. Both contain t49 AND t134 AND t3, and
        // t60 is additionally cleared wherever t96 is set.
        state.t109  = state.t134 & this.state.t3;
        state.t60  = state.t49 & this.state.t109;
        this.state.t60 &= ~this.state.t96;
        state.t109  = state.t49 & this.state.t109;
        state.t136  = state.t3 | this.state.t136;
        state.t136  = state.t123 ^ this.state.t136;
        state.t17  = state.t3 | this.state.t17;
        state.t17  = state.t133 ^ this.state.t17;
        this.state.t82 &= ~this.state.t3;
        state.t82  = state.t68 ^ this.state.t82;
        state.t82  = state.t154 & ~this.state.t82;
        state.t82  = state.t136 ^ this.state.t82;
        // t136 = t134 AND NOT t3 is ANDed with t49 into both t68 and t133, which later take
        // different paths.
        state.t136  = state.t134 & ~this.state.t3;
        state.t68  = state.t49 & this.state.t136;
        state.t133  = state.t49 & this.state.t136;
        state.t109  = state.t136 ^ this.state.t109;
        this.state.t109 &= ~this.state.t96;
        // t3 OR (t134 AND NOT t3) equals t3 OR t134. Example: t3 = 1100 and t134 = 1010 give 0010,
        // then 1110.
        state.t136  = state.t3 | this.state.t136;
        state.t123  = state.t49 & this.state.t136;
        state.t136  = state.t49 & this.state.t136;
        state.t136  = state.t3 ^ this.state.t136;
        state.t98  = state.t136 ^ this.state.t98;
        // t136 is reused as t3 AND NOT t134 and read by many products below before being replaced
        // again.
        state.t136  = state.t3 & ~this.state.t134;
        state.t68  = state.t136 ^ this.state.t68;
        state.t68  = state.t96 & this.state.t68;
        state.t68  = state.t3 ^ this.state.t68;
        state.t68  = state.t41 & this.state.t68;
        state.t83  = state.t49 & ~this.state.t136;
        state.t6  = state.t136 & ~this.state.t96;
        state.t52  = state.t3 & ~this.state.t136;
        state.t168  = state.t49 & ~this.state.t52;
        state.t167  = state.t49 & ~this.state.t136;
        state.t167  = state.t136 ^ this.state.t167;
        state.t169  = state.t96 & ~this.state.t167;
        state.t169  = state.t167 ^ this.state.t169;
        state.t169  = state.t41 & this.state.t169;
        state.t6  = state.t167 ^ this.state.t6;
        state.t65  = state.t136 ^ this.state.t65;
        state.t65  = state.t41 & ~this.state.t65;
        state.t65  = state.t6 ^ this.state.t65;
        state.t65  = state.t57 & ~this.state.t65;
        // t136 takes t134 OR t3 OR t96 from t6 before t6 is rebuilt as t134 XOR (t49 AND NOT (t134
        // OR t3)).
        state.t6  = state.t134 | this.state.t3;
        state.t136  = state.t6 | this.state.t96;
        state.t6  = state.t49 & ~this.state.t6;
        state.t6  = state.t134 ^ this.state.t6;
        state.t167  = state.t6 & ~this.state.t96;
        state.t167  = state.t134 ^ this.state.t167;
        state.t167  = state.t41 & ~this.state.t167;
        // t52 reads t170 before t170 is ORed with t96, so t52 is t170 XOR t96 and t170 keeps the
        // wider version.
        state.t170  = state.t49 & this.state.t3;
        state.t170  = state.t52 ^ this.state.t170;
        state.t52  = state.t170 ^ this.state.t96;
        this.state.t170 |= this.state.t96;
        state.t171  = state.t49 & this.state.t3;
        state.t171  = state.t134 ^ this.state.t171;
        state.t136  = state.t171 ^ this.state.t136;
        state.t136  = state.t41 & ~this.state.t136;
        // t59 reads t145 before t145 is replaced with t134 XOR t3.
        this.state.t59 &= ~this.state.t3;
        state.t59  = state.t145 ^ this.state.t59;
        state.t145  = state.t134 ^ this.state.t3;
        state.t171  = state.t49 & ~this.state.t145;
        state.t171  = state.t96 & this.state.t171;
        state.t171  = state.t3 ^ this.state.t171;
        state.t171  = state.t41 & ~this.state.t171;
        state.t171  = state.t52 ^ this.state.t171;
        state.t52  = state.t145 & ~this.state.t96;
        state.t52  = state.t6 ^ this.state.t52;
        state.t52  = state.t41 & this.state.t52;
        state.t52  = state.t60 ^ this.state.t52;
        state.t52  = state.t57 & ~this.state.t52;
        state.t168  = state.t145 ^ this.state.t168;
        state.t170  = state.t168 ^ this.state.t170;
        state.t68  = state.t170 ^ this.state.t68;
        state.t83  = state.t145 ^ this.state.t83;
        state.t136  = state.t83 ^ this.state.t136;
        this.state.t136 &= this.state.t57;
        state.t136  = state.t171 ^ this.state.t136;
        // t36 is replaced here; its earlier read masked t152. The new t36 keys a block with t132,
        // t18, t122, t12 and t124.
        state.t36  = state.t136 ^ this.state.t36;
        state.t114  = state.t36 | this.state.t114;
        state.t114  = state.t120 ^ this.state.t114;
        state.t114  = state.t132 & this.state.t114;
        state.t95  = state.t36 | this.state.t95;
        state.t95  = state.t88 ^ this.state.t95;
        state.t88  = state.t36 | this.state.t157;
        state.t88  = state.t25 ^ this.state.t88;
        state.t88  = state.t132 & ~this.state.t88;
        state.t128  = state.t36 | this.state.t128;
        state.t128  = state.t81 ^ this.state.t128;
        state.t100  = state.t36 | this.state.t100;
        state.t100  = state.t120 ^ this.state.t100;
        state.t100  = state.t132 & ~this.state.t100;
        state.t100  = state.t128 ^ this.state.t100;
        state.t128  = state.t139 & ~this.state.t36;
        state.t128  = state.t74 ^ this.state.t128;
        state.t88  = state.t128 ^ this.state.t88;
        // t127 becomes t122 OR (t18 XOR (t127 AND NOT t36)). It is held while t97 is formed and
        // only then mixed further.
        this.state.t127 &= ~this.state.t36;
        state.t127  = state.t18 ^ this.state.t127;
        state.t127  = state.t122 | this.state.t127;
        state.t128  = state.t36 | this.state.t18;
        state.t128  = state.t20 ^ this.state.t128;
        state.t128  = state.t122 & this.state.t128;
        state.t81  = state.t36 | this.state.t81;
        state.t81  = state.t87 ^ this.state.t81;
        state.t81  = state.t132 & this.state.t81;
        state.t87  = state.t113 & ~this.state.t36;
        state.t87  = state.t18 ^ this.state.t87;
        state.t146  = state.t36 | this.state.t146;
        state.t146  = state.t157 ^ this.state.t146;
        state.t119  = state.t36 | this.state.t119;
        state.t119  = state.t20 ^ this.state.t119;
        state.t11  = state.t119 ^ this.state.t11;
        state.t11  = state.t12 & ~this.state.t11;
        state.t157  = state.t36 | this.state.t140;
        state.t157  = state.t155 ^ this.state.t157;
        state.t72  = state.t157 ^ this.state.t72;
        state.t72  = state.t12 & ~this.state.t72;
        state.t28  = state.t157 ^ this.state.t28;
        // These three statements select per bit: where t132 is 1 the result is NOT t36, where it
        // is 0 it is t97. Example: t97 = 1010, t36 = 0000 and t132 = 1100 give 1110.
        state.t157  = state.t97 ^ this.state.t36;
        state.t157  = state.t132 & ~this.state.t157;
        state.t157  = state.t97 ^ this.state.t157;
        state.t97  = state.t36 | this.state.t18;
        state.t97  = state.t4 ^ this.state.t97;
        state.t155  = state.t97 & ~this.state.t122;
        state.t155  = state.t4 ^ this.state.t155;
        state.t155  = state.t12 & this.state.t155;
        state.t127  = state.t97 ^ this.state.t127;
        state.t72  = state.t127 ^ this.state.t72;
        // t127 takes t72 AND t124 before t72 is widened to t124 OR t72.
        state.t127  = state.t72 & this.state.t124;
        state.t72  = state.t124 | this.state.t72;
        this.state.t94 &= this.state.t36;
        state.t94  = state.t132 & ~this.state.t94;
        state.t94  = state.t95 ^ this.state.t94;
        this.state.t113 &= ~this.state.t36;
        state.t113  = state.t140 ^ this.state.t113;
        state.t113  = state.t122 | this.state.t113;
        state.t113  = state.t87 ^ this.state.t113;
        state.t11  = state.t113 ^ this.state.t11;
        // Same split as above: t113 takes t124 OR t11 before t11 is narrowed to t11 AND t124.
        state.t113  = state.t124 | this.state.t11;
        this.state.t11 &= this.state.t124;
        state.t87  = state.t36 | this.state.t18;
        state.t87  = state.t18 ^ this.state.t87;
        state.t18  = state.t87 | this.state.t122;
        state.t18  = state.t119 ^ this.state.t18;
        state.t155  = state.t18 ^ this.state.t155;
        state.t127  = state.t155 ^ this.state.t127;
        // t127 and t72, each with t155 mixed in, are folded into t53 and t63. t63 was read earlier
        // as an OR mask in its old form.
        state.t53  = state.t127 ^ this.state.t53;
        state.t72  = state.t155 ^ this.state.t72;
        state.t63  = state.t72 ^ this.state.t63;
        state.t128  = state.t87 ^ this.state.t128;
        state.t128  = state.t12 & ~this.state.t128;
        state.t128  = state.t28 ^ this.state.t128;
        state.t113  = state.t128 ^ this.state.t113;
        state.t75  = state.t113 ^ this.state.t75;
        state.t11  = state.t128 ^ this.state.t11;
        // t11 reads t49 here before t49 is replaced further down.
        this.state.t11 ^= this.state.t49;
        state.t66  = state.t36 & ~this.state.t66;
        state.t66  = state.t139 ^ this.state.t66;
        state.t114  = state.t66 ^ this.state.t114;
        this.state.t117 &= ~this.state.t36;
        state.t117  = state.t118 ^ this.state.t117;
        state.t117  = state.t132 & ~this.state.t117;
        state.t139  = state.t36 | this.state.t139;
        state.t139  = state.t56 ^ this.state.t139;
        state.t81  = state.t139 ^ this.state.t81;
        this.state.t148 &= ~this.state.t36;
        state.t148  = state.t132 & ~this.state.t148;
        state.t148  = state.t146 ^ this.state.t148;
        // Running XOR from t123 through t109, t167 and t52 into t105. t105 then keys a block with
        // t10, t34, t26, t2 and t135.
        state.t123  = state.t145 ^ this.state.t123;
        state.t109  = state.t123 ^ this.state.t109;
        state.t167  = state.t109 ^ this.state.t167;
        state.t52  = state.t167 ^ this.state.t52;
        state.t105  = state.t52 ^ this.state.t105;
        state.t71  = state.t105 ^ this.state.t71;
        // t71 is t105 XOR old t71, with bits set in t2 cleared.
        this.state.t71 &= ~this.state.t2;
        state.t52  = state.t10 & ~this.state.t105;
        state.t52  = state.t105 ^ this.state.t52;
        state.t52  = state.t26 & this.state.t52;
        state.t167  = state.t10 & ~this.state.t105;
        state.t109  = state.t34 ^ this.state.t105;
        state.t123  = state.t10 & ~this.state.t109;
        state.t146  = state.t10 & this.state.t105;
        state.t139  = state.t26 & ~this.state.t105;
        state.t118  = state.t34 | this.state.t105;
        state.t71  = state.t118 ^ this.state.t71;
        state.t71  = state.t26 & this.state.t71;
        state.t66  = state.t118 & ~this.state.t2;
        state.t128  = state.t118 ^ this.state.t10;
        state.t113  = state.t10 & this.state.t118;
        state.t123  = state.t118 ^ this.state.t123;
        state.t123  = state.t2 & ~this.state.t123;
        state.t28  = state.t10 & this.state.t118;
        state.t28  = state.t105 ^ this.state.t28;
        state.t28  = state.t2 | this.state.t28;
        state.t28  = state.t128 ^ this.state.t28;
        state.t128  = state.t10 & ~this.state.t118;
        this.state.t128 &= ~this.state.t2;
        // t118 was t34 OR t105 and is read several times in that form before this narrowing leaves
        // t34 AND NOT t105. Example: t34 = 1100 and t105 = 1010 give 1110, then 0100.
        this.state.t118 &= ~this.state.t105;
        state.t167  = state.t118 ^ this.state.t167;
        state.t87  = state.t2 | this.state.t167;
        state.t43  = state.t167 ^ this.state.t43;
        state.t43  = state.t26 & this.state.t43;
        state.t167  = state.t105 & this.state.t34;
        state.t158  = state.t167 ^ this.state.t158;
        this.state.t158 &= ~this.state.t2;
        state.t158  = state.t118 ^ this.state.t158;
        state.t113  = state.t167 ^ this.state.t113;
        state.t118  = state.t2 | this.state.t113;
        state.t70  = state.t167 ^ this.state.t70;
        state.t72  = state.t70 & ~this.state.t2;
        state.t155  = state.t2 | this.state.t70;
        state.t155  = state.t26 & ~this.state.t155;
        state.t155  = state.t158 ^ this.state.t155;
        state.t155  = state.t135 & ~this.state.t155;
        state.t158  = state.t70 & ~this.state.t2;
        state.t158  = state.t167 ^ this.state.t158;
        this.state.t70 &= ~this.state.t2;
        state.t70  = state.t113 ^ this.state.t70;
        state.t70  = state.t26 & this.state.t70;
        state.t70  = state.t123 ^ this.state.t70;
        state.t70  = state.t135 & ~this.state.t70;
        state.t123  = state.t10 & this.state.t167;
        state.t123  = state.t167 ^ this.state.t123;
        state.t146  = state.t167 ^ this.state.t146;
        state.t87  = state.t146 ^ this.state.t87;
        state.t139  = state.t87 ^ this.state.t139;
        state.t70  = state.t139 ^ this.state.t70;
        // t39 is replaced here. Earlier reads used its incoming value, and later reads (against
        // t7, t47 and t15) use this one.
        state.t39  = state.t70 ^ this.state.t39;
        this.state.t167 ^= this.state.t10;
        state.t72  = state.t167 ^ this.state.t72;
        state.t72  = state.t26 & ~this.state.t72;
        state.t72  = state.t28 ^ this.state.t72;
        state.t28  = state.t167 & ~this.state.t2;
        state.t28  = state.t123 ^ this.state.t28;
        state.t28  = state.t26 & this.state.t28;
        state.t28  = state.t158 ^ this.state.t28;
        state.t28  = state.t135 & ~this.state.t28;
        state.t28  = state.t72 ^ this.state.t28;
        // t134 is replaced by t28 XOR t134. Every earlier mask with t134 used the incoming word.
        state.t134  = state.t28 ^ this.state.t134;
        state.t66  = state.t167 ^ this.state.t66;
        state.t71  = state.t66 ^ this.state.t71;
        state.t155  = state.t71 ^ this.state.t155;
        state.t45  = state.t155 ^ this.state.t45;
        state.t155  = state.t105 & ~this.state.t34;
        state.t71  = state.t10 & this.state.t155;
        state.t71  = state.t34 ^ this.state.t71;
        state.t128  = state.t71 ^ this.state.t128;
        state.t43  = state.t128 ^ this.state.t43;
        state.t43  = state.t135 & this.state.t43;
        state.t155  = state.t10 & this.state.t155;
        state.t155  = state.t109 ^ this.state.t155;
        state.t118  = state.t155 ^ this.state.t118;
        state.t52  = state.t118 ^ this.state.t52;
        state.t43  = state.t52 ^ this.state.t43;
        state.t33  = state.t43 ^ this.state.t33;
        // t49 becomes t145 XOR t49 XOR t96 and runs through t169 and t65 into t14.
        state.t49  = state.t145 ^ this.state.t49;
        this.state.t49 ^= this.state.t96;
        state.t169  = state.t49 ^ this.state.t169;
        state.t65  = state.t169 ^ this.state.t65;
        state.t14  = state.t65 ^ this.state.t14;
        this.state.t107 &= ~this.state.t14;
        state.t107  = state.t56 ^ this.state.t107;
        // t65 is reused as scratch right after its value entered t14. t79 is read here and is
        // replaced with t3 AND NOT t79 just below.
        state.t65  = state.t3 | this.state.t79;
        state.t65  = state.t130 ^ this.state.t65;
        state.t65  = state.t154 & ~this.state.t65;
        state.t65  = state.t17 ^ this.state.t65;
        this.state.t65 &= ~this.state.t129;
        state.t79  = state.t3 & ~this.state.t79;
        this.state.t160 &= ~this.state.t3;
        state.t160  = state.t154 & ~this.state.t160;
        state.t160  = state.t59 ^ this.state.t160;
        state.t59  = state.t3 & ~this.state.t156;
        state.t59  = state.t142 ^ this.state.t59;
        state.t59  = state.t154 & ~this.state.t59;
        this.state.t165 &= ~this.state.t3;
        state.t147  = state.t165 ^ this.state.t147;
        state.t147  = state.t129 | this.state.t147;
        state.t110  = state.t3 | this.state.t110;
        state.t110  = state.t91 ^ this.state.t110;
        state.t138  = state.t110 ^ this.state.t138;
        state.t65  = state.t138 ^ this.state.t65;
        // t42 is finished here and masks t126, t153 and t48 on the way to a new t7.
        state.t42  = state.t65 ^ this.state.t42;
        this.state.t126 &= ~this.state.t42;
        state.t126  = state.t137 ^ this.state.t126;
        state.t126  = state.t124 | this.state.t126;
        this.state.t153 &= ~this.state.t42;
        state.t153  = state.t141 ^ this.state.t153;
        state.t48  = state.t42 | this.state.t48;
        state.t48  = state.t73 ^ this.state.t48;
        state.t126  = state.t48 ^ this.state.t126;
        // t7 is replaced here. From it and t39: t48 and t73 both end as t7 AND NOT t39 (since (t7
        // OR t39) AND NOT t39 is t7 AND NOT t39), and t137 and t65 both end as t39 AND NOT t7.
        state.t7  = state.t126 ^ this.state.t7;
        state.t126  = state.t7 | this.state.t39;
        state.t48  = state.t126 & ~this.state.t39;
        state.t73  = state.t7 & ~this.state.t39;
        state.t141  = state.t7 & this.state.t39;
        state.t137  = state.t39 & ~this.state.t141;
        state.t65  = state.t39 & ~this.state.t7;
        // t138 = t7 XOR t39 is read much later when t103 is formed from t15.
        state.t138  = state.t7 ^ this.state.t39;
        // t76 XOR (t42 OR t76) equals t42 AND NOT t76. Example: t42 = 1100 and t76 = 1010 give
        // 1110, then 0100.
        state.t110  = state.t42 | this.state.t76;
        state.t110  = state.t76 ^ this.state.t110;
        state.t110  = state.t124 | this.state.t110;
        state.t110  = state.t153 ^ this.state.t110;
        state.t21  = state.t110 ^ this.state.t21;
        this.state.t116 &= ~this.state.t42;
        state.t116  = state.t58 ^ this.state.t116;
        state.t116  = state.t124 | this.state.t116;
        state.t77  = state.t42 | this.state.t77;
        state.t77  = state.t112 ^ this.state.t77;
        state.t161  = state.t42 | this.state.t161;
        state.t161  = state.t163 ^ this.state.t161;
        this.state.t161 &= ~this.state.t124;
        state.t161  = state.t77 ^ this.state.t161;
        // t161 picks up t57 and then pairs with t11 in the t77 and t163 products.
        this.state.t161 ^= this.state.t57;
        state.t77  = state.t161 & this.state.t11;
        state.t163  = state.t11 ^ this.state.t161;
        state.t163  = state.t134 & ~this.state.t163;
        this.state.t69 &= ~this.state.t42;
        state.t69  = state.t104 ^ this.state.t69;
        state.t116  = state.t69 ^ this.state.t116;
        state.t47  = state.t116 ^ this.state.t47;
        state.t116  = state.t47 & ~this.state.t39;
        state.t69  = state.t47 & ~this.state.t39;
        state.t69  = state.t39 ^ this.state.t69;
        state.t104  = state.t47 & this.state.t39;
        state.t159  = state.t3 | this.state.t159;
        state.t159  = state.t156 ^ this.state.t159;
        state.t35  = state.t159 ^ this.state.t35;
        state.t147  = state.t35 ^ this.state.t147;
        // t38 is finished here and keys a large block with t30, t54, t46, t132, t56, t14 and t22.
        state.t38  = state.t147 ^ this.state.t38;
        state.t147  = state.t30 & ~this.state.t38;
        state.t147  = state.t54 | this.state.t147;
        state.t35  = state.t30 & this.state.t38;
        state.t131  = state.t38 ^ this.state.t131;
        state.t131  = state.t54 & this.state.t131;
        // t159 becomes t38 XOR t132 XOR t14.
        state.t159  = state.t38 ^ this.state.t132;
        this.state.t159 ^= this.state.t14;
        // t112 reads t156 = t56 XOR t38 before t132 is XORed into t156.
        state.t156  = state.t56 ^ this.state.t38;
        state.t112  = state.t132 & ~this.state.t156;
        this.state.t156 ^= this.state.t132;
        state.t58  = state.t132 & ~this.state.t38;
        state.t58  = state.t38 ^ this.state.t58;
        state.t110  = state.t14 & this.state.t38;
        // t76 and t165 both hold t30 AND NOT (t46 OR t38), because each later takes a different
        // path.
        state.t153  = state.t46 | this.state.t38;
        state.t76  = state.t30 & ~this.state.t153;
        state.t165  = state.t30 & ~this.state.t153;
        state.t142  = state.t132 & ~this.state.t38;
        state.t17  = state.t56 & ~this.state.t38;
        state.t130  = state.t132 & this.state.t17;
        state.t130  = state.t14 | this.state.t130;
        state.t169  = state.t132 & ~this.state.t17;
        state.t49  = state.t132 & this.state.t17;
        state.t49  = state.t17 ^ this.state.t49;
        state.t49  = state.t14 & this.state.t49;
        state.t49  = state.t30 | this.state.t49;
        state.t17  = state.t38 | this.state.t17;
        state.t145  = state.t17 ^ this.state.t132;
        state.t145  = state.t14 & this.state.t145;
        state.t112  = state.t17 ^ this.state.t112;
        state.t17  = state.t30 & this.state.t38;
        state.t17  = state.t153 ^ this.state.t17;
        state.t43  = state.t46 & this.state.t38;
        state.t43  = state.t30 & this.state.t43;
        state.t43  = state.t38 ^ this.state.t43;
        state.t52  = state.t46 ^ this.state.t38;
        state.t118  = state.t30 & this.state.t52;
        state.t118  = state.t38 ^ this.state.t118;
        state.t155  = state.t54 & ~this.state.t118;
        state.t118  = state.t54 | this.state.t118;
        state.t109  = state.t30 & ~this.state.t52;
        // t128 and t109 both end as t109 AND NOT t54. t128 is copied before the in-place update.
        state.t128  = state.t109 & ~this.state.t54;
        this.state.t109 &= ~this.state.t54;
        state.t109  = state.t43 ^ this.state.t109;
        state.t43  = state.t46 & ~this.state.t38;
        state.t71  = state.t38 | this.state.t43;
        state.t66  = state.t30 & this.state.t71;
        state.t101  = state.t71 ^ this.state.t101;
        state.t71  = state.t30 & ~this.state.t43;
        state.t71  = state.t52 ^ this.state.t71;
        state.t67  = state.t43 ^ this.state.t67;
        state.t52  = state.t67 & ~this.state.t54;
        state.t52  = state.t71 ^ this.state.t52;
        this.state.t67 ^= this.state.t54;
        state.t165  = state.t43 ^ this.state.t165;
        state.t71  = state.t165 & ~this.state.t54;
        state.t71  = state.t17 ^ this.state.t71;
        this.state.t165 &= ~this.state.t54;
        // Both statements read the same t43. On the second, the right-hand side is fully evaluated
        // before the assignment replaces t43.
        state.t17  = state.t30 & ~this.state.t43;
        state.t43  = state.t30 & ~this.state.t43;
        state.t43  = state.t153 ^ this.state.t43;
        state.t43  = state.t54 | this.state.t43;
        state.t43  = state.t101 ^ this.state.t43;
        // t38 AND NOT (t38 AND NOT t46) equals t38 AND t46. Example: t38 = 1100 and t46 = 1010
        // give 0100, then 1000.
        state.t153  = state.t38 & ~this.state.t46;
        state.t167  = state.t38 & ~this.state.t153;
        // t162 still holds t30 AND t46 from the start, so this makes (t38 XOR t30) AND t46.
        // Example: t38 = 1100, t30 = 0110 and t46 = 1010 give 1000.
        state.t162  = state.t167 ^ this.state.t162;
        state.t152  = state.t162 ^ this.state.t152;
        state.t147  = state.t162 ^ this.state.t147;
        state.t118  = state.t167 ^ this.state.t118;
        state.t35  = state.t167 ^ this.state.t35;
        state.t155  = state.t35 ^ this.state.t155;
        state.t35  = state.t54 | this.state.t35;
        state.t66  = state.t153 ^ this.state.t66;
        state.t128  = state.t66 ^ this.state.t128;
        state.t66  = state.t30 & this.state.t153;
        this.state.t66 &= ~this.state.t54;
        state.t66  = state.t76 ^ this.state.t66;
        state.t17  = state.t153 ^ this.state.t17;
        state.t165  = state.t17 ^ this.state.t165;
        state.t131  = state.t17 ^ this.state.t131;
        state.t17  = state.t30 & ~this.state.t38;
        state.t17  = state.t38 ^ this.state.t17;
        state.t17  = state.t54 & ~this.state.t17;
        state.t17  = state.t101 ^ this.state.t17;
        state.t101  = state.t56 & this.state.t38;
        state.t153  = state.t132 & this.state.t101;
        state.t99  = state.t101 ^ this.state.t99;
        this.state.t99 &= ~this.state.t14;
        state.t99  = state.t112 ^ this.state.t99;
        this.state.t99 &= ~this.state.t30;
        state.t169  = state.t101 ^ this.state.t169;
        this.state.t169 &= ~this.state.t30;
        state.t101  = state.t38 | this.state.t56;
        state.t142  = state.t101 ^ this.state.t142;
        this.state.t142 |= this.state.t14;
        state.t142  = state.t58 ^ this.state.t142;
        state.t112  = state.t101 | this.state.t30;
        state.t112  = state.t153 ^ this.state.t112;
        this.state.t112 &= ~this.state.t22;
        state.t153  = state.t38 & ~this.state.t56;
        state.t76  = state.t132 & ~this.state.t153;
        state.t76  = state.t101 ^ this.state.t76;
        state.t169  = state.t76 ^ this.state.t169;
        this.state.t169 |= this.state.t22;
        state.t145  = state.t76 ^ this.state.t145;
        state.t49  = state.t145 ^ this.state.t49;
        state.t145  = state.t132 & ~this.state.t153;
        state.t76  = state.t14 & ~this.state.t145;
        state.t76  = state.t58 ^ this.state.t76;
        this.state.t76 &= ~this.state.t30;
        this.state.t145 &= ~this.state.t14;
        state.t145  = state.t156 ^ this.state.t145;
        state.t76  = state.t145 ^ this.state.t76;
        state.t112  = state.t76 ^ this.state.t112;
        state.t29  = state.t112 ^ this.state.t29;
        state.t112  = state.t132 & this.state.t153;
        state.t112  = state.t30 | this.state.t112;
        state.t112  = state.t107 ^ this.state.t112;
        state.t112  = state.t22 | this.state.t112;
        state.t153  = state.t132 & this.state.t153;
        state.t153  = state.t56 ^ this.state.t153;
        state.t107  = state.t14 & ~this.state.t153;
        state.t107  = state.t56 ^ this.state.t107;
        state.t107  = state.t30 | this.state.t107;
        state.t107  = state.t159 ^ this.state.t107;
        state.t112  = state.t107 ^ this.state.t112;
        // t112 reads t96 here before t96 is rebuilt further down.
        this.state.t112 ^= this.state.t96;
        state.t110  = state.t153 ^ this.state.t110;
        this.state.t110 &= ~this.state.t30;
        state.t110  = state.t142 ^ this.state.t110;
        state.t110  = state.t22 | this.state.t110;
        state.t110  = state.t49 ^ this.state.t110;
        state.t55  = state.t110 ^ this.state.t55;
        state.t110  = state.t47 & ~this.state.t55;
        state.t110  = state.t63 | this.state.t110;
        state.t49  = state.t132 & ~this.state.t38;
        state.t49  = state.t56 ^ this.state.t49;
        state.t130  = state.t49 ^ this.state.t130;
        state.t99  = state.t130 ^ this.state.t99;
        state.t169  = state.t99 ^ this.state.t169;
        // t51 is finished here, and t169 takes t33 OR t51 for a later XOR.
        state.t51  = state.t169 ^ this.state.t51;
        state.t169  = state.t33 | this.state.t51;
        state.t91  = state.t3 & ~this.state.t91;
        state.t59  = state.t91 ^ this.state.t59;
        state.t59  = state.t129 | this.state.t59;
        state.t59  = state.t160 ^ this.state.t59;
        // t24 is finished here and keys the next block with t2, t29, t37, t21 and t53.
        state.t24  = state.t59 ^ this.state.t24;
        state.t103  = state.t24 & ~this.state.t103;
        state.t103  = state.t1 ^ this.state.t103;
        state.t125  = state.t24 & this.state.t125;
        state.t125  = state.t64 ^ this.state.t125;
        state.t80  = state.t24 & ~this.state.t80;
        state.t80  = state.t27 ^ this.state.t80;
        state.t80  = state.t2 | this.state.t80;
        state.t80  = state.t125 ^ this.state.t80;
        state.t89  = state.t80 ^ this.state.t89;
        state.t13  = state.t24 & this.state.t13;
        state.t13  = state.t143 ^ this.state.t13;
        this.state.t13 &= ~this.state.t2;
        state.t106  = state.t24 & this.state.t106;
        state.t106  = state.t111 ^ this.state.t106;
        state.t106  = state.t2 | this.state.t106;
        state.t111  = state.t24 & ~this.state.t78;
        state.t111  = state.t78 ^ this.state.t111;
        this.state.t111 &= ~this.state.t2;
        state.t111  = state.t103 ^ this.state.t111;
        state.t15  = state.t111 ^ this.state.t15;
        state.t111  = state.t15 & ~this.state.t39;
        // t138 still holds t7 XOR t39, so t103 becomes t7 XOR t39 XOR t15.
        state.t103  = state.t138 ^ this.state.t15;
        state.t92  = state.t24 & this.state.t92;
        state.t93  = state.t24 & ~this.state.t93;
        state.t93  = state.t90 ^ this.state.t93;
        state.t106  = state.t93 ^ this.state.t106;
        state.t19  = state.t106 ^ this.state.t19;
        state.t151  = state.t24 & ~this.state.t151;
        state.t151  = state.t150 ^ this.state.t151;
        state.t13  = state.t151 ^ this.state.t13;
        state.t37  = state.t13 ^ this.state.t37;
        state.t13  = state.t29 ^ this.state.t37;
        state.t151  = state.t21 | this.state.t37;
        state.t150  = state.t37 & ~this.state.t21;
        state.t106  = state.t29 & this.state.t37;
        state.t93  = state.t53 & this.state.t106;
        state.t90  = state.t21 | this.state.t37;
        state.t78  = state.t37 & ~this.state.t29;
        // t78 holds t37 AND NOT t29, so t143 = t37 AND NOT t78 equals t37 AND t29, the same as
        // t106. Example: t37 = 1100 and t29 = 1010 give 0100, then 1000.
        state.t143  = state.t37 & ~this.state.t78;
        state.t80  = state.t53 & this.state.t37;
        state.t125  = state.t21 | this.state.t37;
        state.t27  = state.t29 | this.state.t37;
        // t37 OR (t29 AND NOT t37) equals t37 OR t29. Example: t37 = 1100 and t29 = 1010 give
        // 0010, then 1110.
        state.t64  = state.t29 & ~this.state.t37;
        state.t1  = state.t37 | this.state.t64;
        state.t85  = state.t3 & ~this.state.t85;
        this.state.t85 &= this.state.t154;
        state.t85  = state.t79 ^ this.state.t85;
        state.t85  = state.t129 | this.state.t85;
        state.t85  = state.t82 ^ this.state.t85;
        // t44 is replaced here. Its only earlier reads were in the t6 step near the top.
        state.t44  = state.t85 ^ this.state.t44;
        state.t117  = state.t44 & ~this.state.t117;
        state.t117  = state.t94 ^ this.state.t117;
        this.state.t117 ^= this.state.t3;
        // t94 = t117 OR t11 feeds several masks with t161 and t134 before being replaced with t11
        // AND NOT t117.
        state.t94  = state.t117 | this.state.t11;
        state.t85  = state.t161 & ~this.state.t94;
        state.t82  = state.t94 & ~this.state.t134;
        state.t79  = state.t94 ^ this.state.t161;
        this.state.t79 &= this.state.t134;
        state.t59  = state.t161 & this.state.t94;
        state.t59  = state.t134 & ~this.state.t59;
        state.t59  = state.t161 ^ this.state.t59;
        // (t117 OR t11) AND NOT t11 leaves t117 AND NOT t11. Example: t117 = 1100 and t11 = 1010
        // give 1110, then 0100.
        state.t160  = state.t94 & ~this.state.t11;
        state.t91  = state.t161 & ~this.state.t160;
        state.t91  = state.t117 ^ this.state.t91;
        this.state.t91 &= this.state.t134;
        state.t99  = state.t161 & ~this.state.t160;
        state.t85  = state.t160 ^ this.state.t85;
        state.t85  = state.t134 & ~this.state.t85;
        state.t160  = state.t161 & ~this.state.t94;
        state.t130  = state.t161 & this.state.t117;
        state.t130  = state.t94 ^ this.state.t130;
        state.t94  = state.t11 & ~this.state.t117;
        state.t49  = state.t161 & ~this.state.t117;
        state.t49  = state.t11 ^ this.state.t49;
        state.t49  = state.t134 & ~this.state.t49;
        state.t142  = state.t117 & this.state.t134;
        state.t153  = state.t117 & this.state.t11;
        state.t107  = state.t161 & this.state.t153;
        state.t107  = state.t134 & ~this.state.t107;
        state.t159  = state.t11 & ~this.state.t153;
        state.t76  = state.t134 & ~this.state.t159;
        state.t76  = state.t130 ^ this.state.t76;
        state.t76  = state.t112 & ~this.state.t76;
        state.t160  = state.t159 ^ this.state.t160;
        state.t160  = state.t134 | this.state.t160;
        state.t160  = state.t161 ^ this.state.t160;
        state.t76  = state.t160 ^ this.state.t76;
        // t160 is reused as (t117 AND t11) XOR t161. Its AND with t134 seeds t159, and it is XORed
        // into t82.
        state.t160  = state.t153 ^ this.state.t161;
        state.t159  = state.t160 & this.state.t134;
        state.t159  = state.t11 ^ this.state.t159;
        state.t159  = state.t112 & this.state.t159;
        state.t82  = state.t160 ^ this.state.t82;
        state.t99  = state.t153 ^ this.state.t99;
        state.t163  = state.t99 ^ this.state.t163;
        state.t99  = state.t161 & ~this.state.t117;
        state.t79  = state.t99 ^ this.state.t79;
        state.t79  = state.t112 & ~this.state.t79;
        state.t79  = state.t59 ^ this.state.t79;
        state.t59  = state.t161 & this.state.t117;
        this.state.t59 &= this.state.t134;
        state.t159  = state.t59 ^ this.state.t159;
        state.t59  = state.t112 & ~this.state.t59;
        state.t99  = state.t117 & ~this.state.t11;
        state.t49  = state.t99 ^ this.state.t49;
        state.t49  = state.t112 & this.state.t49;
        state.t49  = state.t163 ^ this.state.t49;
        state.t99  = state.t161 & this.state.t99;
        state.t99  = state.t153 ^ this.state.t99;
        state.t163  = state.t134 | this.state.t99;
        state.t163  = state.t112 & ~this.state.t163;
        state.t163  = state.t82 ^ this.state.t163;
        state.t142  = state.t99 ^ this.state.t142;
        state.t142  = state.t112 & ~this.state.t142;
        state.t99  = state.t117 ^ this.state.t11;
        state.t77  = state.t99 ^ this.state.t77;
        state.t107  = state.t77 ^ this.state.t107;
        state.t59  = state.t107 ^ this.state.t59;
        state.t107  = state.t161 & this.state.t99;
        state.t107  = state.t153 ^ this.state.t107;
        state.t91  = state.t107 ^ this.state.t91;
        // t91 ends as t112 XOR ((t161 AND (t117 XOR t11)) XOR (t117 AND t11)) XOR the t134-masked
        // term from above.
        this.state.t91 ^= this.state.t112;
        state.t99  = state.t161 & ~this.state.t99;
        state.t99  = state.t94 ^ this.state.t99;
        state.t85  = state.t99 ^ this.state.t85;
        state.t142  = state.t85 ^ this.state.t142;
        this.state.t100 &= this.state.t44;
        state.t100  = state.t114 ^ this.state.t100;
        // t5 is finished here and keys a block with t33 and t51.
        state.t5  = state.t100 ^ this.state.t5;
        state.t100  = state.t5 & ~this.state.t33;
        state.t114  = state.t33 | this.state.t5;
        state.t85  = state.t5 ^ this.state.t51;
        // t99 and t94 both take t33 OR t85, then t94 XOR t85 leaves t33 AND NOT t85. Example: t33
        // = 1100 and t85 = 1010 give 0100.
        state.t99  = state.t33 | this.state.t85;
        state.t94  = state.t33 | this.state.t85;
        state.t94  = state.t85 ^ this.state.t94;
        state.t107  = state.t85 ^ this.state.t33;
        state.t100  = state.t85 ^ this.state.t100;
        // t85 XOR (t85 AND NOT t33) equals t85 AND t33.
        state.t85  = state.t51 & ~this.state.t5;
        state.t153  = state.t85 & ~this.state.t33;
        state.t153  = state.t85 ^ this.state.t153;
        state.t77  = state.t5 & ~this.state.t51;
        state.t82  = state.t77 & ~this.state.t33;
        // t51 AND NOT (t5 AND t51) leaves t51 AND NOT t5.
        state.t160  = state.t5 & this.state.t51;
        state.t130  = state.t51 & ~this.state.t160;
        state.t145  = state.t33 | this.state.t130;
        state.t145  = state.t160 ^ this.state.t145;
        state.t156  = state.t33 | this.state.t130;
        state.t156  = state.t130 ^ this.state.t156;
        state.t58  = state.t33 | this.state.t130;
        state.t58  = state.t5 ^ this.state.t58;
        state.t101  = state.t160 ^ this.state.t33;
        state.t167  = state.t160 & ~this.state.t33;
        state.t162  = state.t51 | this.state.t5;
        state.t28  = state.t162 & ~this.state.t33;
        state.t28  = state.t130 ^ this.state.t28;
        // t162 XOR (t33 OR t162) equals t33 AND NOT t162. Example: t33 = 1100 and t162 = 1010 give
        // 0100.
        state.t130  = state.t33 | this.state.t162;
        state.t130  = state.t162 ^ this.state.t130;
        state.t72  = state.t162 & ~this.state.t33;
        state.t72  = state.t160 ^ this.state.t72;
        state.t169  = state.t162 ^ this.state.t169;
        state.t158  = state.t162 & ~this.state.t51;
        state.t123  = state.t33 | this.state.t158;
        state.t123  = state.t51 ^ this.state.t123;
        state.t158  = state.t33 | this.state.t158;
        state.t158  = state.t77 ^ this.state.t158;
        state.t99  = state.t162 ^ this.state.t99;
        state.t77  = state.t5 & ~this.state.t33;
        state.t77  = state.t162 ^ this.state.t77;
        state.t162  = state.t5 & ~this.state.t33;
        state.t162  = state.t85 ^ this.state.t162;
        state.t157  = state.t44 & this.state.t157;
        state.t157  = state.t148 ^ this.state.t157;
        // t23 is updated again here with (t44 AND t157) XOR t148.
        state.t23  = state.t157 ^ this.state.t23;
        state.t81  = state.t44 & ~this.state.t81;
        state.t81  = state.t88 ^ this.state.t81;
        state.t115  = state.t81 ^ this.state.t115;
        // t115 AND NOT (t115 AND NOT t134) leaves t115 AND t134, so t88 and t157 hold the same
        // word.
        state.t81  = state.t115 & ~this.state.t134;
        state.t88  = state.t115 & ~this.state.t81;
        state.t157  = state.t115 & this.state.t134;
        // (t134 AND NOT t115) OR t115 equals t134 OR t115, so t85 and t70 hold the same word.
        state.t148  = state.t134 & ~this.state.t115;
        state.t85  = state.t148 | this.state.t115;
        state.t70  = state.t134 | this.state.t115;
        state.t139  = state.t89 & this.state.t115;
        // t96 is read here for the last time in its old form and rebuilt through t133, t41, t98,
        // t57 and t68.
        state.t96  = state.t3 & ~this.state.t96;
        state.t96  = state.t133 ^ this.state.t96;
        state.t96  = state.t41 & ~this.state.t96;
        state.t96  = state.t98 ^ this.state.t96;
        state.t96  = state.t57 & this.state.t96;
        state.t96  = state.t68 ^ this.state.t96;
        // t0 is finished here and keys the remaining statements with t32, t16, t8, t24 and t62.
        state.t0  = state.t96 ^ this.state.t0;
        state.t71  = state.t0 | this.state.t71;
        state.t71  = state.t67 ^ this.state.t71;
        state.t66  = state.t0 | this.state.t66;
        state.t66  = state.t147 ^ this.state.t66;
        // t128 still holds its value from the t38 block and is narrowed with NOT t0, mixed with
        // t152, masked with t62 and XORed with t43 before reaching t121.
        this.state.t128 &= ~this.state.t0;
        state.t128  = state.t152 ^ this.state.t128;
        this.state.t128 &= this.state.t62;
        state.t43  = state.t0 | this.state.t43;
        state.t43  = state.t165 ^ this.state.t43;
        state.t128  = state.t43 ^ this.state.t128;
        state.t121  = state.t128 ^ this.state.t121;
        // t32 OR (t0 AND NOT t32) equals t32 OR t0, so t43 becomes t0 XOR (t16 AND (t32 OR t0)).
        state.t128  = state.t0 & ~this.state.t32;
        state.t43  = state.t32 | this.state.t128;
        state.t43  = state.t16 & this.state.t43;
        state.t43  = state.t0 ^ this.state.t43;
        state.t102  = state.t43 ^ this.state.t102;
        state.t102  = state.t24 & this.state.t102;
        state.t165  = state.t16 & this.state.t128;
        state.t152  = state.t8 & ~this.state.t128;
        state.t147  = state.t16 & this.state.t128;
        state.t147  = state.t128 ^ this.state.t147;
        this.state.t118 &= ~this.state.t0;
        state.t118  = state.t164 ^ this.state.t118;
        state.t118  = state.t62 & ~this.state.t118;
        // t164 = t0 OR t32 is read twice before being XORed with t16 and masked with NOT t8.
        state.t164  = state.t0 | this.state.t32;
        state.t128  = state.t16 & ~this.state.t164;
        state.t166  = state.t128 ^ this.state.t166;
        state.t92  = state.t166 ^ this.state.t92;
        state.t92  = state.t62 & ~this.state.t92;
        state.t144  = state.t164 ^ this.state.t144;
        state.t144  = state.t8 & ~this.state.t144;
        this.state.t164 ^= this.state.t16;
        state.t164  = state.t8 & ~this.state.t164;
        // t32 AND NOT (t32 AND NOT t0) leaves t32 AND t0. Example: t32 = 1100 and t0 = 1010 give
        // 0100, then 1000.
        state.t166  = state.t32 & ~this.state.t0;
        state.t67  = state.t32 & ~this.state.t166;
        state.t86  = state.t67 ^ this.state.t86;
        state.t96  = state.t16 & this.state.t166;
        // t166 becomes t32 AND NOT t0, XOR t16. It is read by t68 and t152 before bits set in t8
        // are cleared.
        this.state.t166 ^= this.state.t16;
        state.t68  = state.t166 & ~this.state.t8;
        state.t68  = state.t24 & ~this.state.t68;
        state.t152  = state.t166 ^ this.state.t152;
        this.state.t166 &= ~this.state.t8;
        state.t166  = state.t128 ^ this.state.t166;
        state.t166  = state.t24 & this.state.t166;
        // t0 XOR (t16 AND t0) equals t0 AND NOT t16. Every earlier read of t57 has already
        // happened, so it can be overwritten here.
        state.t57  = state.t16 & this.state.t0;
        state.t57  = state.t0 ^ this.state.t57;
        // t133 ends as ((t0 XOR t32 XOR t16) AND t8) XOR t43.
        state.t98  = state.t0 ^ this.state.t32;
        state.t133  = state.t98 ^ this.state.t16;
        this.state.t133 &= this.state.t8;
        state.t133  = state.t43 ^ this.state.t133;
    }
}
