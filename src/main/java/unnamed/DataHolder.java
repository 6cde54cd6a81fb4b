/*
 * Keeps one untyped delegate whose runtime type is fixed by the constructor that built the
 * instance, and each method casts that delegate to the one type it needs. A method called on an
 * instance built for another kind therefore fails with a ClassCastException. One group of methods
 * keeps per-key sets of UTC dates in SharedPreferences, along with the keys fire-count,
 * fire-global and last-used-date; these methods are synchronized and call one another, for example
 * storeDate, assignDate, removeDate and then findKeyForDate. A second group parses user values
 * recursively into ValueProto messages: parseValue recurses through maps and lists, while a
 * ParseAccumulator collects field-mask paths and field transforms that parseSetData,
 * parseUpdateArgs and parseUpdateMap wrap into ParsedWriteData. The remaining members serve as a
 * work-token map, a popup position provider, an arc spline builder and simple forwarders.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Region;
import android.media.AudioAttributes;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import livekit.org.webrtc.ExternalAudioProcessingFactory;

public final class DataHolder implements PopupPositionProvider, SuspendOneArgFunction, CleanupAction, InstanceProvider, ServiceLookup, Animations {
    /**
     * Created lazily by getInstance through the (byte, boolean) constructor, so its delegate stays
     * null.
     */
    public static DataHolder instance;
    public static final kx3 EMPTY_STATE = new kx3(0, 0, 0, false, false);
    /**
     * Used by the default constructor branch whenever the reflective lookup of the descriptor
     * factory fails.
     */
    public static final GeneratedMessageInfoFactory FALLBACK_FACTORY = new GeneratedMessageInfoFactory((byte) 1);
    /**
     * Set once by every constructor. get() reads it to choose its branch, and the single-byte
     * constructor switches on it to build a default delegate.
     */
    public final byte kind;
    /**
     * Holds a different type for each kind: SharedPreferences for the date store, DatabaseId for
     * parseValue, LinkedHashMap for the token methods, and so on. No method checks the type before
     * casting.
     */
    public Object delegate;

    /**
     * Kinds 3, 6, 7, 10, 22, 24 and 26 get the delegate listed for them. Every other kind, 0
     * included, falls to the default branch and gets a composite protobuf message info factory.
     */
    public DataHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                {
                    AudioAttributes attributes = new AudioAttributes.Builder().setUsage(2).setContentType(1).build();
                    delegate = attributes;
                    return;
                }
            case 6:
                // Derives the delegate from the main thread's Looper through helper t.
                delegate = DaggerHandlerHelpers.t(Looper.getMainLooper());
                return;
            case 7:
                // Starts as an empty concurrent map with an initial capacity of 16.
                delegate = new ConcurrentHashMap<>(16);
                return;
            case 10:
                delegate = null;
                return;
            case 22:
                delegate = new AtomicLong();
                return;
            case 24:
                delegate = new Region();
                return;
            case 26:
                delegate = new LinkedHashMap<>();
                return;
            default:
                {
                    // Uses the descriptor based factory when it is on the class path.
                    MessageInfoFactory descriptorFactory;
                    // Calls the static getInstance with a null receiver. A missing class, a
                    // missing method or a failed invocation all land in the catch and use the
                    // fallback.
                    try {
                        descriptorFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", (Class<?>[]) null).invoke(null, (Object[]) null);
                    } catch (Exception e) {
                        descriptorFactory = DataHolder.FALLBACK_FACTORY;
                    }
                    // Puts the generated-message factory first and the descriptor or fallback
                    // factory second, then stores the array in field a of the composite.
                    MessageInfoFactory[] factories = {GeneratedMessageInfoFactory.b, descriptorFactory};
                    CompositeMessageInfoFactory compositeFactory = new CompositeMessageInfoFactory();
                    compositeFactory.a = factories;
                    Charset charset = ProtobufUtf8.a;
                    delegate = compositeFactory;
                    return;
                }
        }
    }

    /**
     * Locks on the class, so two threads that call this first still share one instance.
     */
    public static synchronized DataHolder getInstance() {
        DataHolder current = DataHolder.instance;
        if (current == null) {
            current = new DataHolder((byte) 0, false);
            DataHolder.instance = current;
        }
        return current;
    }

    /**
     * Builds a timestamp value, truncating the nanoseconds to whole microseconds.
     */
    public static ValueProto encodeTimestamp(FirestoreTimestamp timestamp) {
        // Integer division drops the sub-microsecond part; for example, 123456789 ns becomes
        // 123456 and then 123456000.
        int nanos = timestamp.b / 1000 * 1000;
        SimpleMessageBuilder valueBuilder = ValueProto.H();
        SimpleMessageBuilder timestampBuilder = TimestampProto.x();
        long seconds = timestamp.a;
        // e() runs before every write to the builder's message b; each builder use in this class
        // follows that pattern before calling the setter.
        timestampBuilder.e();
        ((TimestampProto) timestampBuilder.b).z(seconds);
        timestampBuilder.e();
        ((TimestampProto) timestampBuilder.b).y(nanos);
        valueBuilder.e();
        ((ValueProto) valueBuilder.b).S((TimestampProto) timestampBuilder.c());
        return (ValueProto) valueBuilder.c();
    }

    /**
     * Calls removeDate first, so a date ends up stored under at most one key. The stored set is
     * copied before it is changed, because the set that getStringSet returns must not be modified,
     * and commit writes synchronously.
     */
    public final synchronized void assignDate(String key, String date) {
        removeDate(date);
        HashSet dates = new HashSet<>(((SharedPreferences) delegate).getStringSet(key, new HashSet<>()));
        dates.add(date);
        ((SharedPreferences) delegate).edit().putStringSet(key, dates).commit();
    }

    /**
     * Needs a delegate of type CodedOutputStreamRef, as set by the CodedOutputStreamRef
     * constructor. It writes a start-group tag (wire type 3), then the message body through the
     * schema, then an end-group tag (wire type 4), all with the same field number. output.a is
     * this holder, as that constructor set it.
     */
    public final void writeGroup(int fieldNumber, Object message, MessageSchema schema) throws IOException {
        CodedOutputStreamRef output = (CodedOutputStreamRef) this.delegate;
        AbstractMessageLite groupMessage = (AbstractMessageLite) message;
        output.w(fieldNumber, 3);
        schema.e(groupMessage, output.a);
        output.w(fieldNumber, 4);
    }

    @Override
    public final long a(IntRect anchorBounds, long windowSize, LayoutDirectionKind layoutDirection, long popupSize) {
        long offset = ((IntOffset) ((Function0<Object>) this.delegate).invoke()).a;
        // The low word is masked with 0xffffffffL so that a negative y cannot sign-extend into the
        // x bits.
        return (long) MiscComposeHelpers.M(anchorBounds.a + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32),
                layoutDirection == LayoutDirectionKind.Ltr) << 32 | MiscComposeHelpers.M(anchorBounds.b + (int) (offset & 0xffffffffL),
                (int) (popupSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true) & 0xffffffffL;
    }

    @Override
    public final Object b(SuspendArgument argument, SuspendContinuationArg continuation) {
        // Forwards the call unchanged to the ForwardedSuspendFunction delegate.
        return ((ForwardedSuspendFunction) delegate).m(argument, continuation);
    }

    /**
     * Removes the oldest stored date and decrements the stored count.
     */
    public final synchronized void removeOldestDate() {
        // Looks through every set-valued entry for the smallest date string. yyyy-MM-dd strings
        // sort lexicographically in date order, so the smallest string is the oldest date.
        long count = ((SharedPreferences) delegate).getLong("fire-count", 0L);
        String oldestKey = "";
        String oldestDate = null;
        for (Map.Entry entry : ((SharedPreferences) delegate).getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                for (String date : (Set<String>) entry.getValue()) {
                    // The first date seen is always taken; after that, a date replaces the current
                    // choice only when it is strictly smaller, so a tie keeps the first one found.
                    if (oldestDate != null && oldestDate.compareTo(date) <= 0) {
                        continue;
                    }
                    oldestKey = (String) entry.getKey();
                    oldestDate = date;
                }
            }
        }
        // Removes the chosen date and lowers fire-count by one in a single commit.
        HashSet dates = new HashSet<>(((SharedPreferences) delegate).getStringSet(oldestKey, new HashSet<>()));
        dates.remove(oldestDate);
        ((SharedPreferences) delegate).edit().putStringSet(oldestKey, dates).putLong("fire-count", count - 1L).commit();
    }

    @Override
    public final void clean() {
        ((CleanupBody) delegate).a();
    }

    @Override
    public final Object d(Class type) {
        // Returns the delegate only when asked for LookedUpService. Every other type gets null.
        if (type.equals(LookedUpService.class)) {
            // The delegate is the OfferedService passed to the four-map constructor.
            return type.cast((OfferedService) delegate);
        }
        return null;
    }

    /**
     * Arrays are rejected before conversion. Everything else is converted by CustomClassMapper,
     * parsed, and accepted only when F() of the result is 11; any other result reports an
     * invalid-data error naming the input's class.
     */
    public final ObjectValue parseObject(Map data, ParseContext context) {
        if (!data.getClass().isArray()) {
            ValueProto parsed = parseValue(CustomClassMapper.b(data, ParseAccumulator.e), context);
            if (parsed.F() == 11) {
                return new ObjectValue(parsed);
            }
            SecureRandom random = FirestoreUtil.a;
            ArgumentErrorThrower.f("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: "
                    .concat(data.getClass().getName()));
            return null;
        }
        ArgumentErrorThrower.f("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
        return null;
    }

    /**
     * Turns arbitrary objects, such as POJOs, into plain maps, lists and values first, so that
     * parseValue only has to dispatch on those types.
     */
    public final ValueProto convertAndParse(Object input, ParseContext context) {
        return parseValue(CustomClassMapper.b(input, ParseAccumulator.e), context);
    }

    /**
     * Keeps only today's date under each key and recounts the stored dates.
     */
    public final synchronized void pruneToToday() {
        // Uses one editor, so every change lands in a single commit. Each set-valued key that
        // contains today's date is reduced to exactly that one date; a key without today is
        // removed. Entries that are not sets are left alone, except fire-count.
        SharedPreferences.Editor editor = ((SharedPreferences) delegate).edit();
        int remaining = 0;
        for (Map.Entry entry : ((SharedPreferences) delegate).getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                Set dates = (Set) entry.getValue();
                String today = formatDate(System.currentTimeMillis());
                String key = (String) entry.getKey();
                if (dates.contains(today)) {
                    HashSet<String> todayOnly = new HashSet<>();
                    todayOnly.add(today);
                    remaining++;
                    editor.putStringSet(key, todayOnly);
                    continue;
                }
                editor.remove(key);
            }
        }
        // Each kept key holds exactly one date, so the count equals the number of kept keys. A
        // count of zero removes fire-count entirely instead of storing 0.
        if (remaining == 0) {
            editor.remove("fire-count");
        } else {
            editor.putLong("fire-count", remaining);
        }
        editor.commit();
    }

    @Override
    public final Object get() {
        // Kind 20 expects an InstanceProvider delegate that yields an
        // AudioProcessingFactoryHolder; its factory is passed to helper o before it is returned.
        switch (this.kind) {
            case 20:
                {
                    AudioProcessingFactoryHolder provider = (AudioProcessingFactoryHolder) ((InstanceProvider) delegate).get();
                    ExternalAudioProcessingFactory factory = provider.a;
                    DaggerHandlerHelpers.o(factory);
                    return factory;
                }
            default:
                {
                    // Every other kind expects an InstanceFactory whose field a is a Context. A
                    // new SchemaManager is built on each call, using the version supplied by
                    // SchemaVersionFactory.
                    Context context = (Context) ((InstanceFactory) delegate).a;
                    int schemaVersion = (Integer) SchemaVersionFactory.a.get();
                    return new SchemaManager(schemaVersion, context, "com.google.android.datatransport.events");
                }
        }
    }

    /**
     * Returns the stored dates per key without today's date and records now as the last global time.
     */
    public final ArrayList getStoredEntries() {
        // Each stored set is copied and today's UTC date is removed from the copy; keys left with
        // no dates are skipped. The inner synchronized block locks the same object, and Java
        // monitors are reentrant, so it does not block.
        ArrayList entries;
        synchronized (this) {
            entries = new ArrayList<>();
            for (Map.Entry entry : ((SharedPreferences) delegate).getAll().entrySet()) {
                if (entry.getValue() instanceof Set) {
                    HashSet dates = new HashSet<>((Set) entry.getValue());
                    dates.remove(formatDate(System.currentTimeMillis()));
                    if (!dates.isEmpty()) {
                        String key = (String) entry.getKey();
                        ArrayList dateList = new ArrayList<>(dates);
                        entries.add(new HeartBeatResult(key, dateList));
                    }
                }
            }
            // The current time is stored as fire-global after the entries are collected.
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (this) {
                ((SharedPreferences) delegate).edit().putLong("fire-global", currentTimeMillis).commit();
            }
        }
        return entries;
    }

    /**
     * Converts the instant to a UTC date in ISO yyyy-MM-dd form. For example, 0 gives 1970-01-01,
     * 86399999 also gives 1970-01-01, and 86400000 gives 1970-01-02.
     */
    public final synchronized String formatDate(long millis) {
        return new Date(millis).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime()
                .format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /**
     * Reads one snapshot: map c goes from query to view, map d goes from target id to its queries,
     * and map g goes from id to LimboResolution. The int id is boxed before each lookup.
     */
    public final ImmutableSortedSet collectValues(int id) {
        SyncEngineState snapshot = ((SyncEngineStateSource) delegate).b();
        HashMap entries = (HashMap) snapshot.c;
        HashMap keysById = (HashMap) snapshot.d;
        LimboResolution override = (LimboResolution) ((HashMap) snapshot.g).get(id);
        ImmutableSortedSet result;
        // When a resolution exists and its flag b is set, the result is the base set c with
        // override.a added, and the views are not consulted.
        if (override != null && override.b) {
            result = DocumentKeySets.c.b(override.a);
        } else {
            result = DocumentKeySets.c;
            // Otherwise the result is the union of the key sets e of every view that belongs to
            // the id's queries. Queries with no view in c are skipped.
            if (keysById.containsKey(id)) {
                for (CoreQuery key : (List<CoreQuery>) keysById.get(id)) {
                    if (entries.containsKey(key)) {
                        ImmutableSortedSet other = ((QueryView) entries.get(key)).c.e;
                        // Iterate over the smaller set and add its items to the larger one.
                        if (result.a.size() >= other.a.size()) {
                            ImmutableSortedSet swap = other;
                            other = result;
                            result = swap;
                        }
                        SortedSetIterator iterator = (SortedSetIterator) result.iterator();
                        while (((Iterator) iterator.b).hasNext()) {
                            other = other.b(iterator.next());
                        }
                        result = other;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the key of the first set that contains the date, or null when no set contains it.
     * Because assignDate keeps each date under one key, at most one key should match.
     */
    public final String findKeyForDate(String date) {
        synchronized (this) {
            for (Map.Entry entry : ((SharedPreferences) delegate).getAll().entrySet()) {
                if (entry.getValue() instanceof Set) {
                    Iterator iterator = ((Set) entry.getValue()).iterator();
                    while (iterator.hasNext()) {
                        if (date.equals((String) iterator.next())) {
                            return (String) entry.getKey();
                        }
                    }
                }
            }
            return null;
        }
    }

    public final void refresh() {
        ((RefreshableOwner) delegate).A.M();
    }

    /**
     * Parses each element with a fresh context that has no path and the in-array flag set, from an
     * accumulator of source 4. As a result, nested lists are rejected, and any FieldValue sentinel
     * throws in parseValue whichever sentinel check it reaches. The accumulator's mask and
     * transforms are not returned.
     */
    public final ArrayList parseArrayElements(List elements) {
        ParseAccumulator accumulator = new ParseAccumulator(4, (byte) 14);
        ArrayList parsed = new ArrayList<>(elements.size());
        for (int index = 0; index < elements.size(); index++) {
            Object element = elements.get(index);
            ParseContext rootContext = accumulator.m();
            parsed.add(convertAndParse(element, new ParseContext((ParseAccumulator) rootContext.c, null, true)));
        }
        return parsed;
    }

    /**
     * The order of checks matters. Maps and sentinels are handled before the path is recorded, so
     * a non-empty map adds paths only for its leaves, while an empty map or any other value
     * records its own path through context.a.
     */
    public final ValueProto parseValue(Object input, ParseContext context) {
        ModelFieldPath fieldPath = (ModelFieldPath) context.d;
        ParseAccumulator accumulator = (ParseAccumulator) context.c;
        if (input instanceof Map) {
            Map map = (Map) input;
            if (map.isEmpty()) {
                // An empty map still records its path, unless the path is null or h() holds for
                // it, and then parses to an empty map value.
                if (fieldPath != null && !fieldPath.h()) {
                    context.a(fieldPath);
                }
                ValueProtoBuilder builder = ValueProto.H();
                builder.k(MapValueProto.u());
                return (ValueProto) builder.c();
            }
            MapValueProtoBuilder mapBuilder = MapValueProto.A();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // context.f builds the exception that is thrown, and it carries the offending key
                // in its message.
                if (!(entry.getKey() instanceof String)) {
                    throw context.f(String.format("Non-String Map key (%s) is not allowed", entry.getKey()));
                }
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Inside arrays the path is null, so child paths stay null as well.
                ModelFieldPath childPath = fieldPath == null ? null : (ModelFieldPath) fieldPath.b(key);
                ParseContext childContext = new ParseContext(accumulator, childPath, false);
                childContext.r(key);
                ValueProto parsed = parseValue(value, childContext);
                // A null result comes from a delete or a transform sentinel, so that key is left
                // out of the built map.
                if (parsed != null) {
                    mapBuilder.h(key, parsed);
                }
            }
            ValueProtoBuilder builder = ValueProto.H();
            builder.j(mapBuilder);
            return (ValueProto) builder.c();
        }
        if (input instanceof FieldValueSentinel) {
            FieldValueSentinel fieldValue = (FieldValueSentinel) input;
            // Sentinels need a context that allows them, and a path: inside an array the path is
            // null, so they are refused there.
            if (!context.h()) {
                throw context.f(fieldValue.a().concat("() can only be used with set() and update()"));
            }
            if (fieldPath == null) {
                throw context.f(fieldValue.a().concat("() is not currently supported inside arrays"));
            }
            if (fieldValue instanceof DeleteFieldValue) {
                // Source 2, used by parseSetData, turns a delete into a mask-only path with no
                // value. Source 3 only reaches this point for nested deletes, because the update
                // parsers handle top-level deletes before calling convertAndParse. Every other
                // source throws.
                int source = accumulator.b;
                if (source == 2) {
                    context.a(fieldPath);
                    return null;
                }
                if (source == 3) {
                    InternalAssert.F(fieldPath.a.size() > 0,
                            "FieldValue.delete() at the top level should have already been handled.");
                    throw context.f("FieldValue.delete() can only appear at the top level of your update data");
                }
                throw context.f("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
            }
            if (fieldValue instanceof ServerTimestampFieldValue) {
                // The server timestamp becomes a transform on this path and contributes no value,
                // so the field is left out of the parsed map.
                accumulator.d.add(new FieldTransform(fieldPath, ServerTimestampOperation.a));
                return null;
            }
            if (fieldValue instanceof ArrayUnionFieldValue) {
                // The union or remove elements are parsed as array elements, so they may not
                // contain nested lists or sentinels.
                ArrayList elements = parseArrayElements(((ArrayUnionFieldValue) fieldValue).b);
                ArrayUnionOperation transform = new ArrayUnionOperation(elements);
                accumulator.d.add(new FieldTransform(fieldPath, transform));
                return null;
            }
            if (!(fieldValue instanceof ArrayRemoveFieldValue)) {
                SecureRandom random = FirestoreUtil.a;
                InternalAssert.o("Unknown FieldValue type: %s", fieldValue.getClass().getName());
                throw null;
            }
            ArrayList elements = parseArrayElements(((ArrayRemoveFieldValue) fieldValue).b);
            ArrayRemoveOperation transform = new ArrayRemoveOperation(elements);
            accumulator.d.add(new FieldTransform(fieldPath, transform));
            return null;
        }
        // Every remaining value, lists included, records its own path.
        if (fieldPath != null) {
            context.a(fieldPath);
        }
        if (input instanceof List) {
            // context.b marks a value that is already inside an array. Only source 5, from
            // parseQueryValue with allowArrays set, lets a list nest inside another list.
            if (context.b && accumulator.b != 5) {
                throw context.f("Nested arrays are not supported");
            }
            List list = (List) input;
            ArrayValueProtoBuilder arrayBuilder = ArrayValueProto.z();
            for (Object element : list) {
                ValueProto parsed = parseValue(element, new ParseContext(accumulator, null, true));
                // A null result is replaced by an explicit null value, so the array keeps the same
                // number of positions as the input list.
                if (parsed == null) {
                    SimpleMessageBuilder nullBuilder = ValueProto.H();
                    nullBuilder.e();
                    ((ValueProto) nullBuilder.b).P();
                    parsed = (ValueProto) nullBuilder.c();
                }
                arrayBuilder.e();
                ((ArrayValueProto) arrayBuilder.b).v(parsed);
            }
            ValueProtoBuilder builder = ValueProto.H();
            builder.h(arrayBuilder);
            return (ValueProto) builder.c();
        }
        // Needs a DatabaseId delegate; it is used to check and build document references.
        DatabaseId databaseId = (DatabaseId) this.delegate;
        String databaseName = databaseId.b;
        String projectId = databaseId.a;
        if (input == null) {
            SimpleMessageBuilder builder = ValueProto.H();
            builder.e();
            ((ValueProto) builder.b).P();
            return (ValueProto) builder.c();
        }
        if (input instanceof Integer) {
            SimpleMessageBuilder builder = ValueProto.H();
            // An Integer is widened to long and stored through the same setter N that Long uses.
            long number = ((Integer) input).intValue();
            builder.e();
            ((ValueProto) builder.b).N(number);
            return (ValueProto) builder.c();
        }
        if (input instanceof Long) {
            SimpleMessageBuilder builder = ValueProto.H();
            long longValue = (Long) input;
            builder.e();
            ((ValueProto) builder.b).N(longValue);
            return (ValueProto) builder.c();
        }
        if (input instanceof Float) {
            ValueProtoBuilder builder = ValueProto.H();
            // A Float is widened to double before it is stored.
            builder.i(((Float) input).doubleValue());
            return (ValueProto) builder.c();
        }
        if (input instanceof Double) {
            ValueProtoBuilder builder = ValueProto.H();
            builder.i((Double) input);
            return (ValueProto) builder.c();
        }
        if (input instanceof Boolean) {
            SimpleMessageBuilder builder = ValueProto.H();
            boolean booleanValue = (Boolean) input;
            builder.e();
            ((ValueProto) builder.b).J(booleanValue);
            return (ValueProto) builder.c();
        }
        if (input instanceof String) {
            ValueProtoBuilder builder = ValueProto.H();
            builder.l((String) input);
            return (ValueProto) builder.c();
        }
        if (input instanceof Date) {
            // A Date becomes a timestamp and is then truncated to microseconds by encodeTimestamp.
            return encodeTimestamp(new FirestoreTimestamp((Date) input));
        }
        if (input instanceof FirestoreTimestamp) {
            return encodeTimestamp((FirestoreTimestamp) input);
        }
        if (input instanceof FirestoreGeoPoint) {
            FirestoreGeoPoint point = (FirestoreGeoPoint) input;
            SimpleMessageBuilder builder = ValueProto.H();
            SimpleMessageBuilder pointBuilder = LatLng.x();
            double latitude = point.a;
            pointBuilder.e();
            ((LatLng) pointBuilder.b).y(latitude);
            double longitude = point.b;
            pointBuilder.e();
            ((LatLng) pointBuilder.b).z(longitude);
            builder.e();
            ((ValueProto) builder.b).M((LatLng) pointBuilder.c());
            return (ValueProto) builder.c();
        }
        if (input instanceof FirestoreBlob) {
            SimpleMessageBuilder builder = ValueProto.H();
            ByteStringWrapper bytes = ((FirestoreBlob) input).a;
            builder.e();
            ((ValueProto) builder.b).K(bytes);
            return (ValueProto) builder.c();
        }
        if (input instanceof DocumentRefData) {
            DocumentRefData reference = (DocumentRefData) input;
            DatabaseId referenceDatabase = reference.b.c;
            // A reference must point into this holder's own database; otherwise the error names
            // both project/database pairs.
            if (!referenceDatabase.equals(databaseId)) {
                throw context.f(ConcatAndCheckHelpers.n("Document reference is for database ", referenceDatabase.a, "/",
                        referenceDatabase.b, " but should be for database ")
                        .append(projectId).append("/").append(databaseName).toString());
            }
            SimpleMessageBuilder builder = ValueProto.H();
            String path = reference.a.a.c();
            // For example, project p, database db and path users/u1 give
            // projects/p/databases/db/documents/users/u1.
            String resourceName = ConcatAndCheckHelpers.n("projects/", projectId, "/databases/", databaseName, "/documents/")
                    .append(path).toString();
            builder.e();
            ((ValueProto) builder.b).Q(resourceName);
            return (ValueProto) builder.c();
        }
        if (input instanceof VectorValue) {
            VectorValue vector = (VectorValue) input;
            MapValueProtoBuilder mapBuilder = MapValueProto.A();
            // A vector is stored as a map with a __type__ marker and a value entry that holds the
            // components as a list of Doubles.
            mapBuilder.h("__type__", FirestoreValues.f);
            double[] components = vector.a;
            ArrayList list = new ArrayList<>(components.length);
            for (int index = 0; index < components.length; index++) {
                list.add(index, Double.valueOf(components[index]));
            }
            // Parsed with the same context, so a vector that sits inside an array counts as a
            // nested list and throws unless the source is 5.
            mapBuilder.h("value", parseValue(list, context));
            ValueProtoBuilder builder = ValueProto.H();
            builder.j(mapBuilder);
            return (ValueProto) builder.c();
        }
        // Java arrays get their own message pointing to List; any other unknown class is reported
        // by name.
        if (!input.getClass().isArray()) {
            SecureRandom random = FirestoreUtil.a;
            throw context.f("Unsupported type: ".concat(input.getClass().getName()));
        }
        throw context.f("Arrays are not supported; use a List instead");
    }

    public final ParsedWriteData parseSetData(Map data) {
        // Mask and transforms are read out before parsing because they are the accumulator's own
        // collections, which the parse fills. The transforms are returned as an unmodifiable view.
        ParseAccumulator accumulator = new ParseAccumulator(2, (byte) 14);
        HashSet fieldMask = accumulator.c;
        ArrayList transforms = accumulator.d;
        ParseContext context = accumulator.m();
        ObjectValue value = parseObject(data, context);
        return new ParsedWriteData(value, new FieldMask(fieldMask), Collections.unmodifiableList(transforms));
    }

    public final ValueProto parseQueryValue(Object input, boolean allowArrays) {
        // Source 5 allows nested lists, and source 4 rejects them. The assertions require a
        // non-null value and no collected transforms, since query values cannot carry sentinels.
        ParseAccumulator accumulator = new ParseAccumulator(allowArrays ? 5 : 4, (byte) 14);
        ValueProto parsed = convertAndParse(input, accumulator.m());
        InternalAssert.F(parsed != null, "Parsed data should not be null.");
        InternalAssert.F(accumulator.d.isEmpty(), "Field transforms should have been disallowed.");
        return parsed;
    }

    public final ParsedWriteData parseUpdateArgs(ArrayList fieldsAndValues) {
        // Takes alternating field and value entries. The even-count assertion comes first, so that
        // each loop pass can call next twice.
        InternalAssert.F(fieldsAndValues.size() % 2 == 0, "Expected fieldAndValues to contain an even number of elements");
        ParseAccumulator accumulator = new ParseAccumulator(3, (byte) 14);
        ParseContext context = accumulator.m();
        ObjectValue value = new ObjectValue();
        Iterator iterator = fieldsAndValues.iterator();
        while (iterator.hasNext()) {
            Object field = iterator.next();
            Object fieldValue = iterator.next();
            boolean isString = field instanceof String;
            InternalAssert.F(isString || field instanceof PublicFieldPath, "Expected argument to be String or FieldPath.");
            ModelFieldPath path;
            if (isString) {
                // A String field is converted through PublicFieldPath.a; a PublicFieldPath is used
                // as it is.
                path = PublicFieldPath.a((String) field).a;
            } else {
                path = ((PublicFieldPath) field).a;
            }
            // A delete adds its path to the mask but sets no value, so the field is removed. For
            // example, a, 1, b, delete gives the value {a: 1} and the mask {a, b}.
            if (fieldValue instanceof DeleteFieldValue) {
                context.a(path);
                continue;
            }
            ValueProto parsed = convertAndParse(fieldValue, context.d(path));
            // A null result comes from a transform sentinel; that path is neither masked nor set
            // here, because the transform carries it.
            if (parsed != null) {
                context.a(path);
                value.g(path, parsed);
            }
        }
        HashSet fieldMask = accumulator.c;
        FieldMask mask = new FieldMask(fieldMask);
        List transforms = Collections.unmodifiableList(accumulator.d);
        return new ParsedWriteData(value, mask, transforms);
    }

    public final ParsedWriteData parseUpdateMap(Map data) {
        ParseAccumulator accumulator = new ParseAccumulator(3, (byte) 14);
        ParseContext context = accumulator.m();
        ObjectValue value = new ObjectValue();
        for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
            // Keys are cast straight to String and parsed as field paths. Entries are otherwise
            // handled exactly as in parseUpdateArgs.
            ModelFieldPath path = PublicFieldPath.a((String) entry.getKey()).a;
            Object fieldValue = entry.getValue();
            if (fieldValue instanceof DeleteFieldValue) {
                context.a(path);
                continue;
            }
            ValueProto parsed = convertAndParse(fieldValue, context.d(path));
            if (parsed != null) {
                context.a(path);
                value.g(path, parsed);
            }
        }
        HashSet fieldMask = accumulator.c;
        FieldMask mask = new FieldMask(fieldMask);
        List transforms = Collections.unmodifiableList(accumulator.d);
        return new ParsedWriteData(value, mask, transforms);
    }

    public final StartStopToken removeToken(WorkGenerationalId id) {
        // Needs the LinkedHashMap delegate from kind 26, and returns null when no token is stored
        // for the id.
        return (StartStopToken) ((LinkedHashMap) delegate).remove(id);
    }

    public final List removeAllFor(String id) {
        LinkedHashMap tokens = (LinkedHashMap) this.delegate;
        // Matches are collected first and removed afterwards, because removing from tokens while
        // iterating its entry set would throw ConcurrentModificationException. Insertion order is
        // kept in the returned values.
        LinkedHashMap matching = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) tokens.entrySet()) {
            // areEqual also compares null ids without throwing.
            if (Intrinsics.areEqual(((WorkGenerationalId) entry.getKey()).a, id)) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        for (WorkGenerationalId key : (Set<WorkGenerationalId>) matching.keySet()) {
            tokens.remove(key);
        }
        return CollectionHelpers.D0((Iterable) matching.values());
    }

    public final synchronized void removeDate(String date) {
        String key = findKeyForDate(date);
        if (key == null) {
            return;
        }
        // When the last date of a key is removed, the key itself is removed rather than left
        // holding an empty set.
        HashSet dates = new HashSet<>(((SharedPreferences) this.delegate).getStringSet(key, new HashSet<>()));
        dates.remove(date);
        boolean empty = dates.isEmpty();
        SharedPreferences preferences = (SharedPreferences) this.delegate;
        if (empty) {
            preferences.edit().remove(key).commit();
        } else {
            preferences.edit().putStringSet(key, dates).commit();
        }
    }

    /**
     * Returns whether the given time falls on another day than the last global time, and stores it if so.
     */
    public final boolean isNewGlobalDay(long millis) {
        synchronized (this) {
            // With no fire-global stored, the time is saved and true is returned. Otherwise the
            // UTC dates are compared; for example, 23:00 on one day and 01:00 two hours later
            // differ, so the new time is saved and true is returned.
            boolean contains = ((SharedPreferences) this.delegate).contains("fire-global");
            SharedPreferences preferences = (SharedPreferences) this.delegate;
            if (contains) {
                long lastMillis = preferences.getLong("fire-global", -1L);
                boolean sameDay;
                synchronized (this) {
                    sameDay = formatDate(lastMillis).equals(formatDate(millis));
                }
                if (sameDay) {
                    return false;
                }
                ((SharedPreferences) this.delegate).edit().putLong("fire-global", millis).commit();
                return true;
            }
            preferences.edit().putLong("fire-global", millis).commit();
            return true;
        }
    }

    /**
     * A date that matches last-used-date is only moved to the given key when it is stored under
     * another one. If it is stored nowhere, nothing is added back.
     */
    public final synchronized void storeDate(long millis, String key) {
        String date = formatDate(millis);
        if (((SharedPreferences) delegate).getString("last-used-date", "").equals(date)) {
            String storedKey = findKeyForDate(date);
            if (storedKey == null) {
                return;
            }
            if (storedKey.equals(key)) {
                return;
            }
            assignDate(key, date);
            return;
        }
        long count = ((SharedPreferences) delegate).getLong("fire-count", 0L);
        // Drops the oldest date once the count would reach 30.
        if (count + 1L == 30L) {
            removeOldestDate();
            count = ((SharedPreferences) delegate).getLong("fire-count", 0L);
        }
        // The date, the incremented count and last-used-date are written in a single commit.
        HashSet dates = new HashSet<>(((SharedPreferences) delegate).getStringSet(key, new HashSet<>()));
        dates.add(date);
        ((SharedPreferences) delegate).edit().putStringSet(key, dates).putLong("fire-count", count + 1L)
                .putString("last-used-date", date).commit();
    }

    /**
     * Returns the stored token for the id, or creates and stores one, so repeated calls give the
     * same token until it is removed.
     */
    public final StartStopToken tokenFor(WorkGenerationalId id) {
        LinkedHashMap tokens = (LinkedHashMap) this.delegate;
        Object token = tokens.get(id);
        if (token == null) {
            token = new StartStopToken(id);
            tokens.put(id, token);
        }
        return (StartStopToken) token;
    }

    @Override
    public final FloatAnimationSpec get(int index) {
        // The index is ignored; every index gets the same spec.
        return (FloatAnimationSpec) delegate;
    }

    public DataHolder(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public DataHolder(CodedOutputStreamRef output) {
        this.kind = 4;
        Charset charset = ProtobufUtf8.a;
        this.delegate = output;
        // Links the stream back to this holder, so writeGroup can pass output.a to the schema.
        output.a = this;
    }

    public DataHolder(byte[] key) {
        kind = 12;
        // Throws with a FIPS message when check c(2) fails; the key spec is built only after the
        // check passes.
        if (!FipsCompatibility.c(2)) {
            SecurityErrorThrower.p("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        delegate = AesKeySpecs.b(key);
    }

    /**
     * Builds one row of arcs for each segment between two consecutive times.
     */
    public DataHolder(int[] arcModes, float[] times, float[][] points) {
        kind = 2;
        // n times give n - 1 segments. points[i] holds x, y pairs for time i, and each pair
        // becomes one arc.
        int segmentCount = times.length - 1;
        ArcSplineArc[][] arcs = new ArcSplineArc[segmentCount][];
        int lastArcMode = 1;
        int mode = 1;
        int next;
        for (int segment = 0; segment < segmentCount; segment = next) {
            // Modes 0, 4 and 5 map to 3, 4 and 5 and leave lastArcMode unchanged. Mode 3 flips
            // between 1 and 2, and unknown modes keep the previous mode. For example, arcModes 3,
            // 3, 1 give modes 2, 1, 1.
            switch (arcModes[segment]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastArcMode = 1;
                    mode = lastArcMode;
                    break;
                case 2:
                    lastArcMode = 2;
                    mode = lastArcMode;
                    break;
                case 3:
                    lastArcMode = lastArcMode != 1 ? 1 : 2;
                    mode = lastArcMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                default:
                    break;
            }
            float[] startPoints = points[segment];
            next = segment + 1;
            float[] endPoints = points[next];
            float startTime = times[segment];
            float endTime = times[next];
            // Rounds the pair count up; four floats, for example, make two arcs, one for each x, y
            // pair.
            int arcCount = startPoints.length / 2 + startPoints.length % 2;
            ArcSplineArc[] row = new ArcSplineArc[arcCount];
            for (int arc = 0; arc < arcCount; arc++) {
                int x = arc << 1;
                int y = x + 1;
                row[arc] = new ArcSplineArc(mode, startTime, endTime, startPoints[x], startPoints[y], endPoints[x], endPoints[y]);
            }
            arcs[segment] = row;
        }
        delegate = arcs;
    }

    public DataHolder(Context context, String suffix) {
        kind = 11;
        // The preferences file name is the fixed prefix followed by the suffix, so each suffix
        // gets its own store.
        delegate = context.getSharedPreferences("FirebaseHeartBeat".concat(suffix), 0);
    }

    public DataHolder(byte kind, boolean empty) {
        // Leaves the delegate null; the boolean only selects this overload.
        this.kind = kind;
    }

    public DataHolder(ForwardedSuspendFunction delegate) {
        kind = 17;
        this.delegate = delegate;
    }

    public DataHolder(HashMap first, HashMap second, HashMap third, OfferedService delegate) {
        kind = 19;
        // first and second are passed to q, and only the delegate is stored for d to return.
        ConcatAndCheckHelpers.q(first);
        ConcatAndCheckHelpers.q(second);
        Collections.unmodifiableMap(new HashMap<>(third));
        this.delegate = delegate;
    }

    public DataHolder(long[] values) {
        this.kind = 25;
        MutableLongList list;
        // A null array gives an empty list with a capacity of 16. Otherwise a copy of the values
        // is appended at the list's current end.
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new MutableLongList(copy.length);
            int size = list.b;
            if (size < 0) {
                KotlinThrowHelpers.k("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + size;
                long[] storage = list.a;
                if (storage.length < required) {
                    // Grows to whichever is larger, the required length or one and a half times
                    // the current storage; for example, a storage of 10 that needs 12 grows to 15.
                    storage = Arrays.copyOf(storage, Math.max(required, storage.length * 3 / 2));
                    list.a = storage;
                }
                int currentSize = list.b;
                if (size != currentSize) {
                    LongArrayCopy.X(storage, storage, copy.length + size, size, currentSize);
                }
                LongArrayCopy.X(copy, storage, size, 0, copy.length);
                list.b += copy.length;
            }
        } else {
            list = new MutableLongList(16);
        }
        this.delegate = list;
    }
}
