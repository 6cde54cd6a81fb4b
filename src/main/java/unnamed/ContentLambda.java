package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind is fixed by the constructor used. Kind 0 holds an fs4 as content, kind 1 a uc0, and invoke
 * casts content to match.
 */
public final class ContentLambda implements Function2<Object, Object, Object> {
    public final Object content;
    public final long backgroundColor;
    public final byte kind;
    public final float size;

    public ContentLambda(long backgroundColor, fs4 content, float size) {
        this.kind = 0;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.size = size;
    }

    public ContentLambda(float size, long backgroundColor, uc0 content) {
        this.kind = 1;
        this.size = size;
        this.backgroundColor = backgroundColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p83 unusedValue;
        gv2 flow;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        Object content = this.content;
        float size = this.size;
        switch (kind) {
            case 0: {
                ie0 composer = (ie0) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The content runs only when composer.Q allows it. The second argument is
                // (intValue & 3) != 2, so 2 gives false and 3 gives true. Otherwise composer.T()
                // runs instead.
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    fs4 style = ((fs4) content);

                    uc0 block = s85.O(-1767363041, new ec1(this.size), composer);

                    ql3.a(this.backgroundColor, style, block, composer, 384);
                } else {
                    composer.T();
                }
                return unit;
            }
            default: {
                ie0 composer = (ie0) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    unusedValue = ju4.a;
                    // size is the fourth argument to pc4.j, after the fixed values 40 and 24.
                    flow = a02.P(pc4.j(dv2.a, 40.0F, 24.0F, size, 8), ju4.a);
                    uc0 block = (uc0)content;

                    tr2 policy = vu.c(SecretKeyAccess.b, false);

                    int hashCode = Long.hashCode(composer.T);
                    qd3 localMap = composer.l();
                    gv2 flow1 = n20.G(composer, flow);

                    wd0.j.getClass();
                    bf0 factory = vd0.b;
                    composer.b0();
                    // A new node is created from factory when composer.S is set. Otherwise the
                    // existing one is reused. The fields below are written only after this choice.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }

                    fq3.E(composer, vd0.e, policy);
                    fq3.E(composer, vd0.d, localMap);
                    e00 setHash = vd0.f;

                    // The hash is rewritten only for a new node or when the stored hash differs
                    // from the current one.
                    if (composer.S || !Intrinsics.areEqual(composer.N(), hashCode)) {
                        i63.s(hashCode, composer, hashCode, setHash);
                    }

                    fq3.E(composer, vd0.c, flow1);

                    // Two values are provided to block: the background color and the style read
                    // from m62.j.
                    rl3[] values = new rl3[2];
                    fs4 style = yx4.a(m62.j, composer);
                    values[0] = kh0.a.a(new v90(this.backgroundColor));
                    values[1] = gr4.a.a(style);

                    TinkKey.h(values, block, composer, 8);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return unit;
            }
        }
    }
}
