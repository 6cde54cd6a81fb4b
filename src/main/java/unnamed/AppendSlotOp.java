package unnamed;

/**
 * Inserts one slot value at the end of the anchored group's slots, that is, before the data of the
 * following group.
 */
public final class AppendSlotOp extends SlotOperation {

   /**
    * No int arguments and two objects: the anchor and the value.
    */
   public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

   @Override
   public final void execute(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberTracker rememberTracker, OperationErrorContext errorContext) {
      SlotAnchor anchor = (SlotAnchor) args.getObject(0);
      Object value = args.getObject(1);
      // A remembered holder that is now stored moves from abandoning to remembering, so it is kept
      // rather than abandoned.
      if(value instanceof RememberedHolder) {
         RememberedHolder holder = (RememberedHolder) value;
         rememberTracker.abandoning.remove(holder);
         rememberTracker.remembering.add(holder);
      }

      if(writer.insertCount != 0) {
         ComposeErrors.fail("Can only append a slot if not current inserting");
      }

      int previousSlot = writer.currentSlot;
      int previousSlotEnd = writer.currentSlotEnd;
      int anchorIndex = writer.anchorIndex(anchor);
      int slotIndex = writer.dataIndex(writer.groups, writer.groupIndexToAddress(anchorIndex + 1));
      // insertSlots works at the current slot, so the cursor is moved to the target here and
      // restored afterwards.
      writer.currentSlot = slotIndex;
      writer.currentSlotEnd = slotIndex;
      writer.insertSlots(1, anchorIndex);
      // The inserted slot shifts the saved positions that lie after it
      if(previousSlot >= slotIndex) {
         previousSlot++;
         previousSlotEnd++;
      }

      writer.slots[slotIndex] = value;
      writer.currentSlot = previousSlot;
      writer.currentSlotEnd = previousSlotEnd;
   }

   public AppendSlotOp(int intCount, int objectCount, int kind) {
      super(intCount, objectCount, kind);
   }
}
