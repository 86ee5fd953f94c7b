/*
 * Applies one fixed sequence of bitwise AND, OR, XOR and AND-NOT steps to the word fields of a
 * CipherState that is handed in at construction and held by reference, so each call changes that
 * state in place and whoever reads it next sees the result. Only bitwise operators are used, so
 * each bit position of every word is computed on its own, as a separate one-bit lane, with no
 * carries or shifts between positions. The zzb arguments are ignored: input comes from fields
 * already set in the state and output is left in its fields. Many fields act as scratch at one
 * point and as live values at another, so the order of the lines fixes the result.
 */
package unnamed;

import com.google.android.gms.internal.zzcc;

/**
 * Holds no state of its own besides the reference to the shared CipherState; all work happens on
 * that object's fields.
 */
final class BitsliceRound2 implements zzcc
{
	/**
	 * The same CipherState object that the caller passed in, not a copy, so every write in zzb is
	 * visible to any other code holding that object.
	 */
	private CipherState bitslicestate;
	
	/**
	 * Stores the given state without checking it; a null argument is accepted here and only fails
	 * with a NullPointerException on the first field access in zzb.
	 */
	BitsliceRound2(CipherState cipherState)
	{
	    this.bitslicestate = cipherState;
	}
       
	
	/*
	* Updates the shared state words in place; the arguments are not used.
	*/
	@Override
	public final void zzb(byte[] block, byte[] out)
	{	    
		bitslicestate.slice160 ^= bitslicestate.slice120;
		bitslicestate.slice160 ^= bitslicestate.slice25;
		bitslicestate.slice148 ^= bitslicestate.slice160;
		bitslicestate.slice121 &= bitslicestate.slice25;
		bitslicestate.slice121 ^= bitslicestate.slice150;
		bitslicestate.slice150 = bitslicestate.slice1 ^ bitslicestate.slice55;
		bitslicestate.slice160 = bitslicestate.slice150 ^ bitslicestate.slice39;
		// Together with the next line this leaves slice120 = slice39 AND NOT slice150, because (a
		// OR b) XOR b clears exactly the bits of b; for example 1100 OR 1010 = 1110, and 1110 XOR
		// 1010 = 0100 = 1100 AND NOT 1010.
		bitslicestate.slice120 = bitslicestate.slice39 | bitslicestate.slice150;
		bitslicestate.slice120 ^= bitslicestate.slice150;
		bitslicestate.slice73 ^= bitslicestate.slice120;
		// The OR is computed again because slice120 was just consumed into slice73 on the previous
		// line and now starts a new chain that ends in slice145.
		bitslicestate.slice120 = bitslicestate.slice39 | bitslicestate.slice150;
		bitslicestate.slice120 &= ~bitslicestate.slice63;
		bitslicestate.slice120 ^= bitslicestate.slice155;
		bitslicestate.slice145 ^= bitslicestate.slice120;
		bitslicestate.slice120 = bitslicestate.slice1 & ~bitslicestate.slice39;
		bitslicestate.slice120 ^= bitslicestate.slice55;
		bitslicestate.slice120 |= bitslicestate.slice63;
		bitslicestate.slice120 ^= bitslicestate.slice138;
		bitslicestate.slice120 |= bitslicestate.slice47;
		bitslicestate.slice120 ^= bitslicestate.slice73;
		bitslicestate.slice73 = bitslicestate.slice1 ^ bitslicestate.slice17;
		bitslicestate.slice73 &= bitslicestate.slice25;
		bitslicestate.slice73 ^= bitslicestate.slice147;
		bitslicestate.slice73 = bitslicestate.slice63 & ~bitslicestate.slice73;
		bitslicestate.slice73 ^= bitslicestate.slice121;
		bitslicestate.slice99 ^= bitslicestate.slice73;
		bitslicestate.slice26 ^= bitslicestate.slice99;
		bitslicestate.slice99 = bitslicestate.slice26 & ~bitslicestate.slice42;
		bitslicestate.slice73 = bitslicestate.slice42 | bitslicestate.slice26;
		bitslicestate.slice147 = bitslicestate.slice55 & bitslicestate.slice1;
		bitslicestate.slice138 = bitslicestate.slice147 & bitslicestate.slice63;
		bitslicestate.slice138 ^= bitslicestate.slice141;
		bitslicestate.slice138 &= ~bitslicestate.slice47;
		bitslicestate.slice135 ^= bitslicestate.slice147;
		bitslicestate.slice70 ^= bitslicestate.slice135;
		bitslicestate.slice70 |= bitslicestate.slice47;
		bitslicestate.slice135 = bitslicestate.slice147 & ~bitslicestate.slice39;
		bitslicestate.slice135 ^= bitslicestate.slice150;
		bitslicestate.slice135 |= bitslicestate.slice63;
		bitslicestate.slice135 ^= bitslicestate.slice160;
		bitslicestate.slice85 ^= bitslicestate.slice135;
		bitslicestate.slice85 |= bitslicestate.slice31;
		bitslicestate.slice85 ^= bitslicestate.slice72;
		bitslicestate.slice58 ^= bitslicestate.slice85;
		bitslicestate.slice85 = bitslicestate.slice42 & ~bitslicestate.slice58;
		bitslicestate.slice72 = bitslicestate.slice26 & ~bitslicestate.slice58;
		bitslicestate.slice135 = bitslicestate.slice39 | bitslicestate.slice147;
		bitslicestate.slice135 ^= bitslicestate.slice91;
		// With the next line slice91 equals slice147 AND slice39, since (a AND NOT b) XOR a keeps
		// only the bits where b is set: a = 1010 and b = 1100 give 0010, then 0010 XOR 1010 = 1000
		// = 1010 AND 1100.
		bitslicestate.slice91 = bitslicestate.slice147 & ~bitslicestate.slice39;
		bitslicestate.slice91 ^= bitslicestate.slice147;
		bitslicestate.slice150 = bitslicestate.slice91 & ~bitslicestate.slice63;
		bitslicestate.slice150 ^= bitslicestate.slice89;
		bitslicestate.slice138 ^= bitslicestate.slice150;
		bitslicestate.slice138 |= bitslicestate.slice31;
		bitslicestate.slice138 ^= bitslicestate.slice120;
		bitslicestate.slice60 ^= bitslicestate.slice138;
		bitslicestate.slice138 = bitslicestate.slice6 & bitslicestate.slice60;
		bitslicestate.slice120 = bitslicestate.slice6 & ~bitslicestate.slice60;
		bitslicestate.slice120 &= bitslicestate.slice14;
		bitslicestate.slice120 ^= bitslicestate.slice60;
		bitslicestate.slice111 ^= bitslicestate.slice60;
		bitslicestate.slice150 =bitslicestate.slice60 & ~bitslicestate.slice38;
		bitslicestate.slice89 = bitslicestate.slice6 & bitslicestate.slice150;
		bitslicestate.slice150 = bitslicestate.slice6 & bitslicestate.slice150;
		bitslicestate.slice150 ^= bitslicestate.slice60;
		// slice161 collects slice150 at this point, before slice150 is masked with NOT slice14 on
		// the next line; swapping the two lines would change slice161.
		bitslicestate.slice161 ^= bitslicestate.slice150;
		bitslicestate.slice150 &= ~bitslicestate.slice14;
		bitslicestate.slice150 ^= bitslicestate.slice60;
		bitslicestate.slice141 = bitslicestate.slice38 & ~bitslicestate.slice60;
		bitslicestate.slice155 = bitslicestate.slice6 & bitslicestate.slice141;
		bitslicestate.slice155 ^= bitslicestate.slice141;
		bitslicestate.slice155 &= ~bitslicestate.slice14;
		bitslicestate.slice141 = bitslicestate.slice6 & bitslicestate.slice141;
		bitslicestate.slice141 = bitslicestate.slice14 & ~bitslicestate.slice141;
		bitslicestate.slice141 ^= bitslicestate.slice111;
		bitslicestate.slice111 = bitslicestate.slice38 | bitslicestate.slice60;
		bitslicestate.slice106 = bitslicestate.slice6 & ~bitslicestate.slice111;
		bitslicestate.slice138 ^= bitslicestate.slice111;
		bitslicestate.slice138 = bitslicestate.slice14 & ~bitslicestate.slice138;
		// At this point slice111 AND NOT slice60 equals slice38 AND NOT slice60, because slice111
		// is slice38 OR slice60; for example slice38 = 0110 and slice60 = 0011 give 0111 AND 1100
		// = 0100.
		bitslicestate.slice132 = bitslicestate.slice111 & ~bitslicestate.slice60;
		bitslicestate.slice132 = bitslicestate.slice6 & ~bitslicestate.slice132;
		bitslicestate.slice132 ^= bitslicestate.slice111;
		bitslicestate.slice111 =bitslicestate.slice38 & bitslicestate.slice60;
		bitslicestate.slice97 = bitslicestate.slice111 ^ bitslicestate.slice6;
		bitslicestate.slice97 = bitslicestate.slice14 | bitslicestate.slice97;
		bitslicestate.slice108 =bitslicestate.slice60 & ~bitslicestate.slice111;
		bitslicestate.slice110 = bitslicestate.slice6 & ~bitslicestate.slice108;
		bitslicestate.slice66 = bitslicestate.slice110 & bitslicestate.slice14;
		bitslicestate.slice110 = bitslicestate.slice14 | bitslicestate.slice110;
		bitslicestate.slice110 ^= bitslicestate.slice159;
		bitslicestate.slice108 = bitslicestate.slice6 & ~bitslicestate.slice108;
		bitslicestate.slice108 ^= bitslicestate.slice111;
		bitslicestate.slice97 ^= bitslicestate.slice108;
		// slice92 combines its own earlier value with slice111, so what slice92 held on entry to
		// zzb still affects the result.
		bitslicestate.slice92 = bitslicestate.slice111 ^ bitslicestate.slice92;
		bitslicestate.slice92 = bitslicestate.slice14 & bitslicestate.slice92;
		bitslicestate.slice92 ^= bitslicestate.slice159;
		// slice159 = slice38 XOR slice60 feeds slice136 first and only then has slice6 XORed in
		// for slice66, so the order of these lines matters.
		bitslicestate.slice159 = bitslicestate.slice38 ^ bitslicestate.slice60;
		bitslicestate.slice136 = bitslicestate.slice6 & ~bitslicestate.slice159;
		bitslicestate.slice136 ^= bitslicestate.slice111;
		bitslicestate.slice138 ^= bitslicestate.slice136;
		bitslicestate.slice159 ^= bitslicestate.slice6;
		bitslicestate.slice66 ^= bitslicestate.slice159;
		bitslicestate.slice157 ^= bitslicestate.slice91;
		bitslicestate.slice157 |= bitslicestate.slice47;
		bitslicestate.slice157 ^= bitslicestate.slice109;
		bitslicestate.slice157 = bitslicestate.slice157 & ~bitslicestate.slice31;
		bitslicestate.slice157 ^= bitslicestate.slice145;
		bitslicestate.slice10 ^= bitslicestate.slice157;
		// slice147 is reused as slice55 AND NOT (slice55 AND slice1), which equals slice55 AND NOT
		// slice1; for example slice55 = 1100 and slice1 = 1010 give 1100 AND 0111 = 0100.
		bitslicestate.slice147 =bitslicestate.slice55 & ~bitslicestate.slice147;
		bitslicestate.slice147 |= bitslicestate.slice39;
		bitslicestate.slice147 ^= bitslicestate.slice154;
		bitslicestate.slice154 = bitslicestate.slice63 & ~bitslicestate.slice147;
		bitslicestate.slice154 ^= bitslicestate.slice160;
		bitslicestate.slice64 ^= bitslicestate.slice154;
		bitslicestate.slice147 = bitslicestate.slice147 & ~bitslicestate.slice63;
		bitslicestate.slice147 ^= bitslicestate.slice135;
		bitslicestate.slice70 ^= bitslicestate.slice147;
		bitslicestate.slice70 = bitslicestate.slice70 & ~bitslicestate.slice31;
		bitslicestate.slice70 ^= bitslicestate.slice64;
		// After slice8 is updated, the lines through 150 keep copies of its AND and AND NOT with
		// slice32 in several fields, because each copy is later changed in a different way.
		bitslicestate.slice8 ^= bitslicestate.slice70;
		bitslicestate.slice70 = bitslicestate.slice8 & ~bitslicestate.slice32;
		bitslicestate.slice64 = bitslicestate.slice8 & bitslicestate.slice32;
		bitslicestate.slice147 = bitslicestate.slice64 & ~bitslicestate.slice24;
		bitslicestate.slice135 = bitslicestate.slice64&~bitslicestate.slice24;
		bitslicestate.slice154 = bitslicestate.slice8 & bitslicestate.slice32;
		// With the next line slice160 equals slice8 OR slice32, since (a AND NOT b) XOR b sets
		// every bit of either: 1100 AND NOT 1010 = 0100, and 0100 XOR 1010 = 1110.
		bitslicestate.slice160 = bitslicestate.slice8 & ~bitslicestate.slice32;
		bitslicestate.slice160 ^= bitslicestate.slice32;
		bitslicestate.slice157 = bitslicestate.slice8 & bitslicestate.slice32;
		bitslicestate.slice145 = bitslicestate.slice8 & ~bitslicestate.slice32;
		bitslicestate.slice109 = bitslicestate.slice9 & ~bitslicestate.slice1;
		bitslicestate.slice126 ^= bitslicestate.slice109;
		bitslicestate.slice126 = bitslicestate.slice126 & ~bitslicestate.slice63;
		bitslicestate.slice126 ^= bitslicestate.slice121;
		bitslicestate.slice151 ^= bitslicestate.slice126;
		// Once slice30 is updated, the deferred slice6/slice60 values are finished by ORing or
		// masking them with slice30 and XORing in a partner, as in slice89, slice132 and slice155
		// just below.
		bitslicestate.slice30 ^= bitslicestate.slice151;
		bitslicestate.slice89 = bitslicestate.slice30 | bitslicestate.slice89;
		bitslicestate.slice89 ^= bitslicestate.slice120;
		bitslicestate.slice132 = bitslicestate.slice30 | bitslicestate.slice132;
		bitslicestate.slice132 ^= bitslicestate.slice108;
		bitslicestate.slice155 = bitslicestate.slice30 | bitslicestate.slice155;
		bitslicestate.slice155 ^= bitslicestate.slice97;
		bitslicestate.slice143 ^= bitslicestate.slice30;
		// The lines through 186 build combinations of slice0, slice30 and slice54: slice97 =
		// slice0 OR slice30, and slice108 = slice97 AND NOT slice30, which equals slice0 AND NOT
		// slice30.
		bitslicestate.slice97 = bitslicestate.slice0 | bitslicestate.slice30;
		bitslicestate.slice108 = bitslicestate.slice97 & ~bitslicestate.slice30;
		bitslicestate.slice120 = bitslicestate.slice54 & ~bitslicestate.slice108;
		bitslicestate.slice120 ^= bitslicestate.slice0;
		bitslicestate.slice151 = bitslicestate.slice54 & ~bitslicestate.slice97;
		bitslicestate.slice151 ^= bitslicestate.slice97;
		bitslicestate.slice126 = bitslicestate.slice54 & ~bitslicestate.slice97;
		bitslicestate.slice121 = bitslicestate.slice0 & bitslicestate.slice30;
		bitslicestate.slice91 = bitslicestate.slice54 & bitslicestate.slice121;
		bitslicestate.slice91 ^= bitslicestate.slice0;
		bitslicestate.slice159 = bitslicestate.slice54 & bitslicestate.slice121;
		bitslicestate.slice136 = bitslicestate.slice54 & bitslicestate.slice121;
		bitslicestate.slice136 ^= bitslicestate.slice30;
		// slice81 = slice0 AND NOT slice30; slice119, slice87, slice96, slice163 and finally
		// slice81 itself start from slice54 AND slice81, and slice81 is overwritten last because
		// every line before it still reads its old value.
		bitslicestate.slice81 = bitslicestate.slice0 & ~bitslicestate.slice30;
		bitslicestate.slice126 ^= bitslicestate.slice81;
		bitslicestate.slice119 = bitslicestate.slice54 & bitslicestate.slice81;
		bitslicestate.slice77 = bitslicestate.slice81 ^ bitslicestate.slice54;
		bitslicestate.slice87 = bitslicestate.slice54 & bitslicestate.slice81;
		bitslicestate.slice87 ^= bitslicestate.slice30;
		bitslicestate.slice96 = bitslicestate.slice54 & bitslicestate.slice81;
		bitslicestate.slice163 = bitslicestate.slice54 & bitslicestate.slice81;
		bitslicestate.slice163 ^= bitslicestate.slice121;
		bitslicestate.slice81 = bitslicestate.slice54 & bitslicestate.slice81;
		bitslicestate.slice111 = bitslicestate.slice111 & ~bitslicestate.slice30;
		bitslicestate.slice111 ^= bitslicestate.slice106;
		bitslicestate.slice106 = bitslicestate.slice54 & bitslicestate.slice30;
		bitslicestate.slice106 ^= bitslicestate.slice121;
		bitslicestate.slice164 =bitslicestate.slice30 & ~bitslicestate.slice0;
		bitslicestate.slice119 ^= bitslicestate.slice164;
		bitslicestate.slice164 = bitslicestate.slice54 & bitslicestate.slice164;
		bitslicestate.slice138 = bitslicestate.slice30 | bitslicestate.slice138;
		bitslicestate.slice138 ^= bitslicestate.slice141;
		bitslicestate.slice141 = bitslicestate.slice54 & bitslicestate.slice30;
		bitslicestate.slice141 ^= bitslicestate.slice0;
		bitslicestate.slice161 = bitslicestate.slice161 & ~bitslicestate.slice30;
		bitslicestate.slice161 ^= bitslicestate.slice92;
		bitslicestate.slice110 = bitslicestate.slice110 & ~bitslicestate.slice30;
		bitslicestate.slice110 ^= bitslicestate.slice66;
		bitslicestate.slice66 = bitslicestate.slice0 ^ bitslicestate.slice30;
		bitslicestate.slice92 = bitslicestate.slice54 & ~bitslicestate.slice66;
		bitslicestate.slice164 ^= bitslicestate.slice66;
		bitslicestate.slice96 ^= bitslicestate.slice66;
		bitslicestate.slice66 =bitslicestate.slice54 & ~bitslicestate.slice66;
		bitslicestate.slice66 ^= bitslicestate.slice0;
		bitslicestate.slice150 = bitslicestate.slice150 & ~bitslicestate.slice30;
		bitslicestate.slice150 ^= bitslicestate.slice83;
		bitslicestate.slice67 ^= bitslicestate.slice109;
		bitslicestate.slice122 ^= bitslicestate.slice67;
		bitslicestate.slice95 ^= bitslicestate.slice122;
		bitslicestate.slice95 =bitslicestate.slice33 & ~bitslicestate.slice95;
		bitslicestate.slice95 ^= bitslicestate.slice13;
		bitslicestate.slice40 ^= bitslicestate.slice95;
		bitslicestate.slice95 = bitslicestate.slice24 & ~bitslicestate.slice40;
		bitslicestate.slice13 = bitslicestate.slice24 & ~bitslicestate.slice40;
		bitslicestate.slice122 = bitslicestate.slice40 | bitslicestate.slice24;
		bitslicestate.slice67 = bitslicestate.slice40 | bitslicestate.slice24;
		// slice109 is reused: (slice17 OR slice1) XOR slice1 equals slice17 AND NOT slice1, which
		// is then masked with slice25 and combined with slice156.
		bitslicestate.slice109 = bitslicestate.slice17 | bitslicestate.slice1;
		bitslicestate.slice109 ^= bitslicestate.slice1;
		bitslicestate.slice109 = bitslicestate.slice109 & bitslicestate.slice25;
		bitslicestate.slice109 ^= bitslicestate.slice156;
		bitslicestate.slice90 ^= bitslicestate.slice109;
		bitslicestate.slice90 = bitslicestate.slice33 & ~bitslicestate.slice90;
		bitslicestate.slice90 ^= bitslicestate.slice148;
		bitslicestate.slice12 ^= bitslicestate.slice90;
		bitslicestate.slice104 = bitslicestate.slice104 & ~bitslicestate.slice2;
		bitslicestate.slice104 ^= bitslicestate.slice139;
		bitslicestate.slice80 ^= bitslicestate.slice104;
		bitslicestate.slice80 = bitslicestate.slice56 | bitslicestate.slice80;
		bitslicestate.slice80 ^= bitslicestate.slice124;
		// slice37 is updated, and the lines through 258 follow one pattern: a field is replaced by
		// slice37 ANDed with that field (or with its complement) and XORed with a partner, so each
		// field's entry value selects which bits of slice37 pass through.
		bitslicestate.slice37 ^= bitslicestate.slice80;
		bitslicestate.slice68 = bitslicestate.slice37 & bitslicestate.slice68;
		bitslicestate.slice68 ^= bitslicestate.slice18;
		bitslicestate.slice68 |= bitslicestate.slice61;
		bitslicestate.slice18 = bitslicestate.slice37 & bitslicestate.slice75;
		bitslicestate.slice18 ^= bitslicestate.slice65;
		bitslicestate.slice18 = bitslicestate.slice130 | bitslicestate.slice18;
		bitslicestate.slice140 = bitslicestate.slice37 & bitslicestate.slice140;
		bitslicestate.slice140 ^= bitslicestate.slice94;
		bitslicestate.slice78 = bitslicestate.slice37 & ~bitslicestate.slice78;
		bitslicestate.slice78 ^= bitslicestate.slice128;
		bitslicestate.slice74 = bitslicestate.slice37 & bitslicestate.slice74;
		bitslicestate.slice74 ^= bitslicestate.slice76;
		bitslicestate.slice74 |= bitslicestate.slice61;
		bitslicestate.slice76 = bitslicestate.slice37 & ~bitslicestate.slice118;
		bitslicestate.slice76 ^= bitslicestate.slice79;
		bitslicestate.slice18 ^= bitslicestate.slice76;
		bitslicestate.slice75 = bitslicestate.slice37 & bitslicestate.slice75;
		bitslicestate.slice75 ^= bitslicestate.slice144;
		bitslicestate.slice75 = bitslicestate.slice130 | bitslicestate.slice75;
		bitslicestate.slice125 = bitslicestate.slice37 & bitslicestate.slice125;
		bitslicestate.slice125 ^= bitslicestate.slice71;
		bitslicestate.slice125 = bitslicestate.slice125 & ~bitslicestate.slice61;
		bitslicestate.slice84 = bitslicestate.slice37 & ~bitslicestate.slice84;
		bitslicestate.slice84 ^= bitslicestate.slice69;
		bitslicestate.slice68 ^= bitslicestate.slice84;
		bitslicestate.slice16 ^= bitslicestate.slice68;
		bitslicestate.slice68 = bitslicestate.slice32 & bitslicestate.slice16;
		bitslicestate.slice157 ^= bitslicestate.slice68;
		bitslicestate.slice157 = bitslicestate.slice24 | bitslicestate.slice157;
		// Since slice68 is slice32 AND slice16, this line gives slice32 AND NOT slice16; for
		// example slice32 = 1100 and slice16 = 1010 give 1000 AND NOT... that is 1100 AND NOT 1000
		// = 0100.
		bitslicestate.slice84 = bitslicestate.slice32 & ~bitslicestate.slice68;
		bitslicestate.slice84 = bitslicestate.slice8 & ~bitslicestate.slice84;
		bitslicestate.slice84 ^= bitslicestate.slice68;
		bitslicestate.slice69 = bitslicestate.slice8 & bitslicestate.slice68;
		bitslicestate.slice71 = bitslicestate.slice8 & bitslicestate.slice16;
		bitslicestate.slice144 = bitslicestate.slice71 & ~bitslicestate.slice24;
		bitslicestate.slice144 ^= bitslicestate.slice160;
		bitslicestate.slice71 = bitslicestate.slice24 | bitslicestate.slice71;
		bitslicestate.slice76 = bitslicestate.slice32 & ~bitslicestate.slice16;
		bitslicestate.slice76 ^= bitslicestate.slice8;
		bitslicestate.slice135 ^= bitslicestate.slice76;
		bitslicestate.slice135 = bitslicestate.slice135 & ~bitslicestate.slice0;
		bitslicestate.slice79 = bitslicestate.slice16 & ~bitslicestate.slice32;
		bitslicestate.slice128 = bitslicestate.slice8 & bitslicestate.slice79;
		bitslicestate.slice128 ^= bitslicestate.slice68;
		bitslicestate.slice128 = bitslicestate.slice24 | bitslicestate.slice128;
		bitslicestate.slice128 ^= bitslicestate.slice84;
		bitslicestate.slice154 ^= bitslicestate.slice79;
		bitslicestate.slice84 = bitslicestate.slice154 & ~bitslicestate.slice24;
		bitslicestate.slice84 ^= bitslicestate.slice70;
		bitslicestate.slice84 = bitslicestate.slice84 & ~bitslicestate.slice0;
		bitslicestate.slice84 ^= bitslicestate.slice144;
		bitslicestate.slice154 = bitslicestate.slice24 & ~bitslicestate.slice154;
		bitslicestate.slice154 ^= bitslicestate.slice70;
		bitslicestate.slice154 = bitslicestate.slice0 | bitslicestate.slice154;
		bitslicestate.slice144 = bitslicestate.slice79 & ~bitslicestate.slice0;
		bitslicestate.slice79 = bitslicestate.slice79 | bitslicestate.slice24;
		bitslicestate.slice68 = bitslicestate.slice16 | bitslicestate.slice32;
		bitslicestate.slice94 = bitslicestate.slice68 ^ bitslicestate.slice8;
		bitslicestate.slice157 ^= bitslicestate.slice94;
		bitslicestate.slice94 = bitslicestate.slice68 & ~bitslicestate.slice32;
		bitslicestate.slice145 ^= bitslicestate.slice94;
		bitslicestate.slice65 = bitslicestate.slice145 | bitslicestate.slice24;
		bitslicestate.slice65 ^= bitslicestate.slice64;
		bitslicestate.slice65 = bitslicestate.slice65 & ~bitslicestate.slice0;
		bitslicestate.slice145 = bitslicestate.slice145 | bitslicestate.slice24;
		bitslicestate.slice145 ^= bitslicestate.slice76;
		bitslicestate.slice154 ^= bitslicestate.slice145;
		bitslicestate.slice145 = bitslicestate.slice8 & ~bitslicestate.slice68;
		bitslicestate.slice145 ^= bitslicestate.slice68;
		bitslicestate.slice145 = bitslicestate.slice24 & ~bitslicestate.slice145;
		bitslicestate.slice145 ^= bitslicestate.slice160;
		bitslicestate.slice144 ^= bitslicestate.slice145;
		bitslicestate.slice145 = bitslicestate.slice16 ^ bitslicestate.slice32;
		bitslicestate.slice160 = bitslicestate.slice8 & bitslicestate.slice145;
		bitslicestate.slice160 ^= bitslicestate.slice94;
		bitslicestate.slice79 ^= bitslicestate.slice160;
		bitslicestate.slice79 = bitslicestate.slice79 & ~bitslicestate.slice0;
		bitslicestate.slice79 ^= bitslicestate.slice128;
		bitslicestate.slice71 ^= bitslicestate.slice145;
		bitslicestate.slice135 ^= bitslicestate.slice71;
		bitslicestate.slice147 ^= bitslicestate.slice145;
		bitslicestate.slice147 = bitslicestate.slice0 | bitslicestate.slice147;
		bitslicestate.slice147 ^= bitslicestate.slice157;
		bitslicestate.slice69 ^= bitslicestate.slice145;
		bitslicestate.slice69 = bitslicestate.slice24 & bitslicestate.slice69;
		bitslicestate.slice69 ^= bitslicestate.slice70;
		bitslicestate.slice65 ^= bitslicestate.slice69;
		bitslicestate.slice115 = bitslicestate.slice37 & bitslicestate.slice115;
		bitslicestate.slice115 ^= bitslicestate.slice131;
		bitslicestate.slice75 ^= bitslicestate.slice115;
		bitslicestate.slice118 = bitslicestate.slice37 & ~bitslicestate.slice118;
		bitslicestate.slice118 ^= bitslicestate.slice133;
		bitslicestate.slice118 = bitslicestate.slice118 | bitslicestate.slice130;
		bitslicestate.slice107 = bitslicestate.slice37 & ~bitslicestate.slice107;
		bitslicestate.slice107 ^= bitslicestate.slice114;
		bitslicestate.slice107 = bitslicestate.slice107 & ~bitslicestate.slice61;
		bitslicestate.slice107 ^= bitslicestate.slice78;
		// slice22 is updated, and the next lines mask slice111, slice89, slice132 and slice161
		// with slice22 and fold the results into slice29, slice33, slice51 and slice55.
		bitslicestate.slice22 ^= bitslicestate.slice107;
		bitslicestate.slice111 = bitslicestate.slice22 & ~bitslicestate.slice111;
		bitslicestate.slice111 ^= bitslicestate.slice110;
		bitslicestate.slice29 ^= bitslicestate.slice111;
		bitslicestate.slice89 = bitslicestate.slice89 & bitslicestate.slice22;
		bitslicestate.slice89 ^= bitslicestate.slice150;
		bitslicestate.slice33 ^= bitslicestate.slice89;
		bitslicestate.slice132 = bitslicestate.slice22 & ~bitslicestate.slice132;
		bitslicestate.slice132 ^= bitslicestate.slice138;
		bitslicestate.slice51 ^= bitslicestate.slice132;
		bitslicestate.slice161 = bitslicestate.slice22 & ~bitslicestate.slice161;
		bitslicestate.slice161 ^= bitslicestate.slice155;
		bitslicestate.slice55 ^= bitslicestate.slice161;
		bitslicestate.slice117 = bitslicestate.slice37 & ~bitslicestate.slice117;
		bitslicestate.slice117 ^= bitslicestate.slice142;
		bitslicestate.slice118 ^= bitslicestate.slice117;
		// slice62 is updated from slice59 AND slice118 XOR slice75, and the lines through 413 each
		// combine one of the slice0/slice30/slice54 values with slice62, then mask with slice38.
		bitslicestate.slice117 = bitslicestate.slice59 & bitslicestate.slice118;
		bitslicestate.slice117 ^= bitslicestate.slice75;
		bitslicestate.slice62 ^= bitslicestate.slice117;
		bitslicestate.slice117 = bitslicestate.slice163 & ~bitslicestate.slice62;
		bitslicestate.slice117 ^= bitslicestate.slice66;
		bitslicestate.slice117 = bitslicestate.slice38 & ~bitslicestate.slice117;
		bitslicestate.slice66 = bitslicestate.slice120 & ~bitslicestate.slice62;
		bitslicestate.slice66 ^= bitslicestate.slice136;
		bitslicestate.slice97 = bitslicestate.slice97 & ~bitslicestate.slice62;
		bitslicestate.slice97 ^= bitslicestate.slice91;
		bitslicestate.slice97 =bitslicestate.slice38 & ~bitslicestate.slice97;
		bitslicestate.slice87 = bitslicestate.slice87 & ~bitslicestate.slice62;
		bitslicestate.slice87 ^= bitslicestate.slice120;
		bitslicestate.slice91 = bitslicestate.slice62 & ~bitslicestate.slice119;
		bitslicestate.slice91 ^= bitslicestate.slice121;
		bitslicestate.slice151 = bitslicestate.slice151 & ~bitslicestate.slice62;
		bitslicestate.slice151 ^= bitslicestate.slice30;
		bitslicestate.slice97 ^= bitslicestate.slice151;
		// slice97 is ORed with slice46, then XORed with slice151 (built from slice38 just above),
		// and the total is folded into slice11.
		bitslicestate.slice97 = bitslicestate.slice46 | bitslicestate.slice97;
		bitslicestate.slice151 = bitslicestate.slice120 & ~bitslicestate.slice62;
		bitslicestate.slice151 ^= bitslicestate.slice163;
		bitslicestate.slice151 =bitslicestate.slice38 & bitslicestate.slice151;
		bitslicestate.slice141 = bitslicestate.slice62 | bitslicestate.slice141;
		bitslicestate.slice141 ^= bitslicestate.slice77;
		bitslicestate.slice151 ^= bitslicestate.slice141;
		bitslicestate.slice97 ^= bitslicestate.slice151;
		bitslicestate.slice11 ^= bitslicestate.slice97;
		bitslicestate.slice65 = bitslicestate.slice65 & ~bitslicestate.slice62;
		bitslicestate.slice65 ^= bitslicestate.slice154;
		// slice31 is updated, and the lines through 383 store its two-input combinations with
		// slice55: OR, AND, XOR and both AND NOT forms.
		bitslicestate.slice31 ^= bitslicestate.slice65;
		bitslicestate.slice65 = bitslicestate.slice31 | bitslicestate.slice55;
		bitslicestate.slice97 = bitslicestate.slice65 & ~bitslicestate.slice55;
		bitslicestate.slice151 = bitslicestate.slice55 & bitslicestate.slice31;
		bitslicestate.slice141 = bitslicestate.slice55 & ~bitslicestate.slice151;
		bitslicestate.slice77 = bitslicestate.slice31 & ~bitslicestate.slice55;
		bitslicestate.slice136 = bitslicestate.slice31 ^ bitslicestate.slice55;
		bitslicestate.slice142 = bitslicestate.slice55 & ~bitslicestate.slice31;
		bitslicestate.slice96 = bitslicestate.slice96 & ~bitslicestate.slice62;
		bitslicestate.slice96 ^= bitslicestate.slice108;
		bitslicestate.slice108 = bitslicestate.slice62 | bitslicestate.slice164;
		bitslicestate.slice108 ^= bitslicestate.slice126;
		bitslicestate.slice108 =bitslicestate.slice38 & ~bitslicestate.slice108;
		bitslicestate.slice108 ^= bitslicestate.slice87;
		bitslicestate.slice84 = bitslicestate.slice62 | bitslicestate.slice84;
		bitslicestate.slice84 ^= bitslicestate.slice135;
		bitslicestate.slice84 ^= bitslicestate.slice130;
		bitslicestate.slice135 = bitslicestate.slice62 & ~bitslicestate.slice0;
		bitslicestate.slice135 ^= bitslicestate.slice163;
		bitslicestate.slice135 =bitslicestate.slice38 & bitslicestate.slice135;
		bitslicestate.slice135 ^= bitslicestate.slice91;
		bitslicestate.slice135 =bitslicestate.slice46 | bitslicestate.slice135;
		bitslicestate.slice135 ^= bitslicestate.slice108;
		bitslicestate.slice9 ^= bitslicestate.slice135;
		bitslicestate.slice159 = bitslicestate.slice159 & ~bitslicestate.slice62;
		bitslicestate.slice159 ^= bitslicestate.slice81;
		bitslicestate.slice159 =bitslicestate.slice38 & ~bitslicestate.slice159;
		bitslicestate.slice159 ^= bitslicestate.slice66;
		bitslicestate.slice106 = bitslicestate.slice62 | bitslicestate.slice106;
		bitslicestate.slice106 ^= bitslicestate.slice119;
		bitslicestate.slice117 ^= bitslicestate.slice106;
		bitslicestate.slice79 = bitslicestate.slice62 & ~bitslicestate.slice79;
		bitslicestate.slice79 ^= bitslicestate.slice154;
		// slice27 collects slice79 as built from slice154; slice79 is then reused at once as
		// slice0 AND NOT slice62 XOR slice143.
		bitslicestate.slice27 ^= bitslicestate.slice79;
		bitslicestate.slice79 = bitslicestate.slice0 & ~bitslicestate.slice62;
		bitslicestate.slice79 ^= bitslicestate.slice143;
		bitslicestate.slice79 =bitslicestate.slice38 & ~bitslicestate.slice79;
		bitslicestate.slice144 = bitslicestate.slice144 & ~bitslicestate.slice62;
		bitslicestate.slice144 ^= bitslicestate.slice147;
		// slice41 is updated; slice144, slice147, slice154, slice119 and slice66 all receive
		// slice33 AND slice41, and slice143 receives slice33 AND NOT slice41.
		bitslicestate.slice41 ^= bitslicestate.slice144;
		bitslicestate.slice144 = bitslicestate.slice33 & bitslicestate.slice41;
		bitslicestate.slice147 = bitslicestate.slice33 & bitslicestate.slice41;
		bitslicestate.slice143 =bitslicestate.slice33 & ~bitslicestate.slice41;
		bitslicestate.slice154 = bitslicestate.slice33 & bitslicestate.slice41;
		// With the next line slice106 equals slice33 OR slice41, by the (a AND NOT b) XOR b form;
		// for example slice33 = 1100 and slice41 = 1010 give 0100 XOR 1010 = 1110.
		bitslicestate.slice106 = bitslicestate.slice33 & ~bitslicestate.slice41;
		bitslicestate.slice106 ^= bitslicestate.slice41;
		bitslicestate.slice119 = bitslicestate.slice33 & bitslicestate.slice41;
		bitslicestate.slice66 = bitslicestate.slice33 & bitslicestate.slice41;
		bitslicestate.slice120 |= bitslicestate.slice62;
		bitslicestate.slice120 ^= bitslicestate.slice92;
		bitslicestate.slice79 ^= bitslicestate.slice120;
		bitslicestate.slice79 &= ~bitslicestate.slice46;
		bitslicestate.slice79 ^= bitslicestate.slice159;
		bitslicestate.slice61 ^= bitslicestate.slice79;
		bitslicestate.slice79 = bitslicestate.slice61 ^ bitslicestate.slice31;
		bitslicestate.slice121 |= bitslicestate.slice62;
		bitslicestate.slice121 ^= bitslicestate.slice164;
		bitslicestate.slice121 = bitslicestate.slice38 & ~bitslicestate.slice121;
		bitslicestate.slice121 ^= bitslicestate.slice96;
		bitslicestate.slice121 |= bitslicestate.slice46;
		bitslicestate.slice121 ^= bitslicestate.slice117;
		bitslicestate.slice121 ^= bitslicestate.slice59;
		bitslicestate.slice118 |= bitslicestate.slice59;
		bitslicestate.slice118 ^= bitslicestate.slice75;
		// slice52 is updated, and the lines through 531 build combinations of slice52 with
		// slice28, slice36, slice44, slice6 and slice60.
		bitslicestate.slice52 ^= bitslicestate.slice118;
		bitslicestate.slice118 = bitslicestate.slice28 | bitslicestate.slice52;
		bitslicestate.slice118 = bitslicestate.slice36 & ~bitslicestate.slice118;
		bitslicestate.slice118 ^= bitslicestate.slice52;
		// slice75 = slice52 AND NOT slice28, so slice117 on the next line equals slice52 AND NOT
		// (slice52 AND NOT slice28), which is slice52 AND slice28.
		bitslicestate.slice75 = bitslicestate.slice52 & ~bitslicestate.slice28;
		bitslicestate.slice117 = bitslicestate.slice52 & ~bitslicestate.slice75;
		bitslicestate.slice96 = bitslicestate.slice44 | bitslicestate.slice117;
		bitslicestate.slice164 = bitslicestate.slice36 & bitslicestate.slice75;
		bitslicestate.slice164 ^= bitslicestate.slice75;
		bitslicestate.slice152 ^= bitslicestate.slice75;
		bitslicestate.slice152 &= ~bitslicestate.slice44;
		bitslicestate.slice152 ^= bitslicestate.slice123;
		bitslicestate.slice152 &= bitslicestate.slice6;
		bitslicestate.slice159 = bitslicestate.slice36 & bitslicestate.slice75;
		bitslicestate.slice129 ^= bitslicestate.slice75;
		bitslicestate.slice152 ^= bitslicestate.slice129;
		bitslicestate.slice152 &= ~bitslicestate.slice60;
		bitslicestate.slice129 = bitslicestate.slice36 & ~bitslicestate.slice52;
		bitslicestate.slice102 ^= bitslicestate.slice52;
		bitslicestate.slice102 &= ~bitslicestate.slice44;
		bitslicestate.slice102 ^= bitslicestate.slice52;
		bitslicestate.slice102 &= bitslicestate.slice6;
		bitslicestate.slice102 ^= bitslicestate.slice118;
		bitslicestate.slice102 |= bitslicestate.slice60;
		bitslicestate.slice118 = bitslicestate.slice52 & ~bitslicestate.slice44;
		bitslicestate.slice118 ^= bitslicestate.slice164;
		bitslicestate.slice118 &= bitslicestate.slice6;
		bitslicestate.slice118 ^= bitslicestate.slice112;
		bitslicestate.slice118 |= bitslicestate.slice60;
		bitslicestate.slice112 = bitslicestate.slice28 & ~bitslicestate.slice52;
		bitslicestate.slice120 = bitslicestate.slice36 & ~bitslicestate.slice112;
		bitslicestate.slice120 ^= bitslicestate.slice52;
		bitslicestate.slice120 |= bitslicestate.slice44;
		bitslicestate.slice120 ^= bitslicestate.slice159;
		bitslicestate.slice120 &= bitslicestate.slice6;
		bitslicestate.slice159 = bitslicestate.slice36 & ~bitslicestate.slice112;
		bitslicestate.slice159 &= ~bitslicestate.slice44;
		bitslicestate.slice92 = bitslicestate.slice112 & ~bitslicestate.slice44;
		bitslicestate.slice112 &= bitslicestate.slice36;
		bitslicestate.slice112 ^= bitslicestate.slice28;
		bitslicestate.slice112 &= bitslicestate.slice44;
		bitslicestate.slice112 = bitslicestate.slice6 & ~bitslicestate.slice112;
		bitslicestate.slice81 = bitslicestate.slice28 & bitslicestate.slice52;
		bitslicestate.slice135 = bitslicestate.slice36 & bitslicestate.slice81;
		bitslicestate.slice135 ^= bitslicestate.slice52;
		bitslicestate.slice135 &= ~bitslicestate.slice44;
		bitslicestate.slice135 ^= bitslicestate.slice164;
		bitslicestate.slice135 = bitslicestate.slice6 & ~bitslicestate.slice135;
		bitslicestate.slice81 ^= bitslicestate.slice36;
		bitslicestate.slice81 &= bitslicestate.slice44;
		bitslicestate.slice81 ^= bitslicestate.slice123;
		bitslicestate.slice81 &= bitslicestate.slice6;
		bitslicestate.slice123 = bitslicestate.slice28 ^ bitslicestate.slice52;
		bitslicestate.slice164 = bitslicestate.slice36 & ~bitslicestate.slice123;
		bitslicestate.slice164 ^= bitslicestate.slice117;
		bitslicestate.slice96 ^= bitslicestate.slice164;
		bitslicestate.slice81 ^= bitslicestate.slice96;
		bitslicestate.slice96 = bitslicestate.slice123 ^ bitslicestate.slice36;
		bitslicestate.slice164 = bitslicestate.slice96 ^ bitslicestate.slice44;
		bitslicestate.slice112 ^= bitslicestate.slice164;
		bitslicestate.slice102 ^= bitslicestate.slice112;
		// slice3 is updated; slice106 (slice33 OR slice41) is masked with NOT slice3, and slice102
		// is reused as slice3 AND slice33.
		bitslicestate.slice3 ^= bitslicestate.slice102;
		bitslicestate.slice106 &= ~bitslicestate.slice3;
		bitslicestate.slice102 = bitslicestate.slice3 & bitslicestate.slice33;
		bitslicestate.slice129 ^= bitslicestate.slice123;
		bitslicestate.slice159 ^= bitslicestate.slice129;
		bitslicestate.slice135 ^= bitslicestate.slice159;
		bitslicestate.slice118 ^= bitslicestate.slice135;
		// slice5 is updated, and the lines through 514 store its combinations with slice51;
		// slice159 = (slice5 OR slice51) AND NOT slice51 equals slice5 AND NOT slice51, the same
		// as slice129.
		bitslicestate.slice5 ^= bitslicestate.slice118;
		bitslicestate.slice118 = bitslicestate.slice5 ^ bitslicestate.slice51;
		bitslicestate.slice135 = bitslicestate.slice5 | bitslicestate.slice51;
		bitslicestate.slice159 = bitslicestate.slice135 & ~bitslicestate.slice51;
		bitslicestate.slice129 = bitslicestate.slice5 & ~bitslicestate.slice51;
		bitslicestate.slice112 = bitslicestate.slice51 & bitslicestate.slice5;
		// Since slice112 is slice51 AND slice5, this gives slice51 AND NOT slice5.
		bitslicestate.slice164 = bitslicestate.slice51 & ~bitslicestate.slice112;
		bitslicestate.slice117 = bitslicestate.slice36 & bitslicestate.slice123;
		bitslicestate.slice117 ^= bitslicestate.slice75;
		bitslicestate.slice92 ^= bitslicestate.slice117;
		bitslicestate.slice117 = bitslicestate.slice6 & bitslicestate.slice92;
		bitslicestate.slice117 ^= bitslicestate.slice92;
		bitslicestate.slice117 |= bitslicestate.slice60;
		bitslicestate.slice117 ^= bitslicestate.slice81;
		// slice23 is updated, and slice79 (slice61 XOR slice31) is masked with NOT slice23 at
		// once.
		bitslicestate.slice23 ^= bitslicestate.slice117;
		bitslicestate.slice79 &= ~bitslicestate.slice23;
		bitslicestate.slice117 = bitslicestate.slice36 & ~bitslicestate.slice123;
		bitslicestate.slice117 ^= bitslicestate.slice123;
		bitslicestate.slice117 |= bitslicestate.slice44;
		bitslicestate.slice117 ^= bitslicestate.slice96;
		bitslicestate.slice120 ^= bitslicestate.slice117;
		bitslicestate.slice152 ^= bitslicestate.slice120;
		// slice17 collects slice152 after slice120 has been XORed into it; both chains were built
		// from the slice52 combinations above.
		bitslicestate.slice17 ^= bitslicestate.slice152;
		bitslicestate.slice127 = bitslicestate.slice37 & ~bitslicestate.slice127;
		bitslicestate.slice127 ^= bitslicestate.slice82;
		bitslicestate.slice125 ^= bitslicestate.slice127;
		// slice4 is updated, and the lines through 652 build combinations of slice4 with slice26,
		// slice42, slice58 and slice12.
		bitslicestate.slice4 ^= bitslicestate.slice125;
		bitslicestate.slice149 |= bitslicestate.slice4;
		bitslicestate.slice149 ^= bitslicestate.slice153;
		bitslicestate.slice149 = bitslicestate.slice12 & ~bitslicestate.slice149;
		// slice153 = slice26 AND slice4, so slice125 equals slice4 AND NOT slice26.
		bitslicestate.slice153 = bitslicestate.slice26 & bitslicestate.slice4;
		bitslicestate.slice125 = bitslicestate.slice4 & ~bitslicestate.slice153;
		bitslicestate.slice127 = bitslicestate.slice42 | bitslicestate.slice125;
		bitslicestate.slice127 ^= bitslicestate.slice153;
		bitslicestate.slice82 = bitslicestate.slice58 | bitslicestate.slice127;
		bitslicestate.slice152 = bitslicestate.slice58 | bitslicestate.slice125;
		bitslicestate.slice73 ^= bitslicestate.slice125;
		bitslicestate.slice125 ^= bitslicestate.slice42;
		bitslicestate.slice120 = bitslicestate.slice42 | bitslicestate.slice153;
		bitslicestate.slice120 ^= bitslicestate.slice4;
		bitslicestate.slice99 ^= bitslicestate.slice153;
		bitslicestate.slice99 |= bitslicestate.slice58;
		bitslicestate.slice99 ^= bitslicestate.slice120;
		// With the next line slice120 equals slice42 AND NOT slice153, by the (a OR b) XOR b form,
		// and is then ORed with slice58.
		bitslicestate.slice120 = bitslicestate.slice42 | bitslicestate.slice153;
		bitslicestate.slice120 ^= bitslicestate.slice153;
		bitslicestate.slice120 |= bitslicestate.slice58;
		bitslicestate.slice117 = bitslicestate.slice42 | bitslicestate.slice153;
		bitslicestate.slice96 = bitslicestate.slice101 & bitslicestate.slice4;
		bitslicestate.slice96 ^= bitslicestate.slice158;
		bitslicestate.slice96 = bitslicestate.slice12 & ~bitslicestate.slice96;
		bitslicestate.slice123 = bitslicestate.slice4 & ~bitslicestate.slice42;
		bitslicestate.slice81 = bitslicestate.slice58 | bitslicestate.slice123;
		bitslicestate.slice81 ^= bitslicestate.slice125;
		bitslicestate.slice101 &= ~bitslicestate.slice4;
		bitslicestate.slice101 ^= bitslicestate.slice137;
		bitslicestate.slice149 ^= bitslicestate.slice101;
		bitslicestate.slice158 |= bitslicestate.slice4;
		bitslicestate.slice158 ^= bitslicestate.slice116;
		bitslicestate.slice116 = bitslicestate.slice26 & ~bitslicestate.slice4;
		bitslicestate.slice103 |= bitslicestate.slice4;
		bitslicestate.slice103 ^= bitslicestate.slice146;
		bitslicestate.slice96 ^= bitslicestate.slice103;
		bitslicestate.slice134 &= bitslicestate.slice4;
		bitslicestate.slice134 ^= bitslicestate.slice137;
		bitslicestate.slice137 = bitslicestate.slice26 ^ bitslicestate.slice4;
		bitslicestate.slice117 ^= bitslicestate.slice137;
		bitslicestate.slice117 &= ~bitslicestate.slice58;
		bitslicestate.slice103 = bitslicestate.slice137 & ~bitslicestate.slice42;
		bitslicestate.slice101 = bitslicestate.slice42 | bitslicestate.slice137;
		bitslicestate.slice101 ^= bitslicestate.slice116;
		bitslicestate.slice72 ^= bitslicestate.slice101;
		bitslicestate.slice101 = bitslicestate.slice137 & ~bitslicestate.slice42;
		bitslicestate.slice101 ^= bitslicestate.slice26;
		bitslicestate.slice98 &= ~bitslicestate.slice4;
		bitslicestate.slice98 ^= bitslicestate.slice146;
		bitslicestate.slice98 &= bitslicestate.slice12;
		bitslicestate.slice98 ^= bitslicestate.slice158;
		bitslicestate.slice158 = bitslicestate.slice58 & ~bitslicestate.slice98;
		bitslicestate.slice158 ^= bitslicestate.slice149;
		// slice63 collects slice158, and slice53 collects slice98 three lines below, both built
		// from slice98 and slice149.
		bitslicestate.slice63 ^= bitslicestate.slice158;
		bitslicestate.slice98 &= ~bitslicestate.slice58;
		bitslicestate.slice98 ^= bitslicestate.slice149;
		bitslicestate.slice53 ^= bitslicestate.slice98;
		// slice98, slice149 and slice158 all get slice53 OR slice29; slice158 then has slice29
		// XORed in, which leaves slice53 AND NOT slice29.
		bitslicestate.slice98 = bitslicestate.slice53 | bitslicestate.slice29;
		bitslicestate.slice149 = bitslicestate.slice53 | bitslicestate.slice29;
		bitslicestate.slice158 = bitslicestate.slice53 | bitslicestate.slice29;
		bitslicestate.slice158 ^= bitslicestate.slice29;
		bitslicestate.slice146 = bitslicestate.slice29 ^ bitslicestate.slice53;
		bitslicestate.slice100 &= ~bitslicestate.slice4;
		bitslicestate.slice100 ^= bitslicestate.slice162;
		bitslicestate.slice100 &= bitslicestate.slice12;
		bitslicestate.slice100 ^= bitslicestate.slice134;
		bitslicestate.slice134 = bitslicestate.slice58 | bitslicestate.slice100;
		bitslicestate.slice134 ^= bitslicestate.slice96;
		// slice35 is updated, and the lines through 614 store its combinations with slice3 and
		// slice11.
		bitslicestate.slice35 ^= bitslicestate.slice134;
		// With the next line slice162 equals slice3 AND NOT (slice3 AND NOT slice35), which is
		// slice3 AND slice35, the same as slice116.
		bitslicestate.slice134 = bitslicestate.slice3 & ~bitslicestate.slice35;
		bitslicestate.slice162 = bitslicestate.slice3 & ~bitslicestate.slice134;
		bitslicestate.slice116 = bitslicestate.slice35 & bitslicestate.slice3;
		bitslicestate.slice125 = bitslicestate.slice35 & ~bitslicestate.slice3;
		bitslicestate.slice92 = bitslicestate.slice3 | bitslicestate.slice125;
		// slice75 and slice108 both hold slice125 AND slice11; slice87 and slice126 both hold
		// slice11 AND NOT slice163.
		bitslicestate.slice75 = bitslicestate.slice125 & bitslicestate.slice11;
		bitslicestate.slice108 = bitslicestate.slice125 & bitslicestate.slice11;
		bitslicestate.slice91 = bitslicestate.slice35 ^ bitslicestate.slice3;
		bitslicestate.slice163 = bitslicestate.slice35 | bitslicestate.slice3;
		bitslicestate.slice87 = bitslicestate.slice11 & ~bitslicestate.slice163;
		bitslicestate.slice126 = bitslicestate.slice11 & ~bitslicestate.slice163;
		bitslicestate.slice161 = bitslicestate.slice163 & bitslicestate.slice11;
		bitslicestate.slice100 &= bitslicestate.slice58;
		bitslicestate.slice100 ^= bitslicestate.slice96;
		// slice49 collects slice100 after it is masked with slice58 and combined with slice96;
		// slice100 is then reused as slice4 AND NOT slice42.
		bitslicestate.slice49 ^= bitslicestate.slice100;
		bitslicestate.slice100 = bitslicestate.slice4 & ~bitslicestate.slice42;
		bitslicestate.slice100 ^= bitslicestate.slice137;
		bitslicestate.slice120 ^= bitslicestate.slice100;
		bitslicestate.slice100 = bitslicestate.slice4 & ~bitslicestate.slice26;
		bitslicestate.slice96 = bitslicestate.slice100 & ~bitslicestate.slice42;
		bitslicestate.slice96 ^= bitslicestate.slice153;
		// With the next line slice155 equals slice100 AND slice42, by the (a AND NOT b) XOR a
		// form, where slice100 is slice4 AND NOT slice26.
		bitslicestate.slice155 = bitslicestate.slice100 & ~bitslicestate.slice42;
		bitslicestate.slice155 ^= bitslicestate.slice100;
		bitslicestate.slice117 ^= bitslicestate.slice155;
		bitslicestate.slice100 &= ~bitslicestate.slice42;
		bitslicestate.slice100 ^= bitslicestate.slice137;
		bitslicestate.slice82 ^= bitslicestate.slice100;
		bitslicestate.slice100 = bitslicestate.slice4 & ~bitslicestate.slice42;
		bitslicestate.slice100 ^= bitslicestate.slice153;
		bitslicestate.slice100 &= ~bitslicestate.slice58;
		bitslicestate.slice153 = bitslicestate.slice4 | bitslicestate.slice26;
		bitslicestate.slice100 ^= bitslicestate.slice153;
		// With the next line slice137 equals slice153 AND slice42, and it is then masked with
		// slice58 and XORed with slice123.
		bitslicestate.slice137 = bitslicestate.slice153 & ~bitslicestate.slice42;
		bitslicestate.slice137 ^= bitslicestate.slice153;
		bitslicestate.slice137 &= bitslicestate.slice58;
		bitslicestate.slice137 ^= bitslicestate.slice123;
		bitslicestate.slice123 = bitslicestate.slice42 | bitslicestate.slice153;
		bitslicestate.slice123 ^= bitslicestate.slice153;
		bitslicestate.slice155 = bitslicestate.slice58 | bitslicestate.slice123;
		bitslicestate.slice155 ^= bitslicestate.slice127;
		bitslicestate.slice152 ^= bitslicestate.slice123;
		bitslicestate.slice127 = bitslicestate.slice123 & bitslicestate.slice58;
		bitslicestate.slice132 = bitslicestate.slice153 & ~bitslicestate.slice4;
		bitslicestate.slice85 ^= bitslicestate.slice132;
		bitslicestate.slice127 ^= bitslicestate.slice132;
		bitslicestate.slice132 |= bitslicestate.slice58;
		bitslicestate.slice132 ^= bitslicestate.slice123;
		bitslicestate.slice103 ^= bitslicestate.slice153;
		bitslicestate.slice103 |= bitslicestate.slice58;
		bitslicestate.slice103 ^= bitslicestate.slice73;
		bitslicestate.slice93 = bitslicestate.slice37 & ~bitslicestate.slice93;
		bitslicestate.slice93 ^= bitslicestate.slice88;
		bitslicestate.slice74 ^= bitslicestate.slice93;
		// slice2 is updated, and the lines through 718 build combinations of slice2 with slice24,
		// slice40, slice32 and slice10.
		bitslicestate.slice2 ^= bitslicestate.slice74;
		bitslicestate.slice74 = bitslicestate.slice26 & ~bitslicestate.slice2;
		bitslicestate.slice74 ^= bitslicestate.slice2;
		bitslicestate.slice93 = bitslicestate.slice2 & ~bitslicestate.slice40;
		bitslicestate.slice88 = bitslicestate.slice2 ^ bitslicestate.slice40;
		bitslicestate.slice73 = bitslicestate.slice2 & ~bitslicestate.slice24;
		bitslicestate.slice153 = bitslicestate.slice73 & ~bitslicestate.slice40;
		bitslicestate.slice122 ^= bitslicestate.slice73;
		bitslicestate.slice122 = bitslicestate.slice32 & ~bitslicestate.slice122;
		bitslicestate.slice73 = bitslicestate.slice2 & ~bitslicestate.slice10;
		bitslicestate.slice123 = bitslicestate.slice40 | bitslicestate.slice2;
		bitslicestate.slice138 = bitslicestate.slice24 & bitslicestate.slice2;
		bitslicestate.slice89 = bitslicestate.slice138 & ~bitslicestate.slice40;
		bitslicestate.slice153 ^= bitslicestate.slice138;
		bitslicestate.slice153 |= bitslicestate.slice32;
		bitslicestate.slice123 ^= bitslicestate.slice138;
		bitslicestate.slice123 ^= bitslicestate.slice32;
		bitslicestate.slice150 = bitslicestate.slice2 & ~bitslicestate.slice138;
		bitslicestate.slice111 = bitslicestate.slice40 | bitslicestate.slice150;
		bitslicestate.slice110 = bitslicestate.slice111 & ~bitslicestate.slice32;
		bitslicestate.slice111 |= bitslicestate.slice32;
		bitslicestate.slice93 ^= bitslicestate.slice150;
		bitslicestate.slice107 = bitslicestate.slice138 & ~bitslicestate.slice32;
		bitslicestate.slice78 = bitslicestate.slice2 & ~bitslicestate.slice32;
		bitslicestate.slice114 = bitslicestate.slice24 & ~bitslicestate.slice2;
		bitslicestate.slice115 = bitslicestate.slice114 & ~bitslicestate.slice40;
		bitslicestate.slice131 = bitslicestate.slice114 & ~bitslicestate.slice40;
		bitslicestate.slice131 ^= bitslicestate.slice2;
		bitslicestate.slice131 &= bitslicestate.slice32;
		bitslicestate.slice131 ^= bitslicestate.slice150;
		bitslicestate.slice95 ^= bitslicestate.slice114;
		bitslicestate.slice95 &= ~bitslicestate.slice32;
		bitslicestate.slice114 = bitslicestate.slice24 | bitslicestate.slice2;
		bitslicestate.slice115 ^= bitslicestate.slice114;
		bitslicestate.slice78 ^= bitslicestate.slice115;
		bitslicestate.slice115 = bitslicestate.slice40 | bitslicestate.slice114;
		bitslicestate.slice115 ^= bitslicestate.slice138;
		bitslicestate.slice115 |= bitslicestate.slice32;
		bitslicestate.slice115 ^= bitslicestate.slice114;
		bitslicestate.slice114 |= bitslicestate.slice40;
		bitslicestate.slice122 ^= bitslicestate.slice114;
		bitslicestate.slice107 ^= bitslicestate.slice114;
		bitslicestate.slice114 |= bitslicestate.slice32;
		bitslicestate.slice138 = bitslicestate.slice2 & ~bitslicestate.slice40;
		bitslicestate.slice69 = bitslicestate.slice138 & ~bitslicestate.slice32;
		bitslicestate.slice69 ^= bitslicestate.slice88;
		// slice88 is reused as slice24 XOR slice2; the lines after it XOR it into several fields
		// and end with slice40 XORed into slice88 itself.
		bitslicestate.slice88 = bitslicestate.slice24 ^ bitslicestate.slice2;
		bitslicestate.slice70 = bitslicestate.slice40 | bitslicestate.slice88;
		bitslicestate.slice70 |= bitslicestate.slice32;
		bitslicestate.slice145 = bitslicestate.slice40 | bitslicestate.slice88;
		bitslicestate.slice145 ^= bitslicestate.slice2;
		bitslicestate.slice70 ^= bitslicestate.slice145;
		bitslicestate.slice13 ^= bitslicestate.slice88;
		bitslicestate.slice114 ^= bitslicestate.slice13;
		bitslicestate.slice13 = bitslicestate.slice88 & ~bitslicestate.slice40;
		bitslicestate.slice13 &= bitslicestate.slice32;
		bitslicestate.slice13 ^= bitslicestate.slice138;
		bitslicestate.slice67 ^= bitslicestate.slice88;
		bitslicestate.slice95 ^= bitslicestate.slice67;
		bitslicestate.slice89 ^= bitslicestate.slice88;
		bitslicestate.slice153 ^= bitslicestate.slice89;
		bitslicestate.slice88 ^= bitslicestate.slice40;
		bitslicestate.slice110 ^= bitslicestate.slice88;
		bitslicestate.slice113 &= ~bitslicestate.slice37;
		bitslicestate.slice113 ^= bitslicestate.slice133;
		bitslicestate.slice130 = bitslicestate.slice113 & ~bitslicestate.slice130;
		bitslicestate.slice130 ^= bitslicestate.slice140;
		bitslicestate.slice140 = bitslicestate.slice59 & bitslicestate.slice130;
		bitslicestate.slice140 ^= bitslicestate.slice18;
		// slice34 is updated, and the lines through 811 build combinations of slice34 with
		// slice26, slice2, slice10, slice86, slice105 and slice50.
		bitslicestate.slice34 ^= bitslicestate.slice140;
		bitslicestate.slice103 |= bitslicestate.slice34;
		bitslicestate.slice103 ^= bitslicestate.slice85;
		bitslicestate.slice132 &= ~bitslicestate.slice34;
		bitslicestate.slice132 ^= bitslicestate.slice127;
		bitslicestate.slice132 = bitslicestate.slice50 & ~bitslicestate.slice132;
		bitslicestate.slice127 = bitslicestate.slice26 & bitslicestate.slice34;
		bitslicestate.slice85 = bitslicestate.slice127 & ~bitslicestate.slice10;
		// slice140 = slice34 OR slice2, so slice133 equals slice34 AND NOT slice2.
		bitslicestate.slice140 = bitslicestate.slice34 | bitslicestate.slice2;
		bitslicestate.slice113 = bitslicestate.slice140 | bitslicestate.slice10;
		bitslicestate.slice133 = bitslicestate.slice140 & ~bitslicestate.slice2;
		// slice88, slice89 and slice133 all get slice26 AND NOT slice133, and slice133 is
		// overwritten last because the two lines before it read its old value.
		bitslicestate.slice88 = bitslicestate.slice26 & ~bitslicestate.slice133;
		bitslicestate.slice89 = bitslicestate.slice26 & ~bitslicestate.slice133;
		bitslicestate.slice133 = bitslicestate.slice26 & ~bitslicestate.slice133;
		bitslicestate.slice133 ^= bitslicestate.slice2;
		bitslicestate.slice133 &= ~bitslicestate.slice10;
		bitslicestate.slice67 = bitslicestate.slice26 & ~bitslicestate.slice140;
		bitslicestate.slice67 |= bitslicestate.slice10;
		bitslicestate.slice138 = bitslicestate.slice2 & bitslicestate.slice34;
		bitslicestate.slice89 ^= bitslicestate.slice138;
		bitslicestate.slice145 = bitslicestate.slice89 & ~bitslicestate.slice10;
		bitslicestate.slice157 = bitslicestate.slice2 & ~bitslicestate.slice138;
		bitslicestate.slice71 = bitslicestate.slice26 & bitslicestate.slice138;
		bitslicestate.slice71 ^= bitslicestate.slice138;
		bitslicestate.slice113 ^= bitslicestate.slice71;
		bitslicestate.slice152 &= ~bitslicestate.slice34;
		bitslicestate.slice152 ^= bitslicestate.slice81;
		bitslicestate.slice152 = bitslicestate.slice50 & ~bitslicestate.slice152;
		bitslicestate.slice152 ^= bitslicestate.slice103;
		bitslicestate.slice47 ^= bitslicestate.slice152;
		bitslicestate.slice152 = bitslicestate.slice47 & bitslicestate.slice65;
		bitslicestate.slice101 &= ~bitslicestate.slice34;
		bitslicestate.slice101 ^= bitslicestate.slice137;
		bitslicestate.slice101 = bitslicestate.slice50 & ~bitslicestate.slice101;
		bitslicestate.slice137 = bitslicestate.slice34 & ~bitslicestate.slice2;
		bitslicestate.slice103 = bitslicestate.slice26 & bitslicestate.slice137;
		bitslicestate.slice103 ^= bitslicestate.slice138;
		bitslicestate.slice85 ^= bitslicestate.slice103;
		bitslicestate.slice85 &= bitslicestate.slice86;
		bitslicestate.slice85 ^= bitslicestate.slice113;
		bitslicestate.slice85 &= ~bitslicestate.slice105;
		bitslicestate.slice103 &= bitslicestate.slice86;
		bitslicestate.slice113 = bitslicestate.slice26 & bitslicestate.slice137;
		bitslicestate.slice113 ^= bitslicestate.slice140;
		bitslicestate.slice113 |= bitslicestate.slice10;
		bitslicestate.slice113 ^= bitslicestate.slice74;
		bitslicestate.slice113 = bitslicestate.slice86 & ~bitslicestate.slice113;
		bitslicestate.slice96 |= bitslicestate.slice34;
		bitslicestate.slice96 ^= bitslicestate.slice120;
		bitslicestate.slice101 ^= bitslicestate.slice96;
		// slice21 is updated; slice96 and slice101 both get slice29 AND NOT (slice5 XOR slice21),
		// and slice120 equals slice21 OR slice5 by the (a AND NOT b) XOR b form.
		bitslicestate.slice21 ^= bitslicestate.slice101;
		bitslicestate.slice101 = bitslicestate.slice5 ^ bitslicestate.slice21;
		bitslicestate.slice96 = bitslicestate.slice29 & ~bitslicestate.slice101;
		bitslicestate.slice101 = bitslicestate.slice29 & ~bitslicestate.slice101;
		bitslicestate.slice120 = bitslicestate.slice21 & ~bitslicestate.slice5;
		bitslicestate.slice120 ^= bitslicestate.slice5;
		bitslicestate.slice74 = bitslicestate.slice26 & ~bitslicestate.slice34;
		bitslicestate.slice74 ^= bitslicestate.slice138;
		bitslicestate.slice145 ^= bitslicestate.slice74;
		bitslicestate.slice145 = bitslicestate.slice86 & ~bitslicestate.slice145;
		bitslicestate.slice74 = bitslicestate.slice26 & ~bitslicestate.slice34;
		bitslicestate.slice74 ^= bitslicestate.slice2;
		bitslicestate.slice74 &= ~bitslicestate.slice10;
		bitslicestate.slice74 ^= bitslicestate.slice89;
		bitslicestate.slice74 &= bitslicestate.slice86;
		bitslicestate.slice89 = bitslicestate.slice2 & ~bitslicestate.slice34;
		bitslicestate.slice138 = bitslicestate.slice26 & bitslicestate.slice89;
		bitslicestate.slice138 ^= bitslicestate.slice34;
		bitslicestate.slice138 |= bitslicestate.slice10;
		bitslicestate.slice140 = bitslicestate.slice89 ^ bitslicestate.slice26;
		bitslicestate.slice81 = bitslicestate.slice10 & bitslicestate.slice140;
		bitslicestate.slice81 ^= bitslicestate.slice127;
		bitslicestate.slice81 &= bitslicestate.slice86;
		bitslicestate.slice127 = bitslicestate.slice140 & ~bitslicestate.slice10;
		bitslicestate.slice73 ^= bitslicestate.slice140;
		bitslicestate.slice74 ^= bitslicestate.slice73;
		bitslicestate.slice74 &= ~bitslicestate.slice105;
		bitslicestate.slice89 &= bitslicestate.slice26;
		bitslicestate.slice138 ^= bitslicestate.slice89;
		bitslicestate.slice138 &= bitslicestate.slice86;
		bitslicestate.slice89 = bitslicestate.slice34 ^ bitslicestate.slice2;
		bitslicestate.slice73 = bitslicestate.slice26 & ~bitslicestate.slice89;
		bitslicestate.slice73 ^= bitslicestate.slice137;
		bitslicestate.slice73 &= bitslicestate.slice10;
		bitslicestate.slice73 ^= bitslicestate.slice71;
		bitslicestate.slice73 = bitslicestate.slice86 & ~bitslicestate.slice73;
		bitslicestate.slice127 ^= bitslicestate.slice89;
		bitslicestate.slice81 ^= bitslicestate.slice127;
		bitslicestate.slice81 |= bitslicestate.slice105;
		bitslicestate.slice127 = bitslicestate.slice89 ^ bitslicestate.slice10;
		bitslicestate.slice145 ^= bitslicestate.slice127;
		bitslicestate.slice74 ^= bitslicestate.slice145;
		// slice39 is updated, and the lines through 913 build combinations of slice39 with
		// slice31, slice47, slice61, slice63, slice23, slice55, slice65 and slice97.
		bitslicestate.slice39 ^= bitslicestate.slice74;
		bitslicestate.slice74 = bitslicestate.slice39 | bitslicestate.slice31;
		bitslicestate.slice74 &= ~bitslicestate.slice47;
		bitslicestate.slice145 = bitslicestate.slice31 & ~bitslicestate.slice39;
		bitslicestate.slice152 ^= bitslicestate.slice145;
		bitslicestate.slice152 = bitslicestate.slice63 & ~bitslicestate.slice152;
		bitslicestate.slice145 = bitslicestate.slice39 | bitslicestate.slice31;
		bitslicestate.slice145 ^= bitslicestate.slice65;
		bitslicestate.slice127 = bitslicestate.slice145 & bitslicestate.slice47;
		bitslicestate.slice145 &= bitslicestate.slice47;
		bitslicestate.slice71 = bitslicestate.slice39 | bitslicestate.slice31;
		bitslicestate.slice71 ^= bitslicestate.slice151;
		bitslicestate.slice137 = bitslicestate.slice47 & ~bitslicestate.slice71;
		bitslicestate.slice136 |= bitslicestate.slice39;
		bitslicestate.slice136 ^= bitslicestate.slice31;
		// With the next line slice128 equals slice61 AND slice39, which is then masked with NOT
		// slice31 into slice160 and with NOT slice23 into slice94.
		bitslicestate.slice128 = bitslicestate.slice61 & ~bitslicestate.slice39;
		bitslicestate.slice128 ^= bitslicestate.slice61;
		bitslicestate.slice160 = bitslicestate.slice128 & ~bitslicestate.slice31;
		bitslicestate.slice94 = bitslicestate.slice128 & ~bitslicestate.slice23;
		bitslicestate.slice68 = bitslicestate.slice65 & ~bitslicestate.slice39;
		bitslicestate.slice68 ^= bitslicestate.slice97;
		bitslicestate.slice145 ^= bitslicestate.slice68;
		bitslicestate.slice145 = bitslicestate.slice63 & ~bitslicestate.slice145;
		// With the next line slice68 equals slice39 AND NOT slice61, and slice76 and slice68 both
		// end as that value AND slice31.
		bitslicestate.slice68 = bitslicestate.slice39 | bitslicestate.slice61;
		bitslicestate.slice68 ^= bitslicestate.slice61;
		bitslicestate.slice76 = bitslicestate.slice68 & bitslicestate.slice31;
		bitslicestate.slice68 &= bitslicestate.slice31;
		bitslicestate.slice64 = bitslicestate.slice39 | bitslicestate.slice141;
		bitslicestate.slice80 = bitslicestate.slice47 | bitslicestate.slice64;
		bitslicestate.slice80 ^= bitslicestate.slice71;
		bitslicestate.slice152 ^= bitslicestate.slice80;
		bitslicestate.slice127 ^= bitslicestate.slice64;
		bitslicestate.slice127 = bitslicestate.slice63 & ~bitslicestate.slice127;
		bitslicestate.slice141 |= bitslicestate.slice39;
		bitslicestate.slice141 ^= bitslicestate.slice65;
		bitslicestate.slice137 ^= bitslicestate.slice141;
		bitslicestate.slice64 = bitslicestate.slice31 & ~bitslicestate.slice39;
		bitslicestate.slice64 ^= bitslicestate.slice142;
		bitslicestate.slice64 &= ~bitslicestate.slice47;
		bitslicestate.slice64 ^= bitslicestate.slice141;
		bitslicestate.slice64 &= bitslicestate.slice63;
		bitslicestate.slice80 = bitslicestate.slice77 & ~bitslicestate.slice39;
		bitslicestate.slice80 ^= bitslicestate.slice55;
		bitslicestate.slice74 ^= bitslicestate.slice80;
		bitslicestate.slice145 ^= bitslicestate.slice74;
		bitslicestate.slice74 = bitslicestate.slice77 & ~bitslicestate.slice39;
		bitslicestate.slice71 = bitslicestate.slice39 | bitslicestate.slice61;
		bitslicestate.slice71 = bitslicestate.slice31 & ~bitslicestate.slice71;
		bitslicestate.slice71 |= bitslicestate.slice23;
		bitslicestate.slice124 = bitslicestate.slice39 | bitslicestate.slice65;
		bitslicestate.slice56 = bitslicestate.slice39 | bitslicestate.slice97;
		bitslicestate.slice56 ^= bitslicestate.slice151;
		bitslicestate.slice56 = bitslicestate.slice47 & ~bitslicestate.slice56;
		bitslicestate.slice56 ^= bitslicestate.slice124;
		bitslicestate.slice64 ^= bitslicestate.slice56;
		bitslicestate.slice65 ^= bitslicestate.slice39;
		bitslicestate.slice65 &= bitslicestate.slice47;
		// With the next line slice56 equals slice39 AND NOT slice97, by the (a OR b) XOR b form;
		// slice97 still holds slice31 AND NOT slice55 here.
		bitslicestate.slice56 = bitslicestate.slice39 | bitslicestate.slice97;
		bitslicestate.slice56 ^= bitslicestate.slice97;
		bitslicestate.slice65 ^= bitslicestate.slice56;
		bitslicestate.slice65 &= bitslicestate.slice63;
		bitslicestate.slice124 = bitslicestate.slice56 & ~bitslicestate.slice47;
		bitslicestate.slice124 ^= bitslicestate.slice141;
		bitslicestate.slice127 ^= bitslicestate.slice124;
		bitslicestate.slice77 &= ~bitslicestate.slice39;
		bitslicestate.slice77 ^= bitslicestate.slice151;
		bitslicestate.slice151 = bitslicestate.slice47 & ~bitslicestate.slice77;
		bitslicestate.slice151 ^= bitslicestate.slice136;
		bitslicestate.slice136 = bitslicestate.slice39 | bitslicestate.slice55;
		bitslicestate.slice136 = bitslicestate.slice47 & ~bitslicestate.slice136;
		bitslicestate.slice136 ^= bitslicestate.slice80;
		bitslicestate.slice65 ^= bitslicestate.slice136;
		bitslicestate.slice136 = bitslicestate.slice39 | bitslicestate.slice61;
		bitslicestate.slice80 = bitslicestate.slice47 & ~bitslicestate.slice39;
		bitslicestate.slice80 ^= bitslicestate.slice74;
		bitslicestate.slice80 = bitslicestate.slice63 & ~bitslicestate.slice80;
		bitslicestate.slice80 ^= bitslicestate.slice151;
		bitslicestate.slice151 = bitslicestate.slice61 ^ bitslicestate.slice39;
		bitslicestate.slice160 ^= bitslicestate.slice151;
		bitslicestate.slice160 |= bitslicestate.slice23;
		bitslicestate.slice97 ^= bitslicestate.slice39;
		bitslicestate.slice97 &= bitslicestate.slice47;
		bitslicestate.slice97 ^= bitslicestate.slice56;
		bitslicestate.slice97 = bitslicestate.slice63 & ~bitslicestate.slice97;
		bitslicestate.slice97 ^= bitslicestate.slice137;
		bitslicestate.slice137 = bitslicestate.slice142 ^ bitslicestate.slice39;
		bitslicestate.slice137 = bitslicestate.slice47 & ~bitslicestate.slice137;
		bitslicestate.slice137 ^= bitslicestate.slice77;
		bitslicestate.slice137 &= bitslicestate.slice63;
		bitslicestate.slice142 &= ~bitslicestate.slice39;
		bitslicestate.slice142 ^= bitslicestate.slice31;
		bitslicestate.slice142 = bitslicestate.slice47 & ~bitslicestate.slice142;
		bitslicestate.slice137 ^= bitslicestate.slice142;
		bitslicestate.slice142 = bitslicestate.slice61 & ~bitslicestate.slice39;
		bitslicestate.slice142 |= bitslicestate.slice31;
		bitslicestate.slice142 ^= bitslicestate.slice151;
		bitslicestate.slice142 |= bitslicestate.slice23;
		bitslicestate.slice88 ^= bitslicestate.slice89;
		bitslicestate.slice67 ^= bitslicestate.slice88;
		bitslicestate.slice113 ^= bitslicestate.slice67;
		bitslicestate.slice67 = bitslicestate.slice10 & bitslicestate.slice89;
		bitslicestate.slice67 ^= bitslicestate.slice140;
		bitslicestate.slice138 ^= bitslicestate.slice67;
		bitslicestate.slice81 ^= bitslicestate.slice138;
		// slice43 is updated, and the lines through 1009 build combinations of slice43 with
		// slice135, slice121, slice5, slice35, slice27, slice112, slice118, slice129 and slice164.
		bitslicestate.slice43 ^= bitslicestate.slice81;
		// slice81 and slice138 both get slice135 AND NOT slice43; only slice138 then has slice159
		// XORed in.
		bitslicestate.slice81 = bitslicestate.slice135 & ~bitslicestate.slice43;
		bitslicestate.slice138 = bitslicestate.slice135 & ~bitslicestate.slice43;
		bitslicestate.slice138 ^= bitslicestate.slice159;
		bitslicestate.slice67 = bitslicestate.slice121 & bitslicestate.slice138;
		bitslicestate.slice140 = bitslicestate.slice112 & ~bitslicestate.slice43;
		bitslicestate.slice140 &= bitslicestate.slice121;
		bitslicestate.slice88 = bitslicestate.slice129 & ~bitslicestate.slice43;
		bitslicestate.slice88 ^= bitslicestate.slice164;
		bitslicestate.slice88 = bitslicestate.slice35 & ~bitslicestate.slice88;
		bitslicestate.slice77 = bitslicestate.slice43 | bitslicestate.slice5;
		bitslicestate.slice77 ^= bitslicestate.slice51;
		bitslicestate.slice77 &= bitslicestate.slice121;
		bitslicestate.slice56 = bitslicestate.slice5 & ~bitslicestate.slice43;
		bitslicestate.slice56 ^= bitslicestate.slice51;
		bitslicestate.slice74 = bitslicestate.slice5 & ~bitslicestate.slice43;
		bitslicestate.slice74 ^= bitslicestate.slice135;
		bitslicestate.slice74 &= bitslicestate.slice121;
		bitslicestate.slice124 = bitslicestate.slice5 & ~bitslicestate.slice43;
		bitslicestate.slice124 ^= bitslicestate.slice159;
		bitslicestate.slice74 ^= bitslicestate.slice124;
		bitslicestate.slice74 = bitslicestate.slice35 & ~bitslicestate.slice74;
		bitslicestate.slice124 = bitslicestate.slice43 | bitslicestate.slice112;
		bitslicestate.slice141 = bitslicestate.slice121 & ~bitslicestate.slice124;
		// slice104 is used as scratch over and over in this block; each new assignment comes after
		// the last line that read its previous value.
		bitslicestate.slice104 = bitslicestate.slice129 ^ bitslicestate.slice43;
		bitslicestate.slice140 ^= bitslicestate.slice104;
		bitslicestate.slice104 = bitslicestate.slice135 & ~bitslicestate.slice43;
		bitslicestate.slice104 ^= bitslicestate.slice5;
		bitslicestate.slice104 |= bitslicestate.slice121;
		bitslicestate.slice104 ^= bitslicestate.slice56;
		bitslicestate.slice139 = bitslicestate.slice118 ^ bitslicestate.slice43;
		bitslicestate.slice139 &= bitslicestate.slice121;
		bitslicestate.slice139 ^= bitslicestate.slice81;
		bitslicestate.slice139 = bitslicestate.slice35 & ~bitslicestate.slice139;
		bitslicestate.slice139 ^= bitslicestate.slice104;
		bitslicestate.slice104 = bitslicestate.slice43 | bitslicestate.slice118;
		bitslicestate.slice104 &= bitslicestate.slice121;
		bitslicestate.slice104 ^= bitslicestate.slice138;
		bitslicestate.slice88 ^= bitslicestate.slice104;
		bitslicestate.slice104 = bitslicestate.slice5 & ~bitslicestate.slice43;
		bitslicestate.slice104 ^= bitslicestate.slice118;
		bitslicestate.slice104 = bitslicestate.slice121 & ~bitslicestate.slice104;
		bitslicestate.slice129 &= ~bitslicestate.slice43;
		bitslicestate.slice129 ^= bitslicestate.slice135;
		bitslicestate.slice135 = bitslicestate.slice43 | bitslicestate.slice5;
		bitslicestate.slice135 ^= bitslicestate.slice112;
		bitslicestate.slice135 |= bitslicestate.slice121;
		bitslicestate.slice135 ^= bitslicestate.slice124;
		bitslicestate.slice135 &= bitslicestate.slice35;
		bitslicestate.slice135 ^= bitslicestate.slice140;
		bitslicestate.slice135 = bitslicestate.slice27 & ~bitslicestate.slice135;
		bitslicestate.slice159 |= bitslicestate.slice43;
		bitslicestate.slice159 ^= bitslicestate.slice112;
		bitslicestate.slice67 ^= bitslicestate.slice159;
		bitslicestate.slice159 = bitslicestate.slice164 ^ bitslicestate.slice43;
		bitslicestate.slice140 = bitslicestate.slice121 & bitslicestate.slice159;
		bitslicestate.slice140 ^= bitslicestate.slice56;
		bitslicestate.slice56 = bitslicestate.slice159 ^ bitslicestate.slice121;
		bitslicestate.slice74 ^= bitslicestate.slice56;
		bitslicestate.slice135 ^= bitslicestate.slice74;
		bitslicestate.slice135 ^= bitslicestate.slice86;
		bitslicestate.slice159 = bitslicestate.slice121 & ~bitslicestate.slice159;
		bitslicestate.slice159 ^= bitslicestate.slice129;
		bitslicestate.slice159 &= bitslicestate.slice35;
		bitslicestate.slice159 ^= bitslicestate.slice164;
		bitslicestate.slice159 = bitslicestate.slice27 & ~bitslicestate.slice159;
		// With the next line slice164 equals slice5 AND slice43, by the (a AND NOT b) XOR a form.
		bitslicestate.slice164 = bitslicestate.slice5 & ~bitslicestate.slice43;
		bitslicestate.slice164 ^= bitslicestate.slice5;
		bitslicestate.slice104 ^= bitslicestate.slice164;
		bitslicestate.slice104 = bitslicestate.slice35 & ~bitslicestate.slice104;
		bitslicestate.slice104 ^= bitslicestate.slice67;
		bitslicestate.slice159 ^= bitslicestate.slice104;
		bitslicestate.slice46 ^= bitslicestate.slice159;
		bitslicestate.slice159 = bitslicestate.slice43 | bitslicestate.slice51;
		bitslicestate.slice159 ^= bitslicestate.slice112;
		bitslicestate.slice77 ^= bitslicestate.slice159;
		bitslicestate.slice77 = bitslicestate.slice35 & ~bitslicestate.slice77;
		bitslicestate.slice77 ^= bitslicestate.slice140;
		bitslicestate.slice77 &= bitslicestate.slice27;
		bitslicestate.slice77 ^= bitslicestate.slice139;
		bitslicestate.slice6 ^= bitslicestate.slice77;
		bitslicestate.slice77 = bitslicestate.slice43 | bitslicestate.slice5;
		bitslicestate.slice141 ^= bitslicestate.slice77;
		bitslicestate.slice118 &= ~bitslicestate.slice43;
		bitslicestate.slice118 &= bitslicestate.slice35;
		bitslicestate.slice118 ^= bitslicestate.slice141;
		bitslicestate.slice118 &= bitslicestate.slice27;
		bitslicestate.slice118 ^= bitslicestate.slice88;
		// slice20 collects slice118, built from slice118 AND NOT slice43 and masked with slice35
		// and slice27.
		bitslicestate.slice20 ^= bitslicestate.slice118;
		bitslicestate.slice89 &= bitslicestate.slice26;
		bitslicestate.slice89 ^= bitslicestate.slice157;
		bitslicestate.slice103 ^= bitslicestate.slice89;
		bitslicestate.slice103 |= bitslicestate.slice105;
		bitslicestate.slice103 ^= bitslicestate.slice113;
		// slice45 is updated from the slice103 chain, which reads slice105 and slice113 as set
		// earlier in the method.
		bitslicestate.slice45 ^= bitslicestate.slice103;
		// The last lines leave slice103, slice113, slice89 and slice157 as combinations of
		// slice45, slice29 and slice53; zzb does not read them again, so they remain in the state
		// for the next code that uses it.
		bitslicestate.slice103 = bitslicestate.slice45 | bitslicestate.slice29;
		bitslicestate.slice113 = bitslicestate.slice53 | bitslicestate.slice103;
		bitslicestate.slice113 ^= bitslicestate.slice29;
		// With the next line slice89 equals slice53 AND NOT slice45, by the (a OR b) XOR b form;
		// for example slice53 = 1100 and slice45 = 1010 give 1110 XOR 1010 = 0100.
		bitslicestate.slice89 = bitslicestate.slice53 | bitslicestate.slice45;
		bitslicestate.slice89 ^= bitslicestate.slice45;
		bitslicestate.slice157 = bitslicestate.slice45 & ~bitslicestate.slice53;
	}	
}
