/*
 * Holds every wire of the bitsliced computation as a plain long field on one object. The classes
 * in this package read and write the fields directly instead of passing values between themselves.
 * Each long carries 64 independent one-bit lanes, so one bitwise operation on a field acts on all
 * 64 lanes at once. Nothing here computes anything. The fields start at zero and keep whatever the
 * last writer stored, so the order in which the other classes run determines what each one reads.
 */
package unnamed;

/**
 * The shared wires of the bitsliced classes (SboxStep, SboxTransform, BitsliceRound,
 * BitslicedCipher, StateTransform, BitsliceSboxRound): one long per wire, each bit a lane.
 */
final class BitsliceState {
    /**
     * The fields are package-private, so only code in the unnamed package can reach them. They are
     * referred to by their exact names, so renaming or removing one means changing every class
     * that reads or writes it.
     */
    long A, B, C, D, F, G, H, I, J, K, L, M, N, O, P, Q, S, T, V, W, X, Y, a, aA, aB, aC, aD, aE;
    long aG, aH, aI, aJ, aK, aL, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac;
    long ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az;
    long b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bT, bU, bV;
    long bW, bX, bY, bZ, ba, bb, bc, bd, be, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs;
    long bt, bu, bv, bw, bx, by, bz, c, cb, cc, cd, ce, cf, cg, ch, ci, d, e, f, g, h, i, j, k, l;
    /**
     * The lane fields are declared in string-sorted order, so lane10 comes before lane2. The order
     * has no meaning, because each field is reached by name.
     */
    long lane0, lane1, lane10, lane100, lane101, lane102, lane103, lane104, lane105, lane106;
    long lane107, lane108, lane109, lane11, lane110, lane111, lane112, lane113, lane114, lane115;
    long lane116, lane117, lane118, lane119, lane12, lane120, lane121, lane122, lane123, lane124;
    long lane125, lane126, lane127, lane128, lane129, lane13, lane130, lane131, lane132, lane133;
    long lane134, lane135, lane136, lane137, lane138, lane139, lane14, lane140, lane141, lane142;
    long lane143, lane144, lane145, lane146, lane147, lane148, lane149, lane15, lane150, lane151;
    long lane152, lane153, lane154, lane155, lane156, lane157, lane158, lane159, lane16, lane160;
    long lane161, lane162, lane163, lane164, lane165, lane166, lane167, lane168, lane169, lane17;
    long lane170, lane171, lane172, lane173, lane174, lane175, lane176, lane177, lane178, lane179;
    long lane18, lane180, lane181, lane182, lane183, lane184, lane185, lane186, lane19, lane2;
    long lane20, lane21, lane22, lane23, lane24, lane25, lane26, lane27, lane28, lane29, lane3;
    long lane30, lane31, lane32, lane33, lane34, lane35, lane36, lane37, lane38, lane39, lane4;
    long lane40, lane41, lane42, lane43, lane44, lane45, lane46, lane47, lane48, lane49, lane5;
    long lane50, lane51, lane52, lane53, lane54, lane55, lane56, lane57, lane58, lane59, lane6;
    long lane60, lane61, lane62, lane63, lane64, lane65, lane66, lane67, lane68, lane69, lane7;
    long lane70, lane71, lane72, lane73, lane74, lane75, lane76, lane77, lane78, lane79, lane8;
    long lane80, lane81, lane82, lane83, lane84, lane85, lane86, lane87, lane88, lane89, lane9;
    long lane90, lane91, lane92, lane93, lane94, lane95, lane96, lane97, lane98, lane99, n, o, p;
    /**
     * Numbered names skip some values, for example w123 and w135 do not exist. Code must use only
     * the names declared here.
     */
    long q, r, s, t, u, v, w, w0, w1, w10, w100, w101, w102, w103, w104, w105, w106, w107, w108;
    long w109, w11, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w12, w120, w121;
    long w122, w124, w125, w126, w127, w128, w129, w13, w130, w131, w132, w133, w134, w136, w137;
    long w138, w139, w14, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w15, w150;
    long w151, w152, w153, w154, w155, w156, w157, w158, w159, w16, w160, w161, w162, w163, w164;
    long w165, w166, w167, w168, w169, w17, w170, w171, w172, w173, w174, w175, w176, w177, w178;
    long w179, w18, w180, w181, w182, w183, w184, w185, w186, w187, w188, w19, w2, w21, w22, w23;
    long w24, w25, w26, w27, w29, w3, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w4, w40;
    long w41, w42, w43, w44, w45, w46, w47, w48, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59;
    long w6, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w7, w70, w71, w72, w73, w74, w75;
    long w76, w77, w78, w79, w8, w80, w81, w82, w83, w85, w86, w87, w88, w89, w9, w90, w91, w92;
    long w93, w94, w95, w96, w97, w98, w99, wA, wB, wC, wD, wE, wF, wH, wI, wJ, wK, wL, wM, wN;
    long wO, wP, wQ, wR, wS, wT, wV, wW, wX, wY, wZ, wa, waA, waD, waE, waF, waG, waH, waI, waJ;
    long waK, waL, waM, waN, waO, waP, waQ, waR, waS, waT, waU, waV, waW, waX, waY, waa, wab, wad;
    long wae, waf, wag, wai, wal, wam, wan, wao, wap, waq, war, was, wat, wau, wav, waw, way, wb;
    long wbA, wbB, wbC, wbD, wbE, wbF, wbG, wbH, wbI, wbJ, wbK, wbL, wbM, wbN, wbO, wbQ, wbR, wbS;
    long wbT, wbU, wbV, wbX, wbY, wbZ, wba, wbb, wbe, wbf, wbg, wbh, wbi, wbj, wbk, wbl, wbn, wbo;
    long wbp, wbr, wbs, wbt, wbu, wbv, wbw, wbx, wby, wc, wcA, wcB, wcC, wcD, wcE, wcF, wca, wcb;
    long wcc, wce, wcf, wcg, wch, wci, wcj, wck, wcl, wcm, wcp, wcq, wcr, wcs, wct, wcu, wcv, wcw;
    /**
     * The wire and x series are also declared in sorted string order and have gaps in their
     * numbering, such as wire21 and x15.
     */
    long wcx, wcy, wcz, wd, we, wf, wg, wh, wi, wire0, wire1, wire10, wire100, wire101, wire102;
    long wire103, wire104, wire105, wire106, wire107, wire108, wire11, wire110, wire111, wire112;
    long wire113, wire114, wire115, wire116, wire118, wire119, wire12, wire120, wire121, wire122;
    long wire123, wire124, wire125, wire126, wire127, wire128, wire129, wire13, wire130, wire131;
    long wire132, wire133, wire134, wire135, wire136, wire137, wire138, wire139, wire14, wire140;
    long wire141, wire142, wire143, wire144, wire145, wire146, wire147, wire149, wire15, wire150;
    long wire151, wire152, wire153, wire154, wire155, wire157, wire158, wire159, wire16, wire160;
    long wire161, wire162, wire163, wire164, wire17, wire18, wire19, wire2, wire20, wire22;
    long wire23, wire25, wire26, wire27, wire28, wire29, wire3, wire30, wire31, wire32, wire33;
    long wire34, wire35, wire36, wire37, wire38, wire39, wire4, wire40, wire41, wire43, wire45;
    long wire46, wire47, wire48, wire49, wire5, wire50, wire51, wire52, wire53, wire54, wire55;
    long wire56, wire57, wire58, wire59, wire6, wire60, wire61, wire62, wire63, wire64, wire65;
    long wire66, wire67, wire68, wire69, wire7, wire70, wire71, wire72, wire73, wire74, wire75;
    long wire76, wire77, wire78, wire79, wire8, wire80, wire81, wire82, wire85, wire86, wire87;
    long wire88, wire89, wire9, wire91, wire92, wire93, wire94, wire95, wire96, wire97, wire98;
    long wire99, wk, wl, wm, wn, wo, wp, wr, ws, wt, wu, wv, wx, wy, x, x0, x1, x10, x100, x101;
    long x102, x103, x104, x105, x106, x107, x108, x109, x11, x110, x111, x112, x113, x114, x115;
    long x116, x117, x118, x119, x12, x120, x121, x122, x123, x124, x125, x126, x127, x128, x129;
    long x13, x130, x131, x132, x133, x134, x135, x136, x137, x138, x139, x14, x140, x141, x142;
    long x143, x144, x145, x146, x147, x148, x149, x150, x151, x152, x153, x154, x155, x156, x157;
    long x158, x159, x16, x160, x161, x162, x163, x164, x17, x18, x2, x20, x21, x22, x23, x24;
    long x25, x26, x27, x28, x29, x3, x30, x31, x32, x33, x34, x35, x36, x37, x38, x39, x4, x40;
    long x41, x42, x43, x44, x45, x46, x47, x49, x5, x50, x51, x52, x53, x54, x55, x56, x58, x59;
    long x6, x60, x61, x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75, x76;
    long x77, x78, x79, x8, x80, x81, x82, x83, x84, x85, x86, x87, x88, x89, x9, x90, x91, x92;
    long x93, x94, x95, x96, x97, x98, x99, y, z;
}
