package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Body of a composable lambda: column with an optional reply preview, an optional attachment view,
 * optional text, then a row with the time and, when compact, a status indicator.
 */
public final class ErrorContentLambda implements Function2<Object, Object, Object> {
    public final boolean compact;
    public final Function0<Object> onRetry;
    public final boolean showAction;
    public final ChatMessage state;
    public final String title;
    public final Integer titleRes;
    public final Integer subtitleRes;
    public final ChatMessage message;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of the changed flags equal 2 the composer may skip the body.
        // skipToGroupEnd then keeps the earlier output and the slot table stays aligned.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier paddedModifier = CommonUtils.padding(modifier, 10.0f, 6.0f, 8.0f, 5.0f);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            NodeFactory factory = UiNodeSetters.constructor;
            // Opens the column node. The matching endGroup(true) is the last call in the branch,
            // after the row's own endGroup(true).
            composer.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node is reused
            // and the setters below apply only changed values.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeAction checkDeactivation = UiNodeSetters.checkDeactivation;
            NodeUpdater.apply(composer, checkDeactivation);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            ChatMessage info = this.state;
            String replyToId = info.replyToId;
            boolean compact = this.compact;
            // The reply preview appears only when the state has a replyToId. A null title becomes
            // "Message"; a null message or null preview text becomes "Message unavailable".
            if (replyToId != null) {
                // Each branch opens a group under its own key so the slot table keeps the branches
                // apart. Every empty branch shares key 1406297638, and each endGroup(false) closes
                // whichever group was opened.
                composer.startGroup(1436972975);
                String title = this.title;
                if (title == null) {
                    title = "Message";
                }
                ChatMessage message = this.message;
                String description;
                if (message == null || (description = AppUtils2.previewText(message)) == null) {
                    description = "Message unavailable";
                }
                AppUtils2.replyPreview(title, description, compact, composer, 0);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0f));
            } else {
                composer.startGroup(1406297638);
            }
            composer.endGroup(false);
            boolean showAction = this.showAction;
            if (showAction) {
                composer.startGroup(1437385740);
                AppUtils2.attachmentView(info, this.titleRes, this.subtitleRes, composer, 0);
            } else {
                composer.startGroup(1406297638);
            }
            composer.endGroup(false);
            // Text is shown only when it is not blank and the attachment is loaded or no
            // attachment id is set. Text that refers to an unloaded attachment by id is hidden.
            if (!StringUtils.isBlank(info.text) && (info.attachment != null || info.attachmentId == null)) {
                composer.startGroup(1437845811);
                // The 6dp gap between attachment and text is added only when the attachment view
                // was drawn.
                if (showAction) {
                    composer.startGroup(184930681);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0f));
                } else {
                    composer.startGroup(1406297638);
                }
                composer.endGroup(false);
                String text = info.text;
                long fontSize = TextUnits.sp(15);
                long lineHeight = TextUnits.sp(20);
                LocalsHolder.text(text, null, TextStyles.body(composer), fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);
            } else {
                composer.startGroup(1406297638);
            }
            composer.endGroup(false);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 2.0f));
            HorizontalAlignment endAlignment = Alignments.end;
            AlignElement alignElement = new AlignElement(endAlignment);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, alignElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            NodeHelpers.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, checkDeactivation);
            NodeUpdater.set(composer, setModifier, rowModifier);
            String time = TimeFormatter.format(info.timestamp);
            long timeSize = TextUnits.sp(10);
            LocalsHolder.text(time, null, TextStyles.caption(composer), timeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // The status indicator with its retry action appears only when compact is true.
            if (compact) {
                composer.startGroup(614040867);
                Spacers.spacer(composer, SizeModifiers.width(3.0f));
                AppUtils2.statusIndicator(info.status, this.onRetry, composer, 0);
            } else {
                composer.startGroup(581608202);
            }
            composer.endGroup(false);
            // Closes the row node; the next call closes the column node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public ErrorContentLambda(ChatMessage state, String title, ChatMessage message, boolean compact, boolean showAction, Integer titleRes, Integer subtitleRes, Function0<Object> onRetry) {
        this.state = state;
        this.title = title;
        this.message = message;
        this.compact = compact;
        this.showAction = showAction;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.onRetry = onRetry;
    }
}
