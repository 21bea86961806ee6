/*
 * Advances a shared bit-level state: i_2 keeps a b_2 object, and each call of the c_2 method a
 * rewrites dozens of that object's fields through one straight sequence of AND, OR, AND-NOT and
 * XOR assignments with no loops or branches. Every step reads fields as they stand at that moment,
 * so earlier assignments feed later ones and the order of the lines is part of the result. Some
 * fields are folded in by XOR with their own old value and so accumulate across calls. Others
 * serve as working values, yet many are read before being rewritten, so values left by the
 * previous call also shape the outcome. The class keeps the reference it was given, so any other
 * holder of the same b_2 sees every update.
 */
package com.google.android.a;

/**
 * Keeps no state of its own besides the reference to b_2; running a twice on the same object gives
 * different results, because each run starts from the fields the previous run left.
 */
final class i_2 implements c_2
{
	/**
	 * The state object every call reads and writes, fixed at construction; the state also has its
	 * own field named a, which is unrelated to this one and appears below as this.a.a.
	 */
	final b_2 a;

	/**
	 * Stores the given reference unchecked; a null state is accepted here and only fails with a
	 * NullPointerException when the method first dereferences it.
	 */
	private i_2(b_2 state)
	{
		this.a = state;
	}

	// The extra byte argument is unused; it only gives this constructor its own signature.
	i_2(b_2 state, byte ignored)
	{
		// Delegates to the private constructor, so both construction paths end in the same single
		// field assignment.
		this(state);
	}

