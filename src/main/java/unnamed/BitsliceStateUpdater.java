/*
 * Applies one fixed round of bitwise logic to a shared CipherState. The constructor keeps a
 * reference to the state, and each zzb call reads and rewrites dozens of its fields in place, in
 * one long straight-line sequence. Only AND, OR, XOR and AND-NOT are used, with no shifts,
 * arithmetic or branches, so bit i of every field written depends only on bit i of the fields
 * read, and no value can overflow. Fields are reused as scratch registers and overwritten partway
 * through, so the order of statements decides the result, and each call starts from whatever the
 * previous call left behind.
 */
package unnamed;

import com.google.android.gms.internal.zzcc;

/**
 * Holds nothing but the CipherState reference, so several updaters built on one state object all
 * read and write the same fields. zzb takes no lock, so calls that share one state must not
 * overlap.
 */
final class BitsliceStateUpdater implements zzcc {
    /**
     * Never reassigned after construction. zzb dereferences it in its first statement, so a null
     * state fails with a NullPointerException on the first call, not at construction.
     */
    private CipherState state;

    /**
     * Keeps the caller's object itself, not a copy, so the caller and this updater each see the
     * other's changes to its fields.
     */
    BitsliceStateUpdater(CipherState state) {
        this.state = state;
    }

    // Mixes the shared bitsliced state in place; both arguments are ignored.
    @Override
    public final void zzb(byte[] key, byte[] nonce) {
        // cg takes W XOR cg here only so the next statement can fold that value into E; cg is
        // overwritten two statements later. With low bits E=0110, W=0011 and cg=0101, cg becomes
        // 0110 and E becomes 0000.
        state.cg = state.W ^ state.cg;

        state.E = state.cg ^ state.E;

        // cg and ap both receive E AND U, and aX and bB both receive E AND NOT U. Each pair starts
        // equal but diverges later, when ap is XORed with R, aX with at, bB with M and cg with cl.
        // With E=1100 and U=1010, cg and ap become 1000, and aX and bB become 0100.
        state.cg = state.E & state.U;

        state.ap = state.E & state.U;
        state.aX = state.E & ~state.U;
        state.bB = state.E & ~state.U;

        // Reads aS and bl as they stood before this call. Both are rewritten near the end of the
        // method, so moving this statement below those rewrites would change the result.
        state.bh = state.aS & state.bl;

        state.ba = state.bh & state.bE;

        state.ba = state.aY ^ state.ba;

        // j is only read in this method and never assigned, so this mask depends only on the value
        // the caller left in it.
        state.ba = state.ba & ~state.j;

        state.ba = state.bm ^ state.ba;

        state.ba = state.al | state.ba;

        state.ba = state.W ^ state.ba;

        // A takes in the chain built in ba. Every statement down to the bw assignment reads the
        // new A, so they must all run after this XOR.
        state.A = state.ba ^ state.A;

        // These statements tabulate A against e and I, and some coincide: bN = e OR (A AND NOT e)
        // equals aY = e OR A, and ag = e AND NOT (e AND NOT A) equals ba = A AND e. With A=1100
        // and e=1010, ba and ag are 1000, W is 0110, aY and bN are 1110, bv is 0100 and aC is
        // 0010.
        state.ba = state.A & state.e;
        state.W = state.A ^ state.e;
        state.bm = state.I | state.W;
        state.aY = state.e | state.A;
        state.bv = state.A & ~state.e;
        state.bN = state.e | state.bv;
        state.aC = state.e & ~state.A;
        state.cf = state.I | state.aC;
        state.ag = state.e & ~state.aC;
        state.bw = state.I | state.ag;

        state.bQ = state.bh ^ state.bQ;

        state.bS = state.bQ ^ state.bS;

        state.bc = state.bS ^ state.bc;

        // aL is read here before its own update near the end (aL ^= aC). So this mask uses the
        // previous call's aL, while the later bJ = aL AND bl uses the new one.
        state.bh = state.bh & ~state.aL;

        state.bh = state.l ^ state.bh;

        // Reads bh as rewritten by the two statements above. l is reused here as a fresh scratch
        // value and its earlier content is discarded.
        state.l = state.bE & ~state.bh;

        state.l = state.cb ^ state.l;

        state.aT = state.l ^ state.aT;

        state.am = state.aT ^ state.am;

        // m is updated this early because the K block further down masks with it (l = m AND NOT l,
        // au, bZ, by). That block needs this new value.
        state.m = state.am ^ state.m;

        state.bV = state.bh ^ state.bV;

        state.bV = state.al | state.bV;

        state.bV = state.bc ^ state.bV;

        state.O = state.bV ^ state.O;

        // bV and bc both get bF AND O, and bh and am both get bF AND NOT O. The copies are
        // separate starting points for later chains, not one shared value.
        state.bV = state.bF & state.O;
        state.bc = state.bF & state.O;
        state.bh = state.bF & ~state.O;
        state.am = state.bF & ~state.O;

        state.bX = state.av ^ state.bX;

        state.B = state.bX ^ state.B;

        // The OR followed by XOR with S leaves g AND NOT S. With g=1100 and S=1010, g OR S is
        // 1110, and XOR S gives 0100.
        state.g = state.g | state.S;

        state.g = state.S ^ state.g;

        state.aK = state.g ^ state.aK;

        state.bW = state.aK ^ state.bW;

        state.bW = state.bW & ~state.K;

        state.bW = state.B ^ state.bW;

        // x is XORed with the bW chain here and again near the end with cb. Every statement in
        // between reads this intermediate x.
        state.x = state.bW ^ state.x;

        state.bW = state.x & state.bk;

        state.bW = state.F ^ state.bW;

        // x AND aj followed by XOR with aj yields aj AND NOT x. With aj=1010 and x=1100 that is
        // 0010.
        state.B = state.x & state.aj;

        state.B = state.aj ^ state.B;

        state.B = state.B & ~state.h;

        state.B = state.aZ ^ state.B;

        state.B = state.p | state.B;

        state.aK = state.x & state.aZ;

        state.aK = state.ci ^ state.aK;

        // The same pattern: bf XOR (x AND bf) is bf AND NOT x.
        state.bX = state.x & state.bf;

        state.bX = state.bf ^ state.bX;

        state.bX = state.bX ^ state.h;

        state.B = state.bX ^ state.B;

        state.bX = state.x & ~state.aZ;

        state.bX = state.au ^ state.bX;

        state.bX = state.bX ^ state.h;

        state.bJ = state.bX ^ state.bJ;

        state.bX = state.x & ~state.F;

        state.bX = state.aZ ^ state.bX;

        state.av = state.x & ~state.aj;

        state.av = state.ci ^ state.av;

        state.aT = state.x & ~state.au;

        state.aT = state.C ^ state.aT;

        state.aT = state.h & state.aT;

        state.aT = state.bk ^ state.aT;

        state.bH = state.aT ^ state.bH;

        state.bH = state.bH | state.N;

        state.aT = state.x & state.aj;

        state.aT = state.au ^ state.aT;

        state.aT = state.aT & ~state.h;

        state.aT = state.aK ^ state.aT;

        state.aD = state.aT ^ state.aD;

        state.aD = state.aD & ~state.N;

        state.aD = state.bJ ^ state.aD;

        state.bs = state.aD ^ state.bs;

        // From here bs is combined with be, ae, s and u into many intermediates. Some are equal by
        // construction: aT and aK are both ae AND be AND NOT bs. They differ only once later
        // statements XOR different terms into them (l into aK, aW into aT).
        state.aD = state.ae & ~state.bs;

        state.bJ = state.be & ~state.bs;

        state.aT = state.ae & state.bJ;

        state.aK = state.ae & state.bJ;

        state.au = state.s & ~state.bs;

        state.bk = state.bs & ~state.be;

        state.bq = state.bk ^ state.bq;

        state.bk = state.ae & state.bk;

        state.bk = state.be ^ state.bk;

        state.C = state.bs & state.u;

        state.l = state.bs ^ state.be;

        state.cb = state.l ^ state.ae;

        state.bS = state.ae & state.l;

        state.bS = state.bs ^ state.bS;

        state.aK = state.l ^ state.aK;

        // ae AND l, then XOR l, gives l AND NOT ae. The next statement gives bo the complementary
        // mask ae AND NOT l.
        state.bQ = state.ae & state.l;

        state.bQ = state.l ^ state.bQ;

        state.bo = state.ae & ~state.l;

        state.bn = state.ae & state.bs;

        state.bn = state.bJ ^ state.bn;

        // bJ has already been read above (for aT, aK and bn) before this overwrite. From here on
        // it holds l XOR (ae AND bs).
        state.bJ = state.ae & state.bs;

        state.bJ = state.l ^ state.bJ;

        state.aW = state.be | state.bs;

        state.bo = state.aW ^ state.bo;

        state.aT = state.aW ^ state.aT;

        // aW AND NOT be reduces to bs AND NOT be, because aW is be OR bs.
        state.aw = state.aW & ~state.be;

        state.aw = state.ae & ~state.aw;

        state.aw = state.l ^ state.aw;

        state.l = state.bs & state.s;

        state.aQ = state.ae & state.bs;

        state.ao = state.bs & state.be;

        // ao XOR (ae AND NOT ao) equals ao OR ae. Since ao is bs AND be, the by that follows, be
        // AND NOT ao, equals be AND NOT bs.
        state.aJ = state.ae & ~state.ao;

        state.aJ = state.ao ^ state.aJ;

        state.by = state.be & ~state.ao;

        state.aD = state.by ^ state.aD;

        state.aR = state.ae & state.ao;

        state.z = state.ae & state.ao;

        state.z = state.bs ^ state.z;

        state.ay = state.x & ~state.bf;

        state.ay = state.aZ ^ state.ay;

        // ci is XORed with x, then serves as the base of two ORs with h (for ar and bW) before it
        // is masked itself. ci must not be reassigned between those reads.
        state.ci = state.ci ^ state.x;

        state.ar = state.ci | state.h;

        state.ar = state.bW ^ state.ar;

        state.bW = state.ci | state.h;

        state.bW = state.ay ^ state.bW;

        state.bW = state.p | state.bW;

        state.ci = state.ci & ~state.h;

        state.ci = state.av ^ state.ci;

        state.ci = state.p | state.ci;

        state.ci = state.ar ^ state.ci;

        state.ar = state.x & ~state.aZ;

        state.ar = state.bf ^ state.ar;

        state.ar = state.ar & ~state.h;

        state.ar = state.bX ^ state.ar;

        state.bW = state.ar ^ state.bW;

        state.bW = state.bW & ~state.N;

        state.bW = state.ci ^ state.bW;

        // ac takes this result and is read at once by bW = ac OR E and ci = ac AND NOT U, which
        // reuse bW and ci as scratch.
        state.ac = state.bW ^ state.ac;

        state.bW = state.ac | state.E;

        state.ci = state.ac & ~state.U;

        state.ar = state.x & ~state.aZ;

        state.ar = state.ar & ~state.h;

        state.ar = state.av ^ state.ar;

        state.bL = state.ar ^ state.bL;

        state.bH = state.bL ^ state.bH;

        // Y is folded in here, and the block below tabulates Y against A, e, W, aY, bv, ag and I.
        // W, aY, ag, bv and aC are each read and overwritten inside the block, so every statement
        // sees the value the one before it left.
        state.Y = state.bH ^ state.Y;

        state.bH = state.Y | state.A;

        state.bH = state.bN ^ state.bH;

        state.bL = state.I & ~state.bH;

        state.bH = state.bH & ~state.I;

        state.ar = state.bv & ~state.Y;

        state.ar = state.ba ^ state.ar;

        state.ar = state.ar & ~state.I;

        state.ar = state.Y ^ state.ar;

        state.av = state.Y | state.aY;

        state.av = state.ag ^ state.av;

        state.av = state.I & state.av;

        // e AND NOT Y, then XOR e, gives e AND Y. With e=1010 and Y=0110 this is 0010.
        state.bX = state.e & ~state.Y;

        state.bX = state.e ^ state.bX;

        state.bm = state.bX ^ state.bm;

        state.bX = state.e & ~state.Y;

        state.bX = state.W ^ state.bX;

        state.bw = state.bX ^ state.bw;

        state.av = state.bX ^ state.av;

        state.bX = state.Y | state.W;

        state.bX = state.aY ^ state.bX;

        state.bX = state.bX & ~state.I;

        state.bf = state.Y | state.ag;

        state.bf = state.W ^ state.bf;

        state.ay = state.Y | state.bv;

        state.ay = state.W ^ state.ay;

        state.az = state.bv & ~state.Y;

        state.az = state.A ^ state.az;

        state.az = state.az & state.I;

        state.ch = state.bN & ~state.Y;

        state.ch = state.ba ^ state.ch;

        state.ch = state.ch & ~state.I;

        state.ag = state.Y | state.ag;

        state.ag = state.A ^ state.ag;

        state.bL = state.ag ^ state.bL;

        state.ag = state.ag & ~state.I;

        state.ag = state.Y ^ state.ag;

        state.ba = state.Y | state.bv;

        state.ba = state.A ^ state.ba;

        state.bi = state.I & state.ba;

        state.ba = state.I | state.ba;

        state.ba = state.bf ^ state.ba;

        state.aY = state.Y | state.aY;

        state.aY = state.bv ^ state.aY;

        state.bX = state.aY ^ state.bX;

        state.bi = state.aY ^ state.bi;

        state.bv = state.bv & ~state.Y;

        state.ch = state.bv ^ state.ch;

        state.cf = state.bv ^ state.cf;

        // From here W is scratch and no longer holds A XOR e.
        state.W = state.W & ~state.Y;

        state.W = state.bN ^ state.W;

        state.W = state.W & ~state.I;

        state.W = state.aC ^ state.W;

        state.aC = state.aC & ~state.Y;

        state.bH = state.aC ^ state.bH;

        state.aZ = state.x & state.aZ;

        state.aZ = state.aZ & ~state.h;

        state.bO = state.aZ ^ state.bO;

        state.bO = state.N | state.bO;

        state.bO = state.B ^ state.bO;

        // G is updated from the bO chain and then crossed with O, q, i, bF and bT in the block
        // that follows.
        state.G = state.bO ^ state.G;

        state.bO = state.q & state.G;

        state.B = state.G & ~state.O;

        state.aZ = state.bF & state.B;

        state.bV = state.B ^ state.bV;

        // aC and bN both get bT AND bV. bv then becomes bV XOR (bT AND NOT bV), which equals bV OR
        // bT.
        state.aC = state.bT & state.bV;
        state.bN = state.bT & state.bV;
        state.bv = state.bT & ~state.bV;

        state.bv = state.bV ^ state.bv;

        state.B = state.bF & state.B;

        state.aY = state.q & ~state.G;

        state.aY = state.aY & state.i;

        // bf is reused as G OR O. None of its earlier content is read after this point.
        state.bf = state.G | state.O;

        state.bh = state.bf ^ state.bh;

        state.aP = state.bT & state.bh;

        state.aM = state.bT & ~state.bh;

        state.aM = state.bV ^ state.aM;

        state.bh = state.bh & ~state.bT;

        state.bV = state.bT & ~state.bf;

        state.bU = state.bF & state.bf;

        state.bV = state.bU ^ state.bV;

        state.bU = state.bf ^ state.bF;

        state.bU = state.bU & ~state.bT;

        state.aO = state.bF & ~state.bf;

        state.aO = state.O ^ state.aO;

        state.bN = state.aO ^ state.bN;

        state.aO = state.bf & ~state.O;

        state.b = state.aO ^ state.bF;

        state.aA = state.bT & ~state.b;

        state.b = state.bT & state.b;

        state.aZ = state.aO ^ state.aZ;

        state.bh = state.aZ ^ state.bh;

        state.n = state.aZ ^ state.n;

        state.aO = state.q & ~state.G;

        state.aO = state.G ^ state.aO;

        state.aO = state.i & ~state.aO;

        state.aI = state.q & state.G;

        state.ck = state.O & state.G;

        state.ck = state.bF & state.ck;

        state.cl = state.G ^ state.O;

        state.cm = state.bF & ~state.cl;

        state.am = state.cl ^ state.am;

        state.am = state.am ^ state.bT;

        state.bc = state.cl ^ state.bc;

        state.aC = state.bc ^ state.aC;

        state.bc = state.bF & ~state.cl;

        state.bc = state.bf ^ state.bc;

        state.bc = state.bT & state.bc;

        state.bf = state.bF & ~state.cl;

        state.bf = state.cl ^ state.bf;

        state.aA = state.bf ^ state.aA;

        state.bf = state.O & ~state.G;

        state.cm = state.bf ^ state.cm;

        state.bc = state.cm ^ state.bc;

        state.B = state.bf ^ state.B;

        state.bU = state.B ^ state.bU;

        state.b = state.B ^ state.b;

        state.aP = state.B ^ state.aP;

        state.B = state.bF & ~state.G;

        state.B = state.bT & ~state.B;

        state.B = state.ck ^ state.B;

        state.ck = state.i & ~state.G;

        // ai is read here and on the next statement before it is overwritten by g AND ai, so the
        // statements that read ai must stay ahead of that assignment.
        state.bf = state.ai & ~state.g;

        state.bf = state.aa & ~state.bf;

        state.ai = state.g & state.ai;

        state.ai = state.aF ^ state.ai;

        state.bf = state.ai ^ state.bf;

        state.aU = state.bf ^ state.aU;

        // d takes in the aU chain. Every statement from here to the K update reads this new d,
        // mostly crossed with bE, X, aS, P, af and bY.
        state.d = state.aU ^ state.d;

        state.bR = state.bR & ~state.d;

        state.bR = state.J ^ state.bR;

        state.bR = state.bY & ~state.bR;

        state.J = state.bM & ~state.d;

        state.J = state.t ^ state.J;

        state.J = state.J & state.bY;

        state.aU = state.X & state.d;

        state.aU = state.aU & ~state.aS;

        state.bf = state.bE & state.d;

        state.ai = state.X & state.bf;

        state.ai = state.ai & ~state.aS;

        state.bf = state.X & state.bf;

        state.bG = state.d | state.bG;

        state.bG = state.bt ^ state.bG;

        state.r = state.d | state.r;

        state.r = state.bD ^ state.r;

        state.aE = state.aE & ~state.d;

        state.aE = state.aq ^ state.aE;

        state.aE = state.bY & ~state.aE;

        state.aE = state.bG ^ state.aE;

        // bG starts as bE AND NOT d and is then widened by OR-ing in d, so it becomes d OR bE.
        // With bE=1100 and d=1010, bG goes from 0100 to 1110. bt and the second bG then mask that
        // with X.
        state.bG = state.bE & ~state.d;

        state.aq = state.X & state.bG;

        state.bD = state.X & state.bG;

        state.bf = state.bG ^ state.bf;

        state.bf = state.bf & ~state.aS;

        state.bG = state.d | state.bG;

        state.bt = state.X & state.bG;

        state.bG = state.X & state.bG;

        state.bG = state.d ^ state.bG;

        state.aU = state.bG ^ state.aU;

        // bG is reset to d AND NOT bE, so aa = d AND NOT bG, a few statements on, equals d AND bE.
        state.bG = state.d & ~state.bE;

        state.aq = state.bG ^ state.aq;

        state.aq = state.aS & state.aq;

        state.aq = state.d ^ state.aq;

        state.aq = state.P & state.aq;

        state.aF = state.X & ~state.bG;

        state.g = state.bG & ~state.aS;

        state.aa = state.d & ~state.bG;

        state.cm = state.X & ~state.aa;

        // bG XOR (X AND NOT bG) equals bG OR X, because the two operands share no set bits.
        state.cl = state.X & ~state.bG;

        state.cl = state.bG ^ state.cl;

        state.cn = state.aS & ~state.cl;

        state.cn = state.cl ^ state.cn;

        state.cn = state.P & state.cn;

        state.g = state.cl ^ state.g;

        state.an = state.bG ^ state.an;

        state.an = state.P & ~state.an;

        state.an = state.g ^ state.an;

        // af is read here and in the aa and bG chains before its reassignment at the very end of
        // the method, so these reads use the value from the previous call.
        state.an = state.af & ~state.an;

        state.g = state.bE | state.d;

        state.bG = state.g | state.aS;

        state.g = state.X & ~state.g;

        state.g = state.bE ^ state.g;

        state.cl = state.g & ~state.aS;

        state.cl = state.bE ^ state.cl;

        state.cl = state.P & ~state.cl;

        state.co = state.X & state.d;

        state.co = state.aa ^ state.co;

        state.aa = state.co ^ state.aS;

        state.co = state.co | state.aS;

        state.cp = state.X & state.d;

        state.cp = state.bE ^ state.cp;

        state.bG = state.cp ^ state.bG;

        state.bG = state.P & ~state.bG;

        state.ah = state.ah & ~state.d;

        state.ah = state.bP ^ state.ah;

        // bP is reset to bE XOR d and is the base for cp, aa, cm and aF below.
        state.bP = state.bE ^ state.d;

        state.cp = state.X & ~state.bP;

        state.cp = state.aS & state.cp;

        state.cp = state.d ^ state.cp;

        state.cp = state.P & ~state.cp;

        state.cp = state.aa ^ state.cp;

        state.aa = state.bP & ~state.aS;

        state.aa = state.g ^ state.aa;

        state.aa = state.P & state.aa;

        state.aa = state.ai ^ state.aa;

        state.aa = state.af & ~state.aa;

        state.cm = state.bP ^ state.cm;

        state.co = state.cm ^ state.co;

        state.aq = state.co ^ state.aq;

        state.aF = state.bP ^ state.aF;

        state.bG = state.aF ^ state.bG;

        state.bG = state.bG & state.af;

        state.bG = state.cp ^ state.bG;

        // K takes in the bG chain. The long block after it ORs K into one intermediate after
        // another and masks many of them with bC, which this method never assigns.
        state.K = state.bG ^ state.K;

        state.bk = state.K | state.bk;

        state.bk = state.bq ^ state.bk;

        state.bk = state.bC & state.bk;

        state.aR = state.K | state.aR;

        state.aR = state.aK ^ state.aR;

        state.aK = state.K | state.cb;

        state.aK = state.z ^ state.aK;

        state.aK = state.bC & ~state.aK;

        state.by = state.K | state.by;

        state.by = state.aD ^ state.by;

        state.aW = state.K | state.aW;

        state.aW = state.bq ^ state.aW;

        state.aW = state.bC & ~state.aW;

        state.aW = state.by ^ state.aW;

        state.by = state.bJ & ~state.K;

        state.by = state.aw ^ state.by;

        state.aK = state.by ^ state.aK;

        state.bx = state.bx & ~state.K;

        state.bx = state.s ^ state.bx;

        state.bx = state.bs | state.bx;

        state.by = state.K | state.s;

        state.by = state.u ^ state.by;

        state.by = state.bs & state.by;

        state.aD = state.K | state.aD;

        state.aD = state.aJ ^ state.aD;

        state.aD = state.bC & state.aD;

        state.aJ = state.bj & ~state.K;

        state.aJ = state.s ^ state.aJ;

        state.bQ = state.K | state.bQ;

        state.bQ = state.cb ^ state.bQ;

        state.bp = state.K | state.bp;

        state.bp = state.u ^ state.bp;

        state.l = state.bp ^ state.l;

        state.l = state.m & ~state.l;

        state.cb = state.K | state.bK;

        state.cb = state.bZ ^ state.cb;

        state.au = state.cb ^ state.au;

        state.au = state.m & ~state.au;

        state.C = state.cb ^ state.C;

        state.cb = state.aT ^ state.K;

        state.cb = state.bC & ~state.cb;

        state.cb = state.aT ^ state.cb;

        state.aT = state.K | state.s;

        state.aT = state.e ^ state.aT;

        state.bZ = state.aT & ~state.bs;

        state.bZ = state.e ^ state.bZ;

        state.bZ = state.m & state.bZ;

        state.bx = state.aT ^ state.bx;

        state.au = state.bx ^ state.au;

        state.bx = state.au & state.bu;

        state.au = state.bu | state.au;

        state.aQ = state.aQ & state.K;

        state.aQ = state.bC & ~state.aQ;

        state.aQ = state.aR ^ state.aQ;

        state.bj = state.bj & ~state.K;

        state.bj = state.bK ^ state.bj;

        state.bj = state.bs | state.bj;

        state.bj = state.aJ ^ state.bj;

        state.l = state.bj ^ state.l;

        state.bj = state.bu | state.l;

        state.l = state.l & state.bu;

        // K OR s, then XOR s, gives K AND NOT s. With K=1100 and s=1010 that is 0100. s itself is
        // overwritten on the next two statements.
        state.aJ = state.K | state.s;

        state.aJ = state.s ^ state.aJ;

        state.s = state.aJ | state.bs;

        state.s = state.bp ^ state.s;

        state.bZ = state.s ^ state.bZ;

        state.bx = state.bZ ^ state.bx;

        // ab and, two statements later, al take in the two accumulated chains. al was read near
        // the top in its old form, and the later bg = al OR bg reads the new one.
        state.ab = state.bx ^ state.ab;

        state.au = state.bZ ^ state.au;

        state.al = state.au ^ state.al;

        state.by = state.aJ ^ state.by;

        state.by = state.m & ~state.by;

        state.by = state.C ^ state.by;

        state.bj = state.by ^ state.bj;

        state.ax = state.bj ^ state.ax;

        state.l = state.by ^ state.l;

        // X still holds its value from before this call here; it is first rewritten further down.
        state.l = state.l ^ state.X;

        state.ao = state.K & ~state.ao;

        state.ao = state.bJ ^ state.ao;

        state.bk = state.ao ^ state.bk;

        state.bn = state.bn & ~state.K;

        state.bn = state.bo ^ state.bn;

        state.bn = state.bC & ~state.bn;

        state.bJ = state.K | state.bJ;

        state.bJ = state.ae ^ state.bJ;

        state.aD = state.bJ ^ state.aD;

        state.bS = state.bS & ~state.K;

        state.bS = state.bC & ~state.bS;

        state.bS = state.bQ ^ state.bS;

        state.bt = state.bP ^ state.bt;

        state.bf = state.bt ^ state.bf;

        state.cl = state.bf ^ state.cl;

        state.aa = state.cl ^ state.aa;

        // bb takes in the aa chain. The block that follows crosses bb with k, I, A, c and bF, and
        // N, bE, T and H are each XORed with one of its results.
        state.bb = state.aa ^ state.bb;

        state.at = state.bb ^ state.at;

        state.at = state.at & ~state.c;

        state.aa = state.k & ~state.bb;

        state.aa = state.bb ^ state.aa;

        state.aa = state.A & state.aa;

        state.cl = state.k & ~state.bb;

        state.bf = state.I ^ state.bb;

        state.bt = state.k & ~state.bf;

        state.bQ = state.k & state.bb;

        state.bJ = state.A & ~state.bb;

        state.bo = state.I | state.bb;

        state.at = state.bo ^ state.at;

        state.at = state.A & state.at;

        state.ao = state.bo & ~state.c;

        state.by = state.bo ^ state.k;

        state.bj = state.k & state.bo;

        state.bt = state.bo ^ state.bt;

        state.bt = state.c & ~state.bt;

        state.C = state.k & state.bo;

        state.C = state.bb ^ state.C;

        state.C = state.c | state.C;

        state.C = state.by ^ state.C;

        state.by = state.k & ~state.bo;

        state.by = state.by & ~state.c;

        state.bo = state.bo & ~state.bb;

        state.cl = state.bo ^ state.cl;

        state.aJ = state.c | state.cl;

        state.R = state.cl ^ state.R;

        state.R = state.A & state.R;

        state.cl = state.bb & state.I;

        state.cc = state.cl ^ state.cc;

        state.cc = state.cc & ~state.c;

        state.cc = state.bo ^ state.cc;

        state.bj = state.cl ^ state.bj;

        state.bo = state.c | state.bj;

        state.as = state.cl ^ state.as;

        state.au = state.as & ~state.c;

        state.bZ = state.c | state.as;

        state.bZ = state.A & ~state.bZ;

        state.bZ = state.cc ^ state.bZ;

        state.bZ = state.bF & ~state.bZ;

        state.cc = state.as & ~state.c;

        state.cc = state.cl ^ state.cc;

        state.as = state.as & ~state.c;

        state.as = state.bj ^ state.as;

        state.as = state.A & state.as;

        state.as = state.bt ^ state.as;

        state.as = state.bF & ~state.as;

        state.bt = state.k & state.cl;

        state.bt = state.cl ^ state.bt;

        state.bQ = state.cl ^ state.bQ;

        state.aJ = state.bQ ^ state.aJ;

        state.bJ = state.aJ ^ state.bJ;

        state.as = state.bJ ^ state.as;

        // N changes here. The bH, aD, bW and bO chains above have already used its old value, and
        // the h-versus-N statements below read the new one.
        state.N = state.as ^ state.N;

        state.cl = state.cl ^ state.k;

        state.au = state.cl ^ state.au;

        state.au = state.A & ~state.au;

        state.au = state.C ^ state.au;

        state.C = state.cl & ~state.c;

        state.C = state.bt ^ state.C;

        state.C = state.A & state.C;

        state.C = state.cc ^ state.C;

        state.C = state.bF & ~state.C;

        state.C = state.au ^ state.C;

        // bE changes here. Statements above saw the old bE, and everything from here on, including
        // the cf, bn and bl blocks, sees the new one.
        state.bE = state.C ^ state.bE;

        state.ao = state.cl ^ state.ao;

        state.at = state.ao ^ state.at;

        state.bZ = state.at ^ state.bZ;

        state.T = state.bZ ^ state.T;

        state.bZ = state.bb & ~state.I;

        state.at = state.k & state.bZ;

        state.at = state.I ^ state.at;

        state.by = state.at ^ state.by;

        state.R = state.by ^ state.R;

        state.R = state.bF & state.R;

        state.bZ = state.k & state.bZ;

        state.bZ = state.bf ^ state.bZ;

        state.bo = state.bZ ^ state.bo;

        state.aa = state.bo ^ state.aa;

        state.R = state.aa ^ state.R;

        state.H = state.R ^ state.H;

        // X is XORed with bP, which still holds bE XOR d, and with aS, which still holds its value
        // from before this call.
        state.X = state.bP ^ state.X;

        state.X = state.X ^ state.aS;

        state.cn = state.X ^ state.cn;

        state.an = state.cn ^ state.an;

        // o is updated here, and the M block below reads the new o through cd, bA, bP, X, aV, bM
        // and others.
        state.o = state.an ^ state.o;

        state.bd = state.bd & ~state.o;

        state.bd = state.ae ^ state.bd;

        state.an = state.d | state.aB;

        state.an = state.bA ^ state.an;

        state.an = state.bY & ~state.an;

        state.an = state.r ^ state.an;

        state.an = state.an & ~state.bz;

        state.aB = state.d & ~state.aB;

        state.ce = state.ce & ~state.d;

        state.ce = state.bY & ~state.ce;

        state.ce = state.ah ^ state.ce;

        state.ah = state.d & ~state.ca;

        state.ah = state.bM ^ state.ah;

        state.ah = state.bY & ~state.ah;

        state.cj = state.cj & ~state.d;

        state.bR = state.cj ^ state.bR;

        state.bR = state.bz | state.bR;

        state.bg = state.d | state.bg;

        state.bg = state.aN ^ state.bg;

        state.bI = state.bg ^ state.bI;

        state.an = state.bI ^ state.an;

        // Q takes in the an chain and then gates bw, bX, W, bg, bm, az, cf and ar through AND NOT
        // Q or OR Q.
        state.Q = state.an ^ state.Q;

        state.bw = state.bw & ~state.Q;

        state.bw = state.bH ^ state.bw;

        state.bw = state.bu | state.bw;

        state.bX = state.bX & ~state.Q;

        state.bX = state.bL ^ state.bX;

        state.W = state.Q | state.W;

        state.W = state.av ^ state.W;

        state.bw = state.W ^ state.bw;

        // h is updated and at once tabulated against N: bw = h OR N, W and av = h AND NOT N, bL =
        // h AND N, bH and an = N AND NOT h, bI = h XOR N. With h=1100 and N=1010 these are 1110,
        // 0100, 1000, 0010 and 0110.
        state.h = state.bw ^ state.h;

        state.bw = state.h | state.N;

        state.W = state.bw & ~state.N;

        state.av = state.h & ~state.N;

        state.bL = state.h & state.N;

        state.bH = state.N & ~state.bL;

        state.an = state.N & ~state.h;

        state.bI = state.h ^ state.N;

        state.bg = state.Q | state.ay;

        state.bg = state.ay ^ state.bg;

        state.bg = state.bu | state.bg;

        state.bg = state.bX ^ state.bg;

        // v takes in bg. It is read again only after L is updated, when both are combined with L.
        state.v = state.bg ^ state.v;

        state.bm = state.bm & ~state.Q;

        state.bm = state.ag ^ state.bm;

        state.bm = state.bu | state.bm;

        state.az = state.Q | state.az;

        state.az = state.bi ^ state.az;

        state.cf = state.Q | state.cf;

        state.cf = state.ch ^ state.cf;

        state.cf = state.cf & ~state.bu;

        state.cf = state.az ^ state.cf;

        // cf is XORed with af, which still holds its value from before this call, since af is
        // reassigned only at the end.
        state.cf = state.cf ^ state.af;

        state.az = state.cf & state.l;

        state.ch = state.l ^ state.cf;

        state.ch = state.bE & ~state.ch;

        state.ar = state.ar & ~state.Q;

        state.ar = state.ba ^ state.ar;

        state.bm = state.ar ^ state.bm;

        state.V = state.bm ^ state.V;

        // bm and ar both start as V AND NOT N. ar then becomes N XOR that, which is N OR V, and ba
        // takes V AND N.
        state.bm = state.V & ~state.N;

        state.ar = state.V & ~state.N;

        state.ar = state.N ^ state.ar;

        state.ba = state.V & state.N;

        state.cd = state.d | state.cd;

        state.cd = state.ca ^ state.cd;

        state.J = state.cd ^ state.J;

        state.bR = state.J ^ state.bR;

        // M is updated and then crossed with E, U, ac, ae, bC and o in the largest block of the
        // method. The many fields reset here (bR, J, bB, cd, ca, ag, r, R, aa, bo, at, cj and
        // others) are scratch for that block.
        state.M = state.bR ^ state.M;

        state.bR = state.E & ~state.M;

        state.bR = state.ac | state.bR;

        state.J = state.E & state.M;

        state.bB = state.M ^ state.bB;

        state.bB = state.ac & state.bB;

        state.cd = state.M ^ state.bC;

        state.cd = state.cd ^ state.o;

        state.ca = state.ae ^ state.M;

        state.bi = state.bC & ~state.ca;

        state.ca = state.ca ^ state.bC;

        state.ag = state.bC & ~state.M;

        state.ag = state.M ^ state.ag;

        state.bg = state.o & state.M;

        state.bX = state.U | state.M;

        state.ay = state.E & ~state.bX;

        state.cj = state.E & ~state.bX;

        state.bM = state.bC & ~state.M;

        // r starts as ae AND NOT M. The X pair below reduces to r AND NOT bC, and r is then
        // widened to M OR ae.
        state.r = state.ae & ~state.M;

        state.bA = state.bC & state.r;

        state.bA = state.o | state.bA;

        state.cn = state.bC & ~state.r;

        state.X = state.bC & state.r;

        state.X = state.r ^ state.X;

        state.X = state.o & state.X;

        state.X = state.E | state.X;

        state.r = state.M | state.r;

        state.bP = state.r ^ state.bC;

        state.bP = state.o & state.bP;

        state.bi = state.r ^ state.bi;

        state.r = state.E & state.M;

        state.r = state.bX ^ state.r;

        state.R = state.U & state.M;

        state.R = state.E & state.R;

        state.R = state.M ^ state.R;

        state.aa = state.U ^ state.M;

        state.bo = state.E & state.aa;

        state.bo = state.M ^ state.bo;

        state.bZ = state.ac & ~state.bo;

        state.bo = state.ac | state.bo;

        state.bf = state.E & ~state.aa;

        state.by = state.bf & ~state.ac;

        state.bf = state.bf & ~state.ac;

        state.bf = state.R ^ state.bf;

        // With R = U AND NOT M, at = M OR R is simply M OR U.
        state.R = state.U & ~state.M;

        state.at = state.M | state.R;

        state.ao = state.E & state.at;

        state.aX = state.at ^ state.aX;

        state.at = state.E & ~state.R;

        state.at = state.aa ^ state.at;

        state.ap = state.R ^ state.ap;

        state.aa = state.ap & ~state.ac;

        state.aa = state.at ^ state.aa;

        state.ap = state.ap ^ state.ac;

        state.cj = state.R ^ state.cj;

        state.at = state.cj & ~state.ac;

        state.at = state.r ^ state.at;

        state.cj = state.cj & ~state.ac;

        state.r = state.E & ~state.R;

        state.R = state.E & ~state.R;

        state.R = state.bX ^ state.R;

        state.R = state.ac | state.R;

        state.R = state.aX ^ state.R;

        // bX = M AND NOT U makes cl = M AND NOT bX equal to M AND U. cl is then XORed into cg, bo
        // and J.
        state.bX = state.M & ~state.U;

        state.cl = state.M & ~state.bX;

        state.cg = state.cl ^ state.cg;

        state.bW = state.cg ^ state.bW;

        state.bR = state.cg ^ state.bR;

        state.bo = state.cl ^ state.bo;

        state.J = state.cl ^ state.J;

        state.bZ = state.J ^ state.bZ;

        state.J = state.ac | state.J;

        state.ao = state.bX ^ state.ao;

        state.by = state.ao ^ state.by;

        state.ao = state.E & state.bX;

        state.ao = state.ao & ~state.ac;

        state.ao = state.ay ^ state.ao;

        state.r = state.bX ^ state.r;

        state.cj = state.r ^ state.cj;

        state.bB = state.r ^ state.bB;

        // M XOR (E AND NOT M) equals M OR E, since the operands never share a set bit. With M=1010
        // and E=1100 it is 1110.
        state.r = state.E & ~state.M;

        state.r = state.M ^ state.r;

        state.r = state.ac & ~state.r;

        state.r = state.aX ^ state.r;

        state.aX = state.ae & state.M;

        state.bX = state.bC & state.aX;

        state.aV = state.aX ^ state.aV;

        state.aV = state.aV & ~state.o;

        state.aV = state.bi ^ state.aV;

        state.aV = state.aV & ~state.E;

        state.cn = state.aX ^ state.cn;

        state.cn = state.cn & ~state.E;

        state.aX = state.M | state.ae;

        state.bM = state.aX ^ state.bM;

        state.bM = state.bM | state.o;

        state.bM = state.ag ^ state.bM;

        state.bi = state.aX | state.E;

        state.bi = state.bX ^ state.bi;

        // w is never assigned in this method, so this mask and the later OR with w depend only on
        // the caller's value.
        state.bi = state.bi & ~state.w;

        state.bX = state.M & ~state.ae;

        state.ay = state.bC & ~state.bX;

        state.ay = state.aX ^ state.ay;

        state.cn = state.ay ^ state.cn;

        state.cn = state.cn | state.w;

        state.bP = state.ay ^ state.bP;

        state.X = state.bP ^ state.X;

        state.bP = state.bC & ~state.bX;

        state.ay = state.o & ~state.bP;

        state.ay = state.ag ^ state.ay;

        state.ay = state.ay & ~state.E;

        state.bP = state.bP & ~state.o;

        state.bP = state.ca ^ state.bP;

        state.ay = state.bP ^ state.ay;

        state.bi = state.ay ^ state.bi;

        // D takes in the bi chain, and bi is reused at once as bC AND bX.
        state.D = state.bi ^ state.D;

        state.bi = state.bC & state.bX;

        state.bi = state.E | state.bi;

        state.bi = state.bd ^ state.bi;

        state.bi = state.w | state.bi;

        state.bX = state.bC & state.bX;

        state.bX = state.ae ^ state.bX;

        state.bd = state.o & ~state.bX;

        state.bd = state.ae ^ state.bd;

        state.bd = state.E | state.bd;

        state.bd = state.cd ^ state.bd;

        state.bi = state.bd ^ state.bi;

        // bi takes aS before aS is recomputed at the end of the method. Moving the aS chain above
        // this statement would change bi.
        state.bi = state.bi ^ state.aS;

        state.bg = state.bX ^ state.bg;

        state.bg = state.bg & ~state.E;

        state.bg = state.bM ^ state.bg;

        state.bg = state.w | state.bg;

        state.bg = state.X ^ state.bg;

        // ad takes in bg, and then V AND NOT ad, OR-ed with al, re-forms bg.
        state.ad = state.bg ^ state.ad;

        state.bg = state.V & ~state.ad;

        state.bg = state.al | state.bg;

        state.X = state.bC & ~state.M;

        state.X = state.ae ^ state.X;

        state.bA = state.X ^ state.bA;

        state.aV = state.bA ^ state.aV;

        state.cn = state.aV ^ state.cn;

        // Z takes in cn, and cn is reused at once as H OR Z.
        state.Z = state.cn ^ state.Z;

        state.cn = state.H | state.Z;

        state.aN = state.d & ~state.aN;

        state.ah = state.aN ^ state.ah;

        state.ah = state.bz | state.ah;

        state.ah = state.ce ^ state.ah;

        // y is updated and used as an AND mask on chains (aZ, bv, aC, n, bc, bh, aO, aP, bV) that
        // fold into aL, p, t and L.
        state.y = state.ah ^ state.y;

        state.aZ = state.y & ~state.aZ;

        state.aZ = state.b ^ state.aZ;

        state.bv = state.y & state.bv;

        state.bv = state.am ^ state.bv;

        state.aC = state.y & ~state.aC;

        state.aC = state.B ^ state.aC;

        state.aC = state.c | state.aC;

        state.aC = state.bv ^ state.aC;

        state.aL = state.aC ^ state.aL;

        state.n = state.y & state.n;

        state.n = state.bN ^ state.n;

        state.n = state.n & ~state.c;

        state.bc = state.y & state.bc;

        state.bc = state.bh ^ state.bc;

        state.bc = state.c | state.bc;

        state.bh = state.y & ~state.aA;

        state.bh = state.aA ^ state.bh;

        state.bh = state.bh & ~state.c;

        state.bh = state.aZ ^ state.bh;

        // p was read near the top in the B and bW chains, so those reads saw the previous call's
        // value.
        state.p = state.bh ^ state.p;

        state.bh = state.p & ~state.N;

        state.aZ = state.bI ^ state.p;

        state.aO = state.y & state.aO;

        state.aP = state.y & ~state.aP;

        state.aP = state.aM ^ state.aP;

        state.bc = state.aP ^ state.bc;

        // t was read earlier in the J chain, so that read saw the previous call's t.
        state.t = state.bc ^ state.t;

        state.bV = state.y & ~state.bV;

        state.bV = state.bU ^ state.bV;

        state.n = state.bV ^ state.n;

        // L is updated and tabulated against D, v and ab, and some results coincide. bV, aM and bv
        // are all v OR L. bN = L AND NOT (L AND NOT D) equals bc = D AND L. b = L OR (D AND NOT L)
        // equals B = D OR L.
        state.L = state.n ^ state.L;

        state.n = state.D ^ state.L;

        state.bV = state.v | state.L;

        state.bU = state.L & ~state.v;

        state.bc = state.D & state.L;

        state.aP = state.ab & state.bc;

        state.aM = state.v | state.L;

        state.aA = state.L & ~state.D;

        state.bN = state.L & ~state.aA;

        state.aC = state.ab & state.L;

        state.bv = state.v | state.L;

        state.B = state.D | state.L;

        state.am = state.D & ~state.L;

        state.b = state.L | state.am;

        state.aH = state.d & ~state.aH;

        state.aH = state.aH & state.bY;

        state.aH = state.aB ^ state.aH;

        state.aH = state.bz | state.aH;

        state.aH = state.aE ^ state.aH;

        // S is updated and then gates bn. bn is XORed with d and becomes the base of the bn, l,
        // cf, bE, bi block below.
        state.S = state.aH ^ state.S;

        state.bn = state.S & ~state.bn;

        state.bn = state.aQ ^ state.bn;

        state.bn = state.bn ^ state.d;

        // aQ = bn OR l is the shared base, and later statements split it. ce = aQ AND NOT l is bn
        // AND NOT l, and aQ itself is later reset to l AND NOT bn.
        state.aQ = state.bn | state.l;

        state.aH = state.cf & ~state.aQ;

        state.aE = state.aQ & ~state.bE;

        state.aB = state.aQ ^ state.cf;

        state.aB = state.aB & state.bE;

        state.ah = state.cf & state.aQ;

        state.ah = state.bE & ~state.ah;

        state.ah = state.cf ^ state.ah;

        state.ce = state.aQ & ~state.l;

        state.aN = state.cf & ~state.ce;

        state.aN = state.bn ^ state.aN;

        state.aN = state.aN & state.bE;

        state.aV = state.cf & ~state.ce;

        state.aH = state.ce ^ state.aH;

        state.aH = state.bE & ~state.aH;

        state.ce = state.cf & ~state.aQ;

        state.bA = state.cf & state.bn;

        state.bA = state.aQ ^ state.bA;

        state.aQ = state.l & ~state.bn;

        state.X = state.cf & ~state.bn;

        state.X = state.l ^ state.X;

        state.X = state.bE & ~state.X;

        state.bM = state.bn & state.bE;

        state.bX = state.bn & state.l;

        state.bd = state.cf & state.bX;

        state.bd = state.bE & ~state.bd;

        state.cd = state.l & ~state.bX;

        state.ay = state.bE & ~state.cd;

        state.ay = state.bA ^ state.ay;

        state.ay = state.bi & ~state.ay;

        state.ce = state.cd ^ state.ce;

        state.ce = state.bE | state.ce;

        state.ce = state.cf ^ state.ce;

        state.ay = state.ce ^ state.ay;

        state.ce = state.bX ^ state.cf;

        state.cd = state.ce & state.bE;

        state.cd = state.l ^ state.cd;

        state.cd = state.bi & state.cd;

        state.aE = state.ce ^ state.aE;

        state.aV = state.bX ^ state.aV;

        state.ch = state.aV ^ state.ch;

        state.aV = state.cf & ~state.bn;

        state.aB = state.aV ^ state.aB;

        state.aB = state.bi & ~state.aB;

        state.aB = state.ah ^ state.aB;

        state.ah = state.cf & state.bn;

        state.ah = state.ah & state.bE;

        state.cd = state.ah ^ state.cd;

        state.ah = state.bi & ~state.ah;

        state.aV = state.bn & ~state.l;

        state.X = state.aV ^ state.X;

        state.X = state.bi & state.X;

        state.X = state.ch ^ state.X;

        state.aV = state.cf & state.aV;

        state.aV = state.bX ^ state.aV;

        state.ch = state.bE | state.aV;

        state.ch = state.bi & ~state.ch;

        state.ch = state.aE ^ state.ch;

        state.bM = state.aV ^ state.bM;

        state.bM = state.bi & ~state.bM;

        state.aV = state.bn ^ state.l;

        state.az = state.aV ^ state.az;

        state.bd = state.az ^ state.bd;

        state.ah = state.bd ^ state.ah;

        state.bd = state.cf & state.aV;

        state.bd = state.bX ^ state.bd;

        state.aN = state.bd ^ state.aN;

        state.aN = state.aN ^ state.bi;

        state.aV = state.cf & ~state.aV;

        state.aV = state.aQ ^ state.aV;

        state.aH = state.aV ^ state.aH;

        state.bM = state.aH ^ state.bM;

        state.aW = state.aW & state.S;

        state.aW = state.bk ^ state.aW;

        // f is updated and tabulated against H and Z. With aH = f XOR Z, aV and aQ both start as H
        // OR aH, and XOR with aH reduces aQ to H AND NOT aH.
        state.f = state.aW ^ state.f;

        state.aW = state.f & ~state.H;

        state.bk = state.H | state.f;

        state.aH = state.f ^ state.Z;

        state.aV = state.H | state.aH;

        state.aQ = state.H | state.aH;

        state.aQ = state.aH ^ state.aQ;

        state.bd = state.aH ^ state.H;

        state.aW = state.aH ^ state.aW;

        // aH is reused as Z AND NOT f, and the next two statements turn bX into aH AND H.
        state.aH = state.Z & ~state.f;

        state.bX = state.aH & ~state.H;

        state.bX = state.aH ^ state.bX;

        state.az = state.f & ~state.Z;

        state.aE = state.az & ~state.H;

        // ce = f AND Z makes bA = Z AND NOT ce equal to Z AND NOT f. bP, ca and ag each start from
        // H OR bA, and ca XOR bA reduces to H AND NOT bA.
        state.ce = state.f & state.Z;

        state.bA = state.Z & ~state.ce;

        state.bP = state.H | state.bA;

        state.bP = state.ce ^ state.bP;

        state.ca = state.H | state.bA;

        state.ca = state.bA ^ state.ca;

        state.ag = state.H | state.bA;

        state.ag = state.f ^ state.ag;

        state.aX = state.ce ^ state.H;

        state.cl = state.ce & ~state.H;

        state.cg = state.Z | state.f;

        state.C = state.cg & ~state.H;

        state.C = state.bA ^ state.C;

        // H OR cg, then XOR cg, gives H AND NOT cg.
        state.bA = state.H | state.cg;

        state.bA = state.cg ^ state.bA;

        state.au = state.cg & ~state.H;

        state.au = state.ce ^ state.au;

        state.cn = state.cg ^ state.cn;

        state.cc = state.cg & ~state.Z;

        state.bt = state.H | state.cc;

        state.bt = state.Z ^ state.bt;

        state.cc = state.H | state.cc;

        state.cc = state.az ^ state.cc;

        state.aV = state.cg ^ state.aV;

        state.az = state.f & ~state.H;

        state.az = state.cg ^ state.az;

        state.cg = state.f & ~state.H;

        state.cg = state.aH ^ state.cg;

        // cb reads S as updated above, and x is then XORed a second time in this call.
        state.cb = state.S & state.cb;

        state.cb = state.bS ^ state.cb;

        state.x = state.cb ^ state.x;

        state.aD = state.S & ~state.aD;

        state.aD = state.aK ^ state.aD;

        // bl is updated and tabulated against bE. aD = bl AND NOT bE, so aK = bl AND NOT aD equals
        // cb = bl AND bE, and aH = bS OR bl equals as = bE OR bl.
        state.bl = state.aD ^ state.bl;

        state.aD = state.bl & ~state.bE;

        state.aK = state.bl & ~state.aD;

        state.cb = state.bl & state.bE;

        state.bS = state.bE & ~state.bl;

        state.aH = state.bS | state.bl;

        state.as = state.bE | state.bl;

        state.bJ = state.aL & state.bl;

        // aS is recomputed only now, after every earlier read of it in this call; af here is still
        // the previous call's value. a then takes in the result and drives the final block.
        state.aS = state.d & ~state.aS;

        state.aS = state.bD ^ state.aS;

        state.aS = state.P & ~state.aS;

        state.aS = state.aU ^ state.aS;

        state.aS = state.af & state.aS;

        state.aS = state.aq ^ state.aS;

        // a is crossed with at, ao, by, R, bo and the G, q, i block. ak, q and i are only read in
        // this method.
        state.a = state.aS ^ state.a;

        state.at = state.a | state.at;

        state.at = state.ap ^ state.at;

        state.ao = state.a | state.ao;

        state.ao = state.bR ^ state.ao;

        state.by = state.by & ~state.a;

        state.by = state.bW ^ state.by;

        state.by = state.by & state.ak;

        state.R = state.a | state.R;

        state.R = state.cj ^ state.R;

        state.by = state.R ^ state.by;

        // br is only XORed here and never read in this method, so its new value is seen first by
        // the next holder of the state.
        state.br = state.by ^ state.br;

        // by = a AND NOT G, so R = G OR by is G OR a before it is masked by q and XORed with a.
        state.by = state.a & ~state.G;

        state.R = state.G | state.by;

        state.R = state.q & state.R;

        state.R = state.a ^ state.R;

        state.aY = state.R ^ state.aY;

        state.aY = state.y & state.aY;

        state.cj = state.q & state.by;

        state.bW = state.i & ~state.by;

        state.bR = state.q & state.by;

        state.bR = state.by ^ state.bR;

        state.bo = state.bo & ~state.a;

        state.bo = state.ci ^ state.bo;

        state.bo = state.ak & ~state.bo;

        state.ci = state.a | state.G;

        state.by = state.q & ~state.ci;

        state.ck = state.by ^ state.ck;

        state.aO = state.ck ^ state.aO;

        state.aO = state.ak & ~state.aO;

        state.bO = state.ci ^ state.bO;

        state.bO = state.i & ~state.bO;

        state.ci = state.ci ^ state.q;

        state.ci = state.i & ~state.ci;

        // ck = G AND NOT a makes ap = G AND NOT ck equal to G AND a.
        state.ck = state.G & ~state.a;

        state.ap = state.G & ~state.ck;

        state.aI = state.ap ^ state.aI;

        state.aS = state.q & state.ck;

        state.ck = state.ck ^ state.q;

        state.aq = state.ck & ~state.i;

        state.aq = state.y & ~state.aq;

        state.bW = state.ck ^ state.bW;

        state.ck = state.ck & ~state.i;

        state.ck = state.by ^ state.ck;

        state.ck = state.y & state.ck;

        // q AND a, then XOR a, leaves a AND NOT q. With a=1100 and q=1010 that is 0100. af's old
        // value was read earlier in this call, so this is the value the next call sees.
        state.af = state.q & state.a;

        state.af = state.a ^ state.af;

        state.aU = state.a ^ state.G;

        state.bD = state.aU ^ state.q;

        state.bD = state.bD & state.i;

        // bD ends as R XOR (i AND (a XOR G XOR q)). Its only read in this call was in the aS chain
        // above, so this value is first read by the next call.
        state.bD = state.R ^ state.bD;
    }
}
