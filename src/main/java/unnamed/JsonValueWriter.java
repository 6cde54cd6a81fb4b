/*
 * Serves several roles, each chosen by a constructor and recorded in kind, with stack holding the
 * role's object. As kind 0 it writes JSON scalars into a TypedBuffer of chars: strings are quoted
 * and escaped using the JsonEscapes tables, and numbers are appended as decimal text. As kind 2 it
 * acts as a ResultListener that sets a SignInHubActivity's result and finishes the activity.
 * Methods cast stack without checking kind, so each method works only on an instance of the
 * matching role.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class JsonValueWriter implements ResultListener {
    /**
     * Role code: 0 is a char buffer, 1 a list, 2 an activity reference, 3 a wrapped object and 4
     * an array builder. Only toString reads it.
     */
    public final byte kind;
    public boolean lenient;
    /**
     * Holds the role's object. Each method casts it to the type it needs, so a method meant for
     * another kind fails with ClassCastException.
     */
    public Object stack;

    public JsonValueWriter() {
        this.kind = (byte) 1;
        this.lenient = true;
        // The no-argument form starts as kind 1 with a one-element list holding null.
        this.stack = Collections.singletonList(null);
    }

    public static JsonValueWriter wrap(Object value) {
        return new JsonValueWriter(value, false);
    }

    public static JsonValueWriter wrapSerializable(Serializable value) {
        return new JsonValueWriter(value, true);
    }

    public final void finish() {
    }

    @Override
    public final void onSuccess(Object obj) {
        // Sets lenient, then passes the activity the code and data from SignInHubResults before
        // finishing it.
        this.lenient = true;
        ActivityRef activityRef = (ActivityRef) this.stack;
        SignInHubActivity signInHubActivity = (SignInHubActivity) activityRef.activity;
        signInHubActivity.setResult(SignInHubResults.resultCode(signInHubActivity), SignInHubResults.resultData(signInHubActivity));
        signInHubActivity.finish();
    }

    public final void writeChar(char c) {
        TypedBuffer typedBuffer = (TypedBuffer) this.stack;
        // Storage is read only after capacity for one more character at size has been ensured.
        typedBuffer.ensureCharCapacity(typedBuffer.size, 1);
        char[] chars = (char[]) typedBuffer.storage;
        int index = typedBuffer.size;
        chars[index] = c;
        typedBuffer.size = index + 1;
    }

    public final void writeRaw(String content) {
        TypedBuffer typedBuffer = (TypedBuffer) this.stack;
        typedBuffer.appendString(content);
    }

    /**
     * The fast path reserves the value length plus two quote characters, copies the value after an
     * opening quote and scans it; if no character needs escaping it only adds the closing quote.
     * Example: with size 10 and value "ab", the opening quote goes at 10, the text at 11 and 12,
     * the closing quote at 13, and size becomes 14.
     */
    public void writeString(String value) {
        TypedBuffer typedBuffer = (TypedBuffer) this.stack;
        typedBuffer.ensureCharCapacity(typedBuffer.size, value.length() + 2);
        char[] chars = (char[]) typedBuffer.storage;
        int quoteIndex = typedBuffer.size;
        int start = quoteIndex + 1;
        chars[quoteIndex] = '\"';
        int length = value.length();
        value.getChars(0, length, chars, start);
        int end = length + start;
        for (int position = start; position < end; position++) {
            char c = chars[position];
            byte[] escapeKinds = JsonEscapes.escapeKinds;
            // A character needs escaping when it is below the table length and its kind is
            // non-zero. Characters beyond the table are copied unchanged.
            if (c < escapeKinds.length && escapeKinds[c] != 0) {
                // Rewrite the rest of the value from the first character that needs escaping
                int valueLength = value.length();
                // position - start maps the buffer position back to the offset in value, so the
                // characters already copied before it are kept.
                for (int index = position - start; index < valueLength; index++) {
                    // Capacity is checked again for every character because escapes make the
                    // output longer than the reserved length. Storage is re-read after each check
                    // rather than cached.
                    typedBuffer.ensureCharCapacity(position, 2);
                    char charAt = value.charAt(index);
                    byte[] kinds = JsonEscapes.escapeKinds;
                    if (charAt < kinds.length) {
                        byte escapeKind = kinds[charAt];
                        if (escapeKind != 0) {
                            // Kind 1 writes the full replacement string from
                            // JsonEscapes.replacements. Any other non-zero kind writes a backslash
                            // followed by the kind value as a character.
                            if (escapeKind == 1) {
                                String replacement = JsonEscapes.replacements[charAt];
                                typedBuffer.ensureCharCapacity(position, replacement.length());
                                char[] storage = (char[]) typedBuffer.storage;
                                replacement.getChars(0, replacement.length(), storage, position);
                                position = typedBuffer.size = replacement.length() + position;
                                continue;
                            }
                            char[] storage = (char[]) typedBuffer.storage;
                            storage[position] = '\\';
                            storage[position + 1] = (char) escapeKind;
                            position += 2;
                            typedBuffer.size = position;
                            continue;
                        }
                    }
                    // Plain characters advance position only. Size is updated by escapes and by
                    // the closing quote.
                    char[] storage = (char[]) typedBuffer.storage;
                    storage[position] = charAt;
                    position++;
                }
                // The closing quote goes right after the rewritten tail, and size ends just past
                // it.
                typedBuffer.ensureCharCapacity(position, 1);
                ((char[]) typedBuffer.storage)[position] = '\"';
                typedBuffer.size = position + 1;
                return;
            }
        }
        chars[end] = '\"';
        typedBuffer.size = end + 1;
    }

    /**
     * Numbers are appended unquoted as decimal text. Short and byte are widened to int first, so
     * (byte) -5 writes -5.
     */
    public void writeLong(long value) {
        ((TypedBuffer) this.stack).appendString(String.valueOf(value));
    }

    public void writeInt(int value) {
        ((TypedBuffer) this.stack).appendString(String.valueOf(value));
    }

    public void writeShort(short value) {
        ((TypedBuffer) this.stack).appendString(String.valueOf((int) value));
    }

    public void writeByte(byte value) {
        ((TypedBuffer) this.stack).appendString(String.valueOf((int) value));
    }

    public final void close() {
    }

    public final void clearLenient() {
        this.lenient = false;
    }

    @Override
    public final String toString() {
        // Only kind 2 delegates to its ActivityRef; every other kind uses Object's default.
        switch (this.kind) {
            case 2:
                return ((ActivityRef) this.stack).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 4 wraps an ArrayBuilder, and any non-zero i makes it lenient.
     */
    public JsonValueWriter(ArrayBuilder jsonArray, int i) {
        this.kind = (byte) 4;
        this.stack = jsonArray;
        this.lenient = i != 0;
    }

    public JsonValueWriter(TypedBuffer typedBuffer) {
        this.kind = (byte) 0;
        this.stack = typedBuffer;
        this.lenient = true;
    }

    public JsonValueWriter(ArrayList arrayList) {
        this.kind = (byte) 1;
        this.lenient = false;
        this.stack = arrayList;
    }

    public JsonValueWriter(SignInSource source, ActivityRef activityRef) {
        this.kind = (byte) 2;
        this.lenient = false;
        this.stack = activityRef;
    }

    /**
     * Kind 3 wraps any object. wrap passes lenient false and wrapSerializable passes true.
     */
    public JsonValueWriter(Object obj, boolean z) {
        this.kind = (byte) 3;
        this.lenient = z;
        this.stack = obj;
    }
}
