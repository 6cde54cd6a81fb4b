/*
 * A `Function0` whose `invoke` runs one of 26 behaviours chosen by `tag`: cases 0 to 24 plus a
 * default. `payload` and `receiver` are cast to whatever types the chosen case needs. The cases
 * cover form validation and sign-in, state writes, coroutine launches, slot-table searches, JSON
 * name collection, text-classification intents, and selection-handle positioning. Most cases
 * return `Unit`, but some return a value. Any throwable from a case, checked or not, leaves
 * through `rethrow$` unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SwitchContinuation implements Function0<Object> {

   public final byte tag;
   public final Object payload;
   public final Object receiver;

   /**
    * This constructor fixes tag 12 and stores the callback as `receiver` and the ref as `payload`,
    * so `invoke` passes the ref's current element to the callback.
    */
   public SwitchContinuation(Function1<Object, Object> callback, Ref.ObjectRef<Object> ref) {
      this.tag = 12;
      this.receiver = callback;
      this.payload = ref;
   }

   public SwitchContinuation(Object payload, Object receiver, byte tag) {
      this.tag = tag;
      this.payload = payload;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke() {
      try {
         byte tag = this.tag;
         // The empty map is only returned by cases 17 and 18.
         Map emptyMap = MapsKt.emptyMap();
         Unit unit = Unit.INSTANCE;
         Object receiver = this.receiver;
         Object payload = this.payload;
         switch(tag) {
         case 0:
            ((Ref.ObjectRef<Object>)payload).element = ((Function0<Object>)receiver).invoke();
            return unit;
         case 1:
            ((ValueConsumer)payload).c(receiver);
            return unit;
         case 2: {
            ClearableFocusManager focusManager = (ClearableFocusManager)payload;
            AuthViewModel viewModel = (AuthViewModel)receiver;
            // Focus is cleared before validation, even when loading causes nothing else to happen.
            ClearableFocusManager.a(focusManager);
            MutableStateFlowHolder uiState = viewModel.uiState;
            AuthUiState state = (AuthUiState)uiState.getValue();
            // While a request is loading, a repeat submission does nothing, so two auth tasks
            // never start from one state.
            if (!state.loading) {
               String email = state.email;
               String phone = state.phone;
               String password = state.password;
               String error;
               // Checks run in order and the first failure sets the error. Sign-in needs only a
               // valid email and a non-empty password. Other modes also need a trimmed name of 2+
               // characters, a matching phone unless StringTrimHelpers.G(phone) is true, and a password of 8+
               // characters.
               if (!AuthViewModel.EMAIL_REGEX.matches(StringTrimHelpers.V(email).toString())) {
                  error = "Enter a valid email address.";
               } else if (state.mode == AuthMode.SIGN_IN) {
                  if (password.length() == 0) {
                     error = "Enter your password.";
                  } else {
                     error = null;
                  }
               } else if (StringTrimHelpers.V(state.name).toString().length() < 2) {
                  error = "Enter your name.";
               } else if (!StringTrimHelpers.G(phone) && !AuthViewModel.PHONE_REGEX.matches(StringTrimHelpers.V(phone).toString())) {
                  error = "Use 7–15 digits, optionally starting with +.";
               } else if (password.length() < 8) {
                  error = "Use a password with at least 8 characters.";
               } else {
                  error = null;
               }

               if (error != null) {
                  Object current;
                  // The retry loop re-reads the state until `j` accepts the swap, so a concurrent
                  // update is not overwritten. The error path passes the message with the second
                  // boolean false.
                  do {
                     current = uiState.getValue();
                  } while (!uiState.j(current, AuthUiState.copy((AuthUiState)current, null, null, null, null, null, false, false, error, 127)));
               } else {
                  Object current;
                  do {
                     current = uiState.getValue();
                  } while (!uiState.j(current, AuthUiState.copy((AuthUiState)current, null, null, null, null, null, false, true, null, 63)));

                  // The task receives the state read before the update, so it works on the values
                  // that were validated.
                  LaunchAndStreamingHelpers.I(ViewModelScopes.a(viewModel), null, null, new AuthTask(state, viewModel, null, (byte)1), 3);
               }
            }
            return unit;
         }
         case 3: {
            Activity activity = (Activity)payload;
            AuthViewModel viewModel = (AuthViewModel)receiver;
            // A null activity, or a request already loading, leaves the state untouched.
            if (activity != null) {
               viewModel.getClass();
               MutableStateFlowHolder uiState = viewModel.uiState;
               if (!((AuthUiState)uiState.getValue()).loading) {
                  Object current;
                  do {
                     current = uiState.getValue();
                  } while (!uiState.j(current, AuthUiState.copy((AuthUiState)current, null, null, null, null, null, false, true, null, 63)));

                  LaunchAndStreamingHelpers.I(ViewModelScopes.a(viewModel), null, null, new ActivitySignInTask(activity, viewModel, null), 3);
               }
            }
            return unit;
         }
         case 4: {
            BackgroundNode node = (BackgroundNode)payload;
            LayoutNodeDrawScope scope = (LayoutNodeDrawScope)receiver;
            // `node.B` is recomputed from `node.w`, using the draw scope's size from `a.c()`, its
            // layout direction, and the scope itself.
            node.B = node.w.a(scope.a.c(), scope.getLayoutDirection(), scope);
            return unit;
         }
         case 5: {
            TextFieldValue value = (TextFieldValue)payload;
            MutableStateBox state = (MutableStateBox)receiver;
            // The state is written only when field `b` (compared with `TextRangeEquality`) or
            // field `c` differs. A value differing only in other fields is not stored.
            if (!TextRangeEquality.b(value.b, ((TextFieldValue)state.getValue()).b) || !Intrinsics.areEqual(value.c, ((TextFieldValue)state.getValue()).c)) {
               state.setValue(value);
            }
            return unit;
         }
         case 6: {
            CoroutineScope scope = (CoroutineScope)payload;
            TooltipStateHolder target = (TooltipStateHolder)receiver;
            LaunchAndStreamingHelpers.I(scope, null, null, new DispatchLambda(target, (byte)0), 3);
            // Returns TRUE instead of `Unit`, as case 19 does.
            return Boolean.TRUE;
         }
         case 7:
            ((Function1<Object, Object>)payload).invoke(((IncomingCallState)receiver).value);
            return unit;
         case 8: {
            MessageItem item = (MessageItem)payload;
            ((MutableStateBox)receiver).setValue(item.message);
            return unit;
         }
         case 9: {
            ChatContext chat = (ChatContext)payload;
            ChatMessage message = ((MessageItem)receiver).message;
            ChatRepository repository = chat.repository;
            Conversation conversation = chat.conversation;
            repository.getClass();
            conversation.getClass();
            // A message with an attachment is not resent; a notice is emitted instead. Otherwise
            // its content, metadata and kind are resent to the same conversation.
            if (message.attachment != null) {
               repository.notices.tryEmit("Pick the attachment again to resend it.");
            } else {
               repository.resend(conversation, message.content, message.metadata, message.kind);
            }
            return unit;
         }
         case 10: {
            SharedPreferences preferences = (SharedPreferences)payload;
            MutableStateBox state = (MutableStateBox)receiver;
            // The "completed" flag is written with `apply`, which commits in the background, and
            // the visible state is cleared right away.
            preferences.edit().putBoolean("completed", true).apply();
            state.setValue(Boolean.FALSE);
            return unit;
         }
         case 11: {
            // Finds where the receiver is remembered in the composition's slot table and returns
            // the path to it. A match counts when a group's node or a slot value is the receiver,
            // directly or wrapped in a `RememberObserverHolder`.
            ShrunkComposer composition = ((CompositionHolder)payload).a;
            SlotTable table = composition.c;
            SlotReader reader = table.g();
            SlotTableLocation found = null;
            // Look for the group node or slot that holds the receiver
            try {
               search:
               for (int group = 0; group < table.b; group++) {
                  if (reader.l(group)) {
                     Object node = reader.n(group);
                     if (node == receiver || (node instanceof RememberObserverHolder ? ((RememberObserverHolder)node).a : null) == receiver) {
                        // A node match records no slot index, while a slot match records both
                        // group and slot.
                        found = new SlotTableLocation(group, null);
                        break;
                     }
                  }

                  int[] groups = reader.b;
                  int slotStart = SlotTableGroups.c(groups, group);
                  int nextGroup = group + 1;
                  // Groups take five ints each, and entry 4 of the next group marks where its
                  // slots begin. The last group uses `reader.e` instead. For example, a start of
                  // 10 and a next-group entry of 13 give 3 slots.
                  int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - slotStart;
                  for (int slot = 0; slot < slotCount; slot++) {
                     Object value = reader.h(group, slot);
                     if (value == receiver || (value instanceof RememberObserverHolder ? ((RememberObserverHolder)value).a : null) == receiver) {
                        found = new SlotTableLocation(group, slot);
                        break search;
                     }
                  }
               }
            } finally {
               // The reader is closed on every exit, including the labelled break and any
               // exception.
               reader.c();
            }

            List list;
            if (found != null) {
               int group = found.a;
               Integer slot = found.b;
               SlotReader pathReader = table.g();
               ArrayList path;
               try {
                  path = PointerTimeoutAndTraceHelpers.G0(pathReader, group, slot);
               } finally {
                  pathReader.c();
               }
               // The path found is combined with `composition.G()`. When nothing matched, the
               // trace is empty.
               list = CollectionHelpers.v0(path, composition.G());
            } else {
               list = CollectionsKt.emptyList();
            }
            return new CompositionStackTrace(list);
         }
         case 12:
            ((Function1<Object, Object>)receiver).invoke(((Ref.ObjectRef<Object>)payload).element);
            return unit;
         case 13: {
            // The receiver supplies the layout input, the measurer lays it out, and
            // `HpkePrimitiveHelpers.O` turns the result into the packed long for `IntOffset`.
            long size = HpkePrimitiveHelpers.O(((TextMeasurer)payload).g((TextLayoutInput)((Function0<Object>)receiver).invoke()));
            return new IntOffset(size);
         }
         case 14: {
            EventCallbackHandler handler = (EventCallbackHandler)payload;
            HandlerEvent event = (HandlerEvent)receiver;
            handler.d.invoke(event);
            return unit;
         }
         case 15:
            ((Ref.ObjectRef<Object>)payload).element = NodeLocalReads.w((LocalReadingNode)receiver, NodeLocalKeys.a);
            return unit;
         case 16: {
            MutableStateBox state = (MutableStateBox)payload;
            PagerStepper pager = (PagerStepper)receiver;
            // The flag is cleared before `h(1)` is called on the pager.
            state.setValue(Boolean.FALSE);
            pager.h(1);
            return unit;
         }
         case 17: {
            SerialDescriptor descriptor = (SerialDescriptor)payload;
            JsonHolder json = (JsonHolder)receiver;
            // Maps each suggested name to the index of the element that declares it, in insertion
            // order.
            Map names = new LinkedHashMap<>();
            // Called for its effect only; its result is not used.
            JsonNamingHelpers.b(json, descriptor);
            int count = descriptor.getElementsCount();

            for (int index = 0; index < count; index++) {
               Iterable annotations = descriptor.getElementAnnotations(index);
               ArrayList matching = new ArrayList<>();
               for (Object annotation : annotations) {
                  if (annotation instanceof JsonNames) {
                     matching.add(annotation);
                  }
               }

               // Names count only when an element has exactly one JsonNames annotation; zero or several
               // are ignored.
               JsonNames jsonNames = (JsonNames)(matching.size() == 1 ? matching.get(0) : null);
               if (jsonNames != null) {
                  String[] suggested = jsonNames.names();
                  if (suggested != null) {
                     for (String name : suggested) {
                        String kind;
                        if (Intrinsics.areEqual(descriptor.getKind(), SerialKinds.e)) {
                           kind = "enum value";
                        } else {
                           kind = "property";
                        }

                        // A name repeated across elements, or twice on one element, throws JsonException
                        // naming both elements.
                        if (names.containsKey(name)) {
                           throw new JsonException("The suggested name '" + name + "' for " + kind + " "
                                 + descriptor.getElementName(index) + " is already one of the names for " + kind + " "
                                 + descriptor.getElementName(((Number)MapsKt.getValue(names, name)).intValue()) + " in "
                                 + descriptor);
                        }

                        names.put(name, index);
                     }
                  }
               }
            }

            // With no names found, the shared empty map is returned instead of the new one.
            return !names.isEmpty() ? names : emptyMap;
         }
         case 18: {
            t14 first = (t14)payload;
            s14 second = (s14)receiver;
            return new ia2(first, emptyMap, second);
         }
         case 19: {
            SheetState sheetState = (SheetState)payload;
            CoroutineScope scope = (CoroutineScope)receiver;
            // A launch happens only if the check in `sheetState.c.d` accepts PartiallyExpanded.
            // TRUE is returned either way.
            if ((Boolean)((Function1<Object, Object>)sheetState.c.d).invoke(SheetValue.PartiallyExpanded)) {
               LaunchAndStreamingHelpers.I(scope, null, null, new PartialExpandSheetTask(sheetState, null, (byte)7), 3);
            }
            return Boolean.TRUE;
         }
         case 20: {
            ProtoParametersSerialization counter = (ProtoParametersSerialization)payload;
            InvokableAction action = (InvokableAction)receiver;
            // The action runs only when the counter reads 0.
            if (((IntCounter)counter.b).get() == 0) {
               action.invoke();
            }
            return unit;
         }
         case 21: {
            ScatterSetStorage set = (ScatterSetStorage)payload;
            ControlledComposition target = (ControlledComposition)receiver;
            Object[] elements = set.b;
            long[] metadata = set.a;
            // Words 0 through `metadata.length - 2` are scanned, eight slot bytes per word.
            int lastIndex = metadata.length - 2;
            // Visit every occupied slot, eight metadata bytes per word
            if (lastIndex >= 0) {
               int index = 0;
               while (true) {
                  long word = metadata[index];
                  // The constant equals 0x8080808080808080L, so a word is skipped only when every
                  // byte has its high bit set and its low bit clear.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // This gives 8 for every word before `lastIndex` and 7 for the word at
                     // `lastIndex`. Since 7 is not 8, the scan then returns.
                     int slots = 8 - (~(index - lastIndex) >>> 31);
                     for (int slot = 0; slot < slots; slot++) {
                        // A byte below 128 marks an occupied slot. Its element sits at word index
                        // × 8 + slot, so word 2, slot 3 is element 19.
                        if ((0xffL & word) < 128L) {
                           target.A(elements[(index << 3) + slot]);
                        }
                        word >>= 8;
                     }
                     if (slots != 8) {
                        return unit;
                     }
                  }
                  if (index == lastIndex) {
                     return unit;
                  }
                  index++;
               }
            }
            return unit;
         }
         case 22: {
            ShownToast value = (ShownToast)payload;
            DerivedValueHolder holder = (DerivedValueHolder)receiver;
            // Nothing happens when the value equals `holder.a`. Otherwise the value is written
            // through a snapshot block and the holder's recompose scope, if it has an owner, is
            // invalidated.
            if (!Intrinsics.areEqual(value, holder.a)) {
               SnapshotWriteHelpers.i0(holder.b, new RecordWriteBlock(value, (byte)6));
               RecomposeScopeRef scope = holder.c;
               if (scope != null) {
                  ControlledComposition owner = scope.a;
                  if (owner != null) {
                     owner.s(scope, null);
                  }
               }
            }
            return unit;
         }
         case 23: {
            Context context = (Context)payload;
            TextClassification classification = (TextClassification)receiver;
            String text = classification.getText();
            // The request code is the text's hash, or 0 for null text.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                  classification.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // From API 34 the send carries options from ActivityOptionsApi34.b and a cancelled intent is only
            // logged. Below 34, CanceledException propagates through the outer rethrow.
            if (Build.VERSION.SDK_INT >= 34) {
               try {
                  pendingIntent.send(ActivityOptionsApi34.b(ActivityOptions.makeBasic()).toBundle());
               } catch (PendingIntent.CanceledException e) {
                  Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
               }
            } else {
               // Below API 34 the intent is sent with no options.
               pendingIntent.send();
            }
            return unit;
         }
         case 24: {
            CoroutineScope scope = (CoroutineScope)payload;
            Function1<Object, Object> callback = (Function1<Object, Object>)receiver;
            ScopeCallbackTask task = new ScopeCallbackTask(callback, null, (byte)3);
            // Unlike the other launches, this passes CoroutineStart.UNDISPATCHED and 1 instead of null and 3.
            LaunchAndStreamingHelpers.I(scope, null, CoroutineStart.UNDISPATCHED, task, 1);
            return unit;
         }
         default: {
            // Position of the dragged selection handle, clamped to its line
            TextFieldSelectionManager manager = (TextFieldSelectionManager)payload;
            // `size` is the packed size held in the receiver's state; its high 32 bits are used as
            // a width below.
            long size = ((IntSize)((MutableStateBox)receiver).getValue()).a;
            PackedOffset position = manager.g();
            // `result` keeps this initial value whenever a lookup below is missing or the position
            // is rejected.
            long result = 9205357640488583168L;
            if (position != null) {
               long rawPosition = position.a;
               AnnotatedString text = manager.k();
               if (text != null && text.b.length() != 0) {
                  SelectionHandle handle = (SelectionHandle)manager.r.getValue();
                  int handleIndex;
                  if (handle == null) {
                     handleIndex = -1;
                  } else {
                     // A null handle maps to −1 and leaves the result unchanged.
                     handleIndex = SelectionHandleSwitchMap.$SwitchMap$unnamed$em1[handle.ordinal()];
                  }

                  if (handleIndex != -1) {
                     long offsetBits;
                     // Handle values 1 and 2 use the selection's high 32 bits and 3 uses the low
                     // 32 bits. Any other value calls KotlinThrowHelpers.e() and returns null.
                     if (handleIndex != 1 && handleIndex != 2) {
                        if (handleIndex != 3) {
                           KotlinThrowHelpers.e();
                           return null;
                        }
                        long selection = manager.l().b;
                        offsetBits = selection & 0xffffffffL;
                     } else {
                        long selection = manager.l().b;
                        offsetBits = selection >> 32;
                     }

                     int offset = (int)offsetBits;
                     LegacyTextFieldState layoutState = manager.d;
                     if (layoutState != null) {
                        TextLayoutResultProxy layoutResult = layoutState.d();
                        if (layoutResult != null) {
                           LegacyTextFieldState currentState = manager.d;
                           if (currentState != null) {
                              AnnotatedString layoutText = currentState.a.a;
                              if (layoutText != null) {
                                 // The selection offset is mapped through `manager.b.o` and
                                 // clamped to 0 through the layout text length.
                                 int transformed = CoerceInHelpers.d(manager.b.o(offset), 0, layoutText.b.length());
                                 // The x coordinate is the float stored in the high 32 bits of
                                 // `layoutResult.d` for the raw position.
                                 float x = Float.intBitsToFloat((int)(layoutResult.d(rawPosition) >> 32));
                                 TextLayoutResult layout = layoutResult.a;
                                 MultiParagraph paragraph = layout.b;
                                 int line = paragraph.d(transformed);
                                 float lineLeft = layout.d(line);
                                 float lineRight = layout.e(line);
                                 // `min` and `max` order the line's two edges, so clamping works
                                 // whichever edge value is larger.
                                 float clampedX = CoerceInHelpers.c(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                 // The clamped point is used when `size` is zero or when x lies
                                 // within half the width of the line. For example, width 40, x =
                                 // 115 and a right edge of 100 give 15 ≤ 20, so x becomes 100.
                                 // With x = 130 the gap is 30 > 20, and the result stays
                                 // unchanged.
                                 if (IntSize.a(size, 0L)
                                       || !(Math.abs(x - clampedX) > (int)(size >> 32) / 2)) {
                                    float top = paragraph.f(line);
                                    // The y coordinate is halfway between `f(line)` and `b(line)`.
                                    float centerY = (paragraph.b(line) - top) / 2.0F + top;
                                    // The float bits of x go in the high half and y in the low
                                    // half.
                                    result = (long)Float.floatToRawIntBits(clampedX) << 32
                                          | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            return new PackedOffset(result);
         }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked ones included, propagates as it is, with no wrapping.
         throw rethrow$(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown without a checked
      // declaration.
      throw (T)thrown;
   }
}