	// Mixes the shared state in place with bitwise operations; the arrays are not read or written.
	@Override
	public final void a(byte[] in, byte[] out)
	{
		// This opening block reads only D, T, ab and aZ and parks results that are consumed after
		// L is updated further down; D, T and ab are only read in this method. Example: D = 1100
		// and T = 1010 in binary give bo = 0100.
		this.a.bo = this.a.D & ~this.a.T;
        // bT keeps D & ~T XORed into its old value, and bo is reused on the next line, so this is
        // the only place that first value survives; bT holds it until aZ is rebuilt after L
        // changes.
        this.a.bT = this.a.bo ^ this.a.bT;
        this.a.bo = this.a.ab | this.a.T;
        this.a.bo = this.a.aZ ^ this.a.bo;
        this.a.aK = this.a.T ^ this.a.D;
        this.a.bL = this.a.aK ^ this.a.ab;
        this.a.az = this.a.aK & ~this.a.ab;
        this.a.bJ = this.a.T & this.a.D;
        // bK becomes bJ ^ (bJ & ~ab), which equals bJ & ab: with bJ = 1100 and ab = 1010, bJ & ~ab
        // = 0100 and the XOR gives 1000.
        this.a.bK = this.a.bJ & ~this.a.ab;
        this.a.bK = this.a.bJ ^ this.a.bK;
        this.a.cd = this.a.ab | this.a.bJ;
        this.a.cd = this.a.aZ ^ this.a.cd;
        // bi holds ab | bJ without the aZ term that cd received; it is ORed with the new L later
        // on.
        this.a.bi = this.a.ab | this.a.bJ;
        // Since bJ is T & D, D & ~bJ reduces to D & ~T; for D = 1100 and T = 1010 both give 0100.
        this.a.ba = this.a.D & ~this.a.bJ;
        this.a.ap = this.a.ab | this.a.ba;
        this.a.ap = this.a.aZ ^ this.a.ap;
        this.a.ci = this.a.bJ & ~this.a.ab;
        this.a.ci = this.a.T ^ this.a.ci;
        this.a.bz = this.a.bJ & ~this.a.ab;
        this.a.bz = this.a.D ^ this.a.bz;
        // aE and au start from their own values left by the previous call; together they build the
        // term that h takes in by XOR.
        this.a.aE = this.a.aE & ~this.a.I;
        this.a.aE = this.a.aV ^ this.a.aE;
        this.a.au = this.a.I | this.a.au;
        this.a.au = this.a.aW ^ this.a.au;
        this.a.au = this.a.Y & ~this.a.au;
        this.a.au = this.a.aE ^ this.a.au;
        this.a.h = this.a.au ^ this.a.h;
        // Each field in this chain keeps its old value, so z ends as old z ^ old aH ^ old av ^ old
        // bD ^ c ^ (A & I); each step reads the field the previous step just changed, so the order
        // must stay.
        this.a.au = this.a.A & this.a.I;
        this.a.au = this.a.c ^ this.a.au;
        this.a.bD = this.a.au ^ this.a.bD;
        this.a.av = this.a.bD ^ this.a.av;
        this.a.aH = this.a.av ^ this.a.aH;
        this.a.z = this.a.aH ^ this.a.z;
        // With z updated, aH, av and bD are reset from z and r, discarding the accumulator values
        // the chain above just used.
        this.a.aH = this.a.r & ~this.a.z;
        this.a.av = this.a.z | this.a.r;
        this.a.bD = this.a.z | this.a.r;
        // r ^ (z | r) keeps the bits of z outside r: z = 1010 and r = 1100 give z | r = 1110 and
        // an XOR of 0010, which is z & ~r; H and ~j then mask it further.
        this.a.bD = this.a.r ^ this.a.bD;
        this.a.bD = this.a.H & ~this.a.bD;
        this.a.bD = this.a.bD & ~this.a.j;
        this.a.bc = this.a.z | this.a.bc;
        // bn, bC and bZ are read here with their values from the previous call, so af changes
        // before the long stretch that splits it against P, H and d.
        this.a.bn = this.a.bn & ~this.a.I;
        this.a.bn = this.a.bZ ^ this.a.bn;
        this.a.bC = this.a.bn ^ this.a.bC;
        this.a.af = this.a.bC ^ this.a.af;
        // bC is reused as af & P; bR, bn and several later terms depend on this mask.
        this.a.bC = this.a.af & this.a.P;
        this.a.bR = this.a.bC ^ this.a.bR;
        this.a.bR = this.a.bR | this.a.d;
        this.a.bR = this.a.af ^ this.a.bR;
        // bC ^ (H & bC) leaves the bits of bC outside H, that is bC & ~H.
        this.a.bn = this.a.H & this.a.bC;
        this.a.bn = this.a.bC ^ this.a.bn;
        this.a.aY = this.a.bn ^ this.a.aY;
        this.a.aY = this.a.z | this.a.aY;
        // Because bC is af & P, P & ~bC equals P & ~af; for P = 1100 and af = 1010 both give 0100.
        this.a.bn = this.a.P & ~this.a.bC;
        this.a.bZ = this.a.H & ~this.a.bn;
        this.a.au = this.a.H & ~this.a.bn;
        this.a.au = this.a.d & ~this.a.au;
        this.a.aE = this.a.bn ^ this.a.H;
        this.a.aW = this.a.P & ~this.a.af;
        this.a.aW = this.a.H & this.a.aW;
        this.a.aV = this.a.d & ~this.a.aW;
        // bp is read only by the aw steps before it is overwritten with H & af, so this XOR
        // affects the result only through aw.
        this.a.bp = this.a.af ^ this.a.bp;
        this.a.aw = this.a.bp | this.a.d;
        this.a.aw = this.a.z | this.a.aw;
        this.a.aw = this.a.bp ^ this.a.aw;
        this.a.aw = this.a.X | this.a.aw;
        // bp now holds H & af, which feeds ae and the aD chain below.
        this.a.bp = this.a.H & this.a.af;
        this.a.ae = this.a.bp & ~this.a.d;
        this.a.bu = this.a.af & ~this.a.P;
        this.a.bY = this.a.bu ^ this.a.bY;
        this.a.bu = this.a.d & this.a.bY;
        this.a.bu = this.a.z | this.a.bu;
        this.a.bI = this.a.af | this.a.P;
        this.a.ao = this.a.bI ^ this.a.ao;
        this.a.au = this.a.ao ^ this.a.au;
        this.a.aY = this.a.au ^ this.a.aY;
        this.a.aV = this.a.bI ^ this.a.aV;
        this.a.aV = this.a.aV & ~this.a.z;
        this.a.au = this.a.d & ~this.a.af;
        // ao = af ^ P is shared by the aD, bN, bZ, bu and bO groups below, each of which pairs it
        // with H or d in its own way.
        this.a.ao = this.a.af ^ this.a.P;
        this.a.aD = this.a.H & this.a.ao;
        this.a.aD = this.a.bn ^ this.a.aD;
        this.a.aD = this.a.d & ~this.a.aD;
        this.a.aD = this.a.bp ^ this.a.aD;
        this.a.aD = this.a.aD & ~this.a.z;
        this.a.aD = this.a.ae ^ this.a.aD;
        this.a.aD = this.a.X | this.a.aD;
        this.a.aD = this.a.aY ^ this.a.aD;
        // bb takes in the finished aD; bb later gates several A-dependent terms, so this must come
        // before them.
        this.a.bb = this.a.aD ^ this.a.bb;
        this.a.bN = this.a.ao ^ this.a.bN;
        this.a.bN = this.a.bN ^ this.a.d;
        this.a.bZ = this.a.ao ^ this.a.bZ;
        this.a.bZ = this.a.bZ & ~this.a.d;
        this.a.bZ = this.a.aE ^ this.a.bZ;
        this.a.bc = this.a.bZ ^ this.a.bc;
        this.a.bZ = this.a.d & this.a.ao;
        this.a.bZ = this.a.aE ^ this.a.bZ;
        this.a.aV = this.a.bZ ^ this.a.aV;
        // bZ is rebuilt a third time; its earlier contents already went into bc and aV, so reusing
        // it here does not disturb them.
        this.a.bZ = this.a.H & this.a.ao;
        this.a.bZ = this.a.bC ^ this.a.bZ;
        this.a.bZ = this.a.bZ | this.a.d;
        this.a.bZ = this.a.bY ^ this.a.bZ;
        this.a.bu = this.a.bZ ^ this.a.bu;
        this.a.bu = this.a.bu & ~this.a.X;
        this.a.bu = this.a.bc ^ this.a.bu;
        // this.a.a is the state's own field named a; it accumulates bu here and is combined later
        // with ak, G and y.
        this.a.a = this.a.bu ^ this.a.a;
        this.a.bu = this.a.H & ~this.a.ao;
        this.a.bu = this.a.bI ^ this.a.bu;
        this.a.bu = this.a.bu | this.a.d;
        this.a.bu = this.a.aW ^ this.a.bu;
        this.a.bu = this.a.bu & ~this.a.z;
        this.a.bu = this.a.bN ^ this.a.bu;
        this.a.aw = this.a.bu ^ this.a.aw;
        // o takes in aw by XOR and is not read again in this method.
        this.a.o = this.a.aw ^ this.a.o;
        this.a.bO = this.a.ao ^ this.a.bO;
        this.a.au = this.a.bO ^ this.a.au;
        this.a.au = this.a.z | this.a.au;
        this.a.au = this.a.bR ^ this.a.au;
        this.a.au = this.a.au | this.a.X;
        this.a.au = this.a.aV ^ this.a.au;
        // K accumulates au; au is then reloaded with g | K and keeps that value untouched until it
        // is XORed with ah much later, so any new line in between that reads or writes au changes
        // that result.
        this.a.K = this.a.au ^ this.a.K;
        this.a.au = this.a.g | this.a.K;
        // Field names are case-sensitive: au and aU, ai and aI, al and aL are separate fields.
        // Here W takes in s ^ (bA | ah), and ah keeps that intermediate.
        this.a.ah = this.a.bA | this.a.ah;
        this.a.ah = this.a.s ^ this.a.ah;
        this.a.W = this.a.ah ^ this.a.W;
        // The next group updates as, bU, bB and aP from the new W; each W & ~x clears from W the
        // bits set in x, and the results end in L.
        this.a.as = this.a.as & this.a.W;
        this.a.as = this.a.bt ^ this.a.as;
        this.a.bU = this.a.W & ~this.a.bU;
        this.a.bU = this.a.bs ^ this.a.bU;
        this.a.bU = this.a.bU & ~this.a.aI;
        this.a.bB = this.a.W & ~this.a.bB;
        this.a.bB = this.a.bX ^ this.a.bB;
        this.a.aP = this.a.W & ~this.a.aP;
        this.a.aP = this.a.bk ^ this.a.aP;
        this.a.aP = this.a.aI | this.a.aP;
        this.a.aP = this.a.as ^ this.a.aP;
        // L changes here, and every later step reading L, including those that use the values
        // parked at the top, sees the new value.
        this.a.L = this.a.aP ^ this.a.L;
        // aZ still holds its incoming value at this point; it is rewritten only a few steps later
        // from L | aZ.
        this.a.aP = this.a.L | this.a.aZ;
        this.a.aP = this.a.cb ^ this.a.aP;
        this.a.aP = this.a.h & ~this.a.aP;
        this.a.bL = this.a.bL ^ this.a.L;
        // cb ^ (cb & h) equals cb & ~h, so as ends as aj & ~(cb & ~h).
        this.a.cb = this.a.L & ~this.a.bQ;
        this.a.cb = this.a.bK ^ this.a.cb;
        this.a.as = this.a.cb & this.a.h;
        this.a.as = this.a.cb ^ this.a.as;
        this.a.as = this.a.aj & ~this.a.as;
        this.a.bi = this.a.L | this.a.bi;
        this.a.bi = this.a.az ^ this.a.bi;
        this.a.bi = this.a.h & this.a.bi;
        this.a.cd = this.a.cd & ~this.a.L;
        this.a.cd = this.a.aL ^ this.a.cd;
        this.a.cd = this.a.h & ~this.a.cd;
        this.a.bo = this.a.L & ~this.a.bo;
        this.a.bo = this.a.bQ ^ this.a.bo;
        this.a.cd = this.a.bo ^ this.a.cd;
        this.a.cc = this.a.cc & ~this.a.L;
        this.a.cc = this.a.ab ^ this.a.cc;
        this.a.aP = this.a.cc ^ this.a.aP;
        this.a.aP = this.a.aj & this.a.aP;
        this.a.bK = this.a.bK & ~this.a.L;
        this.a.bK = this.a.bJ ^ this.a.bK;
        this.a.bK = this.a.h & ~this.a.bK;
        this.a.bK = this.a.bL ^ this.a.bK;
        this.a.aP = this.a.bK ^ this.a.aP;
        // c takes in the finished aP; the lines after copy bF | c into aP, bK and cc, and each
        // copy is later changed in its own way.
        this.a.c = this.a.aP ^ this.a.c;
        this.a.aP = this.a.bF | this.a.c;
        this.a.bK = this.a.bF | this.a.c;
        this.a.bL = this.a.bF & ~this.a.c;
        this.a.cc = this.a.bF | this.a.c;
        // bF ^ (c | bF) leaves the bits of c outside bF: c = 1010 and bF = 1100 give 1110 ^ 1100 =
        // 0010.
        this.a.bo = this.a.c | this.a.bF;
        this.a.bo = this.a.bF ^ this.a.bo;
        // aZ now combines the new L with bT, which still holds the value from the top of the
        // method, because bT is rewritten only just below.
        this.a.aZ = this.a.L | this.a.aZ;
        this.a.aZ = this.a.bT ^ this.a.aZ;
        this.a.ap = this.a.L | this.a.ap;
        this.a.ap = this.a.bQ ^ this.a.ap;
        this.a.bi = this.a.ap ^ this.a.bi;
        // ap is overwritten only after its earlier value has gone into bi, so the two uses do not
        // conflict.
        this.a.ap = this.a.v & ~this.a.L;
        this.a.bQ = this.a.bQ & ~this.a.L;
        this.a.bQ = this.a.ci ^ this.a.bQ;
        // ci is reused as L | f; bT and aL both take v & ci before ci is narrowed to L & ~f, so
        // they must read it first.
        this.a.ci = this.a.L | this.a.f;
        this.a.bT = this.a.v & this.a.ci;
        this.a.aL = this.a.v & this.a.ci;
        this.a.ci = this.a.ci & ~this.a.f;
        this.a.bT = this.a.ci ^ this.a.bT;
        this.a.bT = this.a.D & ~this.a.bT;
        this.a.ci = this.a.v & ~this.a.L;
        this.a.cb = this.a.v & this.a.L;
        this.a.bk = this.a.f & ~this.a.L;
        this.a.aL = this.a.bk ^ this.a.aL;
        this.a.aX = this.a.aL ^ this.a.aX;
        this.a.aX = this.a.aG & this.a.aX;
        this.a.bk = this.a.v & this.a.bk;
        this.a.bk = this.a.f ^ this.a.bk;
        this.a.aL = this.a.L & this.a.f;
        this.a.cb = this.a.aL ^ this.a.cb;
        this.a.cb = this.a.D & ~this.a.cb;
        this.a.cb = this.a.bk ^ this.a.cb;
        this.a.bX = this.a.v & this.a.aL;
        this.a.bX = this.a.D & ~this.a.bX;
        this.a.bX = this.a.bq ^ this.a.bX;
        this.a.aX = this.a.bX ^ this.a.aX;
        // bX reads aX before aX is narrowed to br & aX; swapping these two lines would feed the
        // narrowed value into bX.
        this.a.bX = this.a.aX | this.a.br;
        this.a.aX = this.a.br & this.a.aX;
        this.a.bq = this.a.v & ~this.a.aL;
        this.a.bq = this.a.D & ~this.a.bq;
        this.a.bs = this.a.v & ~this.a.aL;
        this.a.bs = this.a.L ^ this.a.bs;
        this.a.aS = this.a.bs ^ this.a.aS;
        this.a.aS = this.a.aG & ~this.a.aS;
        this.a.ci = this.a.aL ^ this.a.ci;
        this.a.bs = this.a.D & this.a.ci;
        this.a.bs = this.a.bk ^ this.a.bs;
        this.a.bs = this.a.aG & ~this.a.bs;
        this.a.ci = this.a.D & this.a.ci;
        this.a.aL = this.a.f & ~this.a.aL;
        this.a.ap = this.a.aL ^ this.a.ap;
        this.a.ci = this.a.ap ^ this.a.ci;
        this.a.ci = this.a.aG & ~this.a.ci;
        this.a.ci = this.a.cb ^ this.a.ci;
        this.a.aL = this.a.v & ~this.a.aL;
        this.a.aL = this.a.L ^ this.a.aL;
        this.a.bT = this.a.aL ^ this.a.bT;
        this.a.aS = this.a.bT ^ this.a.aS;
        // bT ends as a mix of aS, br, ci and W; cc, which still holds bF | c, is then reduced to
        // the bits of bT outside that value.
        this.a.bT = this.a.aS | this.a.br;
        this.a.bT = this.a.ci ^ this.a.bT;
        this.a.bT = this.a.bT ^ this.a.W;
        this.a.cc = this.a.bT & ~this.a.cc;
        this.a.aS = this.a.br & this.a.aS;
        this.a.aS = this.a.ci ^ this.a.aS;
        this.a.I = this.a.aS ^ this.a.I;
        this.a.aS = this.a.bo & ~this.a.I;
        this.a.bq = this.a.aL ^ this.a.bq;
        this.a.bs = this.a.bq ^ this.a.bs;
        this.a.aX = this.a.bs ^ this.a.aX;
        this.a.aa = this.a.aX ^ this.a.aa;
        this.a.bX = this.a.bs ^ this.a.bX;
        this.a.ak = this.a.bX ^ this.a.ak;
        // a ^ (ak & ~a) equals a | ak: a = 1100 and ak = 1010 give ak & ~a = 0010 and 1110 after
        // the XOR.
        this.a.bX = this.a.ak & ~this.a.a;
        this.a.bX = this.a.a ^ this.a.bX;
        this.a.bs = this.a.ak & this.a.a;
        this.a.aK = this.a.L | this.a.aK;
        this.a.aK = this.a.bz ^ this.a.aK;
        this.a.aK = this.a.h & ~this.a.aK;
        this.a.aK = this.a.bQ ^ this.a.aK;
        this.a.as = this.a.aK ^ this.a.as;
        // w takes in as; w is read again only when ai is split against it.
        this.a.w = this.a.as ^ this.a.w;
        this.a.aU = this.a.L | this.a.aU;
        this.a.aU = this.a.az ^ this.a.aU;
        this.a.aU = this.a.h & ~this.a.aU;
        this.a.aU = this.a.ba ^ this.a.aU;
        this.a.aU = this.a.aj & ~this.a.aU;
        this.a.aU = this.a.bi ^ this.a.aU;
        // e takes in aU, and the lines after expand e and u into masks: aU is e & u, ba and aX
        // both come to e & ~u, bi and as both come to u & ~e, bQ is e ^ u and bz is u | e.
        this.a.e = this.a.aU ^ this.a.e;
        this.a.aU = this.a.e & this.a.u;
        this.a.bi = this.a.u & ~this.a.aU;
        this.a.ba = this.a.e & ~this.a.u;
        this.a.az = this.a.ba & ~this.a.K;
        this.a.as = this.a.u & ~this.a.e;
        this.a.aK = this.a.K & this.a.as;
        this.a.bQ = this.a.e ^ this.a.u;
        this.a.bz = this.a.u | this.a.e;
        this.a.aX = this.a.bz & ~this.a.u;
        // bJ still holds T & D from the top; it is widened by L and folded with bj, h, aZ, aj and
        // cd before q takes it in.
        this.a.bJ = this.a.L | this.a.bJ;
        this.a.bJ = this.a.bj ^ this.a.bJ;
        this.a.bJ = this.a.bJ & this.a.h;
        this.a.bJ = this.a.aZ ^ this.a.bJ;
        this.a.bJ = this.a.bJ & this.a.aj;
        this.a.bJ = this.a.cd ^ this.a.bJ;
        this.a.q = this.a.bJ ^ this.a.q;
        this.a.bd = this.a.W & ~this.a.bd;
        this.a.bd = this.a.n ^ this.a.bd;
        this.a.bd = this.a.aI | this.a.bd;
        this.a.bh = this.a.W & this.a.bh;
        this.a.bh = this.a.bg ^ this.a.bh;
        this.a.bU = this.a.bh ^ this.a.bU;
        // p takes in bU; bU is then reused as p ^ N, and the next steps split p against aj, N and
        // F.
        this.a.p = this.a.bU ^ this.a.p;
        this.a.bU = this.a.p ^ this.a.N;
        this.a.bh = this.a.bU & this.a.F;
        this.a.bh = this.a.bV ^ this.a.bh;
        this.a.at = this.a.bh ^ this.a.at;
        // bh = p & ~aj, so aj | bh equals aj | p; that value is then masked by ~N into bV.
        this.a.bh = this.a.p & ~this.a.aj;
        this.a.bV = this.a.aj | this.a.bh;
        this.a.bV = this.a.bV & ~this.a.N;
        this.a.bg = this.a.bh & ~this.a.N;
        this.a.bg = this.a.bh ^ this.a.bg;
        this.a.bg = this.a.bg & this.a.F;
        this.a.n = this.a.bh ^ this.a.N;
        this.a.n = this.a.F & this.a.n;
        this.a.bh = this.a.N | this.a.bh;
        this.a.bJ = this.a.p ^ this.a.aj;
        this.a.bG = this.a.bJ ^ this.a.bG;
        this.a.cd = this.a.p & ~this.a.N;
        this.a.aq = this.a.cd ^ this.a.aq;
        this.a.aq = this.a.aq & ~this.a.x;
        this.a.cd = this.a.p & ~this.a.N;
        this.a.cd = this.a.bJ ^ this.a.cd;
        this.a.cd = this.a.cd & this.a.F;
        this.a.cd = this.a.bV ^ this.a.cd;
        this.a.cd = this.a.x | this.a.cd;
        this.a.bV = this.a.p | this.a.aj;
        this.a.aZ = this.a.F & ~this.a.bV;
        this.a.aZ = this.a.bU ^ this.a.aZ;
        this.a.aB = this.a.aZ ^ this.a.aB;
        this.a.bV = this.a.N | this.a.bV;
        this.a.bV = this.a.p ^ this.a.bV;
        this.a.aZ = this.a.aj & ~this.a.p;
        this.a.bU = this.a.aj & ~this.a.aZ;
        this.a.bU = this.a.N | this.a.bU;
        this.a.bU = this.a.aZ ^ this.a.bU;
        this.a.bU = this.a.F & this.a.bU;
        this.a.bU = this.a.bJ ^ this.a.bU;
        this.a.ce = this.a.bU ^ this.a.ce;
        this.a.ay = this.a.aZ ^ this.a.ay;
        this.a.ay = this.a.ay & ~this.a.x;
        this.a.ay = this.a.bg ^ this.a.ay;
        this.a.ay = this.a.h & ~this.a.ay;
        this.a.ay = this.a.aB ^ this.a.ay;
        // G takes in ay; the lines after build masks of G against q and a that stay parked until i
        // is updated.
        this.a.G = this.a.ay ^ this.a.G;
        this.a.ay = this.a.G & ~this.a.q;
        // G & ~(G & ~q) equals G & q: G = 1100 and q = 1010 give ay = 0100 and aB = 1000.
        this.a.aB = this.a.G & ~this.a.ay;
        this.a.bg = this.a.a | this.a.G;
        this.a.bU = this.a.G & this.a.q;
        this.a.bJ = this.a.bU & this.a.a;
        this.a.bj = this.a.q | this.a.G;
        this.a.bq = this.a.q & ~this.a.G;
        // bq | G with bq = q & ~G is simply q | G, the same value bj holds.
        this.a.aL = this.a.bq | this.a.G;
        this.a.ci = this.a.q ^ this.a.G;
        this.a.cb = this.a.a | this.a.ci;
        this.a.aZ = this.a.N | this.a.aZ;
        this.a.n = this.a.aZ ^ this.a.n;
        this.a.bM = this.a.n ^ this.a.bM;
        this.a.bM = this.a.h & this.a.bM;
        this.a.bM = this.a.ce ^ this.a.bM;
        // Y takes in bM and is read afterwards as a mask in the A-dependent groups.
        this.a.Y = this.a.bM ^ this.a.Y;
        this.a.bM = this.a.p & this.a.aj;
        this.a.bh = this.a.bM ^ this.a.bh;
        this.a.bh = this.a.F | this.a.bh;
        this.a.bh = this.a.by ^ this.a.bh;
        this.a.aQ = this.a.bh ^ this.a.aQ;
        this.a.aQ = this.a.aQ & this.a.h;
        this.a.aQ = this.a.at ^ this.a.aQ;
        // C takes in aQ, and the lines after pair C with g and K: ce and by both end as g & ~C &
        // ~K, and n holds g & ~C.
        this.a.C = this.a.aQ ^ this.a.C;
        this.a.aQ = this.a.C | this.a.g;
        this.a.aQ = this.a.K & ~this.a.aQ;
        this.a.at = this.a.C | this.a.K;
        this.a.bh = this.a.C | this.a.g;
        this.a.by = this.a.g & ~this.a.C;
        this.a.ce = this.a.by & ~this.a.K;
        this.a.by = this.a.by & ~this.a.K;
        this.a.n = this.a.g & ~this.a.C;
        this.a.bM = this.a.bM & ~this.a.N;
        this.a.aZ = this.a.bM & this.a.F;
        this.a.aZ = this.a.bG ^ this.a.aZ;
        this.a.aq = this.a.aZ ^ this.a.aq;
        this.a.aq = this.a.h & ~this.a.aq;
        this.a.bM = this.a.F & ~this.a.bM;
        this.a.bM = this.a.bV ^ this.a.bM;
        this.a.cd = this.a.bM ^ this.a.cd;
        this.a.aq = this.a.cd ^ this.a.aq;
        this.a.ac = this.a.aq ^ this.a.ac;
        this.a.aq = this.a.ac & ~this.a.a;
        this.a.bl = this.a.W & ~this.a.bl;
        this.a.bl = this.a.aR ^ this.a.bl;
        this.a.bd = this.a.bl ^ this.a.bd;
        // t takes in bd; the block that follows splits t against d, l, J, aN, aO, bm, bv and bE,
        // mostly as x & ~t or t | x, to build the values that update Q, M and y.
        this.a.t = this.a.bd ^ this.a.t;
        this.a.bd = this.a.d & ~this.a.t;
        this.a.bd = this.a.bE ^ this.a.bd;
        this.a.bd = this.a.bd & ~this.a.l;
        this.a.cg = this.a.t | this.a.cg;
        this.a.cg = this.a.aN ^ this.a.cg;
        this.a.cg = this.a.cg ^ this.a.l;
        this.a.bl = this.a.aO & ~this.a.t;
        this.a.bl = this.a.bm ^ this.a.bl;
        this.a.aR = this.a.t | this.a.aN;
        this.a.aR = this.a.d ^ this.a.aR;
        this.a.be = this.a.aR ^ this.a.be;
        this.a.aR = this.a.J & ~this.a.t;
        this.a.aR = this.a.aO ^ this.a.aR;
        this.a.aR = this.a.aR & this.a.l;
        this.a.cd = this.a.t | this.a.J;
        this.a.cd = this.a.aN ^ this.a.cd;
        this.a.cd = this.a.l | this.a.cd;
        this.a.bM = this.a.t | this.a.J;
        this.a.bV = this.a.bm ^ this.a.t;
        this.a.bV = this.a.l & ~this.a.bV;
        this.a.bV = this.a.bM ^ this.a.bV;
        this.a.bV = this.a.af | this.a.bV;
        this.a.bM = this.a.d & ~this.a.t;
        this.a.bM = this.a.l | this.a.bM;
        this.a.aZ = this.a.bE & ~this.a.t;
        this.a.aZ = this.a.bE ^ this.a.aZ;
        this.a.bw = this.a.aZ ^ this.a.bw;
        this.a.bw = this.a.af | this.a.bw;
        this.a.bd = this.a.aZ ^ this.a.bd;
        this.a.bd = this.a.af | this.a.bd;
        this.a.aR = this.a.aZ ^ this.a.aR;
        this.a.aR = this.a.aR & ~this.a.af;
        this.a.aR = this.a.t ^ this.a.aR;
        this.a.aR = this.a.B & ~this.a.aR;
        this.a.cf = this.a.aZ ^ this.a.cf;
        this.a.aZ = this.a.l | this.a.t;
        this.a.bV = this.a.aZ ^ this.a.bV;
        this.a.bV = this.a.B & ~this.a.bV;
        this.a.aZ = this.a.bm & ~this.a.t;
        this.a.aZ = this.a.J ^ this.a.aZ;
        this.a.aZ = this.a.aZ & this.a.l;
        this.a.aZ = this.a.J ^ this.a.aZ;
        this.a.aZ = this.a.af | this.a.aZ;
        this.a.bG = this.a.t | this.a.aN;
        // bE is narrowed only after bd and aZ have read its incoming value; moving this line
        // earlier would change both.
        this.a.bE = this.a.bE & ~this.a.t;
        this.a.bE = this.a.aO ^ this.a.bE;
        this.a.ax = this.a.bE ^ this.a.ax;
        this.a.ax = this.a.ax & ~this.a.af;
        this.a.ax = this.a.cg ^ this.a.ax;
        this.a.cg = this.a.bv & ~this.a.t;
        this.a.cg = this.a.d ^ this.a.cg;
        this.a.cg = this.a.cg & this.a.l;
        this.a.cg = this.a.bG ^ this.a.cg;
        this.a.bw = this.a.cg ^ this.a.bw;
        // bm is narrowed by ~t only after bl, bV and aZ have read its incoming value.
        this.a.bm = this.a.bm & ~this.a.t;
        this.a.bm = this.a.aN ^ this.a.bm;
        this.a.aN = this.a.l & ~this.a.bm;
        this.a.aN = this.a.bl ^ this.a.aN;
        this.a.aZ = this.a.aN ^ this.a.aZ;
        this.a.bV = this.a.aZ ^ this.a.bV;
        // Q and M take in their values here; Q is read later in the ag and A groups, and M when ai
        // is split.
        this.a.Q = this.a.bV ^ this.a.Q;
        this.a.bM = this.a.bm ^ this.a.bM;
        this.a.bd = this.a.bM ^ this.a.bd;
        this.a.aR = this.a.bd ^ this.a.aR;
        this.a.M = this.a.aR ^ this.a.M;
        this.a.ch = this.a.t | this.a.ch;
        this.a.ch = this.a.bv ^ this.a.ch;
        this.a.cd = this.a.ch ^ this.a.cd;
        this.a.cd = this.a.cd & ~this.a.af;
        this.a.cd = this.a.cf ^ this.a.cd;
        this.a.cd = this.a.B & ~this.a.cd;
        this.a.cd = this.a.bw ^ this.a.cd;
        // y takes in cd; from here y is combined with c, bF, bT, G and a, and aP still holds bF |
        // c from the update of c.
        this.a.y = this.a.cd ^ this.a.y;
        this.a.cd = this.a.c | this.a.y;
        this.a.aP = this.a.cd ^ this.a.aP;
        this.a.cc = this.a.aP ^ this.a.cc;
        this.a.cc = this.a.G & ~this.a.cc;
        this.a.cd = this.a.bF | this.a.cd;
        this.a.cd = this.a.bT | this.a.cd;
        // aL, set earlier to q | G, is narrowed to y & (q | G) and then XORed with G.
        this.a.aL = this.a.y & this.a.aL;
        this.a.aL = this.a.G ^ this.a.aL;
        this.a.bw = this.a.bF | this.a.y;
        this.a.cf = this.a.y & this.a.bq;
        // bv = c ^ y is the base for aR, bd, bM and bm just below.
        this.a.bv = this.a.c ^ this.a.y;
        this.a.aR = this.a.bT | this.a.bv;
        this.a.bd = this.a.bv & ~this.a.bF;
        this.a.bd = this.a.c ^ this.a.bd;
        this.a.bM = this.a.bv ^ this.a.bF;
        this.a.bm = this.a.bv & ~this.a.bF;
        this.a.bV = this.a.y & this.a.G;
        this.a.bV = this.a.a | this.a.bV;
        this.a.bV = this.a.aL ^ this.a.bV;
        this.a.aL = this.a.c & ~this.a.y;
        this.a.aZ = this.a.aL & ~this.a.bF;
        this.a.aZ = this.a.aZ & ~this.a.bT;
        this.a.cd = this.a.aL ^ this.a.cd;
        this.a.cd = this.a.G & ~this.a.cd;
        this.a.aN = this.a.aL | this.a.y;
        this.a.bl = this.a.aN ^ this.a.bF;
        this.a.aZ = this.a.bl ^ this.a.aZ;
        this.a.aL = this.a.aL & ~this.a.bT;
        this.a.aL = this.a.aP ^ this.a.aL;
        this.a.aL = this.a.G & this.a.aL;
        this.a.aL = this.a.aZ ^ this.a.aL;
        // aZ = y & c feeds aP and bl; aZ is then widened by bT and reused for cd.
        this.a.aZ = this.a.y & this.a.c;
        this.a.aP = this.a.aZ & ~this.a.bT;
        this.a.aP = this.a.bd ^ this.a.aP;
        this.a.aP = this.a.G & ~this.a.aP;
        this.a.bl = this.a.aZ & ~this.a.bF;
        this.a.bl = this.a.aZ ^ this.a.bl;
        this.a.aR = this.a.bl ^ this.a.aR;
        this.a.aR = this.a.G & ~this.a.aR;
        this.a.bl = this.a.bl & ~this.a.bT;
        this.a.bl = this.a.bw ^ this.a.bl;
        this.a.aP = this.a.bl ^ this.a.aP;
        this.a.aZ = this.a.bT | this.a.aZ;
        this.a.aZ = this.a.bM ^ this.a.aZ;
        this.a.cd = this.a.aZ ^ this.a.cd;
        this.a.aZ = this.a.ci ^ this.a.y;
        this.a.bM = this.a.y & ~this.a.bq;
        this.a.bM = this.a.bU ^ this.a.bM;
        this.a.bl = this.a.y & this.a.bU;
        this.a.cb = this.a.bl ^ this.a.cb;
        this.a.bl = this.a.y & ~this.a.bF;
        this.a.bK = this.a.y ^ this.a.bK;
        this.a.bw = this.a.bT & ~this.a.bK;
        this.a.bw = this.a.bd ^ this.a.bw;
        this.a.aR = this.a.bw ^ this.a.aR;
        this.a.bw = this.a.y & ~this.a.ci;
        this.a.bw = this.a.ci ^ this.a.bw;
        this.a.bj = this.a.y & ~this.a.bj;
        this.a.bj = this.a.bq ^ this.a.bj;
        // bd = y & ~c and cg = y & ~bd, which is y & c: for y = 1100 and c = 1010, bd = 0100 and
        // cg = 1000.
        this.a.bd = this.a.y & ~this.a.c;
        this.a.cg = this.a.y & ~this.a.bd;
        this.a.bG = this.a.bF | this.a.cg;
        this.a.bG = this.a.bv ^ this.a.bG;
        this.a.bG = this.a.bG & ~this.a.bT;
        this.a.bG = this.a.bK ^ this.a.bG;
        this.a.cc = this.a.bG ^ this.a.cc;
        this.a.bm = this.a.cg ^ this.a.bm;
        this.a.bl = this.a.cg ^ this.a.bl;
        this.a.cg = this.a.bd & ~this.a.bF;
        this.a.cg = this.a.bd ^ this.a.cg;
        this.a.bG = this.a.G & ~this.a.cg;
        this.a.bK = this.a.bF | this.a.bd;
        this.a.bK = this.a.bd ^ this.a.bK;
        this.a.bK = this.a.bT & ~this.a.bK;
        this.a.bK = this.a.bv ^ this.a.bK;
        this.a.bG = this.a.bK ^ this.a.bG;
        this.a.bK = this.a.bT | this.a.bd;
        this.a.bK = this.a.bl ^ this.a.bK;
        this.a.bK = this.a.G & this.a.bK;
        this.a.bK = this.a.cg ^ this.a.bK;
        this.a.bd = this.a.bF | this.a.bd;
        this.a.bd = this.a.aN ^ this.a.bd;
        this.a.bd = this.a.bT | this.a.bd;
        this.a.bd = this.a.bm ^ this.a.bd;
        this.a.bd = this.a.bd ^ this.a.G;
        // Values built here from y, G, a and q are parked in bm, aN, bj, aB, cf, ci, ay, bM, bq
        // and bU and stay untouched until i is updated, where each is gated by i.
        this.a.bm = this.a.y & ~this.a.ay;
        this.a.bm = this.a.aB ^ this.a.bm;
        this.a.aN = this.a.a | this.a.bm;
        this.a.aN = this.a.bj ^ this.a.aN;
        this.a.bm = this.a.a | this.a.bm;
        this.a.bm = this.a.ay ^ this.a.bm;
        this.a.bj = this.a.y & ~this.a.G;
        this.a.bj = this.a.bq ^ this.a.bj;
        this.a.bj = this.a.a | this.a.bj;
        this.a.bj = this.a.bM ^ this.a.bj;
        this.a.aB = this.a.y & ~this.a.aB;
        this.a.aB = this.a.ci ^ this.a.aB;
        this.a.aB = this.a.a | this.a.aB;
        this.a.aB = this.a.cf ^ this.a.aB;
        this.a.cf = this.a.y & ~this.a.G;
        this.a.cf = this.a.G ^ this.a.cf;
        this.a.ci = this.a.cf & ~this.a.a;
        this.a.ci = this.a.y ^ this.a.ci;
        this.a.cf = this.a.a | this.a.cf;
        this.a.ay = this.a.y & this.a.ay;
        this.a.ay = this.a.G ^ this.a.ay;
        this.a.cf = this.a.ay ^ this.a.cf;
        this.a.bM = this.a.a | this.a.ay;
        this.a.bM = this.a.aZ ^ this.a.bM;
        this.a.bq = this.a.y & ~this.a.G;
        this.a.bq = this.a.a | this.a.bq;
        this.a.bq = this.a.bw ^ this.a.bq;
        this.a.bU = this.a.y & this.a.bU;
        this.a.bU = this.a.q ^ this.a.bU;
        this.a.bU = this.a.a & this.a.bU;
        this.a.bU = this.a.aZ ^ this.a.bU;
        // aJ folds ch, af, be, B and ax before S takes it in; B is still its incoming value here,
        // since B is updated only after i.
        this.a.aJ = this.a.ch ^ this.a.aJ;
        this.a.aJ = this.a.af | this.a.aJ;
        this.a.aJ = this.a.be ^ this.a.aJ;
        this.a.aJ = this.a.aJ & this.a.B;
        this.a.aJ = this.a.ax ^ this.a.aJ;
        this.a.S = this.a.aJ ^ this.a.S;
        // With S updated, the lines below form masks of S against g and narrow them by ~C and ~K;
        // cg is S & g, so bl = g & ~cg is g & ~S.
        this.a.aJ = this.a.S & ~this.a.g;
        this.a.ax = this.a.g & ~this.a.S;
        this.a.be = this.a.ax & ~this.a.C;
        this.a.be = this.a.ax ^ this.a.be;
        this.a.be = this.a.be & ~this.a.K;
        this.a.ax = this.a.ax & ~this.a.C;
        this.a.ax = this.a.aJ ^ this.a.ax;
        this.a.ch = this.a.ax & ~this.a.K;
        this.a.ax = this.a.ax & ~this.a.K;
        this.a.aZ = this.a.S ^ this.a.g;
        this.a.bw = this.a.aZ & ~this.a.C;
        this.a.cg = this.a.S & this.a.g;
        this.a.bl = this.a.g & ~this.a.cg;
        this.a.at = this.a.bl ^ this.a.at;
        this.a.bv = this.a.C | this.a.bl;
        this.a.bv = this.a.aJ ^ this.a.bv;
        this.a.bv = this.a.bv ^ this.a.K;
        this.a.bh = this.a.bl ^ this.a.bh;
        this.a.bE = this.a.bh & ~this.a.K;
        this.a.ax = this.a.bh ^ this.a.ax;
        this.a.n = this.a.cg ^ this.a.n;
        this.a.ce = this.a.n ^ this.a.ce;
        this.a.aO = this.a.cg & ~this.a.C;
        this.a.aO = this.a.aO & ~this.a.K;
        this.a.aO = this.a.bl ^ this.a.aO;
        // bl is reset to C | cg only after its earlier value has fed at, bv, bh and aO.
        this.a.bl = this.a.C | this.a.cg;
        this.a.ap = this.a.g | this.a.S;
        this.a.bk = this.a.ap & ~this.a.C;
        this.a.bt = this.a.C | this.a.ap;
        this.a.bt = this.a.ap ^ this.a.bt;
        this.a.bt = this.a.bt ^ this.a.K;
        this.a.ah = this.a.C | this.a.ap;
        this.a.ah = this.a.aJ ^ this.a.ah;
        // au has held g | K since K was updated, and is only now combined with ah.
        this.a.au = this.a.ah ^ this.a.au;
        this.a.ah = this.a.ap & ~this.a.C;
        this.a.ah = this.a.cg ^ this.a.ah;
        this.a.ah = this.a.ah & ~this.a.K;
        this.a.aJ = this.a.ap & ~this.a.g;
        this.a.ch = this.a.aJ ^ this.a.ch;
        this.a.bw = this.a.aJ ^ this.a.bw;
        this.a.by = this.a.bw ^ this.a.by;
        this.a.bw = this.a.K & ~this.a.bw;
        this.a.bw = this.a.bh ^ this.a.bw;
        this.a.bh = this.a.C | this.a.aJ;
        this.a.bh = this.a.cg ^ this.a.bh;
        this.a.bE = this.a.bh ^ this.a.bE;
        this.a.bk = this.a.aJ ^ this.a.bk;
        this.a.bk = this.a.K | this.a.bk;
        this.a.bk = this.a.n ^ this.a.bk;
        this.a.ap = this.a.C | this.a.ap;
        this.a.ap = this.a.aZ ^ this.a.ap;
        this.a.ah = this.a.ap ^ this.a.ah;
        // W still holds the value from its earlier update, while aA and ar are read before this
        // call writes them and so carry values from the previous call; b then takes in the result.
        this.a.W = this.a.aA & this.a.W;
        this.a.W = this.a.ar ^ this.a.W;
        this.a.aI = this.a.W | this.a.aI;
        this.a.aI = this.a.bB ^ this.a.aI;
        this.a.b = this.a.aI ^ this.a.b;
        // Once b is updated, the lines below mix b with r, z, H and j into aI, bB, av, aA, aH and
        // aZ, which later feed bD and A.
        this.a.aI = this.a.r & this.a.b;
        this.a.bB = this.a.r & ~this.a.aI;
        this.a.bB = this.a.z | this.a.bB;
        this.a.bB = this.a.H & this.a.bB;
        this.a.av = this.a.aI ^ this.a.av;
        this.a.av = this.a.H & ~this.a.av;
        this.a.bD = this.a.av ^ this.a.bD;
        this.a.bD = this.a.al | this.a.bD;
        this.a.av = this.a.aI & ~this.a.z;
        this.a.av = this.a.aI ^ this.a.av;
        this.a.aI = this.a.H & this.a.av;
        this.a.av = this.a.H & ~this.a.av;
        // W is reused as b ^ r; ar and aA both start as z | W, but aA then becomes W ^ (z | W),
        // that is z & ~W.
        this.a.W = this.a.b ^ this.a.r;
        this.a.ar = this.a.z | this.a.W;
        this.a.aA = this.a.z | this.a.W;
        this.a.aA = this.a.W ^ this.a.aA;
        this.a.aA = this.a.H & ~this.a.aA;
        this.a.ap = this.a.W & ~this.a.z;
        this.a.ap = this.a.W ^ this.a.ap;
        this.a.aI = this.a.ap ^ this.a.aI;
        this.a.bB = this.a.ap ^ this.a.bB;
        this.a.aH = this.a.W ^ this.a.aH;
        this.a.aA = this.a.aH ^ this.a.aA;
        this.a.aA = this.a.j | this.a.aA;
        this.a.aA = this.a.bB ^ this.a.aA;
        this.a.aA = this.a.al | this.a.aA;
        this.a.bB = this.a.H & this.a.aH;
        this.a.aH = this.a.aH & ~this.a.H;
        this.a.W = this.a.z | this.a.W;
        this.a.W = this.a.b ^ this.a.W;
        this.a.ap = this.a.b & ~this.a.r;
        this.a.ap = this.a.ap ^ this.a.z;
        this.a.aH = this.a.ap ^ this.a.aH;
        this.a.aZ = this.a.z | this.a.b;
        this.a.aZ = this.a.H & ~this.a.aZ;
        this.a.aZ = this.a.W ^ this.a.aZ;
        this.a.aZ = this.a.aZ & ~this.a.j;
        this.a.W = this.a.b | this.a.r;
        this.a.n = this.a.H & this.a.W;
        this.a.n = this.a.ap ^ this.a.n;
        this.a.aZ = this.a.n ^ this.a.aZ;
        this.a.W = this.a.W & ~this.a.r;
        this.a.bB = this.a.W ^ this.a.bB;
        this.a.bB = this.a.j | this.a.bB;
        this.a.bB = this.a.aI ^ this.a.bB;
        this.a.bB = this.a.al & this.a.bB;
        // ai takes in an and is then split against M, w, aa and the S-derived masks to produce the
        // values that update d, x and f.
        this.a.an = this.a.b | this.a.an;
        this.a.an = this.a.aT ^ this.a.an;
        this.a.ai = this.a.an ^ this.a.ai;
        this.a.an = this.a.M | this.a.ai;
        this.a.by = this.a.ai & ~this.a.by;
        this.a.by = this.a.ax ^ this.a.by;
        this.a.at = this.a.ai & this.a.at;
        this.a.at = this.a.be ^ this.a.at;
        this.a.at = this.a.at | this.a.aa;
        // be = ai & ~w makes ax = w | be equal w | ai, the same value ch takes a few lines later.
        this.a.be = this.a.ai & ~this.a.w;
        this.a.ax = this.a.w | this.a.be;
        this.a.aQ = this.a.ai & ~this.a.aQ;
        this.a.aQ = this.a.bE ^ this.a.aQ;
        this.a.bl = this.a.ai & ~this.a.bl;
        this.a.bl = this.a.ch ^ this.a.bl;
        this.a.bl = this.a.aa | this.a.bl;
        this.a.ch = this.a.w | this.a.ai;
        this.a.aO = this.a.ai & this.a.aO;
        this.a.aO = this.a.bv ^ this.a.aO;
        this.a.at = this.a.aO ^ this.a.at;
        this.a.d = this.a.at ^ this.a.d;
        this.a.ah = this.a.ai & ~this.a.ah;
        this.a.ah = this.a.bw ^ this.a.ah;
        this.a.bl = this.a.ah ^ this.a.bl;
        this.a.bl = this.a.bl ^ this.a.r;
        this.a.ah = this.a.ai & this.a.w;
        this.a.bw = this.a.w & ~this.a.ai;
        this.a.at = this.a.M & ~this.a.bw;
        this.a.aO = this.a.w & ~this.a.bw;
        this.a.au = this.a.ai & this.a.au;
        this.a.au = this.a.bt ^ this.a.au;
        this.a.au = this.a.aa | this.a.au;
        this.a.au = this.a.aQ ^ this.a.au;
        this.a.x = this.a.au ^ this.a.x;
        this.a.ce = this.a.ai & this.a.ce;
        this.a.ce = this.a.bk ^ this.a.ce;
        this.a.ce = this.a.ce & ~this.a.aa;
        this.a.ce = this.a.by ^ this.a.ce;
        this.a.f = this.a.ce ^ this.a.f;
        // ce is overwritten with ai ^ w only after f has taken in its previous value.
        this.a.ce = this.a.ai ^ this.a.w;
        this.a.bx = this.a.b | this.a.bx;
        this.a.bx = this.a.aC ^ this.a.bx;
        // k takes in bx; k later gates bE, am and bt.
        this.a.k = this.a.bx ^ this.a.k;
        this.a.bx = this.a.b & ~this.a.z;
        this.a.bx = this.a.r ^ this.a.bx;
        this.a.av = this.a.bx ^ this.a.av;
        this.a.bx = this.a.z | this.a.b;
        this.a.bx = this.a.b ^ this.a.bx;
        this.a.aC = this.a.H & ~this.a.bx;
        this.a.aC = this.a.ar ^ this.a.aC;
        this.a.aC = this.a.j | this.a.aC;
        this.a.bH = this.a.b | this.a.bH;
        this.a.bH = this.a.bW ^ this.a.bH;
        // i takes in bH; each line below of the form (i & X) ^ Y yields Y at bits where i is 0 and
        // X ^ Y where i is 1. Example: X = 0110, Y = 0011 and i = 0101 give i & X = 0100 and a
        // result of 0111.
        this.a.i = this.a.bH ^ this.a.i;
        this.a.bV = this.a.i & this.a.bV;
        this.a.bV = this.a.bm ^ this.a.bV;
        this.a.bV = this.a.ak & this.a.bV;
        this.a.cb = this.a.i & this.a.cb;
        this.a.cb = this.a.aB ^ this.a.cb;
        this.a.cb = this.a.cb | this.a.ak;
        this.a.ay = this.a.i & this.a.ay;
        this.a.ay = this.a.bJ ^ this.a.ay;
        this.a.ay = this.a.ak | this.a.ay;
        this.a.bq = this.a.i & this.a.bq;
        this.a.bq = this.a.aN ^ this.a.bq;
        this.a.bq = this.a.bq & ~this.a.ak;
        this.a.cf = this.a.i & this.a.cf;
        this.a.cf = this.a.bj ^ this.a.cf;
        this.a.ay = this.a.cf ^ this.a.ay;
        // P takes in ay, and B, F and aG take in cb, bV and bq in the lines after; f is then split
        // against B and aG.
        this.a.P = this.a.ay ^ this.a.P;
        this.a.ci = this.a.i & ~this.a.ci;
        this.a.ci = this.a.bM ^ this.a.ci;
        this.a.cb = this.a.ci ^ this.a.cb;
        this.a.B = this.a.cb ^ this.a.B;
        this.a.cb = this.a.f & ~this.a.B;
        this.a.cb = this.a.f ^ this.a.cb;
        this.a.bM = this.a.B | this.a.f;
        this.a.ay = this.a.f ^ this.a.B;
        this.a.cf = this.a.f & ~this.a.B;
        // bV adds ci, which already holds its i-gated value, so F depends on both the ak-gated
        // term and ci.
        this.a.bV = this.a.ci ^ this.a.bV;
        this.a.F = this.a.bV ^ this.a.F;
        this.a.bg = this.a.i & this.a.bg;
        this.a.bg = this.a.bU ^ this.a.bg;
        this.a.bq = this.a.bg ^ this.a.bq;
        this.a.aG = this.a.bq ^ this.a.aG;
        this.a.bq = this.a.f | this.a.aG;
        this.a.bg = this.a.f & ~this.a.aG;
        this.a.am = this.a.am & ~this.a.b;
        this.a.am = this.a.bP ^ this.a.am;
        this.a.ag = this.a.am ^ this.a.ag;
        this.a.am = this.a.Q & this.a.ag;
        this.a.bP = this.a.I ^ this.a.ag;
        this.a.bU = this.a.Q & this.a.bP;
        this.a.bV = this.a.I & ~this.a.ag;
        this.a.ci = this.a.ag | this.a.bV;
        this.a.bj = this.a.I | this.a.ag;
        this.a.aN = this.a.ag & ~this.a.I;
        this.a.bJ = this.a.ag & ~this.a.aN;
        this.a.aB = this.a.Y & ~this.a.aN;
        // bm = b & ~z is used twice: masked by ~H on the way to bD and O, and masked by H on the
        // way to A.
        this.a.bm = this.a.b & ~this.a.z;
        this.a.bH = this.a.bm & ~this.a.H;
        this.a.bH = this.a.j | this.a.bH;
        this.a.bH = this.a.aH ^ this.a.bH;
        this.a.bD = this.a.bH ^ this.a.bD;
        // O takes in bD; O then gates parked results that update p, L and t and that produce aL.
        this.a.O = this.a.bD ^ this.a.O;
        this.a.bK = this.a.O & ~this.a.bK;
        this.a.bK = this.a.bG ^ this.a.bK;
        this.a.p = this.a.bK ^ this.a.p;
        this.a.bK = this.a.p & ~this.a.x;
        this.a.bG = this.a.F | this.a.p;
        this.a.bD = this.a.p & this.a.x;
        this.a.aL = this.a.O & ~this.a.aL;
        this.a.aL = this.a.cc ^ this.a.aL;
        this.a.aL = this.a.aL ^ this.a.b;
        this.a.cc = this.a.aL & this.a.bl;
        this.a.aR = this.a.O & ~this.a.aR;
        this.a.aR = this.a.bd ^ this.a.aR;
        this.a.L = this.a.aR ^ this.a.L;
        this.a.aR = this.a.L & ~this.a.f;
        this.a.bd = this.a.f | this.a.L;
        this.a.aP = this.a.O & this.a.aP;
        this.a.aP = this.a.cd ^ this.a.aP;
        this.a.t = this.a.aP ^ this.a.t;
        this.a.aP = this.a.t & ~this.a.B;
        this.a.cd = this.a.B | this.a.t;
        this.a.bm = this.a.H & this.a.bm;
        this.a.bm = this.a.bx ^ this.a.bm;
        this.a.bm = this.a.j | this.a.bm;
        this.a.bm = this.a.av ^ this.a.bm;
        this.a.bB = this.a.bm ^ this.a.bB;
        // A takes in bB; the long block after it splits A against I, ag, aN, Q, bF, c and Y to
        // build the values that update h, v, af and V.
        this.a.A = this.a.bB ^ this.a.A;
        this.a.bB = this.a.A & ~this.a.bj;
        this.a.bB = this.a.Q & this.a.bB;
        this.a.av = this.a.A & ~this.a.ag;
        this.a.av = this.a.Q | this.a.av;
        this.a.bj = this.a.bj ^ this.a.A;
        this.a.bB = this.a.bj ^ this.a.bB;
        this.a.bx = this.a.A & this.a.I;
        this.a.bx = this.a.ag ^ this.a.bx;
        this.a.bx = this.a.Q & this.a.bx;
        this.a.bH = this.a.A & ~this.a.aN;
        this.a.bH = this.a.bV ^ this.a.bH;
        this.a.aH = this.a.Q & this.a.bH;
        this.a.aH = this.a.bJ ^ this.a.aH;
        this.a.bW = this.a.A & this.a.ci;
        this.a.bW = this.a.I ^ this.a.bW;
        this.a.am = this.a.bW ^ this.a.am;
        this.a.am = this.a.Y & this.a.am;
        // bW = bF | A, and ar takes c | bW before bW itself becomes A ^ (c | bW).
        this.a.bW = this.a.bF | this.a.A;
        this.a.ar = this.a.c | this.a.bW;
        this.a.bW = this.a.c | this.a.bW;
        this.a.bW = this.a.A ^ this.a.bW;
        this.a.by = this.a.A & ~this.a.I;
        this.a.by = this.a.bP ^ this.a.by;
        this.a.bk = this.a.Q & this.a.by;
        this.a.by = this.a.by & ~this.a.Q;
        this.a.au = this.a.A & ~this.a.bJ;
        this.a.au = this.a.ag ^ this.a.au;
        this.a.aQ = this.a.A & this.a.bF;
        this.a.bt = this.a.aQ & ~this.a.I;
        this.a.bt = this.a.bo ^ this.a.bt;
        this.a.bt = this.a.bt & ~this.a.bb;
        this.a.bv = this.a.aQ & ~this.a.c;
        this.a.bE = this.a.aQ ^ this.a.c;
        this.a.bE = this.a.bE | this.a.I;
        this.a.bE = this.a.aQ ^ this.a.bE;
        this.a.bE = this.a.bb | this.a.bE;
        this.a.aT = this.a.A & ~this.a.aN;
        this.a.aT = this.a.aN ^ this.a.aT;
        this.a.aT = this.a.aT & ~this.a.Q;
        this.a.aT = this.a.bH ^ this.a.aT;
        this.a.aB = this.a.aT ^ this.a.aB;
        this.a.aT = this.a.bF ^ this.a.A;
        this.a.ar = this.a.aT ^ this.a.ar;
        this.a.bH = this.a.I & this.a.ar;
        this.a.bH = this.a.bb | this.a.bH;
        this.a.ar = this.a.I & ~this.a.ar;
        this.a.aI = this.a.c | this.a.aT;
        this.a.W = this.a.aI | this.a.I;
        this.a.W = this.a.bW ^ this.a.W;
        this.a.bE = this.a.W ^ this.a.bE;
        this.a.bE = this.a.k & this.a.bE;
        this.a.aI = this.a.aI & ~this.a.I;
        this.a.W = this.a.A & ~this.a.bF;
        this.a.aS = this.a.W ^ this.a.aS;
        this.a.aS = this.a.aS & ~this.a.bb;
        this.a.bW = this.a.W ^ this.a.c;
        this.a.W = this.a.A & ~this.a.W;
        this.a.W = this.a.c | this.a.W;
        this.a.W = this.a.aQ ^ this.a.W;
        this.a.W = this.a.I & ~this.a.W;
        this.a.W = this.a.aT ^ this.a.W;
        this.a.n = this.a.A & this.a.aN;
        this.a.n = this.a.aN ^ this.a.n;
        this.a.n = this.a.Q & ~this.a.n;
        this.a.n = this.a.bj ^ this.a.n;
        this.a.am = this.a.n ^ this.a.am;
        this.a.n = this.a.A & ~this.a.I;
        this.a.n = this.a.ag ^ this.a.n;
        this.a.by = this.a.n ^ this.a.by;
        this.a.by = this.a.Y & ~this.a.by;
        this.a.bj = this.a.Q & ~this.a.n;
        this.a.bj = this.a.au ^ this.a.bj;
        this.a.bj = this.a.Y & this.a.bj;
        this.a.au = this.a.A & ~this.a.bP;
        this.a.au = this.a.bP ^ this.a.au;
        this.a.bU = this.a.au ^ this.a.bU;
        this.a.bU = this.a.Y & ~this.a.bU;
        this.a.bU = this.a.aH ^ this.a.bU;
        this.a.bU = this.a.e | this.a.bU;
        this.a.au = this.a.Q & ~this.a.au;
        this.a.aH = this.a.A & ~this.a.bV;
        this.a.aH = this.a.bP ^ this.a.aH;
        this.a.aH = this.a.Q | this.a.aH;
        this.a.aH = this.a.n ^ this.a.aH;
        this.a.bj = this.a.aH ^ this.a.bj;
        this.a.bU = this.a.bj ^ this.a.bU;
        // h takes in bU a second time in this call; bG, which still holds F | p, is then narrowed
        // by h.
        this.a.h = this.a.bU ^ this.a.h;
        this.a.bG = this.a.h & this.a.bG;
        this.a.bU = this.a.A & ~this.a.I;
        this.a.bU = this.a.bJ ^ this.a.bU;
        this.a.bJ = this.a.Q & ~this.a.bU;
        this.a.bJ = this.a.bU ^ this.a.bJ;
        this.a.bU = this.a.A & this.a.ag;
        this.a.bU = this.a.bP ^ this.a.bU;
        this.a.bP = this.a.Q & this.a.bU;
        this.a.bP = this.a.I ^ this.a.bP;
        this.a.bP = this.a.Y & this.a.bP;
        this.a.bP = this.a.bx ^ this.a.bP;
        this.a.bP = this.a.e | this.a.bP;
        this.a.av = this.a.bU ^ this.a.av;
        this.a.by = this.a.av ^ this.a.by;
        this.a.bP = this.a.by ^ this.a.bP;
        // v takes in bP, and the lines after split v against L, f and aG; for example bP = L & ~v
        // makes by = L & ~bP equal L & v.
        this.a.v = this.a.bP ^ this.a.v;
        this.a.bP = this.a.L & ~this.a.v;
        this.a.by = this.a.L & ~this.a.bP;
        this.a.bd = this.a.bP ^ this.a.bd;
        this.a.bd = this.a.bd & ~this.a.aG;
        this.a.bd = this.a.v ^ this.a.bd;
        this.a.av = this.a.f | this.a.bP;
        this.a.av = this.a.L ^ this.a.av;
        this.a.av = this.a.aG | this.a.av;
        this.a.bU = this.a.f | this.a.bP;
        this.a.bx = this.a.bP & ~this.a.f;
        this.a.bj = this.a.v & ~this.a.L;
        this.a.aH = this.a.f | this.a.bj;
        this.a.n = this.a.f | this.a.bj;
        this.a.n = this.a.by ^ this.a.n;
        this.a.by = this.a.L | this.a.bj;
        this.a.aH = this.a.by ^ this.a.aH;
        this.a.aH = this.a.aG | this.a.aH;
        this.a.by = this.a.by & ~this.a.f;
        this.a.by = this.a.v ^ this.a.by;
        this.a.aH = this.a.by ^ this.a.aH;
        this.a.bj = this.a.bj & ~this.a.f;
        this.a.bj = this.a.bP ^ this.a.bj;
        this.a.bg = this.a.bj ^ this.a.bg;
        this.a.bj = this.a.L | this.a.v;
        this.a.aR = this.a.bj ^ this.a.aR;
        this.a.bj = this.a.aG & ~this.a.aR;
        this.a.bj = this.a.v ^ this.a.bj;
        this.a.av = this.a.aR ^ this.a.av;
        // aR = v ^ f is ORed with aG twice: once toward bP together with bx, once toward aR
        // together with n.
        this.a.aR = this.a.v ^ this.a.f;
        this.a.bP = this.a.aR | this.a.aG;
        this.a.bP = this.a.bx ^ this.a.bP;
        this.a.aR = this.a.aR | this.a.aG;
        this.a.aR = this.a.n ^ this.a.aR;
        this.a.n = this.a.v ^ this.a.L;
        this.a.bU = this.a.n ^ this.a.bU;
        this.a.bq = this.a.bU ^ this.a.bq;
        this.a.bU = this.a.A & this.a.ci;
        this.a.au = this.a.bU ^ this.a.au;
        this.a.au = this.a.Y & this.a.au;
        this.a.au = this.a.bB ^ this.a.au;
        this.a.au = this.a.au & ~this.a.e;
        this.a.au = this.a.aB ^ this.a.au;
        // af takes in au again; the masks then left in au, aB, bB, bU, by, n and bx are not read
        // again before the method returns, so they carry into the next call.
        this.a.af = this.a.au ^ this.a.af;
        this.a.au = this.a.af & ~this.a.P;
        this.a.aB = this.a.af & ~this.a.P;
        this.a.bB = this.a.af & this.a.P;
        this.a.bU = this.a.af & this.a.P;
        this.a.n = this.a.af & this.a.d;
        this.a.bx = this.a.P ^ this.a.af;
        this.a.bx = this.a.d & this.a.bx;
        this.a.by = this.a.af & this.a.P;
        this.a.ci = this.a.A & this.a.ci;
        this.a.ci = this.a.bV ^ this.a.ci;
        this.a.bk = this.a.ci ^ this.a.bk;
        this.a.bk = this.a.Y & ~this.a.bk;
        this.a.bk = this.a.bJ ^ this.a.bk;
        this.a.bk = this.a.bk & ~this.a.e;
        this.a.bk = this.a.am ^ this.a.bk;
        this.a.V = this.a.bk ^ this.a.V;
        // bk = bF & ~A, so am = bk | A equals bF | A.
        this.a.bk = this.a.bF & ~this.a.A;
        this.a.am = this.a.bk | this.a.A;
        this.a.bJ = this.a.am & ~this.a.c;
        this.a.bJ = this.a.bF ^ this.a.bJ;
        this.a.aI = this.a.bJ ^ this.a.aI;
        this.a.bH = this.a.aI ^ this.a.bH;
        this.a.bE = this.a.bH ^ this.a.bE;
        // bE takes in z by XOR and is then split against bl: bH and ci both hold bl | bE, and aI
        // and bV both hold bE & ~bl.
        this.a.bE = this.a.bE ^ this.a.z;
        this.a.bH = this.a.bl | this.a.bE;
        this.a.aI = this.a.bE & ~this.a.bl;
        this.a.ci = this.a.bl | this.a.bE;
        this.a.bV = this.a.bE & ~this.a.bl;
        this.a.ar = this.a.bJ ^ this.a.ar;
        // am, still bF | A, is cleared of c and I, folded with bv and finally kept only where k is
        // 0.
        this.a.am = this.a.am & ~this.a.c;
        this.a.am = this.a.am & ~this.a.I;
        this.a.am = this.a.bv ^ this.a.am;
        this.a.am = this.a.k & ~this.a.am;
        this.a.bL = this.a.bk ^ this.a.bL;
        this.a.bL = this.a.bL | this.a.I;
        this.a.bL = this.a.c ^ this.a.bL;
        this.a.bL = this.a.bb | this.a.bL;
        this.a.bv = this.a.c | this.a.bk;
        this.a.bv = this.a.bF ^ this.a.bv;
        this.a.aN = this.a.I & this.a.bv;
        this.a.aN = this.a.bW ^ this.a.aN;
        this.a.aN = this.a.aN & ~this.a.bb;
        this.a.aN = this.a.W ^ this.a.aN;
        this.a.bv = this.a.bv & ~this.a.I;
        this.a.bv = this.a.aT ^ this.a.bv;
        this.a.bL = this.a.bv ^ this.a.bL;
        this.a.bv = this.a.bk & ~this.a.c;
        this.a.bv = this.a.bk ^ this.a.bv;
        this.a.bv = this.a.I & this.a.bv;
        this.a.bv = this.a.bo ^ this.a.bv;
        this.a.bt = this.a.bv ^ this.a.bt;
        this.a.bt = this.a.k & ~this.a.bt;
        this.a.bt = this.a.aN ^ this.a.bt;
        // N takes in bt as the last update of the call; the final lines store masks of N against F
        // and of c against bk, and nothing later in this method reads them.
        this.a.N = this.a.bt ^ this.a.N;
        this.a.bt = this.a.N & ~this.a.F;
        this.a.aN = this.a.F ^ this.a.N;
        this.a.bv = this.a.N & ~this.a.F;
        this.a.bo = this.a.N & this.a.F;
        this.a.W = this.a.N & this.a.F;
        this.a.ap = this.a.c | this.a.bk;
        this.a.ap = this.a.aT ^ this.a.ap;
	}

}
