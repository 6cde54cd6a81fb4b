/*
 * Two composable content lambdas share this class. Each is invoked with a composer and an int of
 * changed bits, and each returns Unit. Both first pass the changed bits to composer.Q and, when
 * that returns false, call composer.T instead of emitting content. Kind 0 wraps a square spacer of
 * the held size into a block and hands it, with the held color and style, to
 * ProvideContentColorTextStyle.a. Kind 1 builds a node through the composer's factory and setters,
 * with a padded modifier, then provides the color and a style to the held block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind is fixed by the constructor used. Kind 0 holds a WrappedTextStyle as content, kind 1 a ComposableContent, and invoke
 * casts content to match.
 */
public final class ContentLambda implements Function2<Object, Object, Object> {
    public final Object content;
    public final long backgroundColor;
    public final byte kind;
    public final float size;

    public ContentLambda(long backgroundColor, WrappedTextStyle content, float size) {
        this.kind = 0;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.size = size;
    }

    public ContentLambda(float size, long backgroundColor, ComposableContent content) {
        this.kind = 1;
        this.size = size;
        this.backgroundColor = backgroundColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ModifierRef unusedValue;
        BuiltModifier flow;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        Object content = this.content;
        float size = this.size;
        switch (kind) {
            case 0: {
                ShrunkComposer composer = (ShrunkComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The second argument to composer.Q is true unless the low two bits of changed
                // equal 2. For example, changed 2 gives (0, false) and changed 3 gives (1, true).
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    WrappedTextStyle style = ((WrappedTextStyle) content);

                    // A SquareSpacerContent sized by this.size is wrapped by
                    // ComposableLambdaHelpers.O into the block that ProvideContentColorTextStyle.a
                    // receives.
                    ComposableContent block = ComposableLambdaHelpers.O(-1767363041, new SquareSpacerContent(this.size), composer);

                    ProvideContentColorTextStyle.a(this.backgroundColor, style, block, composer, 384);
                } else {
                    composer.T();
                }
                return unit;
            }
            default: {
                ShrunkComposer composer = (ShrunkComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    unusedValue = ContentTrailingModifier.a;
                    // size is the fourth argument to PaddingModifiers.j, after the fixed values 40 and 24.
                    flow = ModifierHelpers.P(PaddingModifiers.j(EmptyModifier.a, 40.0F, 24.0F, size, 8), ContentTrailingModifier.a);
                    ComposableContent block = (ComposableContent)content;

                    MeasurePolicyHolder policy = BoxMeasurePolicies.c(SecretKeyAccess.b, false);

                    // composer.T is a long, and Long.hashCode folds it to an int by XOR-ing its
                    // high 32 bits with its low 32 bits.
                    int hashCode = Long.hashCode(composer.T);
                    LocalsInScope localMap = composer.l();
                    BuiltModifier flow1 = NodeRequireHelpers.G(composer, flow);

                    ComposeUiNodeCompanion.j.getClass();
                    ComposeFactoryLambda factory = ComposeUiNodeSetters.b;
                    // After composer.b0, composer.S decides whether the node factory is passed to
                    // composer.k or composer.l0 is called instead. In both cases the setters below
                    // then apply the measure policy, the locals, the hash and the modifier.
                    composer.b0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }

                    ComposerUpdateHelpers.E(composer, ComposeUiNodeSetters.e, policy);
                    ComposerUpdateHelpers.E(composer, ComposeUiNodeSetters.d, localMap);
                    UiNodePropertySetter setHash = ComposeUiNodeSetters.f;

                    // The hash setter runs only when composer.S is set or the value from
                    // composer.N differs from hashCode, so an unchanged hash is not written again.
                    if (composer.S || !Intrinsics.areEqual(composer.N(), hashCode)) {
                        ConcatAndCheckHelpers.s(hashCode, composer, hashCode, setHash);
                    }

                    ComposerUpdateHelpers.E(composer, ComposeUiNodeSetters.c, flow1);

                    // Two values are provided to block: the background color and the style read
                    // from MiscComposeHelpers.j.
                    ProvidedValueEntry[] values = new ProvidedValueEntry[2];
                    WrappedTextStyle style = TypographyReads.a(MiscComposeHelpers.j, composer);
                    values[0] = ContentColorLocal.a.a(new BoxedColor(this.backgroundColor));
                    values[1] = TextStyleLocal.a.a(style);

                    TinkKey.h(values, block, composer, 8);
                    // composer.p(true) runs last on this path, after b0, the setters and the
                    // content call.
                    composer.p(true);
                } else {
                    composer.T();
                }
                return unit;
            }
        }
    }
}
